/*
 * Forwards each key release, with the stored NorreDor, to NorreDor's static pension field handler;
 * presses and typed keys fall to KeyAdapter's empty methods.
 */
package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class PensionKeyListener extends KeyAdapter
{
    private NorreDor owner;

    PensionKeyListener(NorreDor caller)
    {
       owner = caller;
    }
 
    @Override
    public final void keyReleased(KeyEvent e)
    {
        NorreDor.pensionFieldKeyReleased(owner, e);
    }
}
