/*
 * On each item state change, passes the event and the stored NorreDor to NorreDor's static medical
 * card check box handler.
 */
package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class MedicalCardItemListener implements ItemListener
{
    private NorreDor owner;

    MedicalCardItemListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.medicalCardCheckBoxItemStateChanged(owner, event);
    }
}
