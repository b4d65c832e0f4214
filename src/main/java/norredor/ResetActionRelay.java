package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reset Action Adapter
 */
final class ResetActionRelay implements ActionListener
{
    private NorreDor owner;

    ResetActionRelay(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.forumGoButtonActionPerformed(owner, event);
    }
}
