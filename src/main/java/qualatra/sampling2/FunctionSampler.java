/*
 * Turns a one-variable function into an x-ordered list of plot points over an interval.
 * sampleFunction drives an AdaptiveSampler, which either spaces points evenly or splits segments
 * recursively until they look straight, then copies the points into a two-row array. Every point
 * goes into one TreeSet keyed by x alone, so the points come out sorted and a later point with an
 * existing x is dropped. Evaluation errors become NaN y values, which steer the splitting toward
 * where the function is defined.
 */
package qualatra.sampling2;

import qualatra.evaluation.EvaluationException;
import org.hipparchus.util.MathArrays;
import qualatra.numeric.Comparison;
import qualatra.sampling.Spacing;

import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.function.DoubleUnaryOperator;

/**
 * A class that samples a function (plots points)
 */
public class FunctionSampler  {

    public static double[][] sampleFunction(DoubleUnaryOperator function, double[][] output, double xMinimum, double xMaximum, String xScale) {
        // The sampler here is always adaptive with a depth limit of 12, and integerSteps stays
        // false, so collectPoints takes the subdivision path.
        Set<Point> sample = new AdaptiveSampler(function, xMinimum, xMaximum, 12, true, xScale).collectPoints();

        double[][] rv;
        if (sample.size() > 0) {
            // Row 0 holds the x values and row 1 the matching y values, filled in ascending x
            // order; a y value may be NaN.
            rv = new double[2][sample.size()];
            int index = 0;
            for (Point point : sample) {
                rv[0][index] = point.x;
                rv[1][index] = point.y;
                index += 1;
            }
        } else {
            rv = output;
        }

        return rv;
    }


    public static class AdaptiveSampler {
        public final DoubleUnaryOperator function;
        public int maxDepth;
        public double start;
        public double end;
        public boolean adaptive;
        /**
         * Both ordering and equality come from compare, which looks only at x, so add ignores a
         * point whose x is already present.
         */
        public final SortedSet<Point> points = new TreeSet<>(
                (point1, point2) -> compare(point1, point2)
        );
        public boolean integerSteps = false;
        public String scaleType = "";
        public int sampleCount = 300;


        public AdaptiveSampler(
                DoubleUnaryOperator function,
                double start,
                double end,
                int maxDepth,
                boolean adaptive,
                String scaleType) {
            this.function = function;
            this.start = start;
            this.end = end;
            this.adaptive = adaptive;
            this.maxDepth = maxDepth;
            this.scaleType = scaleType;
        }


        /**
         * Only EvaluationException is mapped to NaN; any other runtime exception from the function
         * propagates to the caller.
         */
        public final double evaluate(double x) {
            try {
                return this.function.applyAsDouble(x);
            } catch (EvaluationException e) {
                return Double.NaN;
            }
        }


        public SortedSet<Point> collectPoints() {
            if (this.integerSteps || !this.adaptive) {
                return uniformPoints();
            }

            {
                // adaptive sampling
                final double y0 = evaluate(this.start);
                final double y1 = evaluate(this.end);

                final double[] p0 = new double[]{this.start, y0};
                final double[] p1 = new double[]{this.end, y1};

                // Only the start is added here, because subdivide adds the right end of each
                // finished segment, and so no left end is added twice.
                this.points.add(new Point(this.start, y0));
                subdivide(p0, p1, 0);
            }

            return this.points;
        }


        /**
         * The dot product expands to x0*y1 - x0*y2 + x1*y2 - x1*y0 + x2*y0 - x2*y1, which is twice
         * the signed triangle area: (0,0),(1,1),(2,2) gives 0, and (0,0),(1,1),(2,0) gives -2. The
         * tolerance is a fixed constant, independent of segment size.
         */
        public static boolean isNearlyLinear(double[] p0, double[] p1, double[] p2) {
            return Comparison.isNear(
                    MathArrays.linearCombination(
                            new double[] {
                                    p0[0], - p0[0],
                                    p1[0], - p1[0],
                                    p2[0], - p2[0],
                            },
                            new double[] {
                                    p1[1] , p2[1] ,
                                    p2[1] , p0[1] ,
                                    p0[1] , p1[1] ,
                            }
                    ),
                    0.001
            );
        }


