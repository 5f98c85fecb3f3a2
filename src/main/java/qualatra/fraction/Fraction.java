/*
 * The constructor puts every value into one normal form. Because of that, equals and hashCode can
 * compare the fields directly, and compareTo can cross-multiply without sign checks. negate builds
 * its result through the same constructor.
 */
package qualatra.fraction;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

/**
 * An exact rational number, kept in lowest terms with a positive denominator.
 */
public class Fraction extends Number implements Comparable<Fraction> {

    private final BigInteger numerator;
    private final BigInteger denominator;

    public Fraction(BigInteger value) {
        this(value, BigInteger.ONE);
    }

    /**
     * A zero denominator throws ArithmeticException.
     */
    public Fraction(BigInteger numerator, BigInteger denominator) {
        if (denominator.signum() == 0)
            throw new ArithmeticException("Division by zero");
        // Moving the sign to the numerator keeps the denominator positive. For example, 4/-6
        // becomes -4/6, and the gcd of 2 then gives -2/3.
        if (denominator.signum() < 0) {
            numerator = numerator.negate();
            denominator = denominator.negate();
        }
        BigInteger gcd = numerator.gcd(denominator);
        // The gcd is never zero here, since the denominator is nonzero. A zero numerator gives a
        // gcd equal to the denominator, so 0/5 becomes 0/1.
        if (gcd.signum() != 0 && !gcd.equals(BigInteger.ONE)) {
            numerator = numerator.divide(gcd);
            denominator = denominator.divide(gcd);
        }
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public BigInteger getNumerator() {
        return numerator;
    }

    public BigInteger getDenominator() {
        return denominator;
    }

    public Fraction negate() {
        return new Fraction(numerator.negate(), denominator);
    }

    @Override
    public int compareTo(Fraction other) {
        // Cross-multiplying keeps the order only because both denominators are positive. For 1/3
        // against 1/2, it compares 2 with 3.
        return numerator.multiply(other.denominator).compareTo(other.numerator.multiply(denominator));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Fraction && numerator.equals(((Fraction) o).numerator) && denominator.equals(((Fraction) o).denominator);
    }

    @Override
    public int hashCode() {
        return 31 * numerator.hashCode() + denominator.hashCode();
    }

    @Override
    public double doubleValue() {
        // Divides to 16 significant digits (DECIMAL64) before converting to double.
        return new BigDecimal(numerator).divide(new BigDecimal(denominator), MathContext.DECIMAL64).doubleValue();
    }

    @Override
    public float floatValue() {
        return (float) doubleValue();
    }

    @Override
    public int intValue() {
        // BigInteger division truncates toward zero, so -7/2 gives -3.
        return numerator.divide(denominator).intValue();
    }

    @Override
    public long longValue() {
        return numerator.divide(denominator).longValue();
    }

    @Override
    public String toString() {
        return denominator.equals(BigInteger.ONE) ? numerator.toString() : numerator + "/" + denominator;
    }
}
