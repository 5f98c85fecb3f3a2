package qualatra.numeric2;

import qualatra.calc.EvaluationConfig;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IAST;
import qualatra.expr.BaseExpr;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import qualatra.util2.Logger2;
import qualatra.error.CalcException;
import qualatra.solver.UnsolvableEquationException;
import qualatra.numeric.RootSolver;
import qualatra.evaluator.MathEvaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements a basic numeric root solver by stepping through an interval and running FindRoot
 * on each subinterval until a root is found.
 *
 * <p>
 * <b>Usage:</b>
 * <pre>{@code
 * NumericSolver solver = new NumericSolver(engine, function, variable, config, lower, upper, step, method, maxIterations);
 * solver.run();
 * List<Double> roots = solver.getRoots();
 * }</pre>
 *
 * <p><b>Method:</b> Uses Mathematica-like FindRoot[...] expressions with method and accuracy goal.</p>
 * <p><b>Precision:</b> Uses a default precision (11 digits).</p>
 * <p><b>Safety:</b> Limits the number of subintervals tried and discards values outside a safe range.</p>
 */
public  class NumericSolver implements RootSolver, Runnable {
    private static final String TAG = "NumericSolver";

    /**
     * Precision digits used for numeric evaluation of root candidates.
     */
    public static int precisionDigits = 11;

    /**
     * Tolerance threshold for valid root candidates.
     * Candidates whose residual is at most this threshold are accepted as roots.
     */
    public static double rootTolerance = 1.0/Math.pow(10.0, (precisionDigits - 1));

    /**
     * Range of allowed root candidates. Values outside of it are discarded.
     */
    public static Interval safeRange = new Interval(-1e11, 1e11);

    private Character pendingChar;
    public NoClassDefFoundError classDefError;
    public IllegalThreadStateException threadStateError;
    private NoSuchFieldException fieldError;

    /**
     * The symbolic evaluation engine.
     */
    private final MathEvaluator engine;

    /**
     * The symbolic function to solve: typically a polynomial or symbolic expression.
     */
    private final IExpr function;

    /**
     * The symbolic variable to solve for.
     */
    private final BaseExpr variable;

    /**
     * Evaluation configuration.
     */
    private final EvaluationConfig context;

    /**
     * List of detected roots.
     */
    private final ArrayList<Double> roots;

    /**
     * Lower bound of the scanning range.
     */
    private final double lowerBound;

    /**
     * Upper bound of the scanning range.
     */
    private final double upperBound;

    /**
     * Step increment used to scan the input range.
     */
    private final double step;

    /**
     * The solver method used
     */
    private final String method;

    /**
     * Maximum number of subintervals tried after the first one
     */
    private int maxIterations;

    /**
     * Constructs a new NumericSolver with all necessary configuration.
     *
     * @param engine         The symbolic calculator engine to use for evaluation
     * @param function       The symbolic function to solve (a polynomial-like expression)
     * @param variable       The symbolic variable (BaseExpr) to solve for
     * @param context   The evaluation configuration
     * @param lowerBound        Lower bound of scan range
     * @param upperBound        Upper bound of scan range
     * @param step           Step size for numeric interval scan
     * @param method         The FindRoot method name
     * @param maxIterations  Maximum number of iterations. Can be used to break early.
     */
    public NumericSolver(MathEvaluator engine, IExpr function, BaseExpr variable, EvaluationConfig context, double lowerBound, double upperBound, double step, String method, int maxIterations) {
        this.engine = engine;
        this.function = function;
        this.variable = variable;
        this.context = context;
        this.roots = new ArrayList<>();
        this.method = method;
        this.maxIterations = maxIterations;
        // Bounds are reordered so lowerBound <= upperBound. The step is stored as given.
        this.lowerBound = Math.min(lowerBound, upperBound);
        this.upperBound = Math.max(lowerBound, upperBound);
        this.step = step;
    }

    @Override
    public List<Double> getRoots() {
        return roots;
    }

    /**
     * Builds a FindRoot expression using symbolic evaluation, including method and accuracy.
     *
     * @param lowerBound Lower bound of interval
     * @param upperBound Upper bound of interval
     * @param varName Name of the variable
     * @param function The function to solve
     * @param method Solver method: Newton, Brent, etc.
     * @param accuracy Number of digits
     * @return a constructed Expr for evaluation
     */
    private IAST buildFindRootExpr(double lowerBound, double upperBound, String varName, IExpr function, String method, int accuracy) {
        // Under isEqual() the function goes to FindRoot unchanged; otherwise it is wrapped with F.Equal
        // and F.C0. Both forms set Method from the method name and AccuracyGoal from the digit
        // count.
        if (function.isEqual()) {
            var var = engine.parseSymbol(varName);
            var expr = F.List(var, F.num(lowerBound), F.num(upperBound));
            return F.ast(S.FindRoot, Arrays.asList(new IExpr[]{function,
                    expr,
                    F.Rule(S.Method, engine.parseSymbol(method)),
                    F.Rule(F.symbol("AccuracyGoal"), F.ZZ(accuracy))}));
        } else {
            var var = engine.parseSymbol(varName);
            var expr = F.List(var, F.num(lowerBound), F.num(upperBound));
            var eq = F.Equal(function, F.C0);
            return F.ast(S.FindRoot, Arrays.asList(new IAST[]{eq, expr, F.Rule(S.Method, engine.parseSymbol(method)), F.Rule(F.symbol("AccuracyGoal"), F.ZZ(accuracy))}));
        }
    }


