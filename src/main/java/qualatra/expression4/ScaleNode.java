package qualatra.expression4;

import qualatra.calc.EvaluationConfig;
import qualatra.functions4.ParameterizedFunction;
import qualatra.token2.Token;

/**
 * A function applied to its arguments, such as sin(x) or Max(a, b).
 */
public class ScaleNode extends ExprNode<ParameterizedFunction> {

    public ScaleNode(ParameterizedFunction function) {
        super(function);
    }

    @Override
    public ScaleNode copy() {
        ScaleNode copy = new ScaleNode(value);
        for (ExprNode<? extends Token> child : getChildren()) {
            copy.addChild(child);
        }
        return copy;
    }

    @Override
    public String toExpression(EvaluationConfig config) {
        return value.expressionText() + "(" + joinArgs(0, config) + ")";
    }
}
