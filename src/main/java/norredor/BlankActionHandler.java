package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *	Blank Button Action Handler
 */
final class BlankActionHandler implements ActionListener
{
    private NorreDor owner;

    BlankActionHandler(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        // do nothing..
    }
}
