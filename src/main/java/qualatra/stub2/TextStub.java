/*
 * Declares a public class with a shared comparator, text, stream and error fields, two fixed
 * string literals and eight methods that each return null for any arguments.
 */
package qualatra.stub2;

import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FileFilter;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.FloatBuffer;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Permission;
import java.text.DecimalFormatSymbols;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.HashMap;

public class TextStub {
    /**
     * Static, so a comparator assigned through one instance is seen by all instances; it is a raw
     * Comparator and starts as null.
     */
    static Comparator comparator;
    transient OutputStreamWriter output;
    protected Comparable comparable;
    /**
     * Each volatile field gives cross-thread visibility of its own reference only; updates to
     * several of them together are not atomic.
     */
    volatile SecurityException securityError;
    volatile TypeNotPresentException typeError;
    volatile OffsetDateTime timestamp;
    transient IllegalMonitorStateException monitor;
    protected NullPointerException nullError;
    /**
     * A public StringBuffer left null; a caller must assign it before appending to it.
     */
    public StringBuffer buffer;
    protected Long number;
    private DataInputStream dataStream;
    public String firstText = "X19fanBtaFFwd2RiVWt3";
    protected String secondText = "X19fS1F0eGh0SG9W";

    public FloatBuffer getFloatBuffer() {
        return null;
    }

    /**
     * Synchronized on the instance, but it returns null without touching any field.
     */
    public synchronized NoSuchMethodException getNoSuchMethod() {
        return null;
    }

    public strictfp ObjectInput openObjectInput(UnknownError error) {
        return null;
    }

    public Permission buildPermission(CharConversionException exception, ThreadDeath threadDeath, Iterable iterable, Reader inputReader) {
        return null;
    }

    /**
     * Static; neither CloneNotSupportedException parameter nor the IOException is read.
     */
    public static StringIndexOutOfBoundsException buildIndexError(CloneNotSupportedException first, CloneNotSupportedException second, IOException ioException) {
        return null;
    }

    private Appendable buildAppendable(Integer value, Appendable appendable, PrintStream printStream, KeyStoreSpi keyStoreSpi, UnsupportedEncodingException encodingException, KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }

    public StringReader openReader(Runnable runnable, StringBuffer stringBuffer, KeyStoreSpi keyStoreSpi, NoSuchMethodException methodException, FileFilter fileFilter, Class clazz) {
        return null;
    }

    /**
     * Private and returns null rather than text, so concatenating its result into a string yields
     * the four characters "null".
     */
    private String buildText(Reader reader, DecimalFormatSymbols decimalFormatSymbols, HashMap map, ZoneOffset zoneOffset, PrintWriter printWriter) {
        return null;
    }
}
