/*
 * Sends each key release, with the stored NorreDor, to NorreDor's static other income field
 * handler; key presses and typed keys trigger nothing here.
 */
package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class OtherIncomeKeyListener extends KeyAdapter
{
    private NorreDor owner;

    OtherIncomeKeyListener(NorreDor caller)
    {
       owner = caller;
    }
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.otherIncomeFieldKeyReleased(owner, event);
    }
}
