/*
 * Each overridden operation runs the BigDecimal arithmetic and rewraps the result through of,
 * which returns a Decimal unchanged or rebuilds one from unscaled value and scale, so the scale
 * survives. Methods not overridden here, such as divide, still return plain BigDecimal.
 */
package qualatra.numeric;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * An exact decimal number for unit conversions: a BigDecimal whose arithmetic keeps the Decimal
 * type, so results can be stored back in Decimal fields. Division with rounding is in
 * DecimalMath.
 */
public class Decimal extends BigDecimal {

    public static final Decimal ZERO = new Decimal(BigInteger.ZERO, 0);
    public static final Decimal ONE = new Decimal(BigInteger.ONE, 0);

    public Decimal(String value) {
        super(value);
    }

    public Decimal(BigInteger unscaledValue, int scale) {
        super(unscaledValue, scale);
    }

    public static Decimal of(BigDecimal value) {
        if (value instanceof Decimal)
            return (Decimal) value;
        return new Decimal(value.unscaledValue(), value.scale());
    }

    public static Decimal valueOf(long value) {
        return new Decimal(BigInteger.valueOf(value), 0);
    }

    /**
     * Going through Double.toString gives the double's shortest decimal text, so 0.1 becomes 0.1
     * and not its full binary expansion.
     */
    public static Decimal valueOf(double value) {
        return new Decimal(Double.toString(value));
    }

    @Override
    public Decimal add(BigDecimal augend) {
        return of(super.add(augend));
    }

    @Override
    public Decimal subtract(BigDecimal subtrahend) {
        return of(super.subtract(subtrahend));
    }

    @Override
    public Decimal multiply(BigDecimal multiplicand) {
        return of(super.multiply(multiplicand));
    }

    @Override
    public Decimal negate() {
        return of(super.negate());
    }

    public Decimal mul(BigDecimal multiplicand) {
        return multiply(multiplicand);
    }

    public Decimal scaleBy(BigDecimal factor) {
        return multiply(factor);
    }

    public int getScale() {
        return scale();
    }

    /**
     * Builds a plain BigDecimal with the same unscaled value and scale, dropping the subclass.
     */
    public BigDecimal toBigDecimal() {
        return new BigDecimal(unscaledValue(), scale());
    }
}
