/*
 * Accepts action events and takes no action on them; the NorreDor given at construction is stored,
 * and the handler makes no calls.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Other credits TextField action
 */
final class OtherCreditsActionListener implements ActionListener
{
    private NorreDor owner;

    OtherCreditsActionListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        // do nothing..
    }
}
