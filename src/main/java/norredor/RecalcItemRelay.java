package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class RecalcItemRelay implements ItemListener
{
    private NorreDor owner;

    RecalcItemRelay(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.pensionTypeComboItemStateChanged(owner, event);
    }
}
