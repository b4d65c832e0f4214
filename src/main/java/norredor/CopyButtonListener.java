/*
 * On each action event, hands the event and the NorreDor given at construction to NorreDor's
 * static copy button handler.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Copy button action
 */
final class CopyButtonListener implements ActionListener
{
    private NorreDor owner;

    CopyButtonListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.copyButtonActionPerformed(owner, event);
    }
}
