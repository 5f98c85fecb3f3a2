/*
 * Finds integer points of the conic through a reduction pipeline. solveSigned normalises the sign
 * of a, solveReduced removes the common factor of a..e, and solveCoprime builds Params, a
 * Reduction and the reduced QuadraticForm. The form's representations from MinimalRepresentations
 * are lifted back to (x, y) by liftSolutions. Reduction.buildIterator then wraps those base points
 * in a SolutionIterator that keeps producing images under an affine map and its reverse. The
 * Reduction must exist before reduce, liftSolutions and buildIterator, since all three read its
 * scales and unit.
 */
package qualatra.conic;

import qualatra.diophantine.CurveCoefficients;
import qualatra.diophantine.IntPoint;
import qualatra.math.BigMath;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Solver for finding all integer points on conic curve a * x^2 + b * x * y + c * y^2 + d * x + e * y + f = 0.
 */
public class ConicSolver {

    /**
     * Counts the points visited when stepping from (a, b) with the unit (a, b)
     * until the point (e, f * sqrt(4c / d) / 2) is reached.
     *
     * @return number of points visited
     */
    public static int countSteps(
            BigInteger a,
            BigInteger b,
            BigInteger c,
            BigInteger d,
            BigInteger e,
            BigInteger f
    ) {
        // Integer divisions truncate at each step: c=5, d=5, f=3 gives sqrt(20/5) = 2 and limit
        // 3·2/2 = 3.
        BigInteger limit = f.multiply(BigMath.sqrt(c.multiply(BigInteger.valueOf(4L)).divide(d)))
                .divide(BigMath.TWO);

        int steps = 1;
        BigInteger x = b;
        BigInteger y = a;

        // Each pass composes the current pair with (a, b) the way ModularRoots.PointIterator
        // composes with its ground point, with y as the first component and x as the second. From
        // a=3, b=1, d=5 the pair (y, x) goes (3, 1) → ((9+5)/2, (3+3)/2) = (7, 3), so e=7 with
        // limit 3 returns 2. The loop has no other exit, so the target must lie on this orbit.
        while (true) {
            if (y.compareTo(e) == 0 && x.compareTo(limit) == 0) {
                break;
            }

            BigInteger y1 = ((a.multiply(y)).add(b.multiply(d).multiply(x))).divide(BigMath.TWO);
            BigInteger x1 = ((a.multiply(x)).add(b.multiply(y))).divide(BigMath.TWO);

            x = x1;
            y = y1;
            steps ++;
        }

        return steps;

    }

    /**
     * Enumerates integer points on a quadratic curve.
     *
     * @param  a the value of a in the conic equation.
     * @param  b the value of b in the conic equation.
     * @param  c the value of c in the conic equation.
     * @param  d the value of d in the conic equation.
     * @param  e the value of e in the conic equation.
     * @param  f the value of f in the conic equation.
     * @return iterator over the integer points on the curve, defined by the above parameters.
     */
    public static Iterator<IntPoint> solveSigned(
            BigInteger a,
            BigInteger b,
            BigInteger c,
            BigInteger d,
            BigInteger e,
            BigInteger f
    ) {
        // With linear terms present, a non-positive a leads to negating all six coefficients. This
        // leaves the solution set of the equation unchanged and hands solveReduced a non-negative
        // a.
        if (d.signum() != 0 || e.signum() != 0) {
            return (a.signum() > 0)
                    ? solveReduced(a, b, c, d, e, f)
                    : solveReduced(a.negate(), b.negate(), c.negate(), d.negate(), e.negate(), f.negate());
        }

        // Without linear terms, only the quadratic part and f are passed on.
        return MinimalRepresentations.iteratorOf(a, b, c, f);
    }

    public static Iterator<IntPoint> solveReduced(
            BigInteger a,
            BigInteger b,
            BigInteger c,
            BigInteger d,
            BigInteger e,
            BigInteger f
    ) {
        // BigInteger.gcd is non-negative. f is left out of the gcd so it can be tested separately.
        BigInteger divisor = a.gcd(b).gcd(c).gcd(d).gcd(e);

        if (divisor.equals(BigInteger.ONE)) {
            return solveCoprime(a, b, c, d, e, f);
        }

        else if (f.mod(divisor).signum() != 0) {
            return Collections.emptyIterator();
        }

        else {
            return solveCoprime(
                    a.divide(divisor),
                    b.divide(divisor),
                    c.divide(divisor),
                    d.divide(divisor),
                    e.divide(divisor),
                    f.divide(divisor)
            );
        }
    }

