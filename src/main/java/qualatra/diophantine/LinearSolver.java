/*
 * Static solver that returns a lazy, possibly endless iterator of IntPoint solutions.
 */
package qualatra.diophantine;

import qualatra.iterators.IntegerSpiralIterator;
import qualatra.iterators.LatticePathIterator;
import qualatra.iterators.MappingIterator;
import qualatra.numbertheory.ExtendedGcd;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Iterator;

/**
 * Integer solutions of a x + b y + c = 0.
 */
public final class LinearSolver {

    private LinearSolver() {
    }

    /**
     * With g = gcd(a, b) dividing c the solutions are (x0 + (b/g) t, y0 - (a/g) t), listed for
     * t = 0, 1, -1, 2, ... without end; with a = b = c = 0 every lattice point; otherwise none.
     */
    public static Iterator<IntPoint> solve(BigInteger a, BigInteger b, BigInteger c) {
        // Checked first because gcd(0, 0) is 0, and c.mod would throw for a zero modulus.
        if (a.signum() == 0 && b.signum() == 0)
            return c.signum() == 0 ? new LatticePathIterator() : Collections.emptyIterator();
        BigInteger g = a.gcd(b);
        // g is positive here, so mod is defined. Example: 2x + 4y + 3 = 0 has g = 2 and 3 mod 2 =
        // 1, so there are no solutions.
        if (c.mod(g).signum() != 0)
            return Collections.emptyIterator();
        IntPoint uv = ExtendedGcd.solve(a, b);
        // If a u + b v = g for uv, then x0 = -u c/g and y0 = -v c/g satisfy a x0 + b y0 = -c.
        // Example: 2x + 4y + 6 = 0 gives g = 2, k = -3, dx = 2, dy = -1.
        BigInteger k = c.divide(g).negate();
        BigInteger x0 = uv.a.multiply(k);
        BigInteger y0 = uv.b.multiply(k);
        BigInteger dx = b.divide(g);
        BigInteger dy = a.divide(g).negate();
        return new MappingIterator<>(new IntegerSpiralIterator(),
                t -> new IntPoint(x0.add(dx.multiply(t)), y0.add(dy.multiply(t))));
    }
}
