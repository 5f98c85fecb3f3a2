package qualatra.stream;

import java.util.Objects;

import java.util.Collections;
import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Comparator base with static key-based factories and chaining helpers.
 */
public abstract class ComparatorBase<T> implements Comparator<T>{


    /**
     * Compares by this comparator first and uses the int key only to break ties.
     */
    public ComparatorBase<T> thenComparingInt(ToIntFunction<? super T> keyExtractor) {
        return thenComparing(comparingInt(keyExtractor));
    }

    /**
     * Returns a comparator ordering by the extracted int key.
     *
     * @param keyExtractor function extracting the sort key
     * @return comparator by key
     */
    public static <T> ComparatorBase<T> comparingInt(ToIntFunction<? super T> keyExtractor) {
        Objects.requireNonNull(keyExtractor);
        return new ComparatorBase<T>() {
            public int compare(T c1, T c2) {
                // Integer.compare is used instead of subtracting the keys, which could overflow and
                // flip the sign.
                return Integer.compare(keyExtractor.applyAsInt(c1), keyExtractor.applyAsInt(c2));
            }
        };
    }

    /**
     * Returns a comparator ordering by the extracted comparable key.
     *
     * @param keyExtractor function extracting the sort key
     * @return comparator by key
     */
    public static <T, U extends Comparable<? super U>> Comparator<T> comparing(
        Function<? super T, ? extends U> keyExtractor) {
        Objects.requireNonNull(keyExtractor);
        return new Comparator<T>() {
            public int compare(T c1, T c2) {
                // A null key throws from compareTo; no null ordering is applied.
                return keyExtractor.apply(c1).compareTo(keyExtractor.apply(c2));
            }
        };
    }

    /**
     * Returns a comparator ordering by the extracted double key.
     *
     * @param keyExtractor function extracting the sort key
     * @return comparator by key
     */
    public static <T> Comparator<T> comparingDouble(ToDoubleFunction<? super T> keyExtractor) {
        Objects.requireNonNull(keyExtractor);
        return new Comparator<T>() {
            public int compare(T c1, T c2) {
                // Double.compare gives a total order: NaN sorts above every number, and -0.0 sorts
                // below 0.0.
                return Double.compare(keyExtractor.applyAsDouble(c1), keyExtractor.applyAsDouble(c2));
            }
        };
    }

    /**
     * Returns a comparator ordering by the extracted long key.
     *
     * @param keyExtractor function extracting the sort key
     * @return comparator by key
     */
    public static <T> Comparator<T> comparingLong(ToLongFunction<? super T> keyExtractor) {
        return new Comparator<T>() {
            public int compare(T c1, T c2) {
                // Longs.compare returns only -1, 0 or 1, so extreme keys cannot overflow the
                // result.
                return Longs.compare(keyExtractor.applyAsLong(c1), keyExtractor.applyAsLong(c2));
            }
        };
    }

    /**
     * Natural order.
     *
     * @return comparator result
     */
    public static <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        // A single shared instance serves every T; the raw cast is unchecked and depends on T
        // being Comparable.
        return (Comparator<T>) (Comparator) NaturalOrder.INSTANCE;
    }

    /**
     * Reverse order.
     *
     * @return comparator result
     */
    public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
        return Collections.reverseOrder();
    }

    /**
     * Returns a comparator that uses {@code other} when this one finds two values equal.
     *
     * @return chained comparator
     */
    public ComparatorBase<T> thenComparing(Comparator<? super T> other) {
        Objects.requireNonNull(other);
        return new ComparatorBase<T>() {
            /**
             * Compares two objects for ordering.
             *
             * @param c1 first comparison value
             * @param c2 second comparison value
             * @return ordering result
             */
            public int compare(T c1, T c2) {
                int res = ComparatorBase.this.compare(c1, c2);
                // other is consulted only when this comparator returns 0, so the first comparator
                // decides every unequal pair.
                return (res != 0) ? res : other.compare(c1, c2);
            }
        };
    }

    /**
     * Reversed.
     *
     * @return comparator result
     */
    public Comparator<T> reversed() {
        // The result is a plain Comparator, so the ComparatorBase chaining helpers are not
        // available on it.
        return Collections.reverseOrder(this);
    }

    public enum NaturalOrder implements Comparator<Comparable<Object>> {
        INSTANCE;

        /**
         * Compares.
         *
         * @param c1 first comparison value
         * @param c2 second comparison value
         * @return ordering result
         */
        public int compare(Comparable<Object> c1, Comparable<Object> c2) {
            return c1.compareTo(c2);
        }

        /**
         * Reversed.
         *
         * @return comparator result
         */
        public Comparator<Comparable<Object>> reversed() {
            // Gives natural order reversed, matching reverseOrder above.
            return ComparatorBase.reverseOrder();
        }
    }
}
