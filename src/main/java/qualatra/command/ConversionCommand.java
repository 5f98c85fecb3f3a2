/*
 * Resolves the code argument of a \conversion command against the shared conversionCodes list and
 * returns the matching ConversionExpression as a one-element ExpressionList. evaluate and
 * evaluateIn differ only in where they read the code token from. Both pass it to
 * resolveConversion, which tries an exact code match first and then, if useFallbackConversion is
 * set, a symbol match after rewriting arrows.
 */
package qualatra.command;

import qualatra.conversion.ConversionExpression;
import qualatra.expr2.ExprException;
import qualatra.expression.AbstractVector;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.json.TokenJsonParser;
import qualatra.cache4.ExpressionList;
import qualatra.tex.TexParseException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConversionCommand extends AbstractVector {
    public String encodedNameG = "X19fVGt0Y3J2THNYVURT";
    public String encodedNameH = "X19fR0RpRExYTkpiZQ==";
    public String encodedNameI = "X19fZXFQSnhPbng=";

    public ConversionCommand() {
        super("conversion");
    }

    @Override
    public Object clone() {
        return new ConversionCommand();
    }

    @Override
    public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
        Token nameToken = tokenizer.readSkipping();
        return this.resolveConversion(tokenizer, nameToken);
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokens) throws TexParseException {
        Token nameToken = tokens.nextValue(tokenizer);
        return this.resolveConversion(tokenizer, nameToken);
    }

    private ExpressionList resolveConversion(Tokenizer tokenizer, Token nameToken) {
        ConversionExpression match = null;
        // Each lookup pass takes the first equal entry, so duplicates resolve to the earliest one
        // in the list.
        String code = nameToken.toText(tokenizer);

        if (code.isEmpty()) {
            throw new ExprException("Invalid conversion code name in \\conversion command");
        }

        Iterator<ConversionExpression> iterator = conversionCodes.iterator();

        // Primary lookup by code
        while (iterator.hasNext()) {
            ConversionExpression conv = iterator.next();
            if (code.equals(conv.getCode())) {
                match = conv;
                break;
            }
        }

        // Fallback lookup by symbol, with the arrow replaced by the pointer character
        if (useFallbackConversion && match == null) {
            // Every U+2192 rightwards arrow becomes U+25BA before symbols are compared, so a
            // symbol stored with U+25BA is found when the input uses U+2192; for example, "a→b" is
            // looked up as "a►b". The not-found message then shows this rewritten text.
            code = code.replace("\u2192", "\u25ba");
            iterator = conversionCodes.iterator();
            while (iterator.hasNext()) {
                ConversionExpression conv = iterator.next();
                if (code.equals(conv.getSymbol())) {
                    match = conv;
                    break;
                }
            }
        }

        if (match == null) {
            throw new ExprException("Conversion code not found: " + code);
        } else {
            // The found entry goes through TokenJsonParser.roundTrip before being wrapped, and the
            // cast needs that call to return a ConversionExpression.
            ConversionExpression copy = (ConversionExpression) TokenJsonParser.roundTrip(match);
            return ExpressionList.fromObject(copy);
        }
    }

    /**
     * Static and shared by all instances, so it must be filled before any \conversion command is
     * evaluated; an empty list makes every lookup end in the not-found error.
     */
    public static List<ConversionExpression> conversionCodes = new ArrayList<ConversionExpression>();
    public static boolean useFallbackConversion = true;
}
