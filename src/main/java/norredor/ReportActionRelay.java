package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ReportButton Action
 */
final class ReportActionRelay implements ActionListener
{
    private NorreDor owner;

    ReportActionRelay(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.sectorComboActionPerformed(owner, event);
    }
}
