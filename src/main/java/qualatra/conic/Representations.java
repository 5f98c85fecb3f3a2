/*
 * Finds integer points of a x^2 + b xy + c y^2 for a value n through a divisor split and one
 * reduced form per modular root. properRepresentations fixes the signs and calls
 * reducedRepresentations. That method reduces the form, changes variables through Transform when
 * the leading coefficient and constant share a factor, and calls representationsOf, which splits
 * the negated constant by divisors, solves each part with solutionsModulo, and scales the points
 * back. solutionsModulo turns each root into a reduced form and finds where that form equals 1.
 */
package qualatra.conic;

import qualatra.diophantine.CurveCoefficients;
import qualatra.diophantine.IntPoint;
import qualatra.math.BigMath;
import qualatra.numbertheory.ContinuedFraction;
import qualatra.numbertheory.Divisors;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class Representations {
    public static Iterator<IntPoint> iterateRepresentations(BigInteger a, BigInteger b, BigInteger c, BigInteger n) {
        return properRepresentations(a, b, c, n).iterator();
    }

    /**
     * Normalises the signs so that a is non-negative and then solves
     * a x^2 + b xy + c y^2 for the given n.
     *
     * @return [(0, 0)] when n is zero, empty when no solution can exist
     */
    public static List<IntPoint> properRepresentations(BigInteger a,
                                                       BigInteger b,
                                                       BigInteger c,
                                                       BigInteger n) {
        // n = 0 is answered with the origin alone, before any sign change.
        if (n.signum() == 0) {
            return Collections.singletonList(new IntPoint(0, 0));
        }
        // Negating all four keeps the equation and makes a non-negative. After this only a
        // negative n goes on, so a = -2, n = 6 becomes a = 2, n = -6 and is solved.
        if (a.signum() < 0) {
            a = a.negate();
            b = b.negate();
            c = c.negate();
            n = n.negate();
        }
        if (n.signum() > 0) {
            return Collections.emptyList();
        }
        return reducedRepresentations(a, b, c, n);
    }


    public static List<IntPoint> representationsOf(QuadraticForm form) {
        // The form stores n, which is negative here, so negating it gives a positive long for
        // Divisors. It must fit in a long.
        long constant = BigMath.toLong(form.constant.negate());
        List<IntPoint> result = new ArrayList<>();
        for (Long divisor : Divisors.divisors(constant)) {
            List<IntPoint> solutions = solutionsModulo(
                    form.coefX2, form.coefXY, form.coefY2,
                    BigInteger.valueOf(constant / divisor));
            BigInteger sqrt = BigMath.sqrt(BigInteger.valueOf(divisor));
            for (IntPoint item : solutions) {
                result.add(new IntPoint(
                        item.a.multiply(sqrt),
                        item.b.multiply(sqrt)));
            }
        }
        return result;
    }

    /**
     * Builds the solutions for the modulus n from the roots returned by
     * {@link ModularRoots2#findRoots}.
     */
    public static List<IntPoint> solutionsModulo(BigInteger a,
                                                 BigInteger b,
                                                 BigInteger c,
                                                 BigInteger n) {
        List<IntPoint> solutions = new ArrayList<>();
        List<BigInteger> roots = ModularRoots2.findRoots(a, b, c, n);
        // Roots are shifted toward zero. With n 7, root 5 becomes -2 because 5 > 7/2 = 3, while
        // root 3 stays.
        roots = roots.stream().map(root -> normalizeRoot(n, root))
                .collect(Collectors.toList());

        BigInteger disc = CurveCoefficients.discriminant(a, b, c);

        final BigInteger minus3 = BigInteger.valueOf(-3),
                minus4 = BigInteger.valueOf(-4);

        // When n divides a r^2 + b r + c, m^2 - 4·k·(a n) = (2ar + b)^2 - 4a(a r^2 + b r + c) =
        // b^2 - 4ac, so the reduced form keeps the discriminant.
        for (BigInteger root : roots) {
            // reduced form k x^2 + m xy + (a n) y^2, tested against 1 below
            BigInteger k = a.multiply(root).multiply(root).add(b.multiply(root)).add(c).divide(n),
                    m = BigMath.TWO.multiply(a).multiply(root).add(b).negate();

            // discriminants -3 and -4 are handled separately
            if (disc.compareTo(minus4) < 0 && k.equals(BigInteger.ONE)) {
                // Each pair holds a point and its negation. When k is 1, a discriminant below -4
                // yields one pair, -4 yields two, and -3 yields three.
                solutions.addAll(makeSolutionPair(k, BigInteger.ZERO, root, n));
            } else if (disc.equals(minus4) && k.equals(BigInteger.ONE)) {
                solutions.addAll(makeSolutionPair(k, BigInteger.ZERO, root, n));
                solutions.addAll(makeSolutionPair(m.divide(BigMath.TWO), k.negate(), root, n));
            } else if (disc.equals(minus4) && k.equals(BigMath.TWO)) {
                solutions.addAll(makeSolutionPair(m.divide(BigMath.TWO).subtract(BigInteger.ONE).divide(BigMath.TWO), BigInteger.ONE.negate(), root, n));
                solutions.addAll(makeSolutionPair(m.divide(BigMath.TWO).add(BigInteger.ONE).divide(BigMath.TWO), BigInteger.ONE.negate(), root, n));
            } else if (disc.equals(minus3) && k.equals(BigInteger.ONE)) {
                BigInteger im = m.subtract(BigInteger.ONE).divide(BigMath.TWO);
                solutions.addAll(makeSolutionPair(k, BigInteger.ZERO, root, n));
                solutions.addAll(makeSolutionPair(im, k.negate(), root, n));
                solutions.addAll(makeSolutionPair(im.add(k), k.negate(), root, n));
            } else if (disc.equals(minus3) && k.equals(BigInteger.valueOf(3))) {
                BigInteger im = m.subtract(BigInteger.ONE).divide(BigMath.TWO);
                solutions.addAll(makeSolutionPair(
                        im.subtract(BigInteger.ONE)
                                .divide(minus3),
                        BigInteger.ONE, root, n));
                solutions.addAll(makeSolutionPair(
                        im.multiply(BigMath.TWO).add(BigInteger.ONE)
                                .divide(minus3),
                        BigMath.TWO, root, n));
                solutions.addAll(makeSolutionPair(
                        im.add(BigMath.TWO)
                                .divide(minus3),
                        BigInteger.ONE, root, n));
            } else {
                // maxC bounds the convergent denominators tried. -4k/disc is divided with
                // truncation before the root, so k 5 and disc -7 give 20/7 = 2.
                final BigInteger maxC = BigMath.sqrt(k.multiply(minus4).divide(disc));

                // search the convergents of -m / 2k for a point where the form is 1
                List<IntPoint> convergents = ContinuedFraction.ofRatio(
                        BigMath.toLong(m.negate()),
                        BigMath.toLong(k.multiply(BigMath.TWO)))
                        .convergents();
                for (int i = 0; i < convergents.size(); ++i) {
                    IntPoint itemI = convergents.get(i);
                    if (itemI.b.compareTo(maxC) > 0) {
                        break;
                    }
                    BigInteger x = itemI.a,
                            y = itemI.b;
                    // Only the first convergent where the reduced form equals 1 is used. For -3
                    // and -4 the next one or two convergents add the extra pairs, and then the
                    // search stops.
                    if (x.multiply(x).multiply(k)
                            .add(x.multiply(y).multiply(m))
                            .add(y.multiply(y).multiply(n.multiply(a)))
                            .equals(BigInteger.ONE)) {
                        solutions.addAll(makeSolutionPair(x, y, root, n));
                        if (disc.equals(minus3) || disc.equals(minus4)) {
                            itemI = convergents.get(i + 1);
                            solutions.addAll(makeSolutionPair(itemI.a, itemI.b, root, n));
                        }
                        if (disc.equals(minus3)) {
                            itemI = convergents.get(i + 2);
                            solutions.addAll(makeSolutionPair(itemI.a, itemI.b, root, n));
                        }
                        break;
                    }
                }
            }
        }
        return solutions;
    }

    public static BigInteger normalizeRoot(BigInteger n, BigInteger root) {
        return (root.compareTo(n.divide(BigMath.TWO)) > 0) ? root.subtract(n) : root;
    }

    public static List<IntPoint> makeSolutionPair(BigInteger x,
                                                  BigInteger y,
                                                  BigInteger root, BigInteger n) {
        // For example, root 2, n 5, x 1, y 0 give f 2 and the points (2, 1) and (-2, -1). The
        // second coordinate is x, not y.
        BigInteger f = root.multiply(x).subtract(n.multiply(y));
        return Arrays.asList(
                new IntPoint(f, x),
                new IntPoint(f.negate(), x.negate()));
    }

    /**
     * @param constant < 0
     */
    public static List<IntPoint> reducedRepresentations(BigInteger a,
                                                        BigInteger b,
                                                        BigInteger c,
                                                        BigInteger constant) {
        QuadraticForm form = new QuadraticForm(a, b, c, constant)
                .reduce();
        if (form == QuadraticForm.INVALID) {
            return Collections.emptyList();
        }
        if (form.coefX2.gcd(form.constant).equals(BigInteger.ONE)) {
            return representationsOf(form);
        }

        // The form is transformed, solved, and then mapped back with the same matrix, in the same
        // order as in MinimalRepresentations.solveRepresentations.
        Transform transform = Transform.ofForm(form);
        form = transform.transformForm(form);
        List<IntPoint> result = representationsOf(form);
        return transform.applyTo(result);
    }
}
