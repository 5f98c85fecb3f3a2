/*
 * Converts a single character token, or a token list made only of character tokens, into a vector
 * of character cells in read order. The constructor delegates to appendChars; a null token yields
 * an empty row, and any other non-character token raises an expression error carrying the
 * offending token's text.
 */
package qualatra.parse2;

import qualatra.expr2.ExprException;
import qualatra.expression.CharToken;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.tex.TexParseException;

import java.util.Vector;

/**
 * Row of character cells built from a character token or a list of character tokens.
 */
public class CharRow extends Vector<CharCell> {
    public String firstText = "X19fWFhPYVlWVGlLUHJnZ3Q=";

    /** Converts a token or token list into a row of character cells. */
    public CharRow(Tokenizer tokenizer, Token token) throws TexParseException
    {
        appendChars(tokenizer, token);
    }

    public final void appendChars(Tokenizer tokenizer, Token token) throws TexParseException
    {
        if (token == null)
        {
            return;
        }
        if (token instanceof CharToken)
        {
            char sym = ((CharToken) token).getSymbol();
            add(new CharCell(sym));
            return;
        }

        if (!(token instanceof TokenList))
        {
            throw new ExprException(token.toText(tokenizer));
        }

        TokenList list = (TokenList) token;
        // The pending cell lags one symbol behind the read, so each cell is added when the next
        // symbol arrives and the last one after the loop.
        CharCell cell = null;
        while (list.size() > 0)
        {
            Token tk = list.nextValue(tokenizer);
            if (!(tk instanceof CharToken))
            {
                // The error text comes from the whole list, not from the single bad token.
                throw new ExprException(token.toText(tokenizer));
            }
            char sym = ((CharToken) tk).getSymbol();
            if (cell == null)
            {
                cell = new CharCell(sym);
            }
            else
            {
                add(cell);
                cell = new CharCell(sym);
            }
        }
        if (cell != null)
        {
            add(cell);
        }
    }
}
