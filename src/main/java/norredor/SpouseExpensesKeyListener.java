/*
 * Forwards each key release, with the stored NorreDor, to NorreDor's static spouse expenses field
 * handler; other key events do nothing.
 */
package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class SpouseExpensesKeyListener extends KeyAdapter
{
    private NorreDor owner;

    SpouseExpensesKeyListener(NorreDor caller)
    {
       owner = caller;
    }
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.spouseExpensesFieldKeyReleased(owner, event);
    }
}
