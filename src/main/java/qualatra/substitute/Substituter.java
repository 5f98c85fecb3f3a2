package qualatra.substitute;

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
        ExpressionList row = new ExpressionList();
        Token rowOpen = BracketFactory.createListOpen();
        row.add(rowOpen);
        for (int i = 0; i < sequences.size(); i++) {
            if (i > 0) {
                Token comma = TokenFactory.commaToken();
                row.add(comma);
                rowOpen.addDependencies(comma);
            }
            row.add(FunctionFactory.namedFunction(sequences.get(i).getVarName()));
            row.add(BracketFactory.createParenthesesOpen());
            row.add(variable);
            row.add(BracketFactory.createParenthesesClose());
        }
        Token rowClose = BracketFactory.createListClose();
        row.add(rowClose);
        rowOpen.addDependencies(rowClose);

        Token iterOpen = BracketFactory.createListOpen();
        Token iterComma = TokenFactory.commaToken();
        Token iterClose = BracketFactory.createListClose();
        iterOpen.addDependencies(iterComma, iterClose);

        ExpressionList result = new ExpressionList();
        result.add(FunctionFactory.namedFunction("Table"));
        result.add(BracketFactory.createParenthesesOpen());
        result.addAll(row);
        result.add(TokenFactory.commaToken());
        result.add(iterOpen);
        result.add(variable);
        result.add(iterComma);
        result.add(values);
        result.add(iterClose);
        result.add(BracketFactory.createParenthesesClose());
        return result;
    }
}
