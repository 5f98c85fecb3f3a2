package qualatra.sampling;

/**
 * Generates axis tickmark positions in the manner of the linspace and logspace functions.
 */
public class Spacing {
  /**
   * linspace function. Returns evenly spaced numbers over a specified
   * interval.
   *
   * @param start    Start number of range
   * @param stop     Stop number of range
   * @param num      Number of values to generate
   * @param endpoint True if endpoint is to be included at the end of the returned array, false
   *                 otherwise
   * @return Array of evenly spaced doubles
   */
  public static double[] linspace(double start, double stop, int num, boolean endpoint) {
    // A num of 0 makes the write to result[0] throw ArrayIndexOutOfBoundsException, and a negative
    // num throws NegativeArraySizeException.
    var result = new double[num];
    // With endpoint, the gaps split the range num - 1 ways, so 0..1 with num 5 gives steps of
    // 0.25; without it they split num ways, giving 0.2.
    var step = (stop - start) / (endpoint ? (num - 1) : (num));
    var val = start;

    result[0] = start;
    for (int i = 1; i < num - 1; ++i) {
      val += step;
      result[i] = val;
    }

    // Writing stop directly keeps the last value exact instead of carrying the rounding of
    // repeated additions.
    if (endpoint) {
      result[num - 1] = stop;
    } else {
      // For 0..1 with num 5 this yields 0, 0.2, 0.4, 0.6, 0.8.
      result[num - 1] = val + step;
    }

    return result;
  }

  /**
   * linspace function with logarithmic scaling. Returns the base raised to evenly spaced
   * exponents over a specified interval.
   *
   * @param start    Start number of range
   * @param stop     Stop number of range
   * @param num      Number of values to generate
   * @param endpoint True if endpoint is to be included at the end of the returned array, false
   *                 otherwise
   * @param base     Logarithmic base
   * @return Array of doubles evenly spaced on a logarithmic scale
   */
  public static double[] logspace(double start, double stop, int num, boolean endpoint,
                                  double base) {
    // Exponents come from linspace, so base 10 over 0..3 with num 4 and endpoint gives 1, 10, 100,
    // 1000.
    var logs = Spacing.linspace(start, stop, num, endpoint);
    for (int i = 0; i < logs.length; ++i) {
      logs[i] = Math.pow(base, logs[i]);
    }
    return logs;
  }
}
