/*
 * Receives action events and does nothing with them; it takes a NorreDor at construction, and its
 * handler makes no calls.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *	Expenses Field Action Handler
 */
final class ExpensesActionListener implements ActionListener
{
    private NorreDor owner;

    ExpensesActionListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        // do nothing..
    }
}