    /**
     * Attempts to find a root in a single interval using FindRoot.
     * Adds result if valid and within safe range.
     *
     * @param f        the symbolic equation
     * @param varName  name of the symbolic variable
     * @param lowerBound     lower bound of subinterval
     * @param upperBound     upper bound of subinterval
     * @return true if FindRoot returned a root within the safe range
     */
    private boolean tryRootInInterval(IExpr f, String varName, double lowerBound, double upperBound) {
        try {
            // Step 1: Build a FindRoot expression using symbolic engine
            IAST findRootExpr = buildFindRootExpr(lowerBound, upperBound, varName, f, method, precisionDigits);

            // Step 2: Evaluate the expression
            IExpr result = engine.eval(findRootExpr);

            // Step 3: Bail early if still unevaluated
            if (result.head().equals(S.FindRoot)) {
                // An unevaluated FindRoot head means the engine produced no root here. Returning
                // false lets the scan move to the next subinterval.
                return false;
            }

            // Step 4: Ensure result is a list with first element a numeric rule (x -> value)
            if (result instanceof IAST && result.argSize() >= 1 && result.getAt(1) instanceof IAST) {
                // The root value is the right side of the first rule in the result list.
                IAST rule = (IAST) ((IAST) result).get(1);
                // Values that are NaN, infinite or outside safeRange, which defaults to [-1e11,
                // 1e11] inclusive, are logged and skipped.
                double rootValue = rule.arg2().evalDouble();

                // Step 5: Check safety bounds
                if (Double.isFinite(rootValue) && safeRange.contains(rootValue)) {
                    // Step 6: Validate root against symbolic equation
                    IExpr candidate = f;
                    if (f.isEqual()) {
                        // Under isEqual(), exactly two arguments are required. The exception is caught
                        // below and turns into false.
                        if (f.argSize() != 2) throw new UnsolvableEquationException("Cannot solve equation");
                        candidate = F.Subtract(f.getAt(1), f.getAt(2));
                    }
                    IExpr reduced = engine.eval(candidate);

                    var substitutedRemainder = F.N(F.ReplaceAll(reduced, rule));

                    var evaluated = engine.eval(substitutedRemainder);

                    // With the default 11 precision digits, rootTolerance is 10^-(11-1) = 1e-10.
                    // It is computed once when the class loads, so later changes to
                    // precisionDigits do not update it.
                    if (evaluated.abs().evalDouble() <= rootTolerance) {
                        roots.add(rootValue);
                    }
                    // True is returned even when the residual check fails and nothing is added.
                    // The scan still stops at this subinterval.
                    return true;
                } else {
                    Logger2.info(TAG, "rootValue is out of safe range: " + rootValue + " numericRootRangeLimit=" + safeRange);
                }
            } else {
                // Any other result shape, and any exception raised above, makes this subinterval
                // count as having no root.
                throw new CalcException("Unable to find root in range (" + lowerBound + ";" + upperBound + ")");
            }
        } catch (Exception e) {
            // Ignore this subinterval
            return false;
        }
        return false;
    }


    /**
     * Core logic to scan an interval for a single real root using FindRoot.
     *
     * @param f        The symbolic function to solve
     * @param varName  The name of the variable
     * @param lowerBound     Lower interval bound
     * @param upperBound     Upper interval bound
     */
    private void scanRange(IExpr f, String varName, double lowerBound, double upperBound) {
        int cc = 0;
        // Each try covers [x, x + step], so the last one can extend past upperBound. For example,
        // [0, 1] with step 0.5 tries [0, 0.5], [0.5, 1] and [1, 1.5], unless rounding drops the
        // last.
        for (double x = lowerBound; x <= upperBound; x += step) {
            double xB = x + step;
            if (tryRootInInterval(f, varName, x, xB)) {
                break;
            }
            cc++;
            // At most maxIterations + 1 subintervals are tried. This bounds the loop even when the
            // step is zero or negative.
            if (cc > maxIterations)
                break;
        }
    }

    /**
     * Scans the interval [lowerBound, upperBound] step by step for a root.
     * Adds roots to the list if found.
     *
     * @param f The symbolic function to solve
     * @param varName The variable
     * @param config The evaluation configuration
     * @param lowerBound Lower interval bound
     * @param upperBound Upper interval bound
     */
    @Override
    public void solveInRange(IExpr f, BaseExpr varName, EvaluationConfig config, double lowerBound, double upperBound) {
        scanRange(f, varName.getVarName(), lowerBound, upperBound);
    }

    /**
     * Executes the root scan by stepping through the range in discrete steps
     * until a root is found or the iteration limit is reached.
     */
    @Override
    public void run() {
        solveInRange(this.function, this.variable, this.context, lowerBound, upperBound);
    }


    /**
     * Updates the maximum number of subintervals tried
     * @param maxIterations the new maximum number of subintervals tried
     */
    public void setMaxIterations(int maxIterations) {
        // Affects only later run calls.
        this.maxIterations = maxIterations;
    }

    public static class SolverMethod {

        /**
         * These names become the Method option symbol in the FindRoot expression.
         */
        public static final String NEWTON = "Newton";
        public static final String BRENT = "Brent";
        public static final String RIDDERS = "Ridders";
        public static final String MULLER = "Muller";
        public static final String BISECTION = "Bisection";
        public static final String PEGASUS = "Pegasus";
        public String marker = "X19fUmVCU2VJ";

        public NegativeArraySizeException unusedNegativeSize() {
            return null;
        }
        public Short unusedShort() {
            return null;
        }

    }
}
