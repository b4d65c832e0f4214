/*
 * On each action event, calls NorreDor's static spouse sector combo handler, which takes both the
 * event and the NorreDor stored when this listener was built.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Spouse sector combo action
 */
final class SpouseSectorActionListener implements ActionListener
{
    private NorreDor owner;

    SpouseSectorActionListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.spouseSectorComboActionPerformed(owner, event);
    }
 
}
