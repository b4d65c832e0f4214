/*
 * On each item state change, passes the event and the NorreDor given at construction to NorreDor's
 * static spouse age check box handler.
 */
package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Spouse age CheckBox listener
 */
final class SpouseAgeItemListener implements ItemListener
{
    private NorreDor owner;

    SpouseAgeItemListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.spouseAgeCheckBoxItemStateChanged(owner, event);
    }
}
