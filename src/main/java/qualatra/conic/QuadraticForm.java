/*
 * Holds the coefficients, the constant with its absolute value, and the discriminant of a binary
 * quadratic equation. reduce divides out the common factor of the coefficients, or returns the
 * INVALID sentinel when no integer solution can exist.
 */
package qualatra.conic;

import qualatra.diophantine.CurveCoefficients;
import qualatra.math.BigMath;

import java.math.BigInteger;
import java.util.Locale;

/**
 * An immutable quadratic form
 * <pre>coefX2 x^2 + coefXY xy + coefY2 y^2 = constant, with discriminant D</pre>
 */
public class QuadraticForm {

    /**
     * INVALID is the sentinel returned by reduce, and callers compare it by identity. Reducing it
     * returns INVALID again, since gcd 2 does not divide constant 1.
     */
    public static final QuadraticForm INVALID = new QuadraticForm(
            BigMath.TWO,
            BigMath.TWO,
            BigMath.TWO,
            BigInteger.ONE
    );
    public final BigInteger coefX2, coefXY, coefY2;
    public final BigInteger constant, absConstant;
    public final BigInteger discriminant;

    public QuadraticForm(BigInteger coefX2,
                         BigInteger coefXY,
                         BigInteger coefY2,
                         BigInteger constant) {
        this.coefX2 = coefX2;
        this.coefXY = coefXY;
        this.coefY2 = coefY2;
        this.constant = constant;
        this.absConstant = constant.abs();
        discriminant = CurveCoefficients.discriminant(coefX2, coefXY, coefY2);
    }

    public QuadraticForm reduce() {
        BigInteger gcd = coefX2.gcd(coefXY).gcd(coefY2);
        if (gcd.equals(BigInteger.ONE)) {
            return this;
        }
        // Every value of the form is a multiple of gcd, so a constant that gcd does not divide has
        // no solution. All-zero coefficients give gcd 0, and remainder then throws
        // ArithmeticException.
        BigInteger subtrahend = constant.remainder(gcd);
        if (subtrahend.signum() == 0) {
            return new QuadraticForm(
                    coefX2.divide(gcd),
                    coefXY.divide(gcd),
                    coefY2.divide(gcd),
                    constant.divide(gcd));
        }
        return INVALID;
    }

    @Override
    public String toString() {
        // The constant is printed negated.
        return String.format(Locale.US,
                "%d x^2 + %d xy + %d y^2 = %d, with D = %d",
                coefX2, coefXY, coefY2, constant.negate(),
                discriminant);
    }
}
