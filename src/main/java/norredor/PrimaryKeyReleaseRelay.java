package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Primary/Parent TextField Listener class
 */
final class PrimaryKeyReleaseRelay extends KeyAdapter
{
    private NorreDor owner;

    PrimaryKeyReleaseRelay(NorreDor caller)
    {
       owner = caller;
    }
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.spouseBenefitFieldKeyReleased(owner, event);
    }
}
