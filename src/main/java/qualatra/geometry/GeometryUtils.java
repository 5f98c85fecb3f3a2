/*
 * Holds static plane geometry helpers.
 */
package qualatra.geometry;

/** Plane geometry helpers. */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    /** Distance from the point (px, py) to the segment from (x1, y1) to (x2, y2). */
    public static double pointToSegmentDistance(double x1, double y1, double x2, double y2,
                                                double px, double py) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double len2 = dx * dx + dy * dy;
        // t is where the point projects onto the segment's line, clamped to the segment's ends.
        // Segment (0,0)-(10,0) and point (15,3) give t = 1.5, clamped to 1, so the distance is
        // sqrt(34), about 5.83. A zero-length segment uses t = 0.
        double t = len2 == 0 ? 0 : ((px - x1) * dx + (py - y1) * dy) / len2;
        t = Math.max(0, Math.min(1, t));
        double cx = x1 + t * dx - px;
        double cy = y1 + t * dy - py;
        return Math.sqrt(cx * cx + cy * cy);
    }
}
