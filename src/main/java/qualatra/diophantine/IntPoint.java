/*
 * Immutable BigInteger pair whose equality, hash and text depend only on x and y. a and b get the
 * same references, so pair-style code can read either name.
 */
package qualatra.diophantine;

import java.math.BigInteger;
import java.util.Objects;

/**
 * A point with integer coordinates, also used as an integer pair such as a convergent
 * (numerator, denominator) or a residue with its modulus: a is the same value as x, b as y.
 */
public final class IntPoint {
    public final BigInteger x;
    public final BigInteger y;
    public final BigInteger a;
    public final BigInteger b;

    public IntPoint(BigInteger x, BigInteger y) {
        this.x = x;
        this.y = y;
        this.a = x;
        this.b = y;
    }

    /**
     * Convenience for long coordinates, widened with BigInteger.valueOf.
     */
    public IntPoint(long x, long y) {
        this(BigInteger.valueOf(x), BigInteger.valueOf(y));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IntPoint)) {
            return false;
        }
        IntPoint other = (IntPoint) o;
        // Comparing x and y is enough because a and b always hold the same values.
        return x.equals(other.x) && y.equals(other.y);
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
