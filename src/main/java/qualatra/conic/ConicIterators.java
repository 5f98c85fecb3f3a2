/*
 * Builds iterators of integer points from six BigInteger coefficients. iterateSolutions picks the
 * coefficient order and solveDispatch branches on whether discriminantTerm is zero. In that case
 * solveBySquare reduces the problem to one or two LinearSolver lines; otherwise solveQuadratic
 * derives, for each modular root, a starting point that is mapped over an IntegerSpiralIterator.
 * Streams from several sources are interleaved with RoundRobinIterator, and the class holds no
 * state.
 */
package qualatra.conic;

import qualatra.diophantine.IntPoint;
import qualatra.diophantine.LinearSolver;
import qualatra.iterators.IntegerSpiralIterator;
import qualatra.iterators.MappingIterator;
import qualatra.iterators.RoundRobinIterator;
import qualatra.math.BigMath;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Creates iterators over integer points on a given conic curve.
 */
public class ConicIterators {

    public static IntPoint pointAt(BigInteger a, BigInteger b, BigInteger c, BigInteger d, BigInteger e, BigInteger f, BigInteger t) {
        return evalPoint(a, b, c, d, e, f, t);
    }

    /**
     * Computes 2(b·c − 2a·d); for example a=1, b=2, c=3, d=4 gives 2(6 − 8) = −4. solveDispatch
     * treats a zero result as the square case.
     */
    public static BigInteger discriminantTerm(BigInteger a, BigInteger b, BigInteger c, BigInteger d) {
        return BigMath.TWO.multiply(b.multiply(c).subtract(BigMath.TWO.multiply(a).multiply(d)));
    }

    /**
     * Computes b² − 4ac; a=1, b=3, c=2 gives 9 − 8 = 1.
     */
    public static BigInteger discriminant(BigInteger a, BigInteger b, BigInteger c) {
        return b.multiply(b).subtract(a.multiply(c).multiply(BigInteger.valueOf(4L)));
    }

    public static IntPoint swapCoords(IntPoint point) {
        return new IntPoint(point.y, point.x);
    }

    /**
     * Each coordinate is a quadratic in t: x is built from (a, b, c) and y from (d, e, f).
     */
    public static IntPoint evalPoint(BigInteger a, BigInteger b, BigInteger c, BigInteger d, BigInteger e, BigInteger f, BigInteger t) {
        return new IntPoint(
                a.add(b.multiply(t)).add(c.multiply(t).multiply(t)),
                d.add(e.multiply(t)).add(f.multiply(t).multiply(t))
        );
    }

    /**
     * Creates an iterator over solutions of a conic.
     *
     * @return the iterator.
     */
    public static Iterator<IntPoint> iterateSolutions(
            BigInteger a,
            BigInteger b,
            BigInteger c,
            BigInteger d,
            BigInteger e,
            BigInteger f
    ) {
        // solveQuadratic divides by 2a, and BigInteger.mod throws ArithmeticException for a zero
        // modulus. So when a is zero this call swaps a with c and d with e, then swaps each
        // returned point's coordinates back.
        if (a.signum() == 0) {
            Iterator<IntPoint> points = solveDispatch(c, b, a, e, d, f);
            return new MappingIterator<>(points, ConicIterators::swapCoords);
        }

        else {
            return solveDispatch(a, b, c, d, e, f);
        }
    }


