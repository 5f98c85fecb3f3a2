/*
 * Parses the argument that follows a determinant keyword and returns it as a determinant
 * operation. parseDeterminant evaluates the next token. When the grammar config allows
 * absolute-value determinants and the result is |…| wrapped in an abs function, it strips those
 * bars. A list that already starts with a Det symbol comes back unchanged, and any other list gets
 * a Det token in front. Both evaluate entry points delegate to parseDeterminant.
 */
package qualatra.latex.commands;

import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.atoms.EmptyToken;
import qualatra.tex.TexParseException;
import qualatra.types.TokenType;

public class DeterminantCommand extends AbstractVector {
    /**
     * Name the command registers under; OperatorNameCommand also maps operatorname{det} to this
     * keyword before looking up the macro.
     */
    public static String determinantKeyword = "det";

    public DeterminantCommand()
    {
        super(determinantKeyword);
    }

    public static ExpressionList parseDeterminant(Tokenizer tokenizer, TokenList tokens) throws TexParseException {
        qualatra.expression.Token token = tokens.nextEvaluated(tokenizer);
        ExpressionList detExpr = token.evaluateIn(tokenizer, tokens);
        // The size of at least three guarantees that first(), second() and last() are distinct
        // positions for the bar check.
        if(detExpr.isNotEmpty() && tokenizer.grammarConfig().allowsAbsDeterminant() && detExpr.size() >= 3) {
            // Check if absolute bars are there
            if(detExpr.first().getType() == TokenType.FUN_ABS &&
                    detExpr.second().getType() == TokenType.B_ABS_OPEN &&
                    detExpr.last().getType() == TokenType.B_ABS_CLOSE) {
                // Drops the closing bar, then the abs function token and the opening bar, leaving
                // only the tokens between the bars.
                detExpr.popLast(); // remove last bar
                detExpr.popFirst();
                detExpr.popFirst();
            }
            // Matches case-insensitively, so an argument that already evaluated to a Det operation
            // is not given a second Det prefix.
            if(detExpr.first().getSymbol().equalsIgnoreCase("Det")) {
                return detExpr;
            }
        }
        // Otherwise the evaluated tokens are prefixed with a new Det token, so for example [M]
        // becomes [Det, M].
        EmptyToken determinantToken = new EmptyToken("Det", tokenizer.grammarConfig().tokenOptions());
        ExpressionList detOperation = new ExpressionList();
        detOperation.add(determinantToken);
        detOperation.addAll(detExpr);
        return detOperation;
    }

    @Override
    public ExpressionList evaluate(Tokenizer t) throws TexParseException {
        return parseDeterminant(t, t);
    }

    @Override
    public Object clone() {
        return new DeterminantCommand();
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokens) throws TexParseException {
        return parseDeterminant(tokenizer, tokens);
    }
}
