/*
 * On each action event, hands the event and the NorreDor given at construction to NorreDor's
 * static status Go button handler.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Status link Go button action
 */
final class StatusGoButtonListener implements ActionListener
{
    private NorreDor owner;

    StatusGoButtonListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.statusGoButtonActionPerformed(owner, event);
    }
}