    public static Iterator<IntPoint> solveCoprime(
            BigInteger a,
            BigInteger b,
            BigInteger c,
            BigInteger d,
            BigInteger e,
            BigInteger f
    ) {
        Params params = new Params(a, b, c, d, e, f);
        // Constructing the Reduction computes the scales and the unit through modularRoot, which
        // throws IllegalArgumentException when the discriminant is a perfect square.
        Reduction reduction = new Reduction(params);
        QuadraticForm quadraticForm = reduction.reduce();

        List<IntPoint> intermediateSolutions = MinimalRepresentations.solveRepresentations(
                quadraticForm.coefX2,
                quadraticForm.coefXY,
                quadraticForm.coefY2,
                quadraticForm.constant
        );

        // Base solutions are lifted with the reduced form and the Reduction's scales before
        // buildIterator adds the unbounded unit orbit.
        List<IntPoint> finalSolutions =  liftSolutions(intermediateSolutions, params.discriminant, quadraticForm, reduction);
        return reduction.buildIterator(finalSolutions);
    }

    /**
     * Holds the six coefficients together with the discriminant and both shift values that
     * CurveCoefficients derives from them, so later steps read these instead of recomputing.
     */
    public static class Params {

        public final BigInteger coefA;

        public final BigInteger coefB;

        public final BigInteger coefC;

        public final BigInteger coefD;

        public final BigInteger coefE;

        public final BigInteger coefF;

        public final BigInteger discriminant;

        public final BigInteger mixedTerm;

        public final BigInteger crossTerm;

        public Params(
                BigInteger a,
                BigInteger b,
                BigInteger c,
                BigInteger d,
                BigInteger e,
                BigInteger f
        ) {
            this.coefA = a;
            this.coefB = b;
            this.coefC = c;
            this.coefD = d;
            this.coefE = e;
            this.coefF = f;
            this.discriminant = CurveCoefficients.discriminant(a, b, c);
            this.mixedTerm = CurveCoefficients.xShift(b, c, d, e);
            this.crossTerm = CurveCoefficients.yShift(a, b, d, e);
        }
    }

    /**
     * Keeps the shift fractions in lowest terms and the unit pair used to step between solutions.
     */
    public static class Reduction {

        public final Params params;

        public final BigInteger origin;

        public final BigInteger scaleC;

        public final BigInteger scaleD;

        public final BigInteger scaleE;

        public final BigInteger baseX;

        public final BigInteger baseY;

        public final BigInteger normSq;

        public final BigInteger crossProd;

        public Reduction(Params params) {
            this.params = params;

            // Dividing by these gcds puts mixedTerm/discriminant and crossTerm/discriminant in
            // lowest terms: mixedTerm 6 and discriminant −8 give gcd 2, origin 3 and scaleC −4.
            BigInteger xCommonDiv = params.mixedTerm.gcd(params.discriminant);
            BigInteger yCommonDiv = params.crossTerm.gcd(params.discriminant);

            this.origin = params.mixedTerm.divide(xCommonDiv);
            this.scaleC = params.discriminant.divide(xCommonDiv);
            this.scaleD = params.crossTerm.divide(yCommonDiv);
            this.scaleE = params.discriminant.divide(yCommonDiv);

            IntPoint root = ModularRoots.modularRoot(params.discriminant);

            this.baseX = root.x;
            this.baseY = root.y;
            // normSq and crossProd are the square of (baseX, baseY) under PointIterator's
            // composition rule: (x² + D·y²)/2 and (x·y + y·x)/2 = x·y. A unit (3, 1) with D = 5
            // gives (7, 3).
            this.normSq = baseX.multiply(baseX).add(params.discriminant.multiply(baseY).multiply(baseY)).divide(BigMath.TWO);
            this.crossProd = baseX.multiply(baseY);
        }

        /**
         * The result is later divided by the discriminant to give SolutionIterator's horizontal
         * translation; each /2 truncates toward zero.
         */
        public final BigInteger firstBound(BigInteger x, BigInteger y) {
            Params params = this.params;
            BigInteger mixedTermFactor = params.mixedTerm;
            BigInteger innerTerm = mixedTermFactor.multiply(x.subtract(params.coefB.multiply(y))).divide(BigMath.TWO);
            return mixedTermFactor.subtract(innerTerm.add(params.crossTerm.multiply(params.coefC.negate()).multiply(y)));
        }

        /**
         * Counterpart of firstBound for the vertical translation, built from coefA and crossTerm.
         */
        public final BigInteger secondBound(BigInteger x, BigInteger y) {
            BigInteger subtractor = params.crossTerm;
            BigInteger firstTerm = params.mixedTerm.multiply(params.coefA).multiply(y);
            BigInteger secondTerm = params.crossTerm.multiply(x.add(params.coefB.multiply(y))).divide(BigMath.TWO);
            return subtractor.subtract(firstTerm.add(secondTerm));
        }

