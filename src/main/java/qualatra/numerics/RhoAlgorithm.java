/*
 * Applies Wynn's rho acceleration with an estimated shift. Each step records the new partial sum
 * and forms the ratio of successive differences. It runs a shift −2 rho table over those ratios in
 * oddRows, adding one row per step, and uses the result as shift. It then rebuilds evenRows from
 * all stored sums with that shift and returns the final column value. buildColumn is the shared
 * row update; it sets breakdown, and step returns NaN when the last build flagged it.
 */
package qualatra.numerics;

import qualatra.math.ComplexNumber;

/**
 * Wynn's rho algorithm.
 */
public final class RhoAlgorithm extends SequenceAccelerator {
    public final ComplexNumber[] values;
    public final ComplexNumber[][] evenRows;
    public final ComplexNumber[][] oddRows;
    public ComplexNumber lastTerm;
    public ComplexNumber rhoPrev2;
    public ComplexNumber rhoPrev;
    /**
     * Set to 1 by buildColumn on a vanishing odd-column difference; cleared at the start of every
     * buildColumn call.
     */
    public int breakdown;
    public ComplexNumber shift;
    public ComplexNumber result;

    public RhoAlgorithm(double tolerance, int maxDepth, int patience) {
        super(tolerance, maxDepth, patience);
        values = new ComplexNumber[maxDepth + 1];
        evenRows = new ComplexNumber[2][maxDepth + 1];
        oddRows = new ComplexNumber[2][maxDepth + 1];
    }

    @Override
    public final String name() {
        return "Wynn Rho";
    }

    @Override
    public final ComplexNumber step(ComplexNumber term, ComplexNumber omega) {
        if (depth == 0) {
            rhoPrev2 = ComplexNumber.ZERO;
            rhoPrev = rhoPrev2;
            lastTerm = rhoPrev;
        }

        ComplexNumber previousTerm = lastTerm;
        lastTerm = omega;
        values[depth] = omega;

        if (depth == 0) {
            rhoPrev = omega;
        } else if (depth == 1) {
            ComplexNumber tmp = rhoPrev;
            rhoPrev = omega.subtract(previousTerm);
            // Δn/(Δn − previous value); at depth 1 the previous value is the first sum rather than
            // a difference.
            rhoPrev2 = rhoPrev.divide(rhoPrev.subtract(tmp));
        } else {
            ComplexNumber tmp = rhoPrev;
            ComplexNumber tmp2 = rhoPrev2;
            rhoPrev = omega.subtract(previousTerm);
            rhoPrev2 = rhoPrev.divide(rhoPrev.subtract(tmp));
            // Feeds 1 + 1/(change in that ratio) into oddRows as one new row, with shift −2.
            shift = buildColumn(rhoPrev2.subtract(tmp2).reciprocal().plus(1), oddRows, depth - 1, new ComplexNumber(-2));
        }

        result = lastTerm;
        if (depth >= 2) {
            // evenRows is rebuilt from scratch on every step, one row per stored sum, so the work
            // grows quadratically with depth.
            for (int level = 1; level <= depth + 1; ++level) {
                result = buildColumn(values[level - 1], evenRows, level, shift);
            }
        }

        ++depth;
        return breakdown == 1 ? ComplexNumber.NaN : result;
    }

    /**
     * Moves rows[1] into rows[0], then fills a new rows[1] starting from rho[1] = −theta/Δ. Each
     * further column uses rho[k] = old rho[k−2] + (k−1−theta)/(new rho[k−1] − old rho[k−1]). It
     * returns the highest even column; for example, n = 3 returns rows[1][2]. n must not exceed
     * maxDepth.
     */
    public final ComplexNumber buildColumn(ComplexNumber sn, ComplexNumber[][] rows, int n, ComplexNumber theta) {
        breakdown = 0;

        if (n != 1)
            System.arraycopy(rows[1], 0, rows[0], 0, n);

        rows[1][0] = sn;

        if (n == 1) {
            rows[1][1] = theta.negate().divide(sn);
            return sn;
        }

        ComplexNumber dx = sn.subtract(rows[0][0]);
        if (dx.abs() < 1e-60) {
            breakdown = 1;
            return sn;
        }

        rows[1][1] = theta.negate().divide(dx);
        for (int k = 2; k <= n; ++k) {
            dx = rows[1][k - 1].subtract(rows[0][k - 1]);
            if (dx.abs() < 1e-60) {
                // When the vanishing difference is in an odd column (k even), breakdown is
                // flagged; when it is in an even column, that even entry is returned.
                if ((k & 1) == 0) {
                    breakdown = 1;
                    return sn;
                }
                return rows[1][k - 1];
            }
            rows[1][k] = rows[0][k - 2].add(new ComplexNumber(k - 1.0).subtract(theta).divide(dx));
        }

        return (n & 1) == 0 ? rows[1][n] : rows[1][n - 1];
    }
}
