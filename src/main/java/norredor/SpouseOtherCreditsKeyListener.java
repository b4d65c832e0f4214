/*
 * Sends each key release, with the stored NorreDor, to NorreDor's static spouse other credits
 * field handler; presses and typed keys are ignored.
 */
package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class SpouseOtherCreditsKeyListener extends KeyAdapter
{
    private NorreDor owner;

    SpouseOtherCreditsKeyListener(NorreDor caller)
    {
       owner = caller;
    }
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.spouseOtherCreditsFieldKeyReleased(owner, event);
    }
}
