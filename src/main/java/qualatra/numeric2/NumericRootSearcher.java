package qualatra.numeric2;

import qualatra.calc.EvaluationConfig;
import qualatra.token2.Token;
import qualatra.result.RootsResult;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;
import org.matheclipse.core.interfaces.IAST;
import qualatra.solver.UnsolvableEquationException;
import qualatra.solver.TooManyRootsException;
import qualatra.util.PerformanceTimer;
import qualatra.cache4.ExpressionList;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import qualatra.expr.BaseExpr;
import qualatra.ast.Codec;
import qualatra.ast.ExpressionValidator;
import qualatra.token.NumberToken;
import qualatra.evaluator.MathEvaluator;
import qualatra.collection.DataList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Estimates all real roots of a symbolic equation by scanning a range, detecting sign changes,
 * refining candidate roots numerically, and verifying them symbolically.
 *
 *
 * <h2> Key Points:</h2>
 *
 *     <li>Roots inside sign-changing intervals are refined with the Brent method.</li>
 *     <li>Interval degrees are configurable per interval to control sampling density.</li>
 *     <li>If few roots are found, the ranges outside the search range are searched recursively.</li>
 */
public class NumericRootSearcher {
    private static final String TAG = "NumericRootSearcher";

    /**
     * The symbolic evaluation engine.
     */
    private final MathEvaluator engine;

    /**
     * The primary range in which the search is attempted.
     */
    private Interval searchRange;

    /**
     * An outer range; its parts beyond the primary range are searched when few roots were found.
     */
    private Interval boundRange;

    /**
     * Maximum number of roots to collect before aborting.
     */
    private int maxRoots = 20;

    /**
     * Maximum recursive depth for sign-change scanning.
     */
    private int maxDepth = 4;

    /**
     * Tolerance for considering two roots distinct.
     */
    private double tolerance = 1e-6;


    /**
     * Constructs a new NumericRootSearcher with a symbolic evaluator and parameter ranges.
     *
     * @param engine         The symbolic calculator engine
     * @param searchRange       Inner search range
     * @param boundRange        Outer fallback range
     */
    public NumericRootSearcher(MathEvaluator engine, Interval searchRange, Interval boundRange) {
        this.engine = engine;
        this.searchRange = searchRange;
        this.boundRange = boundRange;
    }

    /**
     * Performs the main symbolic root finding process.
     *
     * @param list     The symbolic expression list (equation)
     * @param variable The variable to solve for
     * @param config   The evaluation config
     * @return A RootsResult object containing all detected roots
     */
    public RootsResult solve(ExpressionList list, BaseExpr variable, EvaluationConfig config) {
        ExpressionValidator.validate(list);
        // Works on a copy, so registering the variable and disabling implicit terms never changes
        // the caller's config.
        EvaluationConfig config2 = config.clone();
        config2.addKeptVariableNames(variable.getVarName());
        config2.setAllowImplicitTerms(false);

        // The list is encoded with the adjusted copy, so the changed settings apply to the text
        // that is parsed.
        IExpr localTerm = engine.parse(Codec.encode(list, config2));
        List<Interval> intervals = findRootIntervals(localTerm, variable, searchRange);
        DataList<Double> roots = new DataList<>();

        for (Interval interval : intervals) {
            double min = interval.lower;
            double max = interval.upper;
            // The step equals the full interval width, so resolution r gives subintervals of
            // width/r. For example, [1, 2] at resolution 10 gives a step of 0.1.
            double step =(max - min);

            // With more sign-change intervals than maxRoots, each interval gets one coarse pass to
            // bound cost. Otherwise it tries 1, 10 and 50 subdivisions. The resolution is also
            // passed as the solver's iteration limit.
            int[] resolutions = intervals.size() > maxRoots ? new int[]{1} : new int[]{1, 10, 50};
            for (int resolution : resolutions) {
                // Search with finer increments inside the sign-changing interval
                NumericSolver solver = new NumericSolver(engine, localTerm, variable, config2, min, max, step / (double) (resolution), NumericSolver.SolverMethod.BRENT, resolution);
                solver.run();
                for (Double root : solver.getRoots()) {
                    // A root within tolerance of any collected root is dropped, so the first value
                    // found is the one kept.
                    if (roots.stream().noneMatch(existing -> isClose(root, existing))) {
                        roots.add(root);
                    }
                }

                // Finer resolutions run only while the coarser ones have found nothing in this
                // interval.
                if (!solver.getRoots().isEmpty())
                    break;
            }
        }
         // Checked only after all intervals are processed, so the list can briefly hold more than
         // maxRoots roots.
         if (roots.size() > maxRoots)
             throw new TooManyRootsException(maxRoots);

        // If no roots were found or very few, apply recursive fallback logic
        if (roots.isEmpty() || roots.size() < 10) {
            // Runs whenever fewer than 10 roots were found. This fixed threshold does not depend
            // on maxRoots.
            addFallbackRoots(localTerm, variable, config2, roots);
        }

        // Roots are reported in ascending order. Each becomes a single number token, passed as
        // both arguments of addRoot.
        ArrayList<Double> resultRoot = new ArrayList<>(roots);
        Collections.sort(resultRoot);
        RootsResult rootsResult = new RootsResult(variable, list);
        for (Double aDouble : resultRoot) {
            Token[] tokens = {new NumberToken(aDouble)};
            ExpressionList list1 = new ExpressionList(tokens);
            rootsResult.addRoot(list1, list1);
        }
        return rootsResult;
    }

