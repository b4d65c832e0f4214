/*
 * On each action event, calls recalculate on the NorreDor given at construction; unlike most of
 * these listeners, it does not pass the event on.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * DetailPanel Button Actions
 */
final class SpouseEmploymentActionListener implements ActionListener
{
    private NorreDor owner;

    SpouseEmploymentActionListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        owner.recalculate();
    }
}
