package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Load Action Adapter
 */
final class LoadActionRelay implements ActionListener
{
    private NorreDor owner;

    LoadActionRelay(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.copyButtonActionPerformed(owner, event);
    }
}
