/*
 * Drives an accelerator over a stream of values. accelerateSkipping feeds each value, or the
 * running sum when single is true, to the subclass's step. It declares convergence after patience
 * consecutive estimates each lie within tolerance of the one before. depth is shared with
 * subclasses, which advance it inside step, and it is reset at the start of every run.
 */
package qualatra.numerics;

import qualatra.math.ComplexNumber;

import java.util.Locale;

/** A numerical sequence accelerator. `maxDepth` is the largest number of terms kept by the algorithm. */
public abstract class SequenceAccelerator {
    public final int maxDepth;
    public final double tolerance;
    public final int patience;
    public int depth;

    public SequenceAccelerator(double tolerance, int maxDepth, int patience) {
        this.tolerance = tolerance;
        this.maxDepth = maxDepth;
        this.patience = patience;
    }

    public abstract String name();

    public Result accelerate(Iterable<ComplexNumber> values, boolean single) {
        return accelerateSkipping(values, single, 0);
    }

    /** Skips `skip` initial elements before running the acceleration. */
    public Result accelerateSkipping(Iterable<ComplexNumber> values, boolean single, int skip) {
        depth = 0;
        ComplexNumber sum = ComplexNumber.ZERO;
        ComplexNumber result = ComplexNumber.NaN;
        // Counts every element read, skipped ones included.
        int evaluations = 0;
        int converges = 0;
        ComplexNumber skippedSum = ComplexNumber.ZERO;
        int skippedCount = 0;

        for (ComplexNumber value : values) {
            ++evaluations;

            if (skippedCount < skip) {
                // Skipped values are added back to the result only in single mode; otherwise
                // skippedSum stays zero.
                if (single) skippedSum = skippedSum.add(value);
                ++skippedCount;
                continue;
            }
            if (single) sum = sum.add(value);
            else sum = value;

            ComplexNumber current = step(value, sum);
            // A NaN from step ends the run unconverged.
            if (current.isNaN()) {
                result = current;
                break;
            }

            // Early estimates have no predecessor to measure error against.
            if (depth < 2) {
                result = current;
                continue;
            }

            double error = result.subtract(current).abs();
            // Estimates with a 1e60 component are placeholders for a vanishing difference and
            // reset the streak.
            if (error <= tolerance && current.getReal() != 1e60 && current.getImaginary() != 1e60)
                ++converges;
            else converges = 0;

            result = current;
            if (converges >= patience)
                return new Result(result.add(skippedSum), error, evaluations, true);

            // Stops once maxDepth terms have been used or the change is not finite.
            if (depth >= maxDepth || !Double.isFinite(error))
                break;
        }

        // An unconverged run returns the last estimate with NaN error.
        return new Result(result.add(skippedSum), Double.NaN, evaluations, false);
    }

    public abstract ComplexNumber step(ComplexNumber term, ComplexNumber sum);

    public static final class Result {
        public final ComplexNumber value;
        public final double error;
        public final int evaluations;
        public final boolean converged;

        public Result(ComplexNumber value, double error, int evaluations, boolean converged) {
            this.value = value;
            this.error = error;
            this.evaluations = evaluations;
            this.converged = converged;
        }

        @Override
        public String toString() {
            // Example: value 1−2i prints as 1.00000000-2.00000000i.
            String selected = String.format(Locale.US, "%.08f%+.08fi", value.getReal(), value.getImaginary());
            String uncertainty = String.format(Locale.US, "%.08f", error);
            return selected + " +- " + uncertainty + "\n" + "evaluations: " + evaluations + "\n" + "converged: " + converged;
        }
    }
}