        public final void subdivide(double[] p0, double[] p1, int currentDepth) {
            double epsilon = 0.1;
            // The split fraction is random in [0.45, 0.55), so repeated splits do not fall on a
            // regular grid, and the output varies between runs.
            double percent = 0.45 + epsilon * Math.random();

            double midX;
            double v0 = p0[0];
            double v1 = p1[0];
            if (this.scaleType.equals("Log") || this.scaleType.equals("Log10")) {
                midX = Math.log10(v0);
                // Log scales interpolate the exponent, so the split is geometric: from 1 to 100
                // with percent 0.5 it gives 10. Both ends must be positive for a finite log.
                midX = Math.pow(10.0, midX + percent * (Math.log10(v1) - Math.log10(v0)));
            } else if (this.scaleType.equals("Log2")) {
                double log2 = Math.log(2);
                midX = Math.log(v0) / log2;
                midX = Math.pow(2, midX + percent * (Math.log(v1) / log2 - Math.log(v0) / log2));
            } else {
                midX = v0 + percent * (v1 - v0);
            }
            final double midY = evaluate(midX);

            final double[] midPoint = new double[]{midX, midY};

            // Once the depth passes maxDepth, the segment is accepted as it is and p1 is added
            // even if its y is NaN.
            if (currentDepth > maxDepth) {
                this.points.add(new Point(p1[0], p1[1]));
                return;
            }

            else if (currentDepth < maxDepth / 2) {
                // NOTE: Always subdivide up to half of the maximum depth
                subdivide(p0, midPoint, currentDepth + 1);
                // maxDepth / 2 uses integer division: with 12, depths 0 to 5 always split, which
                // gives 64 segments at depth 6 before any straightness test.
                subdivide(midPoint, p1, currentDepth + 1);
            }

            else if (Double.isNaN(p0[1]) && Double.isNaN(p1[1])) {
                double[] x;
                if (this.scaleType.equals("Log") || this.scaleType.equals("Log10")) {
                    // When both ends are undefined, ten new x values from Spacing probe the
                    // segment for defined stretches that one midpoint could miss; log scales pass
                    // the logarithms of the ends.
                    x = Spacing.logspace(Math.log10(p0[0]), Math.log10(p1[0]), 10, true, 10);
                } else if (this.scaleType.equals("Log2")) {
                    x = Spacing.logspace(Math.log(p0[0]) / Math.log(2), Math.log(p1[0]) / Math.log(2), 10, true, 2);
                } else {
                    x = Spacing.linspace(p0[0], p1[0], 10, true);
                }
                double[] y = new double[x.length];
                for (int i = 0; i < x.length; i++) {
                    y[i] = evaluate(x[i]);
                }

                for (int i = 0; i < x.length - 1; i++) {
                    // Only pieces with at least one defined end are refined further; a piece
                    // undefined at both ends adds no point, which leaves a gap in the output.
                    if (! Double.isNaN(y[i]) || ! Double.isNaN(y[i + 1])) {
                        // NOTE: All segments that contain at least one defined point
                        final double[] q0 = new double[]{x[i], y[i]};
                        final double[] q1 = new double[]{x[i + 1], y[i + 1]};
                        subdivide(q0, q1, currentDepth + 1);
                    }
                }
            }

            else if (!Double.isNaN(p0[1]) && !Double.isNaN(p1[1])) {
                // A NaN midpoint forces a split even when both ends are defined, so that the
                // undefined stretch gets located.
                if (!Double.isNaN(midPoint[1]) && isNearlyLinear(p0, midPoint, p1)) {
                    // p0 was already added, either as the start or as the right end of the
                    // previous segment.
                    this.points.add(new Point(p1[0], p1[1]));
                }

                else {
                    subdivide(p0, midPoint, currentDepth + 1);
                    subdivide(midPoint, p1, currentDepth + 1);
                }
            }

            else {
                // NOTE: One of the points has an undefined value.

                subdivide(p0, midPoint, currentDepth + 1);
                // With one end undefined, the segment is halved until maxDepth is passed, which
                // narrows in on the boundary where the function stops being defined.
                subdivide(midPoint, p1, currentDepth + 1);
            }
        }


        public final SortedSet<Point> uniformPoints() {
            double[] x;
            if (this.integerSteps) {
                if (this.scaleType.equals("Log") || this.scaleType.equals("Log10")) {
                    // Integer spacing gives one point per whole number: start 1 and end 5 give 5
                    // points. The int casts truncate toward zero.
                    x = Spacing.logspace(this.start, this.end, ((int) this.end - (int) this.start) + 1, true, 10);
                } else if (this.scaleType.equals("Log2")) {
                    x = Spacing.logspace(this.start, this.end, ((int) this.end - (int) this.start) + 1, true, 2);
                } else {
                    x = Spacing.linspace(this.start, this.end, ((int) this.end - (int) this.start) + 1, true);
                }
            } else {
                if (this.scaleType.equals("Log") || this.scaleType.equals("Log10")) {
                    x = Spacing.logspace(this.start, this.end, this.sampleCount, true, 10);
                } else if (this.scaleType.equals("Log2")) {
                    x = Spacing.logspace(this.start, this.end, this.sampleCount, true, 2);
                } else {
                    x = Spacing.linspace(this.start, this.end, this.sampleCount, true);
                }
            }

            for (int i = 0; i < x.length; i++) {
                // These points go into the shared set, so they merge with any points already
                // there, and the first point seen for each x is kept.
                this.points.add(new Point(x[i], evaluate(x[i])));
            }

            return this.points;
        }


        public static int compare(Point a, Point b) {
            return Double.compare(a.x, b.x);
        }
    }


    /**
     * Immutable pair without equals or hashCode; the set in this file treats two points as equal
     * only through compare.
     */
    public static class Point {
        public final double x;
        public final double y;

        public Point(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }
}
