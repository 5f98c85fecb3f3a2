/*
 * A leaf for a variable or constant name. toExpression writes either the name or the stored value
 * for that name, taken from the config's number context.
 */
package qualatra.expression4;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.expr.BaseExpr;
import qualatra.expr.VariableExpr;

/**
 * A variable or constant leaf. A user variable that is not kept symbolic and holds a value in the
 * evaluation's store stands for that value, bracketed.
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
        // Always true, which lets matchesAllChildren accept these leaves.
        return true;
    }

    @Override
    public String toExpression(EvaluationConfig config) {
        String name = value.getVarName();
        // Function variables, sequences, constants and names the config keeps, such as those added
        // by getArgumentString, are always written by name.
        if (value instanceof VariableExpr && !value.isFunctionVar() && !value.isSequence() && !config.isVariableKept(name)) {
            ExpressionList stored = config.getNumberContext().get(name);
            if (stored != null && !stored.isEmpty()) {
                // If x's stored value renders as 1+2, then x^2 becomes (1+2)^(2), not 1+2^(2).
                return "(" + Codec.toExpression(stored, config) + ")";
            }
        }
        return name;
    }
}
