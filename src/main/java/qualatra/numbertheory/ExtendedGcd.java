/*
 * Runs Euclid's division steps while carrying the coefficients that express each remainder as a
 * combination of a and b.
 */
package qualatra.numbertheory;

import qualatra.diophantine.IntPoint;

import java.math.BigInteger;

/**
 * The extended Euclidean algorithm.
 */
public final class ExtendedGcd {

    private ExtendedGcd() {
    }

    /**
     * (u, v) with u a + v b = gcd(a, b), the gcd taken non-negative.
     */
    public static IntPoint solve(BigInteger a, BigInteger b) {
        BigInteger oldR = a, r = b;
        BigInteger oldU = BigInteger.ONE, u = BigInteger.ZERO;
        BigInteger oldV = BigInteger.ZERO, v = BigInteger.ONE;
        // Invariant: oldU·a + oldV·b = oldR and u·a + v·b = r, so when r reaches 0, oldR is the
        // gcd. Example: 240, 46 ends with (-9, 47).
        while (r.signum() != 0) {
            BigInteger q = oldR.divide(r);
            BigInteger t = oldR.subtract(q.multiply(r));
            oldR = r;
            r = t;
            t = oldU.subtract(q.multiply(u));
            oldU = u;
            u = t;
            t = oldV.subtract(q.multiply(v));
            oldV = v;
            v = t;
        }
        // Negative inputs can leave a negative oldR, so both coefficients flip sign; with b = 0
        // the result is (±1, 0).
        if (oldR.signum() < 0)
            return new IntPoint(oldU.negate(), oldV.negate());
        return new IntPoint(oldU, oldV);
    }
}
