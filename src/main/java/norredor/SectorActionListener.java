/*
 * On each action event, calls NorreDor's static sector combo handler, passing the event and the
 * NorreDor this listener was built with.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ReportButton Action
 */
final class SectorActionListener implements ActionListener
{
    private NorreDor owner;

    SectorActionListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        NorreDor.sectorComboActionPerformed(owner, event);
    }
}
