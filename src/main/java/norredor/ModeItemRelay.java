package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ModeItemRelay implements ItemListener
{
    private NorreDor owner;

    ModeItemRelay(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.medicalCardCheckBoxItemStateChanged(owner, event);
    }
}
