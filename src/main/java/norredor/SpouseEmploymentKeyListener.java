package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Spouse employment TextField listener
 */
final class SpouseEmploymentKeyListener extends KeyAdapter
{
    private NorreDor owner;

    SpouseEmploymentKeyListener(NorreDor caller)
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
