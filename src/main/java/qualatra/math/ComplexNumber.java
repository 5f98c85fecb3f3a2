/*
 * Value type for complex arithmetic in doubles. Every operation returns a new instance, so
 * constants such as ZERO are never changed through use. Division follows Smith's scheme to keep
 * intermediate products in range, and equality compares the parts through Double.compare.
 */
package qualatra.math;

/**
 * An immutable complex number of two doubles, used by the series accelerators.
 */
public final class ComplexNumber {

    public static final ComplexNumber ZERO = new ComplexNumber(0.0, 0.0);
    /**
     * Both parts are NaN. isNaN is true for this constant and for any number with at least one NaN
     * part.
     */
    public static final ComplexNumber NaN = new ComplexNumber(Double.NaN, Double.NaN);

    private final double real;
    private final double imaginary;

    public ComplexNumber(double real) {
        this(real, 0.0);
    }

    public ComplexNumber(double real, double imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }

    public double getReal() {
        return real;
    }

    public double getImaginary() {
        return imaginary;
    }

    public boolean isNaN() {
        return Double.isNaN(real) || Double.isNaN(imaginary);
    }

    /** The modulus, without overflow for large parts. */
    public double abs() {
        // Math.hypot does not square the parts directly, so parts near 1e200 still give a finite
        // modulus.
        return Math.hypot(real, imaginary);
    }

    public ComplexNumber add(ComplexNumber other) {
        return new ComplexNumber(real + other.real, imaginary + other.imaginary);
    }

    public ComplexNumber subtract(ComplexNumber other) {
        return new ComplexNumber(real - other.real, imaginary - other.imaginary);
    }

    public ComplexNumber plus(double value) {
        return new ComplexNumber(real + value, imaginary);
    }

    public ComplexNumber minus(double value) {
        return new ComplexNumber(real - value, imaginary);
    }

    public ComplexNumber multiply(ComplexNumber other) {
        return new ComplexNumber(real * other.real - imaginary * other.imaginary,
                real * other.imaginary + imaginary * other.real);
    }

    public ComplexNumber scale(double factor) {
        return new ComplexNumber(real * factor, imaginary * factor);
    }

    public ComplexNumber negate() {
        return new ComplexNumber(-real, -imaginary);
    }

    /**
     * Smith's method, which avoids needless overflow. Division by zero gives infinite or NaN
     * parts, as double division does.
     */
    public ComplexNumber divide(ComplexNumber d) {
        // Divides through by the larger part of the divisor, so r stays within [-1, 1]. Example:
        // (1+2i)/(3+4i) takes the lower branch with r = 0.75 and den = 6.25, giving 0.44 + 0.08i.
        if (Math.abs(d.real) >= Math.abs(d.imaginary)) {
            double r = d.imaginary / d.real;
            double den = d.real + d.imaginary * r;
            // A real divisor skips r. For d = 0, r would be 0/0 = NaN, while plain division gives
            // infinite parts, or NaN only where the numerator part is zero.
            if (d.imaginary == 0.0)
                return new ComplexNumber(real / d.real, imaginary / d.real);
            return new ComplexNumber((real + imaginary * r) / den, (imaginary - real * r) / den);
        }
        double r = d.real / d.imaginary;
        double den = d.real * r + d.imaginary;
        return new ComplexNumber((real * r + imaginary) / den, (imaginary * r - real) / den);
    }

    public ComplexNumber reciprocal() {
        return new ComplexNumber(1.0).divide(this);
    }

    @Override
    public boolean equals(Object o) {
        // Double.compare makes NaN equal to NaN but 0.0 unequal to -0.0, which matches hashCode
        // built from Double.hashCode.
        return o instanceof ComplexNumber && Double.compare(real, ((ComplexNumber) o).real) == 0
                && Double.compare(imaginary, ((ComplexNumber) o).imaginary) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(real) + Double.hashCode(imaginary);
    }

    @Override
    public String toString() {
        return "(" + real + ", " + imaginary + ")";
    }
}
