/*
 * Sends each key release, with the stored NorreDor, to NorreDor's static benefit field handler;
 * presses and typed keys fall to KeyAdapter's empty methods.
 */
package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class BenefitKeyListener extends KeyAdapter
{
    private NorreDor owner;

    BenefitKeyListener(NorreDor caller)
    {
       owner = caller;
    }
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.benefitFieldKeyReleased(owner, event);
    }
}