        /**
         * Tries the unit, then its negation, then its square, taking the first whose two bounds
         * are both multiples of the discriminant. The square is used without that check.
         */
        public Iterator<IntPoint> buildIterator(List<IntPoint> intermediateSolutions) {
            BigInteger k0 = firstBound(this.baseX, this.baseY);
            BigInteger k1 = secondBound(this.baseX, this.baseY);

            if (isValidBounds(k0, k1)) {
                return new SolutionIterator(
                        params,
                        intermediateSolutions,
                        this.baseX,
                        this.baseY,
                        k0.divide(this.params.discriminant),
                        k1.divide(this.params.discriminant)
                );
            }

            k0 = firstBound(this.baseX.negate(), this.baseY.negate());
            k1 = secondBound(this.baseX.negate(), this.baseY.negate());

            if (isValidBounds(k0, k1)) {
                return new SolutionIterator(
                        params,
                        intermediateSolutions,
                        this.baseX.negate(),
                        this.baseY.negate(),
                        k0.divide(this.params.discriminant),
                        k1.divide(this.params.discriminant)
                );
            }

            k0 = firstBound(this.normSq, this.crossProd);
            k1 = secondBound(this.normSq, this.crossProd);

            return new SolutionIterator(
                    params,
                    intermediateSolutions,
                    this.normSq,
                    this.crossProd,
                    k0.divide(this.params.discriminant),
                    k1.divide(this.params.discriminant)
            );
        }

        /**
         * BigInteger.mod throws for a non-positive modulus, so a positive discriminant is required
         * here.
         */
        public final boolean isValidBounds(BigInteger k0, BigInteger k1) {
            boolean divisibleResult = k0.mod(this.params.discriminant).signum() == 0 && k1.mod(this.params.discriminant).signum() == 0;
            return divisibleResult;
        }

        /**
         * Scales the quadratic coefficients by scaleE and scaleC. The constant comes from A·E² −
         * B·D·E + C·D² + F·discriminant, multiplied by scaleC²·scaleE² and divided by the
         * discriminant. QuadraticForm.reduce then gives the form handed to MinimalRepresentations.
         */
        public QuadraticForm reduce() {
            BigInteger xCoeff = params.coefA.multiply(scaleE).multiply(scaleE);
            BigInteger xyCoeff = params.coefB.multiply(scaleC).multiply(scaleE);
            BigInteger yCoeff = params.coefC.multiply(scaleC).multiply(scaleC);
            BigInteger xyExclCoeff = scaleC.multiply(scaleC).multiply(scaleE).multiply(scaleE);
            BigInteger x2Coeff = (params.coefA.multiply(params.coefE).multiply(params.coefE));
            BigInteger xyxCoeff = x2Coeff.subtract(params.coefB.multiply(params.coefD).multiply(params.coefE));
            BigInteger yCoeff2 = xyxCoeff.add(params.coefC.multiply(params.coefD).multiply(params.coefD));
            BigInteger absCoeff = xyExclCoeff.multiply(yCoeff2.add(params.coefF.multiply(params.discriminant))).divide(params.discriminant);
            QuadraticForm quadraticForm = new QuadraticForm(xCoeff, xyCoeff, yCoeff, absCoeff);

            return quadraticForm.reduce();
        }
    }

    /**
     * Maps (u, v) back to (x, y) only when both shifted values divide exactly. With origin 3 and
     * scaleC 4, u = 5 becomes x = 2, while u = 6 leaves 9 mod 4 = 1 and is skipped.
     */
    public static void addIfIntegral(List<IntPoint> solutions, Reduction reduction, BigInteger u, BigInteger v) {
        if (u.add(reduction.origin).mod(reduction.scaleC).signum() == 0
                && v.add(reduction.scaleD).mod(reduction.scaleE).signum() == 0
        ) {
            BigInteger x = u.add(reduction.origin).divide(reduction.scaleC);
            BigInteger y = v.add(reduction.scaleD).divide(reduction.scaleE);
            solutions.add(new IntPoint(x, y));
        }
    }

    public static List<IntPoint> liftSolutions(
            List<IntPoint> intermediateSolutions,
            BigInteger discriminant,
            QuadraticForm quadraticForm,
            Reduction reduction
    ) {
        // The unit of the reduced form's discriminant defines the step matrix [[mulA, mulB],
        // [mulC, mulD]] that is applied to (u, v).
        IntPoint root = ModularRoots.modularRoot(quadraticForm.discriminant);
        BigInteger m = root.x;
        BigInteger n = root.y;

        // countSteps counts the unit steps needed to reach normSq paired with
        // crossProd·sqrt(4·discriminant / reduced discriminant)/2. That many steps are walked from
        // each base solution.
        int steps = countSteps(m, n, discriminant, quadraticForm.discriminant, reduction.normSq, reduction.crossProd);

        BigInteger mulA = m.subtract(quadraticForm.coefXY.multiply(n)).divide(BigMath.TWO);
        BigInteger mulB = n.multiply(quadraticForm.coefY2.negate());
        BigInteger mulC = n.multiply(quadraticForm.coefX2);
        BigInteger mulD = (m.add(quadraticForm.coefXY.multiply(n)).divide(BigMath.TWO));

        List<IntPoint> solutions = new ArrayList<>();

        for (IntPoint solution : intermediateSolutions) {
            BigInteger u = solution.x;
            BigInteger v = solution.y;

            // Since steps is at least 1, every base solution is tried at least once. At each step
            // both (u, v) and (−u, −v) are offered to addIfIntegral before moving on, so one base
            // point yields at most 2·steps points.
            for (int i = 0; i <= steps - 1; i ++) {
                addIfIntegral(solutions, reduction, u, v);
                addIfIntegral(solutions, reduction, u.negate(), v.negate());

                BigInteger un = mulA.multiply(u).add(mulB.multiply(v));
                BigInteger vn = mulC.multiply(u).add(mulD.multiply(v));

                u = un;
                v = vn;
            }
        }
        return solutions;
    }

