/*
 * On each action event, hands the event and the stored NorreDor to NorreDor's static help button
 * handler.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HelpButtonListener implements ActionListener
{
    private NorreDor owner;

    HelpButtonListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.helpButtonActionPerformed(owner, event);
    }
}
