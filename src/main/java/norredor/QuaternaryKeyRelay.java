package norredor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class QuaternaryKeyRelay extends KeyAdapter
{
    private NorreDor owner;

    QuaternaryKeyRelay(NorreDor caller)
    {
       owner = caller;
    }
    @Override
    public final void keyReleased(KeyEvent event)
    {
        NorreDor.employmentFieldKeyReleased(owner, event);
    }
}
