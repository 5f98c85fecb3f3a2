/*
 * Extends MouseEvent with a final scroll type, scroll amount and signed wheel rotation.
 */
package qualatra.event;

/**
 * A wheel (or pinch) step at x, y, id 507; wheelRotation is negative away from the user (zoom in).
 */
public class MouseWheelEvent extends MouseEvent {
    public final int scrollType;
    public final int scrollAmount;
    public final int wheelRotation;

    public MouseWheelEvent(Object source, int id, long when, int modifiers, int x, int y, int clickCount,
                           boolean popupTrigger, int scrollType, int scrollAmount, int wheelRotation) {
        // A wheel step names no button, so button is always 0 here.
        super(source, id, when, modifiers, x, y, clickCount, popupTrigger, 0);
        this.scrollType = scrollType;
        this.scrollAmount = scrollAmount;
        this.wheelRotation = wheelRotation;
    }
}
