/*
 * Forwards each key release, with the stored NorreDor, to NorreDor's static expenses field
 * handler; presses and typed keys are ignored.
 */
package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class ExpensesKeyListener extends KeyAdapter
{
    private NorreDor owner;

    ExpensesKeyListener(NorreDor caller)
    {
       owner = caller;
    }
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.expensesFieldKeyReleased(owner, event);
    }
}
