package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Clear Button Action Handler
 */
final class ClearActionHandler implements ActionListener
{
    private NorreDor owner;

    ClearActionHandler(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        // do nothing..
    }
}
