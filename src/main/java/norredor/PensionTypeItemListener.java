/*
 * On each item state change, calls NorreDor's static pension type combo handler with the event and
 * the NorreDor given at construction.
 */
package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class PensionTypeItemListener implements ItemListener
{
    private NorreDor owner;

    PensionTypeItemListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.pensionTypeComboItemStateChanged(owner, event);
    }
}
