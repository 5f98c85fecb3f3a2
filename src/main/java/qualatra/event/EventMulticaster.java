/*
 * Lets a component hold any number of listeners of one kind in a single field. Each chain call
 * wraps the current listener and the new one in a multicaster, so repeated chaining builds a
 * left-leaning tree whose events reach every leaf in the order the listeners were added. Each
 * callback forwards to a and then to b, and either of those may itself be a multicaster.
 */
package qualatra.event;

import java.util.EventListener;

/**
 * Two listeners chained into one: each event goes to a, then to b. Chaining onto null gives the
 * other listener itself.
 */
public class EventMulticaster implements FocusListener, MouseListener, MouseMotionListener, MouseWheelListener {
    public final EventListener a;
    public final EventListener b;

    public EventMulticaster(EventListener a, EventListener b) {
        this.a = a;
        this.b = b;
    }

    public static FocusListener chainFocusListeners(FocusListener a, FocusListener b) {
        // When both are null the result is null; no multicaster is made until two real listeners
        // exist.
        return a == null ? b : b == null ? a : new EventMulticaster(a, b);
    }

    public static MouseListener chainMouseListeners(MouseListener a, MouseListener b) {
        return a == null ? b : b == null ? a : new EventMulticaster(a, b);
    }

    public static MouseMotionListener chainMotionListeners(MouseMotionListener a, MouseMotionListener b) {
        return a == null ? b : b == null ? a : new EventMulticaster(a, b);
    }

    public static MouseWheelListener chainWheelListeners(MouseWheelListener a, MouseWheelListener b) {
        return a == null ? b : b == null ? a : new EventMulticaster(a, b);
    }

    /**
     * The casts hold because chainFocusListeners only pairs FocusListeners, and the same is true
     * of each other callback and its chain method. If a throws, b is not called.
     */
    @Override
    public void focusGained(FocusEvent e) {
        ((FocusListener) a).focusGained(e);
        ((FocusListener) b).focusGained(e);
    }

    @Override
    public void focusLost(FocusEvent e) {
        ((FocusListener) a).focusLost(e);
        ((FocusListener) b).focusLost(e);
    }

    @Override
    public void mousePressed(MouseEvent e) {
        ((MouseListener) a).mousePressed(e);
        ((MouseListener) b).mousePressed(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        ((MouseListener) a).mouseReleased(e);
        ((MouseListener) b).mouseReleased(e);
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        ((MouseMotionListener) a).mouseDragged(e);
        ((MouseMotionListener) b).mouseDragged(e);
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent e) {
        ((MouseWheelListener) a).mouseWheelMoved(e);
        ((MouseWheelListener) b).mouseWheelMoved(e);
    }
}
