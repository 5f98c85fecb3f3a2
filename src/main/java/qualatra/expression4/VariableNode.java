package qualatra.expression4;

import qualatra.calc.EvaluationConfig;
import qualatra.expr.BaseExpr;

/**
 * A variable or constant leaf.
 */
public class VariableNode extends ExprNode<BaseExpr> {

    public VariableNode(BaseExpr variable) {
        super(variable);
    }

    @Override
    public VariableNode copy() {
        return new VariableNode(value);
    }

    @Override
    public boolean isVariableMatch(EvaluationConfig config) {
        return true;
    }

    @Override
    public String toExpression(EvaluationConfig config) {
        return value.getVarName();
    }
}
