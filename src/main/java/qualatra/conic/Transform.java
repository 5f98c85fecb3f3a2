/*
 * Builds an integer 2x2 change of variables for a quadratic form, applies it to the form, and maps
 * found points back. ofForm picks a first column from residue conditions on each prime factor of
 * the constant and completes it with a column from ExtendedGcd. transformForm substitutes the
 * matrix into the form, and applyTo multiplies points of the new form by the same matrix.
 */
package qualatra.conic;

import qualatra.diophantine.IntPoint;
import qualatra.math.BigMath;
import qualatra.numbertheory.CalculusProvider;
import qualatra.numbertheory.Combinators;
import qualatra.numbertheory.ExtendedGcd;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Integer 2x2 matrix M = [[topLeft, topRight], [bottomLeft, bottomRight]]
 */
public class Transform {
    public final BigInteger topLeft, topRight, bottomLeft, bottomRight;

    /**
     * @return a column vector
     */
    public static IntPoint chooseVector(QuadraticForm form) {
        List<Long> factors = CalculusProvider.primeFactors(BigMath.toLong(form.absConstant));
        // residue conditions per prime factor, combined below
        List<IntPoint> xs = new ArrayList<>(), ys = new ArrayList<>();

        for (Long factor : factors) {
            BigInteger p = BigInteger.valueOf(factor);
            IntPoint next;
            // Each residue choice keeps the form's value nonzero mod p. When p does not divide
            // coefX2, (1, 0) gives coefX2. Otherwise (0, 1) gives coefY2, and when p divides both,
            // (1, 1) gives a sum congruent to coefXY.
            if (form.coefX2.mod(p).signum() == 0) {
                if (form.coefY2.mod(p).signum() == 0) {
                    // both are divisible
                    if (form.coefXY.mod(p).signum() == 0) {
                        // If p divides all three coefficients, every value of the form is 0 mod p
                        // and no residue choice helps.
                        throw new UnsupportedOperationException();
                    }
                    xs.add(new IntPoint(BigInteger.ONE, p));
                    next = new IntPoint(BigInteger.ONE, p);
                } else {
                    xs.add(new IntPoint(BigInteger.ZERO, p));
                    next = new IntPoint(BigInteger.ONE, p);
                }
            } else {
                xs.add(new IntPoint(BigInteger.ONE, p));
                next = new IntPoint(BigInteger.ZERO, p);
            }
            ys.add(next);
        }

        BigInteger x = Combinators.combine(xs),
                y = Combinators.combine(ys);
        // Dividing by the gcd makes the coordinates coprime, so Bézout coefficients for them can
        // give determinant 1 in unimodularColumn.
        BigInteger gcd = x.gcd(y);
        return new IntPoint(x.divide(gcd), y.divide(gcd));
    }

    /**
     * @return a column vector
     */
    public static IntPoint unimodularColumn(BigInteger c, BigInteger d) {
        IntPoint uv = ExtendedGcd.solve(c, d);
        // The matrix with columns (c, d) and this column has determinant c·uv.a + d·uv.b.
        return new IntPoint(uv.b.negate(), uv.a);
    }

    public static Transform ofForm(QuadraticForm form) {
        IntPoint v = chooseVector(form),
                m = unimodularColumn(v.a, v.b);
        return new Transform(
                v.a, m.a,
                v.b, m.b);
    }

    public Transform(BigInteger topLeft, BigInteger topRight, BigInteger bottomLeft, BigInteger bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    /**
     * form *= M, where M = [[topLeft, topRight], [bottomLeft, bottomRight]]
     */
    public QuadraticForm transformForm(QuadraticForm form) {
        // A is the form's value at the first column and C its value at the second, while B
        // collects the cross terms. The constant carries over unchanged.
        BigInteger
                A = form.coefX2.multiply(topLeft).multiply(topLeft)
                .add(form.coefXY.multiply(topLeft).multiply(bottomLeft))
                .add(form.coefY2.multiply(bottomLeft).multiply(bottomLeft)),
                B = BigMath.TWO
                        .multiply(form.coefX2).multiply(topLeft).multiply(topRight)
                        .add(form.coefXY.multiply(topLeft).multiply(bottomRight))
                        .add(form.coefXY.multiply(topRight).multiply(bottomLeft))
                        .add(BigMath.TWO.multiply(form.coefY2).multiply(bottomLeft).multiply(bottomRight)),
                C = form.coefX2.multiply(topRight).multiply(topRight)
                        .add(form.coefXY.multiply(topRight).multiply(bottomRight))
                        .add(form.coefY2.multiply(bottomRight).multiply(bottomRight));
        return new QuadraticForm(A, B, C, form.constant);
    }

    /**
     * @param v column vectors
     * @return M * v for each vector
     */
    public List<IntPoint> applyTo(List<IntPoint> v) {
        List<IntPoint> result = new ArrayList<>(v.size());
        for (IntPoint point : v) {
            // A point (X, Y) of the transformed form maps to M·(X, Y), which gives the original
            // form the same value.
            BigInteger a = topLeft.multiply(point.a).add(topRight.multiply(point.b)),
                    b = bottomLeft.multiply(point.a).add(bottomRight.multiply(point.b));
            result.add(new IntPoint(a, b));
        }
        return result;
    }
}
