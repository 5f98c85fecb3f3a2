/*
 * Assembles a Table call as a token list from the sequences' names, a variable and a values token,
 * linking each opening list bracket to its commas and its closing bracket through addDependencies.
 */
package qualatra.substitute;

import qualatra.ast.ExprBuilder;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.expr.BaseExpr;
import qualatra.functions4.FunctionFactory;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;

import java.util.List;

/**
 * Builds the tokens that evaluate sequences over a list of values.
 */
public final class Substituter {

    private Substituter() {
    }

    /**
     * Tokens of Table({u(n), v(n), ...}, {n, values}): one row per value, each row holding the
     * sequences in the order given, called with the variable set to that value.
     */
    public static ExpressionList substitute(BaseExpr variable, List<BaseExpr> sequences, Token values) {
        // With sequences u and v and variable n, this row becomes {u(n), v(n)}; an empty sequence
        // list gives {}.
        ExpressionList row = new ExpressionList();
        Token rowOpen = BracketFactory.createListOpen();
        row.add(rowOpen);
        for (int i = 0; i < sequences.size(); i++) {
            // Commas go only between calls, and each one is registered with the opening bracket,
            // as the closing bracket is.
            if (i > 0) {
                Token comma = TokenFactory.commaToken();
                row.add(comma);
                rowOpen.addDependencies(comma);
            }
            row.addAll(ExprBuilder.functionCall(FunctionFactory.namedFunction(sequences.get(i).getVarName()),
                    new ExpressionList(variable)));
        }
        Token rowClose = BracketFactory.createListClose();
        row.add(rowClose);
        rowOpen.addDependencies(rowClose);

        Token iterOpen = BracketFactory.createListOpen();
        Token iterComma = TokenFactory.commaToken();
        Token iterClose = BracketFactory.createListClose();
        iterOpen.addDependencies(iterComma, iterClose);
        // Builds {n, values}; the same variable object appears here and in every call of the row.
        ExpressionList iterator = new ExpressionList(iterOpen, variable, iterComma, values, iterClose);

        return ExprBuilder.functionCall(FunctionFactory.namedFunction("Table"), row, iterator);
    }
}
