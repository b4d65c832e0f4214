/*
 * Sends only key releases, with the stored NorreDor, to NorreDor's static employment field
 * handler; other key events do nothing.
 */
package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EmploymentKeyListener extends KeyAdapter
{
    private NorreDor owner;

    EmploymentKeyListener(NorreDor caller)
    {
       owner = caller;
    }
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.employmentFieldKeyReleased(owner, event);
    }
}
