/*
 * Item state changes reach this listener and are ignored; its handler makes no calls, although it
 * stores a NorreDor.
 */
package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class SectorItemListener implements ItemListener
{
    private NorreDor owner;

    SectorItemListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        // do nothing..
    }
}
