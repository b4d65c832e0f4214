/*
 * On each item state change, passes the event and the stored NorreDor to NorreDor's static
 * properties combo handler.
 */
package norredor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class PropertiesItemListener implements ItemListener
{
    private NorreDor owner;

    PropertiesItemListener(NorreDor caller)
    {
       owner = caller;
    }
    public final void itemStateChanged(ItemEvent event)
    {
        NorreDor.propertiesComboItemStateChanged(owner, event);
    }
}
