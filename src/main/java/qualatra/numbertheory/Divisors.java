/*
 * Both methods trial-divide only up to the square root of |n|, testing d <= m / d so that d·d is
 * never computed for the bound.
 */
package qualatra.numbertheory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Divisors of long integers.
 */
public final class Divisors {

    private Divisors() {
    }

    private static List<Long> positive(long n) {
        long m = Math.abs(n);
        List<Long> small = new ArrayList<>();
        List<Long> large = new ArrayList<>();
        // Each divisor d found pairs with m / d; small grows upward and large downward, hence the
        // reverse. For 12, small 1, 2, 3 and large 12, 6, 4 merge to 1, 2, 3, 4, 6, 12; for 36, 6
        // is added once.
        for (long d = 1; d <= m / d; d++) {
            if (m % d == 0) {
                small.add(d);
                if (d != m / d)
                    large.add(m / d);
            }
        }
        Collections.reverse(large);
        small.addAll(large);
        return small;
    }

    /**
     * Every divisor of n, positive and negative: 1, -1, 2, -2, ... in order of size. None for 0.
     */
    public static List<Long> of(long n) {
        List<Long> all = new ArrayList<>();
        for (long d : positive(n)) {
            all.add(d);
            all.add(-d);
        }
        return all;
    }

    /**
     * The positive divisors of n that are perfect squares, ascending, so that n / d stays an
     * integer and d has an integer root: 1, 4, 9, ... For 0 none.
     */
    public static List<Long> divisors(long n) {
        List<Long> squares = new ArrayList<>();
        long m = Math.abs(n);
        for (long s = 1; s <= m / s; s++) {
            // For 72 the loop keeps 1, 4, 9 and 36 and ends before s = 9.
            if (m % (s * s) == 0)
                squares.add(s * s);
        }
        return squares;
    }
}
