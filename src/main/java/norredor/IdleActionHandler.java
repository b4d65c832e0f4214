/*
 * Supplies an ActionListener whose handler ignores every event, so a component can hold a listener
 * that changes nothing.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that does nothing
 */
final class IdleActionHandler implements ActionListener
{
    private NorreDor owner;

    IdleActionHandler(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        // do nothing..
    }
}
