/*
 * inverse splits (0, 1) at 0.02425 and 1 - 0.02425 into a lower tail, a centre and an upper tail.
 * Each part evaluates a ratio of polynomials by Horner's rule, the tails with the C and D tables
 * and the centre with A and B.
 */
package qualatra.distribution;

/**
 * The standard normal distribution.
 */
public final class NormalDistribution {
    private static final double[] A = {-3.969683028665376e+01, 2.209460984245205e+02, -2.759285104469687e+02,
            1.383577518672690e+02, -3.066479806614716e+01, 2.506628277459239e+00};
    private static final double[] B = {-5.447609879822406e+01, 1.615858368580409e+02, -1.556989798598866e+02,
            6.680131188771972e+01, -1.328068155288572e+01};
    private static final double[] C = {-7.784894002430293e-03, -3.223964580411365e-01, -2.400758277161838e+00,
            -2.549732539343734e+00, 4.374664141464968e+00, 2.938163982698783e+00};
    private static final double[] D = {7.784695709041462e-03, 3.224671290700398e-01, 2.445134137142996e+00,
            3.754408661907416e+00};

    private NormalDistribution() {
    }

    /**
     * The z with P(Z <= z) = p (rational approximation, relative error below 1.2e-9); infinite at
     * p = 0 or 1, NaN outside [0, 1].
     */
    public static double inverse(double p) {
        // NaN is tested explicitly because every comparison with NaN is false, so it would pass p
        // < 0 || p > 1.
        if (Double.isNaN(p) || p < 0 || p > 1) {
            return Double.NaN;
        }
        // Without this case, log(0) would make q infinite and the tail ratio NaN.
        if (p == 0) {
            return Double.NEGATIVE_INFINITY;
        }
        if (p == 1) {
            return Double.POSITIVE_INFINITY;
        }
        double low = 0.02425;
        if (p < low) {
            double q = Math.sqrt(-2 * Math.log(p));
            return (((((C[0] * q + C[1]) * q + C[2]) * q + C[3]) * q + C[4]) * q + C[5])
                    / ((((D[0] * q + D[1]) * q + D[2]) * q + D[3]) * q + 1);
        }
        if (p > 1 - low) {
            // Mirrors the lower tail with 1 - p and a flipped sign, since the distribution is
            // symmetric about 0.
            double q = Math.sqrt(-2 * Math.log(1 - p));
            return -(((((C[0] * q + C[1]) * q + C[2]) * q + C[3]) * q + C[4]) * q + C[5])
                    / ((((D[0] * q + D[1]) * q + D[2]) * q + D[3]) * q + 1);
        }
        // The centre is odd in q = p - 0.5: p = 0.5 gives exactly 0, and p and 1 - p give opposite
        // values.
        double q = p - 0.5;
        double r = q * q;
        return (((((A[0] * r + A[1]) * r + A[2]) * r + A[3]) * r + A[4]) * r + A[5]) * q
                / (((((B[0] * r + B[1]) * r + B[2]) * r + B[3]) * r + B[4]) * r + 1);
    }
}
