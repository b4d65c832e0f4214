package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * DetailPanel CheckBox Actions
 */
final class SecondaryItemRelay implements ItemListener
{
    private NorreDor owner;

    SecondaryItemRelay(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.spouseMedicalCardCheckBoxItemStateChanged(owner, event);
    }
}
