package qualatra.canvas2;

/**
 * Marker interface for graphics contexts.
 */
public interface Marker {

}
