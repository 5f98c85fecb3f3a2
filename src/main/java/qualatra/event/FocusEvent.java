/*
 * Carries the component whose focus changed, kept as EventObject's source, and an id that tells a
 * gain from a loss.
 */
package qualatra.event;

import java.util.EventObject;

/**
 * A focus change of its source; id 1004 is gained, 1005 lost.
 */
public class FocusEvent extends EventObject {
    public final int id;

    public FocusEvent(Object source, int id) {
        super(source);
        this.id = id;
    }
}
