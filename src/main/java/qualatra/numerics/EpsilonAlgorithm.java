/*
 * Accelerates a sequence of partial sums with one of four epsilon-table variants chosen by Kind.
 * The constructor allocates only the arrays that variant uses and leaves the others null. step
 * dispatches on kind. Each variant keeps its table in the instance arrays between calls and
 * advances the inherited depth counter, so a run must begin with depth at zero, which
 * SequenceAccelerator.accelerateSkipping ensures. Near-zero differences give NaN, which ends the
 * run; in the Wynn variant they instead store a 1e60+1e60i value, which resets the caller's
 * convergence streak.
 */
package qualatra.numerics;

import qualatra.math.ComplexNumber;

/**
 * Epsilon algorithm acceleration in Wynn, Shanks, generalized, and alternating forms.
 */
public final class EpsilonAlgorithm extends SequenceAccelerator {
    public final Kind kind;
    /**
     * Weight on the entry two columns back in the GENERALIZED recurrence; the four-argument
     * constructor passes -1, and ALTERNATING ignores it.
     */
    public final double gamma;
    /**
     * WYNN keeps the current anti-diagonal of the epsilon table here, with the highest column at
     * index 0; SHANKS keeps per-level values here.
     */
    public final ComplexNumber[] history;
    public final ComplexNumber[] buffer;
    public final ComplexNumber[][] epsilonRows;
    public final ComplexNumber[][] altRows;
    /**
     * Last partial sum seen by shanksStep.
     */
    public ComplexNumber previous;

    public EpsilonAlgorithm(double tolerance, int maxDepth, int patience, Kind kind) {
        this(tolerance, maxDepth, patience, kind, -1);
    }

    public EpsilonAlgorithm(double tolerance, int maxDepth, int patience, Kind kind, double gamma) {
        super(tolerance, maxDepth, patience);
        this.kind = kind;
        this.gamma = gamma;
        switch (kind) {
            case SHANKS:
                history = new ComplexNumber[maxDepth];
                buffer = new ComplexNumber[maxDepth];
                epsilonRows = null;
                altRows = null;
                break;
            case GENERALIZED:
            case ALTERNATING:
                history = null;
                buffer = null;
                epsilonRows = new ComplexNumber[2][maxDepth];
                altRows = new ComplexNumber[2][maxDepth];
                break;
            case WYNN:
            default:
                history = new ComplexNumber[maxDepth];
                buffer = null;
                epsilonRows = null;
                altRows = null;
                break;
        }
    }

    @Override
    public final ComplexNumber step(ComplexNumber term, ComplexNumber sum) {
        switch (kind) {
            case WYNN:
                return wynnStep(term, sum);
            case SHANKS:
                return shanksStep(term, sum);
            case GENERALIZED:
            case ALTERNATING:
            default:
                return epsilonStep(term, sum);
        }
    }

    /**
     * Stores the new sum at history[depth] and then sweeps down in place. Each slot gets the old
     * value of the slot above it plus 1/(new value above − own old value), so afterwards
     * history[0] holds column depth and history[1] holds column depth−1. Example at depth 2:
     * history[1] becomes 1/(s2−s1), and history[0] becomes s1 + 1/(1/(s2−s1) − 1/(s1−s0)). Needs
     * depth < maxDepth.
     */
    public final ComplexNumber wynnStep(ComplexNumber term, ComplexNumber sum) {
        history[depth] = sum;
        if (depth == 0) {
            ++depth;
            return sum;
        }

        // Pre-update value of the slot above; zero stands in for column −1 at the top of the
        // sweep.
        ComplexNumber previous = ComplexNumber.ZERO;
        for (int i = depth; i >= 1; --i) {
            ComplexNumber value = history[i - 1];
            ComplexNumber denominator = history[i].subtract(value);

            // A vanishing difference stores the 1e60+1e60i value instead of dividing.
            if (denominator.abs() <= 1e-60) {
                history[i - 1] = new ComplexNumber(1e60, 1e60);
            } else {
                history[i - 1] = previous.add(denominator.reciprocal());
            }
            previous = value;
        }

        // Only even columns are estimates: for even depth that is history[0], and for odd depth it
        // is history[1], which holds column depth−1.
        sum = history[depth & 1];
        ++depth;
        return sum;
    }

