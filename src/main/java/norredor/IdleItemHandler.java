package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Item listener that does nothing
 */
final class IdleItemHandler implements ItemListener
{
    private NorreDor owner;

    IdleItemHandler(NorreDor caller)
    {
        owner = caller;
    }
    /**
     * Do nothing
     * @param event the item event
     */
    public final void itemStateChanged(ItemEvent event)
    {
        // do nothing..
    }
 }
