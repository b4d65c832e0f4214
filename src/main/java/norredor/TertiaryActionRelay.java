package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * PayrollPanel Button Actions
 */
final class TertiaryActionRelay implements ActionListener
{
    private NorreDor owner;

    TertiaryActionRelay(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.spouseSectorComboActionPerformed(owner, event);
    }
 
}
