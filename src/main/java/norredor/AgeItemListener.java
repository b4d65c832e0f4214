/*
 * On each item state change, passes the event and the NorreDor given at construction to NorreDor's
 * static age check box handler.
 */
package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class AgeItemListener implements ItemListener
{
    private NorreDor owner;

    AgeItemListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.ageCheckBoxItemStateChanged(owner, event);
    }
}
