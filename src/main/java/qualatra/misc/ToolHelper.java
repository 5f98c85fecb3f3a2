/*
 * Declares a public helper whose fields hold readers, input streams, formatting objects, a
 * Runnable task, a period, a number and string constants, two of them static and shared by every
 * instance. Every method returns null without using its parameters, so the class hands out no date
 * format, signature, stream or file.
 */
package qualatra.misc;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.ObjectInput;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.security.CryptoPrimitive;
import java.security.KeyFactorySpi;
import java.security.Policy;
import java.security.Signature;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Period;

public class ToolHelper {
    /**
     * Static, so one ObjectInput is shared across all ToolHelper instances, and closing it through
     * one affects every other instance.
     */
    static ObjectInput objectInput;
    volatile IllegalArgumentException argError;
    transient Reader reader;
    transient DateFormat dateFormat;
    protected FilterInputStream filterStream;
    private String keyC = "X19fTG5LWUZjdXZOZndD";
    static Closeable closer;
    protected MessageFormat format;
    public Runnable task;
    transient Period period;
    volatile CollationElementIterator iterator;
    public String keyA = "X19fTk9pR2lIb0JoU0tma3A=";
    public String keyB = "X19fcnZ2dVRweGxVcw==";
    transient Number number;

    /**
     * Static factory that returns null for any arguments, so calling format on the result throws
     * NullPointerException.
     */
    public static SimpleDateFormat createDateFormat(Class cls, DateTimeException dateTimeException, StreamCorruptedException streamCorruptedException, NoSuchMethodError noSuchMethodError, Object obj, CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    private Signature buildSignature(System system, Policy policy, KeyFactorySpi keyFactorySpi, SerializablePermission serializablePermission, File file, DayOfWeek dayOfWeek) {
        return null;
    }

    public DataOutputStream openDataOut() {
        return null;
    }

    /**
     * Returns null, so throw buildIndexError(...) inside this class would raise
     * NullPointerException rather than an index error.
     */
    private IndexOutOfBoundsException buildIndexError(NoClassDefFoundError noClassDefFoundError, Exception exception, PipedInputStream pipedInputStream, BufferedInputStream bufferedInputStream, ByteBuffer byteBuffer) {
        return null;
    }

    /**
     * Returns null, so the result must be checked before seek or read is called on it.
     */
    public RandomAccessFile openAccess() {
        return null;
    }
}
