/*
 * Finds a store operator at either end of the tokens and turns it into a visitor that writes the
 * evaluated result into the target variable.
 */
package qualatra.variables;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.Tuple;
import qualatra.calc.EvaluationConfig;
import qualatra.expr.BaseExpr;
import qualatra.transform.IdentityTransformer;
import qualatra.transform.ResultTransformer;
import qualatra.types.TokenType;
import qualatra.visitors.Visitor;

/**
 * The store operator of the TI-84 input: "value → X" at the end of the tokens, or "X := value" at
 * their start. The operator and the variable are taken out of the tokens, so only the value is
 * evaluated; the returned visitor assigns a copy of the result to the variable in the config's
 * number context, and the result itself is shown unchanged. Null when the tokens store nothing.
 */
public final class VariableStoreFactory {
    private VariableStoreFactory() {
    }

    public static Tuple<Visitor, ResultTransformer> create(ExpressionList tokens, EvaluationConfig config) {
        final BaseExpr target;
        int size = tokens.size();
        // The trailing form is tried first. "2+3→X" is five tokens: X is last and → sits at
        // size-2, so both are popped, leaving 2+3; size >= 3 makes sure at least one value token
        // is left.
        if (size >= 3 && tokens.last() instanceof BaseExpr && tokens.get(size - 2).getType() == TokenType.OPERATOR_STORE) {
            target = (BaseExpr) tokens.last();
            tokens.popLast();
            tokens.popLast();
        } else if (size >= 3 && tokens.get(0) instanceof BaseExpr && tokens.get(1).getType() == TokenType.OPERATOR_STORE_RHS_TO_LHS) {
            target = (BaseExpr) tokens.get(0);
            // Index 1 is removed before index 0, because removing 0 first would shift := into
            // index 0 and the second call would remove the value's first token.
            tokens.remove(1);
            tokens.remove(0);
        } else {
            // Nothing is removed on this path, so the tokens stay as they were given.
            return null;
        }
        // Both branches above change the tokens in place, so the caller evaluates only the value.
        Visitor store = result -> target.assign(new ExpressionList(result.getResult()), config.getNumberContext());
        return new Tuple<>(store, IdentityTransformer.getInstance());
    }
}
