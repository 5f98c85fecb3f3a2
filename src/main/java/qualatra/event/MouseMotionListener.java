/*
 * EventMulticaster chains these, forwarding each drag to both listeners.
 */
package qualatra.event;

import java.util.EventListener;

/**
 * Told when a pointer is dragged over a component.
 */
public interface MouseMotionListener extends EventListener {
    void mouseDragged(MouseEvent e);
}
