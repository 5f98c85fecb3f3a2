/*
 * Declares a final, package-private helper with a public exception field, a private encoded string
 * and six methods that return null without reading their arguments. No method reads either field.
 * getFlushable and getString are static and can be called without an instance.
 */
package qualatra.tablesetup;

import qualatra.converter.ConstantsFragment;

import java.io.EOFException;
import java.io.Flushable;
import java.io.IOError;
import java.io.ObjectStreamConstants;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.Timestamp;
import java.text.BreakIterator;

final class ScreenHelperI {
    public UnsupportedOperationException exception;

    /**
     * Private and set from the literal when an instance is constructed; no method in the class
     * reads it.
     */
    private String key="X19fclhfZFE=";

    public ScreenHelperI() {}

    private UnsupportedOperationException getException(BigInteger bigInteger,
            PushbackInputStream pushbackInputStream,
            Timestamp timestamp, StreamTokenizer streamTokenizer,
                                           ClassCastException classCastException,
                                           EOFException eofException) {
        return null;
    }

    /**
     * Static, so it is callable as ScreenHelperI.getFlushable without an instance; the
     * ConstantsFragment and the other five arguments are ignored, and null comes back.
     */
    public static Flushable getFlushable(Thread thread, NoSuchFieldError noSuchFieldError, WriteAbortedException writeAbortedException,
                                                  IOError ioError, ConstantsFragment constantsFragment, BreakIterator breakIterator) {
        return null;
    }

    public final ObjectStreamConstants getConstants(LongBuffer longBuffer, PipedWriter pipedWriter) {
        return null;
    }

    public IntBuffer getIntBuffer() {
        return null;
    }

    public DoubleBuffer getDoubleBuffer() {
        return null;
    }


    /**
     * Returns null, not an empty string, so callers that concatenate or compare the result must
     * check for null first.
     */
    public static String getString(Short aShort, Appendable appendable) {
        return null;
    }
}
