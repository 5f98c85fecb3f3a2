/*
 * Trial division over |n| that collects each prime divisor once, in ascending order.
 */
package qualatra.numbertheory;

import java.util.ArrayList;
import java.util.List;

/**
 * Factorisation of long integers.
 */
public final class CalculusProvider {

    private CalculusProvider() {
    }

    /**
     * The distinct primes dividing |n|, ascending; none for 0 and ±1.
     */
    public static List<Long> primeFactors(long n) {
        List<Long> primes = new ArrayList<>();
        // Math.abs cannot negate -2^63, whose only prime factor is 2.
        if (n == Long.MIN_VALUE) {
            primes.add(2L);
            return primes;
        }
        n = Math.abs(n);
        if (n < 2)
            return primes;
        // Testing p <= n / p avoids overflowing p * p. For 12, dividing out 2 leaves 3, the loop
        // stops at p = 3, and the leftover 3 is added as a prime.
        for (long p = 2; p <= n / p; p += (p == 2 ? 1 : 2)) {
            if (n % p == 0) {
                primes.add(p);
                while (n % p == 0)
                    n /= p;
            }
        }
        if (n > 1)
            primes.add(n);
        return primes;
    }
}