    public static Iterator<IntPoint> solveQuadratic(
            BigInteger a,
            BigInteger b,
            BigInteger c,
            BigInteger d,
            BigInteger e,
            BigInteger f
    ) {
        // solveDispatch only reaches this method with a nonzero discriminantTerm, which the
        // divisions below and the modulus passed to findRoots need.
        BigInteger discriminantTerm = discriminantTerm(a, b, d, e);
        BigInteger discriminant = discriminant(a, d, f);

        // Roots come from findRoots with coefficients (1, 0, −discriminant) and modulus
        // |discriminantTerm|. The exact division of solution² − discriminant by discriminantTerm
        // below relies on each root satisfying that congruence.
        List<BigInteger> prSolutions = ModularRoots2.findRoots(BigInteger.ONE, BigInteger.ZERO, discriminant.negate(), discriminantTerm.abs());

        if (prSolutions.isEmpty()) {
            return Collections.emptyIterator();
        }

        List<Iterator<IntPoint>> xCollections = new ArrayList<>();

        for (BigInteger solution : prSolutions) {
            BigInteger aPart = (solution.multiply(solution).subtract(discriminant)).divide(discriminantTerm);
            BigInteger bPart = BigMath.TWO.multiply(solution);
            BigInteger cPartInterim = solution.subtract(d);
            BigInteger cPartInterimLater = b.multiply(aPart);
            BigInteger cPart = cPartInterim.subtract(cPartInterimLater);
            BigInteger dPartInterim = discriminantTerm.subtract(b.multiply(bPart));
            BigInteger dPart = dPartInterim;
            BigInteger ePartInterim = b.multiply(discriminantTerm);
            BigInteger ePart = ePartInterim.negate();
            BigInteger fPartInterim = BigMath.TWO.multiply(a);
            BigInteger fPart = fPartInterim;

            // abs() keeps the modulus positive for BigInteger.mod. A root is kept only if all
            // three numerators are multiples of 2a, so its x, y and t come out as integers.
            if (cPart.mod(fPart.abs()).signum() == 0
                    && dPart.mod(fPart.abs()).signum() == 0
                    && ePart.mod(fPart.abs()).signum() == 0
            ) {
                BigInteger x = cPart.divide(fPart);
                BigInteger y = dPart.divide(fPart);
                BigInteger t = ePart.divide(fPart);

                // Every integer from IntegerSpiralIterator is passed through a QuadraticTransform
                // built from this root's values, so each kept root yields its own stream.
                Iterator<IntPoint> iterator = new MappingIterator<>(
                        new IntegerSpiralIterator(),
                        new QuadraticTransform(x, y, t, aPart, bPart, discriminantTerm)
                );

                xCollections.add(iterator);
            }
        }

        // Interleaves the streams of the kept roots.
        return RoundRobinIterator.nonEmptyOf(xCollections);
    }

    public static Iterator<IntPoint> solveDispatch(
            BigInteger a,
            BigInteger b,
            BigInteger c,
            BigInteger d,
            BigInteger e,
            BigInteger f
    ) {
        if (discriminantTerm(a, b, d, e).signum() == 0) {
            return solveBySquare(a, b, c, d, e, f);
        }

        else {
            return solveQuadratic(a, b, c, d, e, f);
        }
    }

    public static Iterator<IntPoint> solveBySquare(
            BigInteger a,
            BigInteger b,
            BigInteger c,
            BigInteger d,
            BigInteger e,
            BigInteger f
    ) {
        BigInteger discriminant = discriminant(a, d, f);

        // A zero discriminant gives a single line; handling it apart avoids enumerating the same
        // line twice as d − 0 and d + 0.
        if (discriminant.signum() == 0) {
            return LinearSolver.solve(a.multiply(BigMath.TWO), b, d);
        }

        else if (discriminant.signum() < 0) {
            return Collections.emptyIterator();
        }

        else {
            // Element 0 is the integer square root and element 1 the remainder. A nonzero
            // remainder means the discriminant is not a perfect square, and the method returns no
            // points.
            BigInteger[] sqrtResult = BigMath.sqrtAndRemainder(discriminant);

            if (sqrtResult[1].signum() != 0) {
                return Collections.emptyIterator();
            }

            else {
                BigInteger sqrt = sqrtResult[0];
                // A positive square discriminant such as 9 splits into the lines built with d − 3
                // and d + 3, whose solutions are interleaved.
                return RoundRobinIterator.roundRobinOf(
                        LinearSolver.solve(a.multiply(BigMath.TWO), b, d.subtract(sqrt)),
                        LinearSolver.solve(a.multiply(BigMath.TWO), b, d.add(sqrt))
                );
            }
        }
    }

}
