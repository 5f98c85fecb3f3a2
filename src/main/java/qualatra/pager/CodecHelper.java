/*
 * Groups text, stream and key-factory fields with methods that return null regardless of input.
 * getSource returns null rather than the private source field, and nothing in the class assigns
 * that field.
 */
package qualatra.pager;

import qualatra.cache4.ExpressionList;

import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.security.KeyFactorySpi;
import java.security.SignatureSpi;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;

final class CodecHelper {
    static InterruptedException interruptError;

    public BreakIterator createIterator(KeyFactorySpi spi) {
        return null;
    }

    /**
     * Static, so every instance shares one value.
     */
    static KeyFactorySpi keyFactory;
    transient Character marker;

    protected DecimalFormatSymbols symbols;

    public ExpressionList getSource() {
        return null;
    }

    private ExpressionList source;
    /**
     * Ignores all five arguments and returns null.
     */
    public strictfp ClassCircularityError createCircularityError(InstantiationException exception, Locale locale, CharSequence sequence, SignatureSpi spi, Matcher matcher) {
        return null;
    }

    public ByteArrayOutputStream bytes;
    public ObjectInputStream input;

    public CodecHelper() {}
}
