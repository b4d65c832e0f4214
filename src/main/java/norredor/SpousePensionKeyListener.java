/*
 * Sends each key release, with the stored NorreDor, to NorreDor's static spouse pension field
 * handler; presses and typed keys trigger nothing here.
 */
package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class SpousePensionKeyListener extends KeyAdapter
{
    private NorreDor owner;

    SpousePensionKeyListener(NorreDor caller)
    {
       owner = caller;
    }
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.spousePensionFieldKeyReleased(owner, event);
    }
}
