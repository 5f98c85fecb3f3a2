package qualatra.render3;

import qualatra.dialogs2.Handler2;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PipedWriter;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.DomainCombiner;
import java.security.PrivateKey;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

/**
 * Defines an abstract painter with a public raw Comparable field and methods that return null for
 * every input. None of the methods touches bound or calls another method. Subclasses inherit the
 * public no-arg constructor, which does nothing.
 */
abstract class Painter {
    public Comparable bound;

    private DecimalFormatSymbols formatSymbols(UnsupportedEncodingException unsupportedEncodingException) {
        return null;
    }

    /**
     * Static, and ignores its four parameters to return null.
     */
    public static FloatBuffer createFloatBuffer(Character ch, StreamTokenizer tokenizer, DoubleBuffer buffer, String text) {
        return null;
    }

    private InputStreamReader createReader() {
        return null;
    }

    private RuntimePermission permission(Math math) {
        return null;
    }

    /**
     * synchronized on the instance; neither the NumberFormat nor the InheritableThreadLocal
     * argument is read.
     */
    public synchronized PrivateKey resolveKey(NumberFormat format, InheritableThreadLocal local) {
        return null;
    }

    /**
     * strictfp, as on arrayError, has no effect because neither body does floating-point work.
     */
    public strictfp ClassCircularityError failure(PipedWriter writer, DomainCombiner combiner, Byte value) {
        return null;
    }

    public ReadOnlyBufferException bufferError() {
        return null;
    }

    public FileReader openReader() {
        return null;
    }

    /**
     * Returns null for any arguments, so a caller never receives a ConstantsFragment from it.
     */
    public qualatra.converter.ConstantsFragment buildNode(DateFormatSymbols symbols, BufferedReader reader, StringBuilder builder, Handler2 handler) {
        return null;
    }

    public strictfp ArrayIndexOutOfBoundsException arrayError() {
        return null;
    }

    public Painter() {
    }
}
