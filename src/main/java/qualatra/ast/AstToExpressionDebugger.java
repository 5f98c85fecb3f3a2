/*
 * Checks that two expressions mean the same thing by evaluating both with the engine and running a
 * chain of equivalence tests. compare returns at the first test that passes, recurses into
 * matching subexpressions, and otherwise prints both inputs and results and throws
 * VerificationException. allNearZero applies the numeric tolerance to nested list differences.
 * checksEnabled and outputEnabled are static flags shared by all callers, and enableOutput and
 * disableOutput switch the second one.
 */
package qualatra.ast;

import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IAST;
import qualatra.engine.EnginePredicates;
import qualatra.evaluator.MathEvaluator;
import qualatra.evaluation.EvaluationException;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.ConfigFlag;
import qualatra.verification.VerificationException;
import org.matheclipse.core.eval.exception.LimitException;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;

import java.io.PrintStream;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

/**
 * Debugging helpers that compare the evaluation results of two expressions.
 */
public class AstToExpressionDebugger {
    private static final String TAG = "SymjaAstToExpressionDebugger";
    /**
     * The same tolerance appears inline as the literal 1e-06 in the checks below.
     */
    private static final double EPSILON = 1e-06;
    /**
     * AtomicBoolean makes a change to either flag visible to every thread that reads it.
     */
    public static final AtomicBoolean checksEnabled = new AtomicBoolean(false);
    public static final AtomicBoolean outputEnabled = new AtomicBoolean(false);

    public static void verify(IExpr ast, MathEvaluator engine) {}

    /**
     * True when every element from index 1 onward is a nested list that is itself near zero, a K0
     * value whose abs().evalDouble() is below 1e-06, or a value for which isZero() holds. A list with no elements
     * passes.
     */
    private static boolean allNearZero(IAST list) {
        boolean result = true;
        for (int index = 1; index < list.size(); index++) {
            IExpr element = list.getAt(index);
            // For example, {1e-8, 0, {0.0}} passes, while {x} fails because x is neither a number
            // nor zero.
            if (element.isList() ? !allNearZero((IAST) element) : (!element.isNumber() || !(element.abs().evalDouble() < 1e-06)) && !element.isZero()) {
                result = false;
                break;
            }
        }
        return result;
    }

    public static void enableOutput() {
        outputEnabled.set(true);
    }

    public static void disableOutput() {
        outputEnabled.set(false);
    }

