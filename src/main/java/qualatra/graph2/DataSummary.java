/*
 * Computes box-plot statistics for a list of finite numbers with optional non-negative frequency
 * weights: min, max, median, quartiles, 1.5·IQR fences and whiskers. The constructor validates the
 * input and stores sorted copies, permuting the weights together with their values. Each getter
 * computes its statistic on first call and caches it in a nullable Double field. When there are no
 * weights, or every weight is 1, the quartiles are medians of half-arrays; otherwise
 * weightedPercentile is used. The whisker getters call getFences, which in turn calls the quartile
 * getters.
 */
package qualatra.graph2;

import qualatra.arrays.ArrayUtils;
import qualatra.cache4.Tuple;
import qualatra.error.CalcException;
import org.matheclipse.core.expression.F;

import java.io.FilterWriter;
import java.io.ObjectStreamField;
import java.math.MathContext;
import java.util.Arrays;
import java.util.Comparator;

public class DataSummary {
    /**
     * Sorted ascending; weights stays index-aligned with it, or is null when no frequencies were
     * given.
     */
    private final double[] values;
    private final double[] weights;
    /**
     * Each cached statistic stays null until its getter first runs.
     */
    private Double min;
    private Double max;
    private Double median;
    private Double lowerQuartile;
    private Double upperQuartile;
    private Double lowerWhisker;
    private Double upperWhisker;


    public DataSummary(double[] data) {
        this(data, null);
    }

    /**
     * Returns true for null or when every entry is exactly 1.0, sending callers down the
     * unweighted path. An array of all 2.0 still takes the weighted path.
     */
    private boolean isUnitWeights(double[] frequencies) {
        if (frequencies != null) {
            for (double frequency : frequencies) {
                if (frequency != 1.0d) {
                    return false;
                }
            }
        }
        return true;
    }

    public MathContext mathContext() {
        return null;
    }

    private FilterWriter writer() {
        return null;
    }

    private static Double keyOf(Tuple tuple) {
        return (Double) tuple.first;
    }

    private ObjectStreamField streamField() {
        return null;
    }

