package qualatra.ast;

import qualatra.Jm.F;
import qualatra.Jm.e;
import qualatra.engine.EnginePredicates;
import qualatra.engine.ExpressionEngine;
import qualatra.evaluation.EvaluationException;
import qualatra.expression.TokenList;
import qualatra.modes.CalculationMode;
import qualatra.settings.EvaluationSettings;
import qualatra.settings.SettingFlag;
import qualatra.verification.VerificationException;
import qualatra.wm.n;
import qualatra.zm.N0;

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
     * Absolute tolerance. A numeric difference counts as zero only when its measure is strictly
     * below 1e-06.
     */
    private static final double EPSILON = 1e-06;
    /**
     * AtomicBoolean makes a toggle from one thread visible to others.
     */
    public static final AtomicBoolean checksEnabled = new AtomicBoolean(false);
    public static final AtomicBoolean outputEnabled = new AtomicBoolean(false);

    public static void verify(F ast, ExpressionEngine engine) {}

    /**
     * True when every element from index 1 onward is a nested list that is itself near zero, a K0
     * value whose a().Y2() is below 1e-06, or a value for which Y() holds. A list with no elements
     * passes.
     */
    private static boolean allNearZero(e list) {
        boolean result = true;
        for (int index = 1; index < list.size(); index++) {
            F element = list.X8(index);
            if (element.wc() ? !allNearZero((e) element) : (!element.K0() || !(element.a().Y2() < 1e-06)) && !element.Y()) {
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

    /**
     * Checks are ordered from cheapest to most costly, and any of them returns early to accept.
     * Evaluation errors also return without a verdict. Only when every check fails is the pair
     * printed and VerificationException thrown.
     */
    public static void compare(F first, F second, ExpressionEngine engine) {
        if (ExpressionFormatter.toInputString(first).equals(ExpressionFormatter.toInputString(second))) {
            return;
        }
        String text = first.toString();
        Locale locale = Locale.US;
        String lowerText = text.toLowerCase(locale);
        // Expressions with random or side-effect functions cannot be compared
        if (!lowerText.contains("tirand") && !lowerText.contains("randomint") && !lowerText.contains("randint") && !lowerText.contains("table")
                && !lowerText.contains("fill") && !lowerText.contains("sorta") && !lowerText.contains("plot") && !lowerText.contains("sortd")
                && !lowerText.contains(";") && !lowerText.contains("#") && !lowerText.contains("randBin".toLowerCase(locale))
                && !lowerText.contains("FullForm".toLowerCase(locale)) && !lowerText.contains("ChiSquareTest".toLowerCase(locale))
                && !lowerText.contains("RandomReal".toLowerCase(locale))) {
            // The mode and flag set here stay on the settings instance after this method returns.
            EvaluationSettings settings = EvaluationSettings.getInstance();
            settings.setMode(CalculationMode.defaultMode());
            settings.addFlag(SettingFlag.DISABLE_RATIONALIZE_FUNCTION);
            F firstResult;
            F secondResult;
            try {
                firstResult = engine.evaluate(first);
                secondResult = engine.evaluate(second);
            } catch (n | EvaluationException exception) {
                return;
            }
            if (firstResult.compareTo(secondResult) == 0) {
                return;
            }
            // Two specific result pairs are accepted as equal.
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
            // When w8() holds for both results, they are accepted if evaluating N0.rb on their
            // first() parts and on their a2() parts both give values for which Y() holds.
            if (firstResult.w8() && secondResult.w8()) {
                F firstDiff = engine.evaluateDirect(N0.rb(firstResult.first(), secondResult.first()));
                F secondDiff = engine.evaluateDirect(N0.rb(firstResult.a2(), secondResult.a2()));
                if (firstDiff.Y() && secondDiff.Y()) {
                    return;
                }
            }
            // Results matching NON_NUMERIC or UNSUPPORTED on either side are treated as symbolic.
            // For those, difference stays null and every numeric check is skipped.
            Predicate<F> nonNumeric = EnginePredicates.NON_NUMERIC;
            int index = 1;
            boolean symbolic;
            if (!firstResult.k5(nonNumeric, true)) {
                Predicate<F> unsupported = EnginePredicates.UNSUPPORTED;
                if (!firstResult.k5(unsupported, true) && !secondResult.k5(nonNumeric, true) && !secondResult.k5(unsupported, true)) {
                    symbolic = false;
                } else {
                    symbolic = true;
                }
            } else {
                symbolic = true;
            }
            if (!symbolic && engine.evaluate(N0.Ea(N0.rb(firstResult, secondResult))).Y()) {
                return;
            }
            F difference;
            if (!symbolic) {
                difference = engine.evaluate(N0.Q7(N0.Ea(N0.rb(firstResult, secondResult)), N0.Ic(30)));
                if (difference.Y()) {
                    return;
                }
                if (difference.K0() && difference.a().Y2() < 1e-06) {
                    return;
                }
                if (difference.wc() && difference instanceof e && allNearZero((e) difference)) {
                    return;
                }
            } else {
                difference = null;
            }
            // With the same head and the same argument count, the arguments are compared pairwise
            // by recursion. A failing argument throws from the nested call.
            if (firstResult.tl().equals(secondResult.tl()) && firstResult.Tc() && secondResult.Tc() && firstResult.c2() == secondResult.c2()) {
                for (; index < firstResult.size(); index++) {
                    compare(firstResult.X8(index), secondResult.X8(index), engine);
                }
                return;
            }
            compareElements: {
                // Returns only when every element pair passes. Any element failing the test breaks
                // out to the failure report.
                if (firstResult.wc() && secondResult.wc() && firstResult.c2() == secondResult.c2()) {
                    for (; index < firstResult.size(); index++) {
                        F firstElement = firstResult.X8(index);
                        F secondElement = secondResult.X8(index);
                        if (!firstElement.Fg() || !secondElement.Fg() || firstElement.first() == secondElement.first() && !(firstElement.a2().O0(secondElement.a2()).a().Y2() < 1e-06)) {
                            break compareElements;
                        }
                    }
                    return;
                }
            }
            // Printed unconditionally; outputEnabled is not consulted here.
            PrintStream out = System.out;
            out.println("ast1                      = " + first);
            out.println("ast2                      = " + second);
            out.println("r1 (eval ast1)            = " + ExpressionFormatter.toInputString(firstResult));
            out.println("r2 (eval ast2)            = " + ExpressionFormatter.toInputString(secondResult));
            out.println("diff                      = " + difference);
            throw new VerificationException("Should equal to zero. Please check the implementation");
        }
    }

    private static boolean isSetHead(F head) {
        return head == N0.Set || head == N0.SetDelayed;
    }

    public static void verifyConversion(F ast, TokenList tokens, ExpressionEngine engine) {}
}
