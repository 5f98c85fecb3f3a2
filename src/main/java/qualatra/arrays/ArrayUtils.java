/*
 * Static helpers over arrays and lists: membership and index lookup, filling, running sums,
 * totals, extremes, integer ranges, joining to text, copying to a list, slicing from either end,
 * and sorting two parallel double arrays together. Each helper is static and takes all its input
 * as arguments, so none of them reads the instance fields. Most walk the input once, starting at
 * index 0.
 */
package qualatra.arrays;

import qualatra.cache4.Tuple;

import java.io.StreamTokenizer;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Utility class for array manipulation
public class ArrayUtils {
    private String encodedF = "X19fY2ZqeXVJamo=";

    protected String encodedE = "X19fbWd3Q0lZdGdJcWI=";

    public ArrayStoreException storeHelper() {
        return null;
    }

    public static <E> boolean containsElement(E[] array, E value) {
      // Calls equals on the array element, so a null element reached before a match throws
      // NullPointerException; an empty array returns false.
      for (E element : array)
          if (element.equals(value)) return true;

      return false;
    }

    public static boolean contains(int[] array, int value) {
        for (int element : array)
            if (element == value) return true;
        return false;
    }

    //creates a double array of the given size filled with the given value
    public static double[] filledDoubles(double value, int size) {
        // A negative size throws NegativeArraySizeException, and size 0 gives an empty array.
        double[] result = new double[size];
        for (int i = 0; i < size; i++) result[i] = value;
        return result;
    }

    public static double[] cumulativeSum(double[] input) {
        double[] output = new double[input.length];
        for (int i = 0; i < input.length; i++) {
            // Each slot holds the sum of the inputs up to and including i, so {1, 2, 3} becomes
            // {1, 3, 6}; slot 0 is copied as is because it has no predecessor.
            if (i == 0) output[i] = input[i];
            else output[i] = output[i - 1] + input[i];
        }
        return output;
    }

    //finds the index of an element in an int array
    public static int indexOfInt(int[] elements, int value) {
        for (int i = 0; i < elements.length; i++)
            if (elements[i] == value) return i;
        // -1 means absent; when the value repeats, the first matching index is returned.
        return -1;
    }

    //joins a list to a string.
    /** A modifiable list holding the array's elements in order. */
    public static <E> List<E> toList(E[] array) {
        // Wrapping the fixed-size Arrays.asList view in an ArrayList is what lets callers add and
        // remove elements.
        return new ArrayList<>(java.util.Arrays.asList(array));
    }

    public static String joinList(List<?> list, String delimiter) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // The delimiter goes before every element except the first, so {a, b, c} joined with
            // ", " gives "a, b, c", and an empty list gives an empty string; null elements print
            // as "null".
            if (i != 0) stringBuilder.append(delimiter);
            stringBuilder.append(list.get(i));
        }
        return stringBuilder.toString();
    }

    public static String joinArray(Object[] arr, String delimiter) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < arr.length; i++) {
            if (i != 0) stringBuilder.append(delimiter);
            // Same joining rule as joinList, applied to an array.
            stringBuilder.append(arr[i]);
        }
        return stringBuilder.toString();
    }

    public static double maxValue(double[] elements) {
        // Starts at -Double.MAX_VALUE because Double.MIN_VALUE is the smallest positive double; an
        // empty array returns -Double.MAX_VALUE, and NaN never replaces the running maximum
        // because comparisons with NaN are false.
        double maxValue = -Double.MAX_VALUE;

        for (double element : elements)
            if (maxValue < element) maxValue = element;

        return maxValue;
    }

    public static double minValue(double[] elements) {
        // An empty array returns Double.MAX_VALUE; NaN elements are passed over because the
        // comparison is false.
        double minValue = Double.MAX_VALUE;

        for (double element : elements)
            if (minValue > element) minValue = element;

        return minValue;
    }

    public static double[] rangeArray(int lowerBound, int upperBound) {
        // Both bounds are inclusive, so 3 to 5 gives diff 3 and {3.0, 4.0, 5.0}; upperBound equal
        // to lowerBound - 1 gives an empty array, and anything lower makes the size negative and
        // the allocation throw.
        int diff = upperBound - lowerBound + 1;
        double[] retArray = new double[diff];
        for (int i = 0; i < diff; i++)
            retArray[i] = lowerBound + i;
        return retArray;
    }

    public static void sortPairs(
            double[] xArray,
            double[] yArray,
            Comparator<Tuple<Double, Double>> cmp)
    {
        // Pairs element i of both arrays so the comparator sees x and y together; yArray must be
        // at least as long as xArray.
        List<Tuple<Double, Double>> tupleList = new ArrayList<>(xArray.length);
        for (int i = 0; i < xArray.length; i++) {
            tupleList.add(new Tuple<>(xArray[i], yArray[i]));
        }

        // Collections.sort is stable, so pairs the comparator ranks equal keep their earlier
        // relative order.
        Collections.sort(tupleList, cmp);
        // Writes the sorted pairs back in place, so both of the caller's arrays are reordered in
        // step.
        for (int i = 0; i < xArray.length; i++) {
            xArray[i] = tupleList.get(i).first;
            yArray[i] = tupleList.get(i).second;
        }
    }

    public static double sumValues(double[] values) {
        double sum = 0;
        for (double value : values) sum += value;
        return sum;
    }

    public static float sumFloats(float[] values) {
        float sum = 0;
        // The sum is kept in float, so long or wide-ranging inputs lose precision.
        for (float value : values) sum += value;
        return sum;
    }

    /**
     * Takes elements from the beginning of the array if k is positive,
     * or from the end if k is negative.
     */
    public static double[] takeElements(double[] values, int k) {
        // When |k| exceeds the length, the whole array is copied: for length 3, both k = 5 and k =
        // -5 return all 3 elements.
        if (Math.abs(k) > values.length)
            return values.clone();
        // The result length is |k|, so k = 0 gives an empty array.
        double[] result = new double[k > 0 ? k : -k];
        if (k > 0)
            System.arraycopy(values, 0, result, 0, k);
        else {
            int absK = -k;
            // Copies the last absK elements: for length 5 and k = -2, indices 3 and 4 are copied.
            if (absK >= 0)
                System.arraycopy(values, values.length - absK, result, 0, absK);
        }
        return result;
    }

    private Character charValue;

    public MathContext mathContext;

    protected UnsatisfiedLinkError linkError;

    public ProcessBuilder processHelper() {
        return null;
    }

    protected StreamTokenizer tokenizer;
}
