/*
 * Immutable record of one pointer event: each field is final and set once in the constructor,
 * while EventObject holds the source.
 */
package qualatra.event;

import java.util.EventObject;

/**
 * A pointer event at x, y on its source; id 501 is pressed, 502 released, 506 dragged.
 */
public class MouseEvent extends EventObject {
    public final int id;
    public final long when;
    public final int modifiers;
    public final int x;
    public final int y;
    public final int clickCount;
    public final boolean popupTrigger;
    public final int button;

    /**
     * All arguments are positional, so callers must keep this order; MouseWheelEvent passes button
     * as 0.
     */
    public MouseEvent(Object source, int id, long when, int modifiers, int x, int y, int clickCount,
                      boolean popupTrigger, int button) {
        super(source);
        this.id = id;
        this.when = when;
        this.modifiers = modifiers;
        this.x = x;
        this.y = y;
        this.clickCount = clickCount;
        this.popupTrigger = popupTrigger;
        this.button = button;
    }
}
