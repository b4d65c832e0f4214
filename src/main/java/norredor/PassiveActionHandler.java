package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 /**
 * Passive Button Action Handler
 */
final class PassiveActionHandler implements ActionListener
{
    private NorreDor owner;

    PassiveActionHandler(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        // do nothing..
    }
}
