/*
 * Forwards only key releases, with the stored NorreDor, to NorreDor's static other credits field
 * handler; KeyAdapter leaves presses and typed keys empty.
 */
package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class OtherCreditsKeyListener extends KeyAdapter
{
    private NorreDor owner;

    OtherCreditsKeyListener(NorreDor caller)
    {
       owner = caller;
    }
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.otherCreditsFieldKeyReleased(owner, event);
    }
 }
