/*
 * The engine operations the app relies on, from plain parsing through numeric, simplified and
 * validated evaluation to evaluation with captured output.
 */
package qualatra.evaluator;

import org.matheclipse.core.interfaces.IExpr;
import qualatra.calc.EvaluationConfig;
import qualatra.output.SymjaOutput;

/**
 * Parses and evaluates expressions with the Symja engine.
 */
public interface Evaluator {

    IExpr parse(String s);

    IExpr parseAndEval(String s);

    /**
     * Evaluates an already parsed expression; the parseAnd methods combine parse with one of the
     * evaluations.
     */
    IExpr eval(IExpr ast);

    /** Parses s and evaluates it through evalTransformed. */
    IExpr parseAndEvalTransformed(String s);

    /** Evaluates N(ast). */
    IExpr evalNumeric(IExpr ast);

    IExpr evalTransformed(IExpr ast);

    IExpr parseAndEvalNumeric(String s);

    /** Evaluates ast and falls back to its numeric value where the result cannot stay symbolic. */
    IExpr evalValidated(IExpr ast, EvaluationConfig config);

    /** Evaluates ast and captures what the engine printed on its output and error streams. */
    SymjaOutput evalWithOutput(IExpr ast);

    /** Evaluates Simplify(ast). */
    IExpr evalSimplified(IExpr ast);
}
