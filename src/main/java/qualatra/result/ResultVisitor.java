/*
 * Lists the six arithmetic operations every Result must answer, each taking an EvaluationConfig
 * and MathEvaluator and returning a Result; the classes here reject unsupported ones with
 * TypeCalcException.
 */
package qualatra.result;

import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;

public interface ResultVisitor {

  Result applyAdd(EvaluationConfig config, MathEvaluator evaluator);

  Result applyMultiply(EvaluationConfig config, MathEvaluator evaluator);

  Result applyPower(EvaluationConfig config, MathEvaluator evaluator);

  Result applyRoot(EvaluationConfig config, MathEvaluator evaluator);

  Result applyNegate(EvaluationConfig config, MathEvaluator evaluator);

  Result applyNumeric(EvaluationConfig config, MathEvaluator evaluator);
}
