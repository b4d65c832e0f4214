/*
 * Action events reach this listener and are ignored; it keeps the NorreDor it was built with, and
 * its handler makes no calls.
 */
package norredor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 /**
 * Employment TextField action
 */
final class EmploymentActionListener implements ActionListener
{
    private NorreDor owner;

    EmploymentActionListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void actionPerformed(ActionEvent event)
    {
        // do nothing..
    }
}
