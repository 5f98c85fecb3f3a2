package qualatra.plot;

/**
 * An item that sets the visible window of the graph rather than drawing into it.
 */
public interface ViewportItem {
}
