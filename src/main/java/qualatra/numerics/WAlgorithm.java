/*
 * Accelerates a series of terms by sampling it at points produced by computeOffset. At each point
 * it takes order forward differences of the terms as remainder estimates. Partial sums and those
 * weights extend a set of tables by one level per iteration. accelerateSkipping reads terms lazily
 * through nextSamples and, each iteration, calls computeWeights and then extrapolate. extrapolate
 * reads the columns left by the previous iteration, so iterations must run 0, 1, 2, … on the same
 * tables. Convergence needs patience consecutive changes within tolerance, counted from the third
 * estimate.
 */
package qualatra.numerics;

import qualatra.math.ComplexNumber;

import java.util.Iterator;

/**
 * W-algorithm acceleration.
 */
public final class WAlgorithm extends SequenceAccelerator {
    public final int order;
    public final double multiplier;
    public final int offset;
    /**
     * Raw terms indexed from the first unskipped one; only indices up to filled are valid.
     */
    public final ComplexNumber[] samples;
    public final ComplexNumber[] weights;
    /**
     * These three tables are indexed by level, entry and column parity; each iteration writes one
     * parity and reads the other.
     */
    public final ComplexNumber[][][] errorTable;
    public final ComplexNumber[][][] weightTable;
    public final ComplexNumber[][][] diffTable;
    public int evaluations;
    /**
     * Highest sample index read so far; −1 before any are read.
     */
    public int filled;

    public WAlgorithm(double tolerance, int maxDepth, int patience) {
        this(tolerance, maxDepth, patience, 2);
    }

    public WAlgorithm(double tolerance, int maxDepth, int patience, int order) {
        this(tolerance, maxDepth, patience, order, 1, 1);
    }

    public WAlgorithm(double tolerance, int maxDepth, int patience, int order, double multiplier, int offset) {
        super(tolerance, maxDepth, patience);
        this.order = order;
        this.multiplier = multiplier;
        this.offset = offset;
        samples = new ComplexNumber[maxDepth + 1];
        weights = new ComplexNumber[order];
        errorTable = new ComplexNumber[maxDepth + 1][2][2];
        weightTable = new ComplexNumber[maxDepth + 1][order][2];
        diffTable = new ComplexNumber[maxDepth + 1][order][2];
    }

    @Override
    public final Result accelerateSkipping(Iterable<ComplexNumber> input, boolean complex, int skip) {
        Iterator<ComplexNumber> iterator = input.iterator();
        filled = -1;
        depth = 0;
        evaluations = 0;
        ComplexNumber skippedSum = ComplexNumber.ZERO;
        // Skipped terms are always added to the result and counted as evaluations; input must hold
        // at least skip of them.
        for (int i = 0; i < skip; ++i) {
            skippedSum = skippedSum.add(iterator.next());
            ++depth;
            ++evaluations;
        }

        // This local offset is the sample point; computeOffset uses the offset field.
        int offset = computeOffset(0);
        ComplexNumber sum = nextSamples(iterator, offset);
        // Too few terms for even the first point gives an unconverged NaN result.
        if (sum.isNaN())
            return new Result(ComplexNumber.NaN, Double.NaN, evaluations, false);

        computeWeights(offset);
        ComplexNumber previous = extrapolate(sum, offset, 0);
        int converges = 0;

        for (int i = 1; i <= maxDepth; ++i) {
            offset = computeOffset(i);
            sum = nextSamples(iterator, offset);
            if (sum.isNaN())
                break;

            computeWeights(offset);
            ComplexNumber estimate = extrapolate(sum, offset, i);

            if (i >= 2) {
                double error = estimate.subtract(previous).abs();

                if (error <= tolerance) {
                    ++converges;
                } else {
                    converges = 0;
                }
                if (converges >= patience)
                    return new Result(estimate.add(skippedSum), error, evaluations, true);
            }

            previous = estimate;
        }

        // Running out of terms or iterations returns NaN rather than the last estimate.
        return new Result(ComplexNumber.NaN, Double.NaN, evaluations, false);
    }

    @Override
    public final ComplexNumber step(ComplexNumber term, ComplexNumber sum) {
        // Incremental form: once order terms are stored, extrapolates at point depth−order using
        // the partial sum up to it, with the iteration set to that point.
        samples[depth] = term;
        ++depth;
        // Not enough terms yet to fill the weights.
        if (depth < order)
            return sum;

        int offset = depth - order;
        ComplexNumber total = ComplexNumber.ZERO;
        for (int i = 0; i <= offset; ++i)
            total = total.add(samples[i]);

        computeWeights(offset);
        return extrapolate(total, offset, offset);
    }

    /**
     * Applies result = (int)(multiplier·result) + offset index times. With the defaults this is
     * index itself; with multiplier 2 and offset 1 it gives 0, 1, 3, 7, 15.
     */
    public final int computeOffset(int index) {
        int result = 0;

        for (int i = 0; i < index; ++i)
            result = (int) (multiplier * result) + offset;

        return result;
    }

