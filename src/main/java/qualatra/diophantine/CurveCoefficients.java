/*
 * Static BigInteger helpers for the centring described below. The discriminant is computed first
 * and then passed into the constant K rather than recomputed there. firstShift, secondShift,
 * shiftedConstant and evaluate only delegate. isSquare is a separate perfect-square test.
 */
package qualatra.diophantine;

import java.math.BigInteger;

/**
 * Quantities of the conic a x^2 + b xy + c y^2 + d x + e y + f = 0 with discriminant
 * D = b^2 - 4ac. Moving the centre to the origin with X = D x - (2cd - be) and
 * Y = D y - (2ae - bd) leaves a X^2 + b XY + c Y^2 = K, K = -D (a e^2 - b d e + c d^2 + f D).
 */
public final class CurveCoefficients {

    private CurveCoefficients() {
    }

    /**
     * Example: the circle x^2 + y^2 - 1 = 0 (a = 1, b = 0, c = 1) gives D = 0 - 4 = -4.
     */
    public static BigInteger discriminant(BigInteger a, BigInteger b, BigInteger c) {
        return b.multiply(b).subtract(BigInteger.valueOf(4).multiply(a).multiply(c));
    }

    /** 2cd - be: D times the x of the centre. */
    public static BigInteger xShift(BigInteger b, BigInteger c, BigInteger d, BigInteger e) {
        return BigInteger.valueOf(2).multiply(c).multiply(d).subtract(b.multiply(e));
    }

    /** 2ae - bd: D times the y of the centre. */
    public static BigInteger yShift(BigInteger a, BigInteger b, BigInteger d, BigInteger e) {
        return BigInteger.valueOf(2).multiply(a).multiply(e).subtract(b.multiply(d));
    }

    public static BigInteger firstShift(BigInteger b, BigInteger c, BigInteger d, BigInteger e) {
        return xShift(b, c, d, e);
    }

    public static BigInteger secondShift(BigInteger a, BigInteger b, BigInteger d, BigInteger e) {
        return yShift(a, b, d, e);
    }

    /** K = -D (a e^2 - b d e + c d^2 + f D), the value of the centred form. */
    public static BigInteger reducedConstant(BigInteger a, BigInteger b, BigInteger c, BigInteger d, BigInteger e,
                                             BigInteger f, BigInteger discriminant) {
        // For that circle (d = e = 0, f = -1, D = -4), s = 4 and K = 16. This matches X = -4x, Y =
        // -4y turning x^2 + y^2 = 1 into X^2 + Y^2 = 16.
        BigInteger s = a.multiply(e).multiply(e).subtract(b.multiply(d).multiply(e))
                .add(c.multiply(d).multiply(d)).add(f.multiply(discriminant));
        return discriminant.multiply(s).negate();
    }

    /** The same K as reducedConstant, for the centred equation a X^2 + b XY + c Y^2 = K. */
    public static BigInteger shiftedConstant(BigInteger a, BigInteger b, BigInteger c, BigInteger d, BigInteger e,
                                             BigInteger f, BigInteger discriminant) {
        return reducedConstant(a, b, c, d, e, f, discriminant);
    }

    /** The same K as reducedConstant. */
    public static BigInteger evaluate(BigInteger a, BigInteger b, BigInteger c, BigInteger d, BigInteger e,
                                      BigInteger f, BigInteger discriminant) {
        return reducedConstant(a, b, c, d, e, f, discriminant);
    }

    public static boolean isSquare(BigInteger n) {
        // Negative numbers are never squares, and this check runs before BigMath.sqrt sees them.
        if (n.signum() < 0)
            return false;
        BigInteger s = qualatra.math.BigMath.sqrt(n);
        // n counts as a square only when the returned root squares back to exactly n.
        return s.multiply(s).equals(n);
    }
}
