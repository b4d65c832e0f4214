package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class DetailItemRelay implements ItemListener
{
    private NorreDor owner;

    DetailItemRelay(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.spousePensionTypeComboItemStateChanged(owner, event);
    }
}
