/*
 * Parses a tabular environment. An optional leading integer token is taken as a row argument and
 * expanded when it can be. The current cell then gets a CharRow style built from that argument,
 * and a tabular newline command is appended to the factory. After that, the body is parsed through
 * the math factory from the same token list. Because this class is a deferred action, apply adds
 * the closing bracket when it runs.
 */
package qualatra.environment;

import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.expr2.Cell;
import qualatra.expression.DeferredAction;
import qualatra.expression.Expandable;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.parse.MathFactory;
import qualatra.parse2.CharRow;
import qualatra.parse2.TabularNewlineCommand;
import qualatra.tex.TexParseException;
import qualatra.delimiters.IntToken;

public class TabularEnvironment extends DeferredAction implements Expandable {

    @Override
    public TokenList expandWith(Tokenizer tokenizer, TokenList replica) {
        // Returns null, so no expansion is offered.
        return null;
    }

    public TabularEnvironment(String name) {
        super(name);
    }

    @Override
    public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
        // The tokenizer itself serves as the token source.
        return parseTabular(tokenizer, tokenizer);
    }

    @Override
    public void apply(Tokenizer tokenizer, ExpressionList output) {
        output.add(BracketFactory.createIntegralClose());
    }

    public TabularEnvironment() {
        this("tabular");
    }


    @Override
    public Object clone() {
        return new TabularEnvironment(getName());
    }

    @Override
    public TokenList expand(Tokenizer tokenizer) {
        return null;
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList cons) throws TexParseException {
        return parseTabular(tokenizer, cons);
    }

    public static void renderRows(final Tokenizer tokenizer, final Token replaced, final ExpressionList output) throws TexParseException {
        Cell cell = tokenizer.scope();
        ((MathFactory) tokenizer.factory()).append(new TabularNewlineCommand());
        // The replaced argument is null when no integer token started the argument list.
        cell.setStyle(new CharRow(tokenizer, replaced));
        cell.setDefaults();
    }

    public static ExpressionList parseTabular(final Tokenizer tokenizer, final TokenList arg) throws TexParseException {
        Token replaced;
        // An IntToken at the head is consumed only here. Otherwise nothing is consumed, the body
        // starts immediately and replaced stays null.
        if (arg.peekToken() instanceof IntToken) {
            replaced = arg.nextValue(tokenizer);
            if (replaced instanceof Expandable) {
                TokenList replication = ((Expandable) replaced).expand(tokenizer);
                // When expansion returns null, the unexpanded token is kept.
                replaced = replication == null ? replaced : replication;
            }
        } else {
            replaced = null;
        }
        ExpressionList output = new ExpressionList();
        renderRows(tokenizer, replaced, output);
        // This uses the same MathFactory cast. Styling and command registration in renderRows have
        // already run by this point.
        output.addAll(((MathFactory) tokenizer.factory()).parseWith(tokenizer).evaluateIn(tokenizer, arg));
        return output;
    }

    public String tabularToken = "X19fX2tlVHE=";

}
