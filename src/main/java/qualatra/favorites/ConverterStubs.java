/*
 * Holds a group of fields and methods with no working logic: every method returns null whatever it
 * is passed, and no method reads or writes any field, so no call order or shared state matters
 * here.
 */
package qualatra.favorites;

import qualatra.converter.ConstantsFragment;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileWriter;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.nio.MappedByteBuffer;
import java.security.DigestOutputStream;
import java.security.KeyException;
import java.security.MessageDigest;
import java.security.PermissionCollection;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.text.AttributedCharacterIterator;
import java.text.DateFormat;
import java.time.Clock;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Comparator;

public class ConverterStubs {
    public KeyException error;
    protected CharArrayWriter writer;
    /**
     * Fixed string literal assigned at construction; nothing in this class reads it.
     */
    protected String sealedTagE = "X19fVWt3cGpt";
    private Throwable cause;
    volatile ZoneId zone;
    /**
     * Static, so any value placed here would be shared by all instances; this class never assigns
     * it.
     */
    static StringBuilder sharedBuilder;

    private SignatureSpi buildSignature(DigestOutputStream digestOutputStream, StringBuilder stringBuilder2, ConstantsFragment constantsFragment, SerializablePermission serializablePermission, PermissionCollection permissionCollection) {
        return null;
    }

    /**
     * The strictfp modifier has no effect here because the body does no floating-point arithmetic;
     * it returns null.
     */
    public strictfp LinkageError parseSystemProperties(InvalidObjectException invalidObjectException, Reader reader) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it ignores both arguments and returns null.
     */
    public static DataInputStream processSwingUtilities(AttributedCharacterIterator attributedCharacterIterator, FileWriter fileWriter) {
        return null;
    }

    private StrictMath measure() {
        return null;
    }

    /**
     * Synchronized on the instance even though it touches no state, so concurrent callers still
     * queue on the lock before each receives null.
     */
    public synchronized DateFormat buildTimeStamp(Comparable comparable, IllegalAccessError illegalAccessError, StringBuffer stringBuffer, DataInputStream dataInputStream) {
        return null;
    }


    private Comparator buildComparator(NotActiveException notActiveException, Readable readable, InternalError internalError) {
        return null;
    }

    private DataInputStream encodeString(UncheckedIOException uncheckedIOException, UnrecoverableEntryException unrecoverableEntryException, YearMonth yearMonth) {
        return null;
    }

    /**
     * Uses the same instance lock as buildTimeStamp, so the two cannot run at once.
     */
    public synchronized Clock buildClock(Runnable runnable, StackTraceElement stackTraceElement) {
        return null;
    }


    /**
     * Final, so subclasses cannot override it; it returns null rather than building or throwing an
     * exception.
     */
    public final ClassNotFoundException fetchFile(MessageDigest messageDigest, CloneNotSupportedException cloneNotSupportedException, MappedByteBuffer mappedByteBuffer, StreamTokenizer streamTokenizer, ObjectOutputStream objectOutputStream2, Throwable th) {
        return null;
    }
}
