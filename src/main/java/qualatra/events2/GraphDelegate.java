/*
 * A callback that a graph view's host implements; the view calls it, and no method hands anything
 * back.
 */
package qualatra.events2;

/**
 * Receives what a graph view reports: text, computed values, and each redraw.
 */
public interface GraphDelegate {
    void onEvent(String result, String type, double value, int line, int analysis);

    void report(String text);

    void notifyChange();
}
