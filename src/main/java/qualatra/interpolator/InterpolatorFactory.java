/*
 * Static helpers for animation easing. The outer methods delegate to the nested PathInterpolators,
 * which build Android PathInterpolator objects from Bezier control points or a Path.
 */
package qualatra.interpolator;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {
    public static Interpolator createCubic(float controlX1, float controlY1, float controlX2, float controlY2) {
        return PathInterpolators.createCubic(controlX1, controlY1, controlX2, controlY2);
    }

    public static Interpolator createFromPath(Path path) {
        return PathInterpolators.createFromPath(path);
    }

    public static class PathInterpolators {
        /**
         * One control point gives a quadratic curve from (0,0) to (1,1).
         */
        public static PathInterpolator createQuadratic(float controlX, float controlY) {
            return new PathInterpolator(controlX, controlY);
        }

        public static PathInterpolator createCubic(float controlX1, float controlY1, float controlX2, float controlY2) {
            return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
        }

        /**
         * The path must run from (0,0) to (1,1), or PathInterpolator throws
         * IllegalArgumentException.
         */
        public static PathInterpolator createFromPath(Path path) {
            return new PathInterpolator(path);
        }

    }
}
