/*
 * Static helper that computes the sample variance of an array.
 */
package qualatra.statistics;

/**
 * Summary statistics of double data.
 */
public final class Statistics {

    private Statistics() {
    }

    /**
     * Sample variance, sum of squared deviations over n - 1; 0 for a single value and NaN for
     * none. The mean is corrected for rounding in a second pass.
     */
    public static double variance(double[] values) {
        int n = values.length;
        if (n == 0)
            return Double.NaN;
        if (n == 1)
            return 0.0;
        double mean = 0.0;
        for (double v : values)
            mean += v;
        mean /= n;
        // Summing the deviations as well lets the result subtract sum²/n, which removes the error
        // a rounded mean leaves. For {1, 2, 3} the mean is 2, squares is 2 and sum is 0, giving 2
        // / 2 = 1.
        double squares = 0.0;
        double sum = 0.0;
        for (double v : values) {
            double d = v - mean;
            squares += d * d;
            sum += d;
        }
        return (squares - sum * sum / n) / (n - 1);
    }
}
