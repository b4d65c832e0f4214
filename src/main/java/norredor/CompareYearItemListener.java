package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class CompareYearItemListener implements ItemListener
{
    private NorreDor owner;

    CompareYearItemListener(NorreDor caller)
    {
       owner = caller;
    }
    /**
     * Ignores the event.
     * @param event the item event
     */
    public final void itemStateChanged(ItemEvent event)
    {
        // do nothing..
    }
}
