/*
 * EventMulticaster forwards both methods, in order, to each chained listener.
 */
package qualatra.event;

import java.util.EventListener;

/**
 * Told when a component gains or loses the focus.
 */
public interface FocusListener extends EventListener {
    void focusGained(FocusEvent e);

    void focusLost(FocusEvent e);
}
