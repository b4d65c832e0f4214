/*
 * On each action event, hands the event and the NorreDor stored at construction to NorreDor's
 * static period combo handler.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PeriodActionListener implements ActionListener
{
    private NorreDor owner;

    PeriodActionListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.periodComboActionPerformed(owner, event);
    }
}
