/*
 * PLUS is the only shape a point marker can take.
 */
package qualatra.marker;

/**
 * Shapes that mark single points on a graph.
 */
public enum MarkerShape {
    PLUS
}
