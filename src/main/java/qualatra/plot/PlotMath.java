/*
 * Static numeric helpers for plotting: finiteness tests, which FunctionGraph uses to skip
 * undefined samples; a test for whole numbers within int range; and the distance, horizontal
 * extent and vertical extent between the first two points of a Measurer.
 */
package qualatra.plot;

import qualatra.draw.Measurer;

import java.util.ArrayList;

public class PlotMath {
    public static void clearList(ArrayList<PlotItem> items) {
    }

    /**
     * NaN fails because it never equals its floor; for example 3.0 passes, 2.5 fails, and 3e9
     * fails as outside int range.
     */
    public static boolean isSafeInteger(double value) {
        return !Double.isInfinite(value) && value == Math.floor(value) && value >= -2.147483648E9d && value <= 2.147483647E9d;
    }

    public static boolean isNaNOrInfinite(double value) {
        return Double.isNaN(value) || Double.isInfinite(value);
    }

    public static boolean isFinite(double value) {
        return !isNaNOrInfinite(value);
    }

    public static double pathLength(Measurer measurer) {
        // Euclidean distance between points 0 and 1 in float arithmetic; any error thrown by the
        // measurer yields 0.
        try {
            float dx = measurer.getX(0) - measurer.getX(1);
            float dy = measurer.getY(0) - measurer.getY(1);
            return Math.sqrt((double) ((dx * dx) + (dy * dy)));
        } catch (Throwable ignored) {
            return 0.0d;
        }
    }

    public static double xExtent(Measurer pathMeasure) {
        // Fewer than two points give 0 rather than reading points that are not there.
        if (pathMeasure.getPointCount() < 2) {
            return 0.0d;
        }
        return Math.abs(pathMeasure.getX(0) - pathMeasure.getX(1));
    }

    public static double yExtent(Measurer pathMeasure) {
        // Same guard as xExtent: fewer than two points give 0.
        if (pathMeasure.getPointCount() < 2) {
            return 0.0d;
        }
        return Math.abs(pathMeasure.getY(0) - pathMeasure.getY(1));
    }
}
