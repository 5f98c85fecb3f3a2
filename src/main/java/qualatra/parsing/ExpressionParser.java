/*
 * Wraps one text and decodes it into an ExpressionList with Codec, always in decimal.
 */
package qualatra.parsing;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.numbers.NumberBase;

/** Reads a piece of typed math text into tokens, as decimal text. */
public class ExpressionParser {
    private final String text;

    public ExpressionParser(String text) {
        this.text = text;
    }

    /** With constantsAsVariables, Pi, E and I are read as plain variables. */
    public ExpressionList parse(boolean constantsAsVariables) {
        return Codec.decode(text, NumberBase.DECIMAL, constantsAsVariables);
    }
}
