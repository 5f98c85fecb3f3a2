/*
 * Turns representations of a shifted constant by the quadratic part into points of the full conic.
 * With linear terms, enumerate collects proper representations from Representations and keeps
 * those congruent to the offsets modulo the discriminant. It divides the kept points down with
 * reduceCoords and returns an iterator over the finished list. Without linear terms it defers to
 * Representations.iterateRepresentations.
 */
package qualatra.conic;

import qualatra.diophantine.CurveCoefficients;
import qualatra.diophantine.IntPoint;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Filters solutions of a quadratic congruence to produce integral points on a conic.
 */
public class SolutionFilter {

    /**
     * Enumerates integral points on a conic represented by a general quadratic form.
     *
     * @return iterator over integral points on the curve.
     */
    public static Iterator<IntPoint> enumerate(
            BigInteger a,
            BigInteger b,
            BigInteger c,
            BigInteger d,
            BigInteger e,
            BigInteger f
    ) {
        if (d.signum() != 0 || e.signum() != 0) {
            BigInteger discriminant = CurveCoefficients.discriminant(a, b, c);
            BigInteger xOffset = CurveCoefficients.xShift(b, c, d, e);
            BigInteger yOffset = CurveCoefficients.yShift(a, b, d, e);

            BigInteger discriminantScale = discriminant;
            BigInteger secularEquation = CurveCoefficients.shiftedConstant(a, b, c, d, e, f, discriminantScale).negate();

            List<IntPoint> solutions = Representations.properRepresentations(a, b, c, secularEquation);
            // The result is collected into a list, so this branch yields a finite iterator.
            return solutions.stream()
                    .filter(solution -> isCongruent(xOffset, discriminantScale, yOffset, solution))
                    .map(solution -> reduceCoords(xOffset, discriminantScale, yOffset, solution))
                    .collect(Collectors.toList())
                    .iterator();
        }

        return Representations.iterateRepresentations(a, b, c, f);
    }

    public static boolean isCongruent(
            BigInteger xOffset,
            BigInteger offsetScale,
            BigInteger yOffset,
            IntPoint point
    ) {
        // abs() keeps the modulus positive, since BigInteger.mod throws ArithmeticException
        // otherwise.
        return point.x.add(xOffset).mod(offsetScale.abs()).signum() == 0
                && point.y.add(yOffset).mod(offsetScale.abs()).signum() == 0;
    }

    public static IntPoint reduceCoords(
            BigInteger xOffset,
            BigInteger offsetScale,
            BigInteger yOffset,
            IntPoint point
    ) {
        // Divides by the signed scale: offset 3, scale −4 and x = 5 give 8 / −4 = −2.
        return new IntPoint(
                point.x.add(xOffset).divide(offsetScale),
                point.y.add(yOffset).divide(offsetScale)
        );
    }
}
