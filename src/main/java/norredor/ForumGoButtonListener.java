/*
 * On each action event, calls NorreDor's static forum Go button handler, passing the event and the
 * NorreDor given at construction.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reset Action Adapter
 */
final class ForumGoButtonListener implements ActionListener
{
    private NorreDor owner;

    ForumGoButtonListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.forumGoButtonActionPerformed(owner, event);
    }
}
