/*
 * Converts between the engine's expressions, their input text and calculator token lists. An IExpr
 * becomes input text through the engine's OutputFormFactory, and that text comes back as tokens
 * through Codec, which also renders tokens as plain text for logs. Every method is a static call
 * that keeps no state between uses.
 */
package qualatra.ast;

import org.matheclipse.core.form.output.OutputFormFactory;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.cache4.ExpressionList;
import qualatra.numbers.NumberBase;

/** Moves expressions between the engine's input text and calculator tokens. */
public final class ExpressionFormatter {
    private ExpressionFormatter() {
    }

    /** The engine's input form of the expression, such as "Sqrt(-1+x)==(1-x)^2". */
    public static String toInputString(IExpr ast) {
        return OutputFormFactory.get(true).toString(ast);
    }

    /** Reads engine input text back into tokens, with the digits of the given base. */
    public static ExpressionList tokenize(String text, NumberBase base) {
        return Codec.decode(text, base, false);
    }

    /** The tokens as plain text, for logs. */
    public static String toText(ExpressionList list) {
        return Codec.toPlainString(list);
    }
}
