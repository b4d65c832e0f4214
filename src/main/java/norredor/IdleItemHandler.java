package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Idle CheckBox Listener 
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
