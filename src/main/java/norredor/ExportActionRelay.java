package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Export Action Adapter
 */
final class ExportActionRelay implements ActionListener
{
    private NorreDor owner;

    ExportActionRelay(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.statusGoButtonActionPerformed(owner, event);
    }
}
