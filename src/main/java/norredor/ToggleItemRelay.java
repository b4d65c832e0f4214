package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ToggleItemRelay implements ItemListener
{
    private NorreDor owner;

    ToggleItemRelay(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.propertiesComboItemStateChanged(owner, event);
    }
}
