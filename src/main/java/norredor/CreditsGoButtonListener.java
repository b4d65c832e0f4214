/*
 * On each action event, calls NorreDor's static credits Go button handler with the event and the
 * NorreDor stored at construction.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Save Action Adapter
 */
final class CreditsGoButtonListener implements ActionListener
{
    private NorreDor owner;

    CreditsGoButtonListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.creditsGoButtonActionPerformed(owner, event);
    }
}
