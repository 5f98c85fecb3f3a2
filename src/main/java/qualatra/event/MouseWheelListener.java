/*
 * EventMulticaster forwards each wheel step to both chained listeners.
 */
package qualatra.event;

import java.util.EventListener;

/**
 * Told when a component is scrolled or pinched.
 */
public interface MouseWheelListener extends EventListener {
    void mouseWheelMoved(MouseWheelEvent e);
}