    /**
     * Scans the ascending values for the first one at or above the lower fence, which is the
     * smallest value that is not a low outlier. For example, with a lower fence of -1 and values
     * {-5, 0, 2}, the result is 0.
     */
    public double getLowerWhisker() {
        if (this.lowerWhisker == null) {
            Tuple<Double, Double> fences = getFences();
            double[] data = this.values;
            int length = data.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                double value = data[i];
                if (value >= fences.first.doubleValue()) {
                    this.lowerWhisker = Double.valueOf(value);
                    break;
                }
                i++;
            }
        }
        return this.lowerWhisker.doubleValue();
    }

    public double getMax() {
        if (this.max == null) {
            this.max = Double.valueOf(ArrayUtils.maxValue(this.values));
        }
        return this.max.doubleValue();
    }

    /**
     * With unit or absent weights this is the plain median of the sorted values; otherwise it is
     * the 0.5 weighted percentile.
     */
    public double getMedian() {
        if (this.median == null) {
            double[] frequencies = this.weights;
            this.median = Double.valueOf((frequencies == null || isUnitWeights(frequencies)) ? medianOf(this.values) : weightedPercentile(this.values, this.weights, 0.5d));
        }
        return this.median.doubleValue();
    }

    public double getMin() {
        if (this.min == null) {
            this.min = Double.valueOf(ArrayUtils.minValue(this.values));
        }
        return this.min.doubleValue();
    }

    /**
     * Not cached, but the quartiles it reads are. With quartiles 2 and 4 the margin is (4-2)*1.5 =
     * 3, so the fences are (-1, 7).
     */
    public Tuple<Double, Double> getFences() {
        double upperQuartile = getUpperQuartile();
        double lowerQuartile = getLowerQuartile();
        double margin = (upperQuartile - lowerQuartile) * 1.5d;
        return new Tuple<>(Double.valueOf(lowerQuartile - margin), Double.valueOf(upperQuartile + margin));
    }

    /**
     * On the unweighted path this is the median of the first length/2 sorted values, so for
     * {1,2,3,4,5} it is the median of {1,2} = 1.5, and the middle element is left out.
     */
    public double getLowerQuartile() {
        if (this.lowerQuartile == null) {
            double[] frequencies = this.weights;
            this.lowerQuartile = Double.valueOf((frequencies == null || isUnitWeights(frequencies)) ? medianOf(ArrayUtils.takeElements(this.values, this.values.length / 2)) : weightedPercentile(this.values, this.weights, 0.25d));
        }
        return this.lowerQuartile.doubleValue();
    }

    public double getUpperQuartile() {
        if (this.upperQuartile == null) {
            double[] frequencies = this.weights;
            // The unweighted path passes the negated half-length, for example (-5)/2 = -2 for five
            // values, since Java integer division truncates toward zero. The weighted path uses
            // the 0.75 percentile instead.
            this.upperQuartile = Double.valueOf((frequencies == null || isUnitWeights(frequencies)) ? medianOf(ArrayUtils.takeElements(this.values, (-this.values.length) / 2)) : weightedPercentile(this.values, this.weights, 0.75d));
        }
        return this.upperQuartile.doubleValue();
    }

    /**
     * Walks the values from the largest down and caches the first one at or below the upper fence,
     * returning from inside the loop.
     */
    public double getUpperWhisker() {
        if (this.upperWhisker == null) {
            Tuple<Double, Double> fences = getFences();
            for (int index = this.values.length - 1; index >= 0; index--) {
                double value = this.values[index];
                if (value <= fences.second.doubleValue()) {
                    this.upperWhisker = Double.valueOf(value);
                    return this.upperWhisker.doubleValue();
                }
            }
        }
        return this.upperWhisker.doubleValue();
    }

    /**
     * Validation order: empty data, empty frequency list (the final else), length mismatch,
     * non-finite data, then non-finite or negative frequencies. Zero weights pass here, but
     * all-zero weights later make weightedPercentile throw CalcException. Sorting works on clones,
     * so the caller's arrays keep their order.
     */
    public DataSummary(double[] data, double[] frequencies) {
        if (data.length == 0) {
            throw new IllegalArgumentException("Data is empty");
        } else if (frequencies == null || frequencies.length != 0) {
            if (frequencies != null && data.length != frequencies.length) {
                throw new IllegalArgumentException("Inconsistent data size");
            }
            for (double value : data) {
                if (!Double.isFinite(value)) {
                    throw new IllegalArgumentException("Data is not a list of numbers");
                }
            }
            if (frequencies != null) {
                for (double frequency : frequencies) {
                    if (!Double.isFinite(frequency)) {
                        throw new IllegalArgumentException("Frequencies is not a list of numbers");
                    } else if (frequency < 0.0d) {
                        throw new IllegalArgumentException("Negative frequency");
                    }
                }
            }
            double[] sortedData = data.clone();
            if (frequencies != null) {
                double[] sortedFrequencies = frequencies.clone();
                // sorts both arrays together by value
                ArrayUtils.sortPairs(sortedData, sortedFrequencies, Comparator.comparing(tuple -> keyOf(tuple)));
                this.values = sortedData;
                this.weights = sortedFrequencies;
            } else {
                Arrays.sort(sortedData);
                this.values = sortedData;
                this.weights = null;
            }
        } else {
            throw new IllegalArgumentException("Frequency list is empty");
        }
    }

    /**
     * Expects sorted input and returns NaN for an empty array. An even length averages the two
     * middle entries: {1,2,3,4} gives (3+2)/2 = 2.5, while {1,2,3} gives data[1] = 2.
     */
    public static double medianOf(double[] data) {
        int length = data.length;
        if (length == 0) {
            return Double.NaN;
        }
        if (length == 1) {
            return data[0];
        }
        int middle = length / 2;
        return length % 2 == 1 ? data[middle] : (data[middle] + data[middle - 1]) / 2.0d;
    }

    /**
     * Normalises the cumulative weights into shares. lowIndex is the last index whose share is at
     * most the fraction (0 if none), and highIndex is the first index whose share exceeds it (the
     * last index if none). Data {10,20} with weights {1,3} at 0.5 gives shares .25 and 1, lowIndex
     * 0, and since .25 < .5 the result is 20. Data {1,2,3,4} with unit weights gives share .5 at
     * index 1, which equals the fraction, so the result is (2+3)/2 = 2.5.
     */
    public static double weightedPercentile(double[] data, double[] frequencies, double fraction) {
        int lowIndex;
        if (data.length == 0 || frequencies.length == 0) {
            throw new IllegalArgumentException("Data is empty");
        }
        int length = data.length;
        double totalWeight = ArrayUtils.sumValues(frequencies);
        // A total weight that F.isZero treats as zero would make every share divide by zero, so it
        // is rejected with CalcException.
        if (!F.isZero(totalWeight)) {
            double[] cumulativeSum = ArrayUtils.cumulativeSum(frequencies);
            double[] shares = new double[length];
            for (int i = 0; i < length; i++) {
                shares[i] = cumulativeSum[i] / totalWeight;
            }
            // last index whose cumulative share does not exceed the fraction
            if (ArrayUtils.minValue(shares) > fraction) {
                lowIndex = 0;
            } else {
                lowIndex = 0;
                for (int i = 0; i < length; i++) {
                    if (shares[i] <= fraction) {
                        lowIndex = i;
                    }
                }
            }
            // first index whose cumulative share exceeds the fraction
            int highIndex = length - 1;
            if (!(ArrayUtils.maxValue(shares) < fraction)) {
                for (int i = 0; i < length; i++) {
                    if (shares[i] > fraction) {
                        highIndex = i;
                        break;
                    }
                }
            }
            // Only a share that lands exactly on the fraction averages the neighbours; otherwise
            // the fraction falls inside highIndex's weight.
            if (shares[lowIndex] < fraction) {
                return data[highIndex];
            }
            return (data[lowIndex] + data[highIndex]) / 2.0d;
        }
        throw new CalcException("Total weight must be non zero");
    }
}
