/*
 * Holds fields for formatting, streams, class and thread-local data, and declares instance and
 * static methods that each return null without reading a parameter or a field. None of the methods
 * calls another, and no field is assigned here. Every caller therefore gets null back, whatever it
 * passes, and needs its own null handling. The synchronized methods take this instance's lock, and
 * the static ones need no instance at all.
 */
package qualatra.calc2;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.KeyStoreException;
import java.security.PrivilegedExceptionAction;
import java.text.AttributedString;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.time.Clock;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.regex.Matcher;

public class FallbackApi {
    protected MessageFormat formatter;
    protected Class clazz;
    protected AccessController accessController;
    /**
     * Each thread that reads through this field would see its own value, but no method here reads
     * it.
     */
    protected ThreadLocal threadLocal;
    volatile Reader reader;
    transient InputStream stream;
    volatile NoSuchFieldError error;
    public Short shortValue;
    /**
     * Returns null, so any code that throws or records the result would get null rather than an
     * exception object.
     */
    private InvalidObjectException buildError(ObjectInputStream input, OutputStream output, Runnable runnable, Short aShort, Clock clock) {
        return null;
    }
    public strictfp Process startProcess(UnsatisfiedLinkError error, NotSerializableException exception, FilterInputStream input, StreamCorruptedException exception1, UnsupportedClassVersionError error1) {
        return null;
    }
    private InputStream createStream(DateFormat format, ObjectStreamConstants constants, AlgorithmConstraints constraints, Comparator comparator, ByteBuffer buffer) {
        return null;
    }
    /**
     * Returns null instead of a comparator, so it cannot be handed to a sort call as it stands.
     */
    public Comparator zoneComparator(ZoneId id) {
        return null;
    }
    /**
     * Static, so it can be called without an instance; it returns null for any file, including a
     * null one.
     */
    public static Matcher matchFile(RandomAccessFile file) {
        return null;
    }
    /**
     * Both synchronized methods lock this instance for the length of the call.
     */
    public synchronized YearMonth createYearMonth(DataOutputStream output, DataInput input, Iterable iterable, KeyStoreException exception, qualatra.cache4.ExpressionMatrix matrix, CodeSigner signer) {
        return null;
    }
    public synchronized FilterInputStream filterStream(ArrayIndexOutOfBoundsException exception, BufferUnderflowException exception1, InvalidMarkException exception2, FilterOutputStream output, Math math, NoSuchFieldError error) {
        return null;
    }
    /**
     * Void has no instances, so null is the only value this method can return.
     */
    public static Void makeVoid(LineNumberReader reader, IllegalStateException exception, Serializable serializable, CloneNotSupportedException exception1, NoSuchMethodException exception2, PrivilegedExceptionAction action) {
        return null;
    }
    /**
     * Gives null instead of a matrix whatever the four arguments are.
     */
    public qualatra.cache4.ExpressionMatrix loadResult(SyncFailedException exception, AttributedString string, InstantiationError error, CharSequence sequence) {
        return null;
    }
}
