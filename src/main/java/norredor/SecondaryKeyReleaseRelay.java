package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Secondary/Detail TextField Listener class
 */
final class SecondaryKeyReleaseRelay extends KeyAdapter
{
    private NorreDor owner;

    SecondaryKeyReleaseRelay(NorreDor caller)
    {
       owner = caller;
    }
    /**
     * Forwards the key release to the owner.
     * @param event the key event
     */
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.spouseEmploymentFieldKeyReleased(owner, event);
    }
}
