/*
 * Finds integer solutions of a x^2 + b xy + c y^2 = k and turns them into an endless stream.
 * solveRepresentations reduces the form, changes variables through Transform when the leading
 * coefficient and the constant share a factor, and splits the constant by its divisors. For each
 * part, collectRepresentations takes each modular root t from ModularRoots2, walks
 * continued-fraction expansions for candidate points, and keeps the one with the smallest second
 * coordinate. iteratorOf feeds these base solutions to SolutionIterator, which combines them with
 * points from ModularRoots.rootIterator to produce further solutions.
 */
package qualatra.conic;

import qualatra.diophantine.CurveCoefficients;
import qualatra.diophantine.IntPoint;
import qualatra.math.BigMath;
import qualatra.numbertheory.ContinuedFraction;
import qualatra.numbertheory.Divisors;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public class MinimalRepresentations {
    /**
     * @return an endless iterator over the solutions, or an empty one when there is none
     */
    public static Iterator<IntPoint> iteratorOf(BigInteger a,
                                                BigInteger b,
                                                BigInteger c,
                                                BigInteger n) {
        // The empty case is handled here because SolutionIterator reads solutions.get(0) on its
        // first step and would fail on an empty list.
        final List<IntPoint> solutions = solveRepresentations(a, b, c, n);
        if (solutions.isEmpty()) {
            return Collections.emptyIterator();
        }
        return new SolutionIterator(a, b, c, solutions);
    }
    /**
     * The candidate with the smallest second coordinate.
     */
    public static Optional<IntPoint> minimalRepresentation(BigInteger a,
                                                           BigInteger b, BigInteger c,
                                                           BigInteger k,
                                                           BigInteger disc, BigInteger t) {
        // The parity of b picks the expansion. The even case halves b and uses disc/4, while the
        // odd case doubles a and keeps disc. An empty set gives Optional.empty, and ties in the
        // second coordinate go to whichever point the set yields first.
        Set<IntPoint> representations = b.mod(BigMath.TWO).signum() == 0
                ? representationsEven(a, b, c, k, disc, t)
                : representationsOdd(a, b, c, k, disc, t);
        return representations.stream().min(MinimalRepresentations::compareByB);
    }

    /**
     * Candidates for an even middle coefficient b, one for each sign of the root t.
     */
    public static Set<IntPoint> representationsEven(BigInteger a, BigInteger b,
                                                    BigInteger c, BigInteger k,
                                                    BigInteger disc, BigInteger t) {
        Set<IntPoint> minimal = new HashSet<>();
        // kSignum is the sign of -k, so a positive k gives -1. findIndex uses it to decide which
        // sign of remainder ends the search.
        final int kSignum = k.negate().signum();
        BigInteger rk = a.multiply(t).add(b.divide(BigMath.TWO)),
                rd = a.multiply(k.abs()),
                disc4 = disc.divide(BigInteger.valueOf(4));

        // The first expansion starts from -rk over rd. The point one step before the index
        // findIndex reports is mapped back through scaleVector with the root t and |k|.
        ContinuedFraction ctf = ContinuedFraction.ofQuadratic(rk.negate(), disc4, rd);
        int ctfStart = findIndex(ctf, rk.negate(), disc4, rd, 1, kSignum);
        if (ctfStart > 0) {
            minimal.add(scaleVector(ctf.point(ctfStart - 1), t, k.abs()));
        }

        // Negating both rk and rd gives the mirrored expansion, and the sign test flips with it.
        // The set drops the second candidate when it equals the first.
        ctf = ContinuedFraction.ofQuadratic(rk, disc4, rd.negate());
        ctfStart = findIndex(ctf, rk, disc4, rd.negate(), 1, -kSignum);
        if (ctfStart > 0) {
            minimal.add(scaleVector(ctf.point(ctfStart - 1), t, k.abs()));
        }
        return minimal;
    }

    /**
     * Candidates for an odd middle coefficient b, one for each sign of the root t,
     * plus an extra one for discriminant 5.
     */
    public static Set<IntPoint> representationsOdd(BigInteger a, BigInteger b,
                                                   BigInteger c, BigInteger k,
                                                   BigInteger disc, BigInteger t) {

        Set<IntPoint> minimal = new HashSet<>();
        final int kSignum = k.negate().signum();
        // These are the even-case formulas doubled (2at + b and 2a|k|), so findIndex looks for a
        // remainder of ±2 instead of ±1.
        BigInteger rk = BigMath.TWO.multiply(a).multiply(t).add(b),
                rd = BigMath.TWO.multiply(a).multiply(k.abs());

        ContinuedFraction ctf = ContinuedFraction.ofQuadratic(rk.negate(), disc, rd);
        int ctfStart = findIndex(ctf, rk.negate(), disc, rd, 2, kSignum);
        if (ctfStart > 0) {
            minimal.add(scaleVector(ctf.point(ctfStart - 1), t, k.abs()));
        }

        ContinuedFraction mirrored = ContinuedFraction.ofQuadratic(rk, disc, rd.negate());
        ctfStart = findIndex(mirrored, rk, disc, rd.negate(), 2, -kSignum);
        if (ctfStart > 0) {
            minimal.add(scaleVector(mirrored.point(ctfStart - 1), t, k.abs()));
        }

        // The extra candidate for discriminant 5 is built from the first expansion ctf, not the
        // mirrored one.
        if (disc.equals(BigInteger.valueOf(5)) && a.signum() != kSignum) {
            // difference of two consecutive points of the first expansion
            int bn = ctf.start() <= 1 ? 2 : ctf.start() - 1;
            IntPoint
                    bnb = ctf.point(bn),
                    bnb1 = ctf.point(bn - 1),
                    gI = new IntPoint(
                            bnb.a.subtract(bnb1.a),
                            bnb.b.subtract(bnb1.b)),
                    soln2 = new IntPoint(
                            gI.b.multiply(t).add(k.abs().multiply(gI.a)),
                            gI.b);

            minimal.add(soln2);
        }
        return minimal;
    }

    public static Set<IntPoint> collectRepresentations(BigInteger a,
                                                       BigInteger b,
                                                       BigInteger c,
                                                       BigInteger k,
                                                       BigInteger disc) {
        // Roots are taken modulo |k|, so the sign of k only acts later, through kSignum. Each root
        // gives at most one point, and roots leading to the same point collapse in the set.
        List<BigInteger> roots = ModularRoots2.findRoots(a, b, c, k.abs());
        Set<IntPoint> solutions = new HashSet<>();

        for (BigInteger t : roots) {
            minimalRepresentation(a, b, c, k, disc, t)
                    .ifPresent(gI -> addTo(solutions, gI));
        }
        return solutions;
    }

    /**
     * Solves a x^2 + b xy + c y^2 = k after reducing the form, transforming it
     * first when its leading coefficient shares a factor with k.
     *
     * @throws IllegalArgumentException when k makes the form vanish
     */
    public static List<IntPoint> solveRepresentations(BigInteger a, BigInteger b,
                                                      BigInteger c, BigInteger k) {
        if (CurveCoefficients.evaluate(a, b, c, BigInteger.ZERO,
                BigInteger.ZERO, k,
                CurveCoefficients.discriminant(a, b, c)
                ).signum() == 0) {
            throw new IllegalArgumentException("k must be non-zero");
        }

        QuadraticForm form = new QuadraticForm(a, b, c, k)
                .reduce();
        // INVALID means the coefficients' gcd does not divide k, so no integer point can exist.
        if (form == QuadraticForm.INVALID) {
            return Collections.emptyList();
        }
        if (form.coefX2.gcd(form.constant).equals(BigInteger.ONE)) {
            return expandByDivisors(form);
        }

        // The matrix that builds the new form must also map its solutions back, so transformForm
        // and applyTo use the same Transform, with the solve step between them.
        Transform transform = Transform.ofForm(form);
        form = transform.transformForm(form);
        List<IntPoint> result = expandByDivisors(form);
        return transform.applyTo(result);
    }

    public static List<IntPoint> expandByDivisors(QuadraticForm form) {
        List<IntPoint> result = new ArrayList<>();
        // The constant must fit in a long. Each divisor d is solved for constant/d, and every
        // point is then scaled by sqrt(d). For example, constant 12 with divisor 4 is solved for
        // 3, and both coordinates are then doubled.
        for (Long divisor : Divisors.divisors(BigMath.toLong(form.absConstant))) {
            BigInteger d = BigInteger.valueOf(divisor),
                    sqrt = BigMath.sqrt(d);
            Set<IntPoint> local = collectRepresentations(
                    form.coefX2, form.coefXY, form.coefY2,
                    form.constant.divide(d),
                    form.discriminant);

            for (IntPoint rep : local) {
                result.add(new IntPoint(
                        rep.a.multiply(sqrt),
                        rep.b.multiply(sqrt)));
            }
        }
        return result;
    }

    public static int compareByB(IntPoint g1, IntPoint g2) {
        return g1.b.compareTo(g2.b);
    }

    public static void addTo(Set<IntPoint> solutions, IntPoint point) {
        solutions.add(point);
    }

    /**
     * @return (b t + k a, b) for the point (a, b)
     */
    public static IntPoint scaleVector(IntPoint point, BigInteger t, BigInteger k) {
        BigInteger a = point.a,
                b = point.b;
        // For example, point (2, 3) with t 5 and k 7 gives (3·5 + 7·2, 3) = (29, 3).
        BigInteger correction = b.multiply(t).add(k.multiply(a));
        return new IntPoint(correction, b);
    }

    public static int findIndex(ContinuedFraction ctf, BigInteger a, BigInteger b,
                                BigInteger c, long D, int ksignum) {
        // An odd-length period is covered twice, so the scan always spans an even number of steps.
        // Start 1 with length 3 gives 7 terms, and start 1 with length 4 gives 5.
        int start = ctf.start(),
                length = ctf.length(),
                targetLength = (length % 2 == 0)
                        ? (start + length)
                        : (start + 2 * length);
        List<BigInteger> points = ctf.terms(targetLength, a, b, c);
        for (int i = 1; i < points.size(); ++i) {
            try {
                // Terms that toLong rejects with ArithmeticException are skipped.
                long rem = BigMath.toLong(points.get(i));
                if (Math.abs(rem) == D) {
                    // Even steps need rem = ksignum·D and odd steps its negation. With D 2 and
                    // ksignum -1, step 2 matches -2 and step 3 matches 2. The loop starts at 1, so
                    // any hit is at least 1 and callers can safely use index - 1.
                    if (i % 2 == 0 && rem == ksignum * D
                            || i % 2 == 1 && rem == -ksignum * D) {
                        return i;
                    }
                }
            } catch (ArithmeticException ignored) {
            }
        }
        return -1;
    }

    /**
     * Cycles through the base solutions and takes the next point from the root iterator each time
     * the list wraps. The order is (rep0, s0), (rep0, s1), and so on, then (rep1, s0).
     */
    public static class SolutionIterator implements Iterator<IntPoint> {
        public final BigInteger formA, formB, formC; // form coefficients
        public final List<IntPoint> solutions; // base solutions
        public final Iterator<IntPoint> reps; // points used to generate further solutions
        /**
         * Starting at -1 makes the first advance land on solution 0, paired with the point fetched
         * in the constructor.
         */
        public int index = -1; // position in solutions
        public IntPoint current; // current element of reps

        public SolutionIterator(BigInteger a, BigInteger b, BigInteger c,
                                List<IntPoint> solutions) {
            this.formA = a;
            this.formB = b;
            this.formC = c;
            this.solutions = solutions;
            reps = ModularRoots.rootIterator(CurveCoefficients.discriminant(a, b, c));
            current = reps.next();
        }

        public final BigInteger currentX() {
            return current.a;
        }

        public final BigInteger currentY() {
            return current.b;
        }

        public final BigInteger indexedX() {
            return solutions.get(index).a;
        }

        public final BigInteger indexedY() {
            return solutions.get(index).b;
        }

        @Override
        public boolean hasNext() {
            return true;
        }

        @Override
        public IntPoint next() {
            advance();
            return new IntPoint(nextX(), nextY());
        }

        public final void advance() {
            if (++index == solutions.size()) {
                index = 0;
                current = reps.next();
            }
        }

        public final BigInteger nextX() {
            // nextX and nextY apply the matrix [[(x - B y)/2, -C y], [A y, (x + B y)/2]], built
            // from the current point (x, y), to the indexed solution. The halving uses
            // BigInteger.divide, which truncates toward zero.
            BigInteger tt = currentX().subtract(formB.multiply(currentY())).divide(BigMath.TWO);
            BigInteger cy = formC.multiply(currentY());
            return tt.multiply(indexedX()).subtract(cy.multiply(indexedY()));
        }

        public final BigInteger nextY() {
            BigInteger i1y = formA.multiply(currentY()),
                    tt = currentX().add(formB.multiply(currentY())).divide(BigMath.TWO);
            return i1y.multiply(indexedX()).add(tt.multiply(indexedY()));
        }
    }
}
