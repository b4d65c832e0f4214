package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * MainPanel CheckBox Actions
 */
final class MainItemRelay implements ItemListener
{
    private NorreDor owner;

    MainItemRelay(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.spouseAgeCheckBoxItemStateChanged(owner, event);
    }
}
