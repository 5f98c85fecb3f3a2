/*
 * Static helpers that derive a new graph window from the current one. zoomToBest merges the
 * extents of the visible graph items into one box. zoomToFit keeps the window's centre and widens
 * one axis so that one unit spans the same number of pixels on both axes.
 */
package qualatra.zoom;

import java.util.List;

import qualatra.plot.Bounds;
import qualatra.plot.GraphItem;
import qualatra.plot.PlotItem;

/**
 * Computes graph windows for the zoom commands.
 */
public final class ZoomHelper {
    private ZoomHelper() {
    }

    /**
     * The smallest window holding every item that has an extent of its own; null when none has.
     */
    public static Bounds zoomToBest(Bounds window, List<PlotItem> items) {
        Bounds best = null;
        for (PlotItem item : items) {
            // Only visible GraphItems are asked for an extent, and those returning null are
            // skipped, so a list with none of them yields null.
            if (!(item instanceof GraphItem) || !item.isVisible()) {
                continue;
            }
            Bounds bounds = ((GraphItem) item).getBounds(window);
            if (bounds == null) {
                continue;
            }
            // Takes the union of the boxes: best x -1..2, y 0..3 merged with item x 0..5, y -2..1
            // gives x -1..5, y -2..3. The first box found is taken as it is.
            best = best == null ? bounds : new Bounds(Math.min(best.getMinX(), bounds.getMinX()), Math.max(best.getMaxX(), bounds.getMaxX()),
                    Math.min(best.getMinY(), bounds.getMinY()), Math.max(best.getMaxY(), bounds.getMaxY()));
        }
        return best;
    }

    /**
     * The window around the same centre with one unit as long on both axes, for a view of the
     * given size in pixels (0..width by 0..height); null for an empty view.
     */
    public static Bounds zoomToFit(Bounds window, Bounds pixels) {
        if (pixels.getWidth() <= 0 || pixels.getHeight() <= 0) {
            return null;
        }
        // The larger ratio wins so the window only grows. Window x 0..10, y 0..4 on 100x100
        // pixels: max(0.1, 0.04) = 0.1, half sizes 5 and 5, centre (5, 2), result x 0..10, y
        // -3..7.
        double unitsPerPixel = Math.max(window.getWidth() / pixels.getWidth(), window.getHeight() / pixels.getHeight());
        double halfWidth = unitsPerPixel * pixels.getWidth() / 2;
        double halfHeight = unitsPerPixel * pixels.getHeight() / 2;
        double centerX = (window.getMinX() + window.getMaxX()) / 2;
        double centerY = (window.getMinY() + window.getMaxY()) / 2;
        return new Bounds(centerX - halfWidth, centerX + halfWidth, centerY - halfHeight, centerY + halfHeight);
    }
}