    /**
     * Divides the full range into sub-intervals and identifies those where a function crosses zero.
     *
     * @param function The symbolic equation
     * @param variable The variable to solve for
     * @param range    The search range to scan
     * @return List of interval tuples [start, end] where sign changes
     */
    private List<Interval> findRootIntervals(IExpr function, BaseExpr variable, Interval range) {
        if (function.isEqual()) {
            // Under isEqual(), the function is rebuilt with F.Subtract from its first and second arguments
            // when isAST2() holds. Otherwise the equation is rejected.
            if (function.isAST2())
                function = F.Subtract(function.getAt(1), function.getAt(2));
            else throw new UnsolvableEquationException("Cannot solve equation");
        }

        ISymbol focusVar = engine.parseSymbol(variable.getVarName());
        var simplified = engine.eval(function);
        // The evaluated form replaces the original only when none of isIndeterminate(), isDirectedInfinity() or isComplexInfinity() holds on
        // it.
        if (!simplified.isIndeterminate() && !simplified.isDirectedInfinity() && !simplified.isComplexInfinity())
            function = simplified;
        // Copied to an effectively final local because the lambda below captures it.
        IExpr finalFunction = function;
        // The coarse trial table only gates the search. If no entry passes hasRootForm, the
        // equation is rejected before any finer scan.
        IExpr vec2 = PerformanceTimer.measureNamed("CalcTrialPoints", () ->
                calcTrialPoints(focusVar, finalFunction, range));
        if (!vec2.exists(NumericRootSearcher::hasRootForm)) {
            throw new UnsolvableEquationException("Cannot solve equation");
        }
        // The detailed scan samples the range at its own degree, starting at depth 0.
        return scanIntervals(function, focusVar, range, 0);
    }

