/*
 * On each action event, calls NorreDor's static compare year combo handler, passing the event and
 * the NorreDor given when this listener was built.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * MainPanel Button Actions
 */
final class CompareYearActionListener implements ActionListener
{
    private NorreDor owner;

    CompareYearActionListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.compareYearComboActionPerformed(owner, event);
    }
}
