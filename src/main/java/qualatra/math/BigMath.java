/*
 * Exact integer helpers: an integer square root by Newton's method that also reports the
 * remainder, and a range-checked narrowing to long.
 */
package qualatra.math;

import java.math.BigInteger;

/**
 * Integer helpers for the conic (Diophantine) solvers.
 */
public final class BigMath {

    public static final BigInteger TWO = BigInteger.valueOf(2);

    private BigMath() {
    }

    /**
     * Floor of the square root; a negative argument throws ArithmeticException.
     */
    public static BigInteger sqrt(BigInteger n) {
        return sqrtAndRemainder(n)[0];
    }

    /**
     * {s, n - s*s} with s the floor of the square root of n.
     */
    public static BigInteger[] sqrtAndRemainder(BigInteger n) {
        if (n.signum() < 0)
            throw new ArithmeticException("Square root of a negative number: " + n);
        if (n.signum() == 0)
            return new BigInteger[]{BigInteger.ZERO, BigInteger.ZERO};
        // Starts at a power of two at or above the root, since n < 2^bitLength, and the Newton
        // steps then fall until they stop dropping. For n = 10: x = 4, then 3; the next step gives
        // 3 again, so {3, 1} is returned.
        BigInteger x = BigInteger.ONE.shiftLeft((n.bitLength() + 1) / 2);
        while (true) {
            BigInteger y = x.add(n.divide(x)).shiftRight(1);
            if (y.compareTo(x) >= 0)
                break;
            x = y;
        }
        return new BigInteger[]{x, n.subtract(x.multiply(x))};
    }

    /**
     * The exact long value; one out of range throws ArithmeticException.
     */
    public static long toLong(BigInteger n) {
        // bitLength leaves out the sign, so every value from -2^63 to 2^63 - 1 passes and
        // longValue is then exact.
        if (n.bitLength() > 63)
            throw new ArithmeticException("Out of long range: " + n);
        return n.longValue();
    }
}
