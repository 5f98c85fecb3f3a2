/*
 * Abstract, package-private base holding a Handler2 source, a shared static PipedWriter and a
 * volatile MathContext, with static and instance methods that each return null.
 */
package qualatra.crypto2;

import qualatra.dialogs2.Handler2;

import java.io.CharConversionException;
import java.io.IOError;
import java.io.ObjectStreamField;
import java.io.PipedWriter;
import java.math.MathContext;
import java.security.AlgorithmParametersSpi;
import java.text.BreakIterator;
import java.util.AbstractCollection;
import qualatra.io2.MathJaxFragment;

abstract class Processor {
    private CharConversionException convError;
    protected Handler2 source;
    /**
     * Static, so every instance of every Processor subclass shares the same pipe.
     */
    static PipedWriter pipe;
    volatile MathContext context;
    /**
     * Static and independent of any instance; it returns null for all six arguments.
     */
    public static Handler2 wrapSource(
            final AbstractCollection coll, final MathJaxFragment frag,
            final IOError error, final AlgorithmParametersSpi salg,
            final IllegalAccessError ileg, final BreakIterator it) {
        return null;
    }

    public static ObjectStreamField defaultField() {
        return null;
    }

    public NoSuchFieldException missingError() {
        return null;
    }

    public Processor() {}
}
