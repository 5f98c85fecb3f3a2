/*
 * Folds the congruences in one at a time, keeping x correct for every modulus seen so far and
 * modulus equal to their product.
 */
package qualatra.numbertheory;

import qualatra.diophantine.IntPoint;

import java.math.BigInteger;
import java.util.List;

/**
 * The Chinese remainder theorem.
 */
public final class Combinators {

    private Combinators() {
    }

    /**
     * The x in [0, m1 m2 ...) with x = r (mod m) for every pair (r, m) of the list; the moduli
     * must be pairwise coprime. An empty list gives 0.
     */
    public static BigInteger combine(List<IntPoint> congruences) {
        BigInteger x = BigInteger.ZERO;
        BigInteger modulus = BigInteger.ONE;
        for (IntPoint congruence : congruences) {
            BigInteger r = congruence.a;
            // The absolute value is used, so a negative m states the same congruence.
            BigInteger m = congruence.b.abs();
            // x + modulus * s = r (mod m)
            BigInteger s = r.subtract(x).multiply(modulus.modInverse(m)).mod(m);
            x = x.add(modulus.multiply(s));
            modulus = modulus.multiply(m);
        }
        return x.mod(modulus);
    }
}
