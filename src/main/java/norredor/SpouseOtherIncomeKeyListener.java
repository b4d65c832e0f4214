/*
 * Forwards only key releases, with the NorreDor given at construction, to NorreDor's static spouse
 * other income field handler; KeyAdapter leaves presses and typed keys empty.
 */
package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Spouse other income TextField listener
 */
final class SpouseOtherIncomeKeyListener extends KeyAdapter
{
    private NorreDor owner;

    SpouseOtherIncomeKeyListener(NorreDor caller)
    {
       owner = caller;
    }
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.spouseOtherIncomeFieldKeyReleased(owner, event);
    }
}
