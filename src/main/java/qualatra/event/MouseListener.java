/*
 * EventMulticaster forwards both calls to each chained listener in turn.
 */
package qualatra.event;

import java.util.EventListener;

/**
 * Told when a pointer goes down on a component and when it is released.
 */
public interface MouseListener extends EventListener {
    void mousePressed(MouseEvent e);

    void mouseReleased(MouseEvent e);
}
