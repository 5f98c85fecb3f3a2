/*
 * Finds the residues x in [0, n) with a*x^2 + b*x + c ≡ 0 (mod n). findRoots rejects n below 1,
 * answers modulus 1 directly, sends a zero a to the linear case and makes a positive. Every
 * remaining case reaches bruteForceRoots.
 */
package qualatra.conic;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModularRoots2 {
    /**
     * Tests x = 0, 1, ..., n-1 in order, so results are ascending and the cost grows linearly with
     * n; for a=1, b=0, c=-1, n=8 it returns 1, 3, 5, 7.
     */
    public static List<BigInteger> bruteForceRoots(BigInteger a, BigInteger b, BigInteger c, BigInteger n) {
        final List<BigInteger> results = new ArrayList<>();
        for (BigInteger x = BigInteger.ZERO; x.compareTo(n) < 0; x = x.add(BigInteger.ONE)) {
            if (a.multiply(x).multiply(x).add(b.multiply(x)).add(c).mod(n).signum() == 0) {
                results.add(x);
            }
        }
        return results;
    }
    public static List<BigInteger> findRoots(BigInteger a, BigInteger b, BigInteger c, BigInteger n) {
        if (n.signum() <= 0) {
            throw new IllegalArgumentException("n too small");
        }
        // The singleton list is immutable, unlike the ArrayList returned on the other paths.
        if (n.equals(BigInteger.ONE)) {
            // modulo 1 every residue is 0
            return Collections.singletonList(BigInteger.ZERO);
        }
        if (a.signum() == 0) {
            return findLinearRoots(b, c, n);
        }
        // Negating all three coefficients multiplies the value by -1, which leaves the same
        // residues as roots.
        if (a.signum() < 0) {
            a = a.negate();
            b = b.negate();
            c = c.negate();
        }
        if (b.signum() == 0) {
            return findRootsNoLinear(a, c, n);
        } else {
            return bruteForceRoots(a, b, c, n);
        }
    }

    public static List<BigInteger> findLinearRoots(BigInteger b, BigInteger c, BigInteger n) {
        if (b.signum() == 0) {
            if (c.signum() == 0) {
                final List<BigInteger> result = new ArrayList<>();
                for (BigInteger i = BigInteger.ZERO; i.compareTo(n) < 0; i = i.add(BigInteger.ONE)) {
                    result.add(i);
                }
                return result;
            } else {
                return Collections.emptyList();
            }
        } else {
            // equations are: b*x + c == 0 (mod n)
            return bruteForceRoots(BigInteger.ZERO, b, c, n);
        }
    }

    public static List<BigInteger> findRootsNoLinear(BigInteger a, BigInteger c, BigInteger n) {
        return bruteForceRoots(a, BigInteger.ZERO, c, n);
    }

}
