/*
 * On each action event, passes the event and the NorreDor given at construction to NorreDor's
 * static language combo handler.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LanguageActionListener implements ActionListener
{
    private NorreDor owner;

    LanguageActionListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.languageComboActionPerformed(owner, event);
    }
}
