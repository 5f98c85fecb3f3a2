/*
 * Exposes null-safe comparison of raw Comparable values as one static call.
 */
package qualatra.compare;

public final class ComparisonFacade extends FullComparison {

    public static int compareValues(Comparable left, Comparable right) {
        return NullSafeComparison.compareNullable(left, right);
    }
}
