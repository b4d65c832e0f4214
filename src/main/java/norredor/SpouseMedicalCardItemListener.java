/*
 * On each item state change, calls NorreDor's static spouse medical card check box handler,
 * handing it the event and the NorreDor this listener was built with.
 */
package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Spouse medical card CheckBox listener
 */
final class SpouseMedicalCardItemListener implements ItemListener
{
    private NorreDor owner;

    SpouseMedicalCardItemListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.spouseMedicalCardCheckBoxItemStateChanged(owner, event);
    }
}