    /**
     * Emits the base list first, then alternates forward and reverse images. For size 2, next()
     * returns B0, B1, F1(0), F1(1), R1(0), R1(1), F2(0) and so on, where Fk and Rk apply the
     * forward or reverse map k times.
     */
    public static class SolutionIterator implements Iterator<IntPoint> {

        /**
         * listA holds forward images and listB reverse images. Both start as copies of the
         * solutions, and the untransformed listB is what the first pass emits.
         */
        public final List<IntPoint> listA;

        public final List<IntPoint> listB;

        /**
         * Runs from −size to size − 1. Negative values read listB[index + size] and non-negative
         * values read listA. It starts one below −size because next() increments first.
         */
        public int index;

        public final int size;

        public final BigInteger mulA;

        public final BigInteger mulB;

        public final BigInteger mulC;

        public final BigInteger mulD;

        public final BigInteger addE;

        public final BigInteger addF;

        public final BigInteger offsetK;

        public final BigInteger offsetL;

        public SolutionIterator(
                Params params,
                List<IntPoint> solutions,
                BigInteger n,
                BigInteger m,
                BigInteger a,
                BigInteger b
        ) {
            // Forward map: p → M·p + (a, b) with M = [[mulA, mulB], [mulC, mulD]].
            this.mulA = (n.subtract(params.coefB.multiply(m))).divide(BigMath.TWO);
            this.mulB = params.coefC.negate().multiply(m);
            this.mulC = params.coefA.multiply(m);
            this.mulD = (n.add(params.coefB.multiply(m))).divide(BigMath.TWO);

            this.addE = a;
            this.addF = b;

            // The reverse map is adj(M)·(p − (a, b)), and these offsets are −adj(M)·(a, b). It
            // therefore undoes the forward map whenever M has determinant 1.
            this.offsetK = (mulD.negate().multiply(a)).add(mulB.multiply(b));
            this.offsetL = (mulC.multiply(a)).subtract(mulA.multiply(b));

            this.size = solutions.size();
            this.listA = new ArrayList<>(solutions);
            this.listB = new ArrayList<>(solutions);
            this.index = -size - 1;
        }

        /**
         * Advances every point of both lists in place by one step: listA forward and listB in
         * reverse.
         */
        public final void applyTransform() {
            ListIterator<IntPoint> iterator = this.listA.listIterator();

            while (iterator.hasNext()) {
                IntPoint point = iterator.next();
                BigInteger u = point.x;
                BigInteger v = point.y;

                BigInteger newU = mulA.multiply(u).add(mulB.multiply(v)).add(addE);
                BigInteger newV = mulC.multiply(u).add(mulD.multiply(v)).add(addF);

                IntPoint newPoint = new IntPoint(newU, newV);
                iterator.set(newPoint);
            }

            iterator = this.listB.listIterator();

            while (iterator.hasNext()) {
                IntPoint point = iterator.next();
                BigInteger u = point.x;
                BigInteger v = point.y;

                BigInteger newU = mulD.multiply(u).subtract(mulB.multiply(v)).add(offsetK);
                BigInteger newV = mulC.negate().multiply(u).add(mulA.multiply(v)).add(offsetL);

                IntPoint newPoint = new IntPoint(newU, newV);
                iterator.set(newPoint);
            }
        }

        @Override
        public boolean hasNext() {
            // The iterator never ends unless there are no solutions, so callers must bound
            // iteration. With an empty list, the first next() throws IndexOutOfBoundsException.
            return size > 0;
        }

        @Override
        public IntPoint next() {
            // Reaching 0 starts a new forward block, so both lists are advanced once before
            // listA[0] is read.
            if (++index == 0) {
                applyTransform();
            }

            else if (index >= size) {
                index = -size;
            }

            return index >= 0 ? listA.get(index) : listB.get(index + size);
        }
    }
}