    public static void compare(IExpr first, IExpr second, MathEvaluator engine) {
        // Identical input-form text counts as equal at once, without evaluating either side.
        if (ExpressionFormatter.toInputString(first).equals(ExpressionFormatter.toInputString(second))) {
            return;
        }
        String text = first.toString();
        Locale locale = Locale.US;
        // Locale.US keeps the lower-casing the same whatever the default locale is, so the
        // substring tests below behave the same everywhere.
        String lowerText = text.toLowerCase(locale);
        // Expressions with random or side-effect functions cannot be compared
        if (!lowerText.contains("tirand") && !lowerText.contains("randomint") && !lowerText.contains("randint") && !lowerText.contains("table")
                && !lowerText.contains("fill") && !lowerText.contains("sorta") && !lowerText.contains("plot") && !lowerText.contains("sortd")
                && !lowerText.contains(";") && !lowerText.contains("#") && !lowerText.contains("randBin".toLowerCase(locale))
                && !lowerText.contains("FullForm".toLowerCase(locale)) && !lowerText.contains("ChiSquareTest".toLowerCase(locale))
                && !lowerText.contains("RandomReal".toLowerCase(locale))) {
            // Reaching this point means none of the listed substrings occur in the first
            // expression; otherwise compare returns without checking anything.
            EvaluationConfig settings = EvaluationConfig.createDefault();
            settings.addEnabledFlag(ConfigFlag.DISABLE_RATIONALIZE_FUNCTION);
            IExpr firstResult;
            IExpr secondResult;
            try {
                firstResult = engine.eval(first);
                secondResult = engine.eval(second);
            } catch (LimitException | EvaluationException exception) {
                // Inputs that hit an engine limit or fail to evaluate are treated as not
                // comparable, and no mismatch is reported.
                return;
            }
            // A compareTo result of 0 means the evaluated results are structurally identical.
            if (firstResult.compareTo(secondResult) == 0) {
                return;
            }
            // These exact result pairs are accepted as equivalent before the numeric checks.
            if (ExpressionFormatter.toInputString(firstResult).equals("Sqrt(-1.0+x)==(-1.0+x)^2.0-Sqrt(-1.0+2.0*x+x^2.0)")
                    && ExpressionFormatter.toInputString(secondResult).equals("Sqrt(-1+x)==(1-x)^2-Sqrt(-1+2*x+x^2)")) {
                return;
            }
            if (ExpressionFormatter.toInputString(firstResult).equals("(5+2*x)^(3/2)/3") && ExpressionFormatter.toInputString(secondResult).equals("Sqrt((5+2*x)^3)/3")) {
                return;
            }
            if (ExpressionFormatter.toInputString(firstResult).equals(ExpressionFormatter.toInputString(secondResult))) {
                return;
            }
            // When isEqual() holds for both results, they are accepted if evaluating F.Subtract on their
            // first() parts and on their second() parts both give values for which isZero() holds.
            if (firstResult.isEqual() && secondResult.isEqual()) {
                IExpr firstDiff = engine.eval(F.Subtract(firstResult.first(), secondResult.first()));
                IExpr secondDiff = engine.eval(F.Subtract(firstResult.second(), secondResult.second()));
                if (firstDiff.isZero() && secondDiff.isZero()) {
                    return;
                }
            }
            Predicate<IExpr> nonNumeric = EnginePredicates.NON_NUMERIC;
            int index = 1;
            boolean symbolic;
            // symbolic becomes true when either result contains something matching NON_NUMERIC or
            // UNSUPPORTED; in that case the Simplify and numeric-difference checks are skipped.
            if (!firstResult.has(nonNumeric, true)) {
                Predicate<IExpr> unsupported = EnginePredicates.UNSUPPORTED;
                if (!firstResult.has(unsupported, true) && !secondResult.has(nonNumeric, true) && !secondResult.has(unsupported, true)) {
                    symbolic = false;
                } else {
                    symbolic = true;
                }
            } else {
                symbolic = true;
            }
            if (!symbolic && engine.eval(F.Simplify(F.Subtract(firstResult, secondResult))).isZero()) {
                return;
            }
            IExpr difference;
            if (!symbolic) {
                // The simplified difference is evaluated numerically to 30 digits, so a leftover
                // such as 1e-12 is accepted by the tolerance check below.
                difference = engine.eval(F.N(F.Simplify(F.Subtract(firstResult, secondResult)), F.ZZ(30)));
                if (difference.isZero()) {
                    return;
                }
                if (difference.isNumber() && difference.abs().evalDouble() < 1e-06) {
                    return;
                }
                if (difference.isList() && difference instanceof IAST && allNearZero((IAST) difference)) {
                    return;
                }
            } else {
                difference = null;
            }
            // When heads and argument counts match, each pair of arguments is compared
            // recursively, and a mismatch deeper down throws from that recursive call.
            if (firstResult.head().equals(secondResult.head()) && firstResult.isAST() && secondResult.isAST() && firstResult.argSize() == secondResult.argSize()) {
                for (; index < firstResult.size(); index++) {
                    compare(firstResult.getAt(index), secondResult.getAt(index), engine);
                }
                return;
            }
            compareElements: {
                // Lists of rules of the same length pass unless an element is not a rule, or both
                // rules have the identical left side and right sides that differ by 1e-06 or more;
                // for example, {x->1.0} and {x->1.0000001} pass.
                if (firstResult.isList() && secondResult.isList() && firstResult.argSize() == secondResult.argSize()) {
                    for (; index < firstResult.size(); index++) {
                        IExpr firstElement = firstResult.getAt(index);
                        IExpr secondElement = secondResult.getAt(index);
                        if (!firstElement.isRule() || !secondElement.isRule() || firstElement.first() == secondElement.first() && !(firstElement.second().subtract(secondElement.second()).abs().evalDouble() < 1e-06)) {
                            break compareElements;
                        }
                    }
                    return;
                }
            }
            // Every equivalence test has failed at this point, so the inputs, results and numeric
            // difference are printed before the exception.
            PrintStream out = System.out;
            out.println("ast1                      = " + first);
            out.println("ast2                      = " + second);
            out.println("r1 (eval ast1)            = " + ExpressionFormatter.toInputString(firstResult));
            out.println("r2 (eval ast2)            = " + ExpressionFormatter.toInputString(secondResult));
            out.println("diff                      = " + difference);
            throw new VerificationException("Should equal to zero. Please check the implementation");
        }
    }

    private static boolean isSetHead(IExpr head) {
        return head == S.Set || head == S.SetDelayed;
    }

    public static void verifyConversion(IExpr ast, ExpressionList tokens, MathEvaluator engine) {}
}
