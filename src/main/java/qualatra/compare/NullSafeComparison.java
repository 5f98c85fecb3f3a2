/*
 * Orders two Comparable values so that null sorts before any non-null value. Two nulls or one
 * shared reference compare equal; otherwise compareTo decides.
 */
package qualatra.compare;

public class NullSafeComparison {

    public static <T extends Comparable<? super T>> int compareNullable(T left, T right) {

        // given same references
        if (left == right) {
            return 0;
        }

        // null first
        if (left == null) {
            return -1;
        }
        if (right == null) {
            return 1;
        }

        return left.compareTo(right);
    }
}
