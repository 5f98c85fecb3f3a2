/*
 * Parses a big operator that carries both a lower and an upper script in either order and wraps
 * the result in a single SubSupAtom. Subclasses supply only the nucleus token through
 * createNucleus. evaluate forwards to evaluateIn, passing the tokenizer as its own token list.
 */
package qualatra.formula;

import qualatra.atoms.SubSupAtom;
import qualatra.cache4.ExpressionList;
import qualatra.expr2.ExprException;
import qualatra.expression.AbstractVector;
import qualatra.expression.NamedReference;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.latex.CodePointToken;
import qualatra.latex.commands.SuperscriptToken;
import qualatra.tex.TexParseException;

public abstract class ScriptedOperator extends AbstractVector {
    public String tagD = "X19fcldNSnA=";
    public String tagE = "X19fR3NuVHlud01B";

    public ScriptedOperator(String str) {
        super(str);
    }

    @Override
    public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
        return evaluateIn(tokenizer, tokenizer);
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
        ExpressionList expressionList = new ExpressionList();
        qualatra.token2.Token nucleus = createNucleus(tokenizer);
        // The first token after the command decides which of the two script orders applies.
        Token nextValue = tokenList.nextValue(tokenizer);
        // an optional "limits" command before the scripts is skipped
        if ((nextValue instanceof NamedReference) && ((NamedReference) nextValue).getName().equals("limits")) {
            nextValue = tokenList.nextValue(tokenizer);
        }
        ExpressionList expressionList2;
        ExpressionList superscriptList;
        // Lower script first: the very next token after it must be a superscript, otherwise
        // parsing fails with ExprException.
        if (nextValue instanceof CodePointToken) {
            expressionList2 = nextValue.evaluateIn(tokenizer, tokenList);
            nextValue = tokenList.nextValue(tokenizer);
            if (nextValue instanceof SuperscriptToken) {
                superscriptList = ((SuperscriptToken) nextValue).parseBracketed(tokenizer, tokenList, false);
            } else {
                throw new ExprException("Expected TeXSuperscript but found " + nextValue.toText(tokenizer));
            }
        } else if (nextValue instanceof SuperscriptToken) {
            superscriptList = ((SuperscriptToken) nextValue).parseBracketed(tokenizer, tokenList, false);
            // The token following the superscript must be the lower script.
            nextValue = tokenList.nextValue(tokenizer);
            if (!(nextValue instanceof CodePointToken)) {
                throw new ExprException("Expected TeXSubscript but found " + nextValue.toText(tokenizer));
            }
            expressionList2 = nextValue.evaluateIn(tokenizer, tokenList);
        } else {
            throw new ExprException("Expected TeXSuperscript but found " + nextValue.toText(tokenizer));
        }
        // The limits style comes from the tokenizer's grammar config, not from whether "limits"
        // appeared, because that token is only skipped above.
        expressionList.add(new SubSupAtom(nucleus, expressionList2, superscriptList, tokenizer.grammarConfig().limitsStyle()));
        return expressionList;
    }

    /**
     * Called once per parse, before any token is read, to supply the operator symbol that becomes
     * the nucleus.
     */
    public abstract qualatra.token2.Token createNucleus(Tokenizer tokenizer);
}
