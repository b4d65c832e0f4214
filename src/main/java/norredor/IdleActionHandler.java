package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Idle Button Action Handler
 */
final class IdleActionHandler implements ActionListener
{
    private NorreDor owner;

    IdleActionHandler(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        // do nothing..
    }
}
