package qualatra.items;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.error.TypeCalcException;
import qualatra.evaluator.MathEvaluator;
import qualatra.reference.ExpressionReference;
import qualatra.result.Result;
import qualatra.result.ResultImpl;

/**
 * A result that is drawn as a 3D surface rather than written: the surface to show. It has no
 * expression form.
 */
public class TableItem extends ResultImpl {
    private final ExpressionReference content;

    public TableItem(ExpressionReference content) {
        this.content = content;
    }

    public ExpressionReference getContent() {
        return content;
    }

    @Override
    public ExpressionList getComponents() {
        return new ExpressionList();
    }

    @Override
    public ExpressionList getResult() {
        return new ExpressionList();
    }

    /**
     * Surfaces take no part in arithmetic.
     */
    @Override
    public Result applyAdd(EvaluationConfig config, MathEvaluator evaluator) {
        throw new TypeCalcException();
    }

    @Override
    public String toString() {
        return "TableItem{content=" + content + "}";
    }
}
