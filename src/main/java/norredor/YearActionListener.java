/*
 * On each action event, calls NorreDor's static tax year combo handler with the event and the
 * stored NorreDor.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class YearActionListener implements ActionListener
{
    private NorreDor owner;

    YearActionListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.taxYearComboActionPerformed(owner, event);
    }
}
