/*
 * On each item state change, calls NorreDor's static children check box handler with the event and
 * the NorreDor given at construction.
 */
package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ChildrenItemListener implements ItemListener
{
    private NorreDor owner;

    ChildrenItemListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.childrenCheckBoxItemStateChanged(owner, event);
    }
}