    /**
     * The first two calls only record the sum, its first difference and the starting value, and
     * return the sum unchanged. Later calls climb the levels kept in buffer and history using
     * ratios of successive differences, and return the estimate left by the climb.
     */
    public final ComplexNumber shanksStep(ComplexNumber term, ComplexNumber sum) {
        if (depth == 0) {
            previous = sum;
            ++depth;
            return sum;
        }
        if (depth == 1) {
            buffer[0] = sum.subtract(previous);
            history[0] = previous;
            previous = sum;
            ++depth;
            return sum;
        }

        // limit uses depth before the increment below, while the depth <= 4 test sees it after;
        // for example, the third call has limit 2 and runs only level 0.
        int limit = Math.min(depth, maxDepth);
        ++depth;
        ComplexNumber delta = sum.subtract(previous);
        ComplexNumber lastDelta = ComplexNumber.ZERO;
        ComplexNumber estimate = previous;
        ComplexNumber value = ComplexNumber.ZERO;

        for (int i = 0; i <= limit - 2; ++i) {
            // A vanishing stored difference, or at even levels a vanishing ratio, ends the step
            // with NaN; previous still advances and depth has already been incremented.
            if (buffer[i].abs() < 1e-60) {
                previous = sum;
                return ComplexNumber.NaN;
            }
            // Ratio of the new difference to the stored one, minus one; above level 0 it is
            // multiplied by the stored difference one level down to form the next level's
            // difference.
            ComplexNumber temp = delta.divide(buffer[i]).minus(1.0);
            ComplexNumber nextDelta = i == 0 ? temp : temp.multiply(buffer[i - 1]);

            if ((i & 1) == 0) {
                if (temp.abs() < 1e-60) {
                    previous = sum;
                    return ComplexNumber.NaN;
                }
                if (i == 0) {
                    ComplexNumber h = history[0];
                    ComplexNumber d = estimate.subtract(h);
                    value = h.subtract(d).divide(temp);
                    history[0] = estimate;
                    // Only the third and fourth calls (depth 3 or 4 after the increment) let the
                    // level-0 value replace estimate.
                    if (depth <= 4) {
                        estimate = value;
                    }
                } else {
                    // Even levels above 0 build the estimate from the stored pair history[i−1] and
                    // history[i], then shift that pair down one slot and place the previous
                    // level's value at i.
                    ComplexNumber h = history[i - 1];
                    ComplexNumber d = history[i].subtract(h);
                    estimate = h.subtract(d).divide(temp);
                    history[i - 1] = history[i];
                    history[i] = value;
                    value = estimate;
                }
            }

            // buffer[i−1] is overwritten only after this level has read it for nextDelta.
            if (i > 0)
                buffer[i - 1] = lastDelta;

            lastDelta = delta;
            delta = nextDelta;
        }

        buffer[limit - 2] = lastDelta;
        if (limit - 1 < maxDepth)
            buffer[limit - 1] = delta;
        history[limit - 1] = estimate;
        previous = sum;
        return estimate;
    }

    /**
     * Keeps two rows of the table, with odd columns in epsilonRows and even columns in altRows,
     * and picks them by depth parity, so each call reads the row written by the previous call and
     * writes the other. Levels alternate between the two kinds. sum ends as the highest
     * even-column entry reached, or stays the raw sum when depth is 0.
     */
    public final ComplexNumber epsilonStep(ComplexNumber term, ComplexNumber sum) {
        int current = depth & 1;
        int next = current ^ 1;
        ComplexNumber[] epsilon = epsilonRows[current];
        ComplexNumber[] nextEpsilon = epsilonRows[next];
        ComplexNumber[] alt = altRows[current];
        ComplexNumber[] nextAlt = altRows[next];

        nextAlt[0] = sum;
        for (int level = 0; level < depth; ++level) {
            if ((level & 1) == 0) {
                int index = level >> 1;
                ComplexNumber delta = nextAlt[index].subtract(alt[index]);
                // Returns NaN without advancing depth.
                if (delta.abs() < 1e-60)
                    return ComplexNumber.NaN;

                // ALTERNATING gives 0 for even index and −1 for odd index, so index 3 gives −1;
                // GENERALIZED uses gamma at every index.
                double coefficient = kind == Kind.ALTERNATING ? (index & 1) * -1.0 : gamma;
                if (index == 0) {
                    nextEpsilon[index] = delta.reciprocal();
                } else {
                    nextEpsilon[index] = epsilon[index - 1].scale(coefficient).add(delta.reciprocal());
                }
            } else {
                int index = level >> 1;
                ComplexNumber delta = nextEpsilon[index].subtract(epsilon[index]);
                if (delta.abs() < 1e-60)
                    return ComplexNumber.NaN;
                sum = alt[index].add(delta.reciprocal());
                nextAlt[index + 1] = sum;
            }
        }

        depth += 1;
        return sum;
    }

    @Override
    public final String name() {
        switch (kind) {
            case WYNN:
                return "Wynn Epsilon";
            case SHANKS:
                return "Shanks";
            case GENERALIZED:
                return "Gen. Epsilon(" + gamma + ")";
            case ALTERNATING:
                return "Alt. Epsilon";
            default:
                return "Wynn Epsilon";
        }
    }

    public enum Kind {
        WYNN,
        SHANKS,
        GENERALIZED,
        ALTERNATING
    }
}
