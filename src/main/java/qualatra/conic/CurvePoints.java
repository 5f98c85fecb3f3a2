/*
 * Enumerates integer points of a*x^2 + b*x*y + c*y^2 + d*x + e*y + F = 0, taking one path when a
 * is zero and another otherwise. Each path gets the discriminant D, the shifts x0 and y0 and a
 * reduced constant K from CurveCoefficients. A zero K is solved as two linear equations whose
 * LinearSolver iterators are merged by roundRobinOf. Otherwise the divisors of a derived long
 * value are tried, and only candidates that pass every divisibility test, ending with a division
 * by D, become points.
 */
package qualatra.conic;

import qualatra.diophantine.CurveCoefficients;
import qualatra.diophantine.IntPoint;
import qualatra.diophantine.LinearSolver;
import qualatra.iterators.RoundRobinIterator;
import qualatra.math.BigMath;
import qualatra.numbertheory.Divisors;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CurvePoints {

    /**
     * Collect all integral points on the curve
     *     a*x^2 + b*x*y + c*y^2 + d*x + e*y + F = 0
     * @param a the coefficient of x^2
     * @param b the coefficient of x*y
     * @param c the coefficient of y^2
     * @param d the coefficient of x
     * @param e the coefficient of y
     * @param F the constant term
     * @return the integer points on the curve
     */
    public static Iterator<IntPoint> solve(BigInteger a, BigInteger b, BigInteger c, BigInteger d, BigInteger e, BigInteger F) {
        if (a.signum() == 0) {
            return solveSingular(a, b, c, d, e, F);
        } else {
            return solveNonSingular(a, b, c, d, e, F);
        }
    }

    /**
     * a must be nonzero, since 2a is used as a modulus and a divisor below; the final test needs D
     * > 0 because BigInteger.mod rejects a non-positive modulus.
     */
    public static Iterator<IntPoint> solveNonSingular(BigInteger a, BigInteger b, BigInteger c, BigInteger d, BigInteger e, BigInteger F) {
        BigInteger D = CurveCoefficients.discriminant(a, b, c);
        BigInteger sqrtD = BigMath.sqrt(D);
        BigInteger K = CurveCoefficients.reducedConstant(a, b, c, d, e, F, D);
        BigInteger KK = BigInteger.valueOf(4).multiply(a).multiply(K);
        BigInteger g1 = BigMath.TWO.multiply(a).gcd(b.add(sqrtD));
        BigInteger g2 = BigMath.TWO.multiply(a).gcd(b.subtract(sqrtD));
        BigInteger g1g2 = g1.multiply(g2);
        BigInteger y0 = CurveCoefficients.firstShift(b, c, d, e);
        BigInteger x0 = CurveCoefficients.secondShift(a, b, d, e);
        if (K.signum() == 0) {
            // zero constant: combine the solutions of two linear equations
            BigInteger xDenominator = D.multiply(g1);
            BigInteger xNumerator = BigMath.TWO.multiply(a).multiply(y0).add(b.add(sqrtD).multiply(x0));
            Iterator<IntPoint> piece1 = Collections.emptyIterator();
            // A line contributes solutions only when xNumerator is a multiple of D*g1; otherwise
            // its piece stays empty.
            if (xNumerator.mod(xDenominator.abs()).signum() == 0) {
                piece1 = LinearSolver.solve(
                        BigMath.TWO.multiply(a).divide(g1),
                        b.add(sqrtD).divide(g1),
                        xNumerator.negate().divide(xDenominator));
            }
            xDenominator = D.multiply(g2);
            xNumerator = BigMath.TWO.multiply(a).multiply(y0).add(b.subtract(sqrtD).multiply(x0));
            Iterator<IntPoint> piece2 = Collections.emptyIterator();
            if (xNumerator.mod(xDenominator.abs()).signum() == 0) {
                piece2 = LinearSolver.solve(
                        BigMath.TWO.multiply(a).divide(g2),
                        b.subtract(sqrtD).divide(g2),
                        xNumerator.negate().divide(xDenominator));
            }
            return RoundRobinIterator.roundRobinOf(piece1, piece2);
        }

        // try each divisor t of 4*a*K / (g1*g2)
        List<IntPoint> piece3 = new ArrayList<>();
        for (long t : Divisors.of(BigMath.toLong(KK.divide(g1g2)))) {
            BigInteger A;
            // A = g1^2*t^2 - 4aK and B = 2*sqrtD*g1*t, and t survives only when B divides A. For
            // example g1=1, t=2, KK=-8 and sqrtD=1 give A=12 and B=4, so x1=3.
            A = g1.multiply(g1).multiply(BigInteger.valueOf(t).multiply(BigInteger.valueOf(t)))
                .subtract(KK);
            BigInteger B;
            B = BigMath.TWO.multiply(sqrtD).multiply(g1).multiply(BigInteger.valueOf(t));
            if (A.mod(B.abs()).signum() == 0) {
                BigInteger x1 = A.divide(B);
                BigInteger rhs = g1.multiply(BigInteger.valueOf(t)).subtract(b.add(sqrtD).multiply(x1));
                BigInteger lhs = BigMath.TWO.multiply(a);
                if (rhs.mod(lhs.abs()).signum() == 0) {
                    BigInteger slopeComponent = rhs.divide(lhs);
                    // Both values are shifted back and must be multiples of D; the slope value
                    // plus y0 becomes the first coordinate, and x1 plus x0 the second.
                    BigInteger xValue = slopeComponent.add(y0);
                    BigInteger yValue = x1.add(x0);
                    if (xValue.mod(D).signum() == 0 && yValue.mod(D).signum() == 0) {
                        piece3.add(new IntPoint(xValue.divide(D), yValue.divide(D)));
                    }
                }

            }

        }
        return piece3.iterator();
    }

    public static Iterator<IntPoint> solveSingular(BigInteger a, BigInteger b, BigInteger c, BigInteger d, BigInteger e, BigInteger F) {
        BigInteger D = CurveCoefficients.discriminant(a, b, c);
        BigInteger y0 = CurveCoefficients.firstShift(b, c, d, e);
        BigInteger x0 = CurveCoefficients.secondShift(a, b, d, e);

        BigInteger K = CurveCoefficients.reducedConstant(a, b, c, d, e, F, D);
        BigInteger g = b.gcd(c);
        // With K zero the points come from two linear equations: one with coefficients 0 and D and
        // constant -x0, the other with b*D and c*D and constant -(b*y0 + c*x0).
        if (K.signum() == 0) {
            Iterator<IntPoint> piece = LinearSolver.solve(BigInteger.ZERO, D, x0.negate());
            BigInteger C = b.multiply(y0).add(c.multiply(x0));
            return RoundRobinIterator.roundRobinOf(piece, LinearSolver.solve(b.multiply(D), c.multiply(D), C.negate()));
        } else {
            // divide b, c and K by g = gcd(b, c)
            BigInteger b_Kc = b.divide(g);
            BigInteger c_Kc = c.divide(g);
            BigInteger K_Kc = K.divide(g);
            List<IntPoint> piece = new ArrayList<>();
            // Each divisor t gives K2 = K_Kc/t and C = K2 - c_Kc*t, and t is kept when b_Kc
            // divides C. For example b_Kc=2, c_Kc=1, K_Kc=8 and t=2 give K2=4, C=2 and C/b_Kc=1.
            for (long t: Divisors.of(BigMath.toLong(K_Kc))) {
                BigInteger K2 = K_Kc.divide(BigInteger.valueOf(t));
                BigInteger C = K2.subtract(c_Kc.multiply(BigInteger.valueOf(t)));

                if (C.mod(b_Kc.abs()).signum() == 0) {
                    BigInteger y = C.divide(b_Kc).add(y0);
                    BigInteger X = BigInteger.valueOf(t).add(x0);
                    // The value from C becomes the first coordinate and the value from t the
                    // second, both divided by D.
                    if (y.mod(D).signum() == 0 && X.mod(D).signum() == 0) {
                        piece.add(new IntPoint(y.divide(D), X.divide(D)));
                    }
                }


            }
            return piece.iterator();
        }
    }

}