    public final ComplexNumber nextSamples(Iterator<ComplexNumber> iterator, int offset) {
        // Last sample needed for order differences at this point; it must stay below maxDepth.
        int required = offset + order - 1;

        if (required >= maxDepth)
            return ComplexNumber.NaN;

        for (int i = filled + 1; i <= required; ++i) {
            if (!iterator.hasNext())
                return ComplexNumber.NaN;
            samples[i] = iterator.next();
            ++depth;
            ++evaluations;
        }

        filled = required;

        ComplexNumber total = ComplexNumber.ZERO;
        // Returns the partial sum of terms 0 through offset.
        for (int i = 0; i <= offset; ++i)
            total = total.add(samples[i]);
        return total;
    }

    public final void computeWeights(int offset) {
        for (int i = 0; i < order; ++i)
            weights[i] = samples[offset + i];

        for (int factor = 2; factor <= order; ++factor) {
            // The descending index lets higher entries subtract lower ones that still hold the
            // previous order. Example with order 3 and samples a, b, c: the first pass gives a,
            // b−a, c−b; the second gives a, b−a, c−2b+a.
            for (int index = order; index >= factor; --index)
                weights[index - 1] = weights[index - 1].subtract(weights[index - 2]);
        }

        // Weight j is scaled by (offset+1)^(j+1); for offset 2 the scales are 3, 9, 27.
        double factor = offset + 1;
        double multiplier = factor;
        for (int index = 0; index < order; ++index) {
            weights[index] = weights[index].scale(factor);
            factor *= multiplier;
        }
    }

    public final ComplexNumber extrapolate(ComplexNumber sum, int offset, int iteration) {
        // k0 is the column for this iteration's parity, and k1 is the one written by the previous
        // iteration.
        final int k1 = (iteration + 1) & 1;
        final int k0 = 1 - k1;

        // Numerator sum/w0 and denominator 1/w0; at iteration 0 the level loop is skipped, so the
        // estimate is the partial sum itself.
        errorTable[0][0][k0] = sum.divide(weights[0]);
        errorTable[0][1][k0] = weights[0].reciprocal();
        weightTable[0][0][k0] = new ComplexNumber(offset + 1);

        for (int i = 1; i < order; ++i)
            diffTable[0][i - 1][k0] = weights[i].divide(weights[0]);

        diffTable[0][order - 1][k0] = new ComplexNumber(offset + 1).reciprocal();
        double sign = -1;

        // Each level divides the change between this column and the previous one. Up to order
        // levels the divisor comes from the diffTable diagonal, and beyond that from weightTable
        // entry order−1.
        for (int level = 1; level <= iteration; ++level) {
            ComplexNumber divisor = ComplexNumber.ZERO;
            if (level <= order) {
                divisor = diffTable[level - 1][level - 1][k0].subtract(diffTable[level - 1][level - 1][k1]);

                for (int i = level + 2; i <= order + 1; ++i) {
                    diffTable[level][i - 2][k0] = diffTable[level - 1][i - 2][k0]
                            .subtract(diffTable[level - 1][i - 2][k1])
                            .divide(divisor);
                }
            }

            if (level < order) {
                // Diagonal entries alternate in sign: −1 at level 1, +1 at level 2, and so on.
                weightTable[level][level][k0] = new ComplexNumber(sign).divide(diffTable[level][order - 1][k0]);
                sign = -sign;
            }

            // Reads level−2 entries, so nothing runs at level 1.
            for (int j = 1; j <= level - 1 && j <= order - 1; ++j) {
                ComplexNumber a = weightTable[level - 2][j - 1][k1];
                ComplexNumber b = a.divide(weightTable[level - 1][j - 1][k1]).subtract(a.divide(weightTable[level - 1][j - 1][k0]));
                weightTable[level][j][k0] = weightTable[level - 1][j][k0]
                        .subtract(weightTable[level - 1][j][k1])
                        .divide(b);
            }

            if (level > order) {
                ComplexNumber a = weightTable[level - 2][order - 1][k1];
                divisor = a.divide(weightTable[level - 1][order - 1][k1]).subtract(a.divide(weightTable[level - 1][order - 1][k0]));
            }
            weightTable[level][0][k0] = weightTable[level - 1][0][k0]
                    .subtract(weightTable[level - 1][0][k1])
                    .divide(divisor);
            errorTable[level][0][k0] = errorTable[level - 1][0][k0]
                    .subtract(errorTable[level - 1][0][k1])
                    .divide(divisor);
            errorTable[level][1][k0] = errorTable[level - 1][1][k0]
                    .subtract(errorTable[level - 1][1][k1])
                    .divide(divisor);
        }

        ComplexNumber denominator = errorTable[iteration][1][k0];
        // A vanishing denominator yields 1e60+1e60i instead of dividing.
        if (denominator.abs() < 1e-60)
            return new ComplexNumber(1e60, 1e60);

        return errorTable[iteration][0][k0].divide(denominator);
    }

    @Override
    public final String name() {
        return "W(" + order + ") Algorithm";
    }
}
