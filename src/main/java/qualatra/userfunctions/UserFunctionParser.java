/*
 * Builds a UserFunction whose body is the expression's plain text and whose parameters are the
 * variables found in it.
 */
package qualatra.userfunctions;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.expr.VariableExpr;
import qualatra.model.UserFunction;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a user function from an expression: its text becomes the body and its variables, in the
 * order they first appear, the parameters. The name is left for the user to give.
 */
public final class UserFunctionParser {
    private UserFunctionParser() {
    }

    public static UserFunction parse(ExpressionList expression) {
        List<String> parameters = new ArrayList<>();
        // Keeps the order in which variables first appear and drops repeats, so tokens for x*y+x
        // give the parameters [x, y], and an expression with no variables gives none.
        for (Token token : expression) {
            if (token instanceof VariableExpr) {
                String name = token.getSymbolString();
                if (!parameters.contains(name)) {
                    parameters.add(name);
                }
            }
        }
        // The name and the last argument start empty for the user to fill in later.
        return new UserFunction("", parameters, Codec.toPlainString(expression), "");
    }
}
