package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class ReportKeyRelay extends KeyAdapter
{
    private NorreDor owner;

    ReportKeyRelay(NorreDor caller)
    {
       owner = caller;
    }
 
    @Override
    public final void keyReleased(KeyEvent e)
    {
        owner.ReportPanelActionPerformed(e);
    }
}
