/*
 * Sends only key releases, with the stored NorreDor, to NorreDor's static spouse benefit field
 * handler; presses and typed keys fall to KeyAdapter's empty methods.
 */
package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Spouse benefit TextField listener
 */
final class SpouseBenefitKeyListener extends KeyAdapter
{
    private NorreDor owner;

    SpouseBenefitKeyListener(NorreDor caller)
    {
       owner = caller;
    }
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.spouseBenefitFieldKeyReleased(owner, event);
    }
}