    /**
     * Scans a sampled table of the function for sign changes; a sample following a non-real
     * value is re-sampled recursively over the preceding subinterval.
     *
     * @param function The symbolic equation
     * @param focusVar The variable to solve for
     * @param range    The interval to scan
     * @param depth    Current recursion depth
     * @return List of intervals where the function changes sign
     */
    private List<Interval> scanIntervals(IExpr function, ISymbol focusVar, Interval range, int depth) {
        // With the default maxDepth of 4, depths 0 through 4 are scanned. Deeper calls return no
        // intervals, which stops the subdivision.
        if (depth > maxDepth)
            return new ArrayList<>();
        IExpr poly = PerformanceTimer.measureNamed("CalcTableValues", () ->
                tableValues(focusVar, function, range));
        if (!(poly instanceof IAST)) {
            throw new UnsolvableEquationException("Cannot solve equation");
        }

        List<Interval> result = new ArrayList<>();
        // prevY == null marks either the start or a sample whose y value failed the test below.
        // prevX stays null only before the first usable sample.
        Double prevX = null, prevY = null;

        for (int i = 1; i < poly.size(); i++) {
            IAST sample = (IAST) poly.getAt(i);
            if (sample.isAST2()) {
                IExpr xEntry = sample.arg1();
                IExpr yEntry = sample.arg2();
                double xValue = xEntry.evalDouble();

                // Only y values passing this test are treated as real numbers. Any other value
                // resets prevY, so no sign change is reported across it.
                if (yEntry.isReal() || yEntry.isNumber() && yEntry.im().isZero()) {
                    double yValue = yEntry.evalDouble();

                    // When the previous sample was rejected, [prevX, x] is rescanned one level
                    // deeper. It keeps the same degree, so the spacing shrinks by that factor at
                    // each level.
                    if (prevY == null && prevX != null) {
                        // Recurse into subdivision
                        List<Interval> subIntervals = scanIntervals(function, focusVar, new Interval(prevX, xValue, range.degree), depth + 1);
                        result.addAll(subIntervals);
                    } else if (prevY != null && Math.signum(prevY) != Math.signum(yValue)) {
                        // Sign change found
                        result.add(new Interval(prevX, xValue));
                    }

                    // Math.signum(0) is 0, so an exact zero sample differs from both neighbours.
                    // For example, y = -1, 0, 1 yields two intervals, each with degree 1.
                    prevY = yValue;
                } else {
                    prevY = null;
                }
                prevX = xValue;
            }
        }
        return result;
    }


    private IExpr calcTrialPoints(ISymbol focusVar, IExpr localTerm, Interval interval) {
        // The trial grid uses 40 steps regardless of degree. For example, [-10, 10] gives a
        // spacing of 0.5.
        final double sep = (interval.upper - interval.lower) / 40.0D;

        IAST trialEq = F.Table(
                F.List(focusVar, localTerm),
                F.List(focusVar,
                        F.num(interval.lower), F.num(interval.upper), F.num(sep)));


        return engine.eval(F.N(trialEq));
    }

    private static boolean hasRootForm(IExpr var) {
        if (var.isAST2()) {
            IExpr rnd = var.getAt(2);
            // Only entries that pass isAST2() are inspected, and the test is applied to their second
            // argument.
            return rnd.isReal() || rnd.isNumber() && rnd.re().isReal() && rnd.im().isZero();
        }return false;
    }
    /**
     * Evaluates the expression symbolically over sampled values within the interval.
     *
     * @param focusVar The variable
     * @param function The symbolic equation
     * @param interval The interval to sample
     * @return List of evaluated expressions, used for real value detection
     */
    private IExpr tableValues(ISymbol focusVar, IExpr function, Interval interval) {
        // Double division: a degree of 0 makes the step infinite. Intervals built with two
        // arguments have degree 1, so only the endpoints are sampled.
        final double step = (interval.upper - interval.lower) / interval.degree; // Step size based on degree
        final IAST table = F.Table(F.List(focusVar, function),
                F.List(focusVar,
                        // Generate evenly spaced table
                        F.num(interval.lower),F.num(interval.upper),F.num(step)));
        return engine.eval(F.N(table));
    }


    /**
     * Determines whether two roots are within the distance for being considered identical.
     *
     * @param a First root
     * @param b Second root
     * @return True if both roots are close enough
     */
    private boolean isClose(Double a, Double b) {
        // Strict comparison: with the default 1e-6, roots exactly 1e-6 apart count as distinct.
        return Math.abs(b - a) < tolerance;
    }

    /**
     * Runs the recursive solver over the given interval,
     * seeded with the roots found so far.
     */
    private DataList<Double> runRecursiveSearch(RecursiveNumericRootSearcher searcher,
                                        IExpr function,
                                        BaseExpr variable,
                                        EvaluationConfig config,
                                        Interval interval, DataList<Double> intervals) {
        // Passes a copy, so the recursive searcher cannot modify the caller's list. A non-empty
        // list replaces the initial Newton seed scan.
        return searcher.findAllRoots(
                function, variable, config, interval,
                new ArrayList<>(intervals), maxRoots);
    }

