/*
 * Declares static and instance methods whose bodies ignore every argument and return null, next to
 * fields that start null and are not assigned anywhere in this class. No method calls another, so
 * they need no call order and pass no shared state between them. Callers must treat any result
 * from this class as null.
 */
package app.crypto;

import java.io.BufferedInputStream;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.SecureRandom;
import java.security.SecurityPermission;
import java.text.Collator;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Year;
import java.util.Stack;

public class KeyStreamHelper {

    /**
     * Static, so one value is shared by every instance and by the static methods; it stays null
     * until code outside this class assigns it.
     */
    static Key sharedKey;
    private BufferedInputStream bufferedInput;
    protected OptionalDataException optionalDataError;
    transient SecurityPermission cachedPermission;
    protected Byte storedByte;
    protected MessageDigestSpi digestSpi;

    public static Throwable describeThrowable(MonthDay day, IOError e, FileWriter writer, InstantiationError e1) {
        return null;
    }

    public static Policy createPolicy(String s, Float f, Iterable iterable, IllegalAccessError e) {
        return null;
    }

    public static LinkageError createLinkageError(UnsupportedClassVersionError e, Byte b, Double d) {
        return null;
    }

    private Year computeYear(KeyStoreException e, UncheckedIOException e1, Float f) {
        return null;
    }

    public static Duration calculateDuration(NoClassDefFoundError e, PrivilegedActionException e1, Math math) {
        return null;
    }

    public final FilterOutputStream openFilterStream(CryptoPrimitive primitive, LocalTime time, DayOfWeek week, Collator collator, SecurityManager manager) {
        return null;
    }

    /**
     * Synchronized on the instance, so on the same object it runs one at a time with
     * signWithStream, even though neither method touches any state.
     */
    public synchronized Stack buildStack(AccessControlContext context, RandomAccessFile file) {
        return null;
    }

    public synchronized CodeSigner signWithStream(Math math, DigestOutputStream stream, Long l, IntBuffer buffer, Number number) {
        return null;
    }

    /**
     * Returns a boxed Float rather than a primitive, which is what allows the null result;
     * unboxing it at a call site throws NullPointerException.
     */
    public Float computeFloatFromDigest(MessageDigest digest, LinkageError e, SecureRandom random, ObjectStreamClass osc, CharBuffer buffer) {
        return null;
    }
}
