/*
 * On each action event, calls NorreDor's static marital combo handler with the event and the
 * NorreDor stored when this listener was built.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MaritalActionListener implements ActionListener
{
    private NorreDor owner;

    MaritalActionListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.maritalComboActionPerformed(owner, event);
    }
}