    /**
     * Attempts to verify that two values are within a fixed tolerance,
     * indicating that they are likely the same root.
     *
     * @param a The existing root.
     * @param b The candidate root.
     * @return true if both values are within the tolerance.
     */
    private boolean isCloseToRoot(Double a, Double b) {
        return Math.abs(b - a) < tolerance;
    }

    /**
     * Runs the recursive solver over the upper range,
     * seeded with the roots found so far.
     */
    private DataList<Double> runMirroredSearch(RecursiveNumericRootSearcher searcher,
                                       IExpr function,
                                       BaseExpr variable,
                                       EvaluationConfig config,
                                       Interval interval,
                                       DataList<Double> intervals) {
        return searcher.findAllRoots(
                function, variable, config, interval,
                new ArrayList<>(intervals), maxRoots);
    }

    /**
     * Checks whether two values are similar enough to count as duplicate roots
     * within the tolerance range.
     *
     * @param a First root
     * @param b Second root
     * @return true if they are equivalent based on tolerance.
     */
    private boolean isCloseToBound(Double a, Double b) {
        return Math.abs(b - a) < tolerance;
    }

    /**
     * Fallback strategy if fewer than ten roots are found via sign-change interval scanning.
     * Performs recursive root finding on the left and right bounding intervals.
     *
     * @param function  The symbolic function
     * @param variable  The symbolic variable
     * @param config The evaluation config
     * @param unsortedRoots List to which additional roots will be added
     */
    private void addFallbackRoots(IExpr function, BaseExpr variable, EvaluationConfig config, DataList<Double> unsortedRoots) {
        RecursiveNumericRootSearcher recursiveSearcher = new RecursiveNumericRootSearcher(engine);

        // Search in the left extended region
        Interval leftRange = new Interval(boundRange.lower, searchRange.lower);

        // The left region is [boundRange.lower, searchRange.lower]. Interval reorders the ends if
        // boundRange.lower is larger, so the region is never empty by inversion.
        DataList<Double> roots1 = PerformanceTimer.measureNamed("searchRootsRecursive", () ->
                runRecursiveSearch(recursiveSearcher, function, variable, config, leftRange, unsortedRoots));

        for (Double root : roots1) {
            // Avoid duplicates
            if (unsortedRoots.stream().noneMatch(existing -> isCloseToRoot(root, existing))) {
                unsortedRoots.add(root);
            }
        }
        // Checked before the right search, so exceeding maxRoots on the left skips the right
        // region entirely.
        if (unsortedRoots.size() > maxRoots)
            throw new TooManyRootsException(maxRoots);

        // Search in the right extended region
        Interval rightRange = new Interval(searchRange.upper, boundRange.upper);

        // Seeded with the updated list, so roots found on the left also partition the right region
        // [searchRange.upper, boundRange.upper].
        DataList<Double> roots2 = PerformanceTimer.measureNamed("searchRootsRecursive", () ->
                runMirroredSearch(recursiveSearcher, function, variable, config, rightRange, unsortedRoots));

        for (Double root : roots2) {
            if (unsortedRoots.stream().noneMatch(existing -> isCloseToBound(root, existing))) {
                unsortedRoots.add(root);
            }
        }
        if (unsortedRoots.size() > maxRoots) {
            throw new TooManyRootsException(maxRoots);
        }

    }

    // ---------- Public configuration setters ----------

    public void setDomain(Interval searchDomain) {
        // No validation here. The new range applies from the next solve call.
        this.searchRange = searchDomain;
    }

    public void setBounds(Interval boundingDomain) {
        this.boundRange = boundingDomain;
    }

    public void setMaxDepth(int newLimit) {
        // Bounds the recursion depth in scanIntervals. Negative values make every scan return no
        // intervals.
        this.maxDepth = newLimit;
    }

    public void setMaxRoots(int rootCap) {
        this.maxRoots = rootCap;
    }

    public void setTolerance(double tol) {
        this.tolerance = tol;
    }

}
