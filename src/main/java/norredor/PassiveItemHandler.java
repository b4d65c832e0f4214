package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class PassiveItemHandler implements ItemListener
{
    private NorreDor owner;

    PassiveItemHandler(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        // do nothing..
    }
}
