/*
 * Computes a ground point for a discriminant from continued fraction convergents and enumerates
 * its powers. modularRoot picks a construction by disc mod 4, and two of those constructions go
 * through modularRootSimple. rootIterator feeds the result to PointIterator, which composes
 * repeatedly and emits each power with all four sign choices.
 */
package qualatra.conic;

import qualatra.diophantine.CurveCoefficients;
import qualatra.diophantine.IntPoint;
import qualatra.numbertheory.ContinuedFraction;
import qualatra.math.BigMath;

import java.math.BigInteger;
import java.util.Iterator;

/**
 * Computes fundamental solutions of x^2 - disc * y^2 = 4 and iterates over the resulting solutions.
 */
public class ModularRoots {

    /**
     * Computes a fundamental solution of x^2 - disc * y^2 = 4.
     *
     * @return                          the solution as a point (x, y)
     * @throws IllegalArgumentException if disc is a perfect square
     */
    public static IntPoint modularRoot(BigInteger disc) {
        if (CurveCoefficients.isSquare(disc)) {
            throw new IllegalArgumentException("This method only supports non-squares.");
        }

        // BigInteger.mod with modulus 4 returns 0..3 for either sign of disc, so default covers
        // remainders 2 and 3.
        switch (disc.mod(BigInteger.valueOf(4L)).intValue()) {
            case 0:
                // Doubling x turns a solution of x² − (disc/4)·y² = 1 into one of (2x)² − disc·y²
                // = 4.
                IntPoint simpleRoot = modularRootSimple(disc.divide(BigInteger.valueOf(4L)));
                BigInteger x = simpleRoot.x.multiply(BigMath.TWO);
                return new IntPoint(x, simpleRoot.y);

            case 1:
                ContinuedFraction l = ContinuedFraction.ofQuadratic(BigInteger.ONE, disc, BigMath.TWO);
                int period = l.period();
                // Uses the same index rule as modularRootSimple, and the convergent (p, q) becomes
                // (2p − q, q).
                IntPoint lRoot = l.convergent(period % 2 != 0 ? period * 2 - 1 : period - 1);
                BigInteger xx = BigMath.TWO.multiply(lRoot.x).subtract(lRoot.y);
                return new IntPoint(xx, lRoot.y);

            default:
                // Doubling both coordinates multiplies x² − disc·y² by 4.
                IntPoint halfRoot = modularRootSimple(disc);
                return new IntPoint(halfRoot.x.multiply(BigMath.TWO), halfRoot.y.multiply(BigMath.TWO));
        }
    }

    public static IntPoint modularRootSimple(BigInteger disc) {
        if (CurveCoefficients.isSquare(disc)) {
            throw new IllegalArgumentException("This method only supports non-squares.");
        }

        ContinuedFraction rQuad = ContinuedFraction.ofSqrt(disc);
        int period = rQuad.period();
        // Uses convergent index period − 1, or 2·period − 1 when the period is odd: period 3 gives
        // 5 and period 4 gives 3.
        int order = period * (period % 2 != 0 ? 2 : 1) - 1;
        return rQuad.convergent(order);
    }

    public static Iterator<IntPoint> rootIterator(BigInteger m1) {
        IntPoint ground = modularRoot(m1);
        return new PointIterator(m1, ground);
    }

    /**
     * hasNext is always true, so callers must bound iteration.
     */
    public static class PointIterator implements Iterator<IntPoint> {

        public final BigInteger modulus;

        /**
         * (2, 0) is the identity of the composition: nextX gives xCoef·2/2 = xCoef, so the first
         * composition yields the ground point itself.
         */
        public BigInteger valueX = BigMath.TWO;

        public BigInteger valueY = BigInteger.ZERO;

        public final BigInteger xCoef;

        public final BigInteger yCoef;

        public int stepIndex = 0;

        public int phase = -1;

        public PointIterator(BigInteger m1, IntPoint ground) {
            this.modulus = m1;
            this.xCoef = ground.x;
            this.yCoef = ground.y;
        }

        @Override
        public boolean hasNext() {
            return true;
        }

        @Override
        public IntPoint next() {
            // The first two calls return ±(2, 0) without touching phase.
            switch (stepIndex) {
                case 0:
                    stepIndex ++;
                    return new IntPoint(BigMath.TWO, BigInteger.ZERO);

                case 1:
                    stepIndex ++;
                    return new IntPoint(BigMath.TWO.negate(), BigInteger.ZERO);

                default:
                    return advance();
            }
        }

        public final IntPoint advance() {
            // Phase cycles through 0..3. The state advances only at phase 0, and phases 1 to 3
            // reuse it with other signs.
            phase = (phase + 1) % 4;

            if (phase == 0) {
                // Both new values are computed before either field is assigned, because nextX and
                // nextY read the old valueX and valueY.
                BigInteger xAdv = nextX();
                BigInteger yAdv = nextY();
                valueX = xAdv;
                valueY = yAdv;
            }

            return pointForPhase(phase);
        }

        public final BigInteger nextX() {
            // Ground (3, 1) with modulus 5, composed with current value (3, 1), gives ((9 + 5)/2,
            // (3 + 3)/2) = (7, 3), and 7² − 5·3² = 4.
            return (xCoef.multiply(valueX).add(yCoef.multiply(modulus).multiply(valueY))).divide(BigMath.TWO);
        }

        public final BigInteger nextY() {
            return (xCoef.multiply(valueY).add(yCoef.multiply(valueX))).divide(BigMath.TWO);
        }

        public final IntPoint pointForPhase(int phase) {
            switch (phase) {
                case 0:
                    return new IntPoint(valueX, valueY);

                case 1:
                    return new IntPoint(valueX, valueY.negate());

                case 2:
                    return new IntPoint(valueX.negate(), valueY);

                case 3:
                    return new IntPoint(valueX.negate(), valueY.negate());

                default:
                    throw new IllegalArgumentException();
            }
        }
    }
}
