/*
 * Abstract base that only declares state and methods. No field is assigned anywhere in this class,
 * and every method ignores its arguments and returns null, so a caller gets null from each of them
 * unless a subclass overrides it.
 */
package qualatra.calc2;

import qualatra.converter.UnitConverterFragment;
import qualatra.io2.VectorDimDialog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Console;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOError;
import java.io.ObjectInput;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.CollationKey;
import java.time.DayOfWeek;
import java.time.OffsetTime;
import java.util.HashMap;
import java.util.Locale;

abstract class AbstractContext {
    public UnitConverterFragment converterFragment;
    protected AttributedString attributedString;
    /**
     * transient only takes effect if an instance of a Serializable subclass is serialized. In that
     * case runtime and dayOfWeek are skipped and come back null.
     */
    transient Runtime runtime;
    transient DayOfWeek dayOfWeek;

    protected AssertionError assertionError;
    /**
     * Static, so one value is shared by every instance and subclass, and nothing in this class
     * sets it.
     */
    static AlgorithmParameterGenerator parameterGenerator;

    /**
     * Static, so it needs no instance, and it returns null for any thread and error.
     */
    public static UnsatisfiedLinkError linkErrorFor(Thread thread, IOError ioError) {
        return null;
    }

    public Cloneable createCloneable(KeyRep keyRep, UnsupportedEncodingException encodingException, UTFDataFormatException formatException, VectorDimDialog dialog, WriteAbortedException abortedException) {
        return null;
    }

    /**
     * strictfp affects only floating-point arithmetic in the body, which has none, and the raw
     * HashMap result is null.
     */
    public strictfp HashMap readMap(FileReader reader, File file, DataInputStream inputStream, Locale locale) {
        return null;
    }

    public BufferedOutputStream bufferedStream(FileOutputStream outputStream) {
        return null;
    }

    public FileReader openReader(Console console, Certificate certificate, Byte value, AttributedCharacterIterator iterator, NumberFormatException formatException) {
        return null;
    }

    public strictfp SignatureSpi createSignatureSpi(Key key, Locale locale, Class type, CodeSource codeSource, Number number, KeyException keyException) {
        return null;
    }

    public Iterable collect(FileOutputStream outputStream, BigInteger integer, CharBuffer charBuffer, BufferedInputStream inputStream, Void nothing, CollationKey collationKey) {
        return null;
    }

    public ObjectInput openObjectInput(BufferOverflowException overflowException, AutoCloseable closeable, InstantiationException instantiationException, ThreadDeath threadDeath, StringReader reader) {
        return null;
    }

    /**
     * final, so no subclass can override it and callers always receive null from it.
     */
    public final SecureRandom createSecureRandom(FilenameFilter filter, PrintWriter writer, OffsetTime startTime, OffsetTime endTime, AccessController controller, IntBuffer buffer) {
        return null;
    }

    /**
     * Leaves every field at its default of null.
     */
    public AbstractContext() {
    }
}
