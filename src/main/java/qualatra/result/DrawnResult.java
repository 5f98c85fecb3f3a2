package qualatra.result;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.error.TypeCalcException;
import qualatra.evaluator.MathEvaluator;

/**
 * A result that is drawn rather than written (a graph, a surface). It has no expression form and
 * takes no part in arithmetic.
 */
public abstract class DrawnResult extends ResultImpl {

    @Override
    public ExpressionList getComponents() {
        return new ExpressionList();
    }

    @Override
    public ExpressionList getResult() {
        return new ExpressionList();
    }

    @Override
    public Result applyAdd(EvaluationConfig config, MathEvaluator evaluator) {
        throw new TypeCalcException();
    }
}
