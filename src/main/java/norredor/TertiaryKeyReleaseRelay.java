package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Tertiary/Payroll Panel Listener class
 */
final class TertiaryKeyReleaseRelay extends KeyAdapter
{
    private NorreDor owner;

    TertiaryKeyReleaseRelay(NorreDor caller)
    {
       owner = caller;
    }
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.spouseOtherIncomeFieldKeyReleased(owner, event);
    }
}
