/*
 * On each item state change, passes the event and the NorreDor given at construction to NorreDor's
 * static spouse pension type combo handler.
 */
package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class SpousePensionTypeItemListener implements ItemListener
{
    private NorreDor owner;

    SpousePensionTypeItemListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.spousePensionTypeComboItemStateChanged(owner, event);
    }
}
