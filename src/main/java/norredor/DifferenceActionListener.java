/*
 * On each action event, hands the event and the stored NorreDor to NorreDor's static difference
 * check box handler, which receives the instance as an argument.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Print Action Adapter
 */
final class DifferenceActionListener implements ActionListener
{
    private NorreDor owner;

    DifferenceActionListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.differenceCheckBoxActionPerformed(owner, event);
    }
}
