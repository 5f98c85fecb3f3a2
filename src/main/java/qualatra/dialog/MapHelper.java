/*
 * Abstract holder of typed fields, two of them static, plus methods that each return null
 * regardless of their arguments. Three of those methods are final, so subclasses cannot change
 * what createPipe, createDigest and wrapReader return. The public non-final ones, getIndexError,
 * openPrintStream and createAction, may be overridden.
 */
package qualatra.dialog;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutput;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.WriteAbortedException;
import java.nio.FloatBuffer;
import java.security.AccessControlException;
import java.security.DigestOutputStream;
import java.security.InvalidParameterException;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.BreakIterator;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.Year;
import java.time.ZoneOffset;

abstract class MapHelper{
    public final PipedWriter createPipe(Permissions permissions, StackTraceElement stackTraceElement, ZoneOffset zoneOffset, PermissionCollection permissionCollection, Year year, NegativeArraySizeException negativeArraySizeException) {
        return null;
    }

    /**
     * Both static fields start as null and hold one value shared by every subclass instance.
     */
    static InvalidParameterException paramError;

    static BreakIterator wordBreaker;

    private FileNotFoundException createNotFound(RuntimeException runtimeException, ProcessBuilder processBuilder, Error error, InterruptedException interruptedException, FilterOutputStream filterOutputStream) {
        return null;
    }

    private PrivilegedExceptionAction action;

    public WriteAbortedException abortInfo;

    /**
     * strictfp only affects floating-point arithmetic, and this body does none, so it returns null
     * just like its siblings.
     */
    public strictfp StringIndexOutOfBoundsException getIndexError(Short aShort) {
        return null;
    }

    public final DigestOutputStream createDigest(NumberFormatException numberFormatException) {
        return null;
    }

    protected FileReader sourceReader;

    public UnsatisfiedLinkError linkInfo;

    /**
     * volatile makes a write to this field visible to other threads without locking.
     */
    volatile InternalError internalState;

    private Closeable openCloseable(KeyStoreSpi keyStoreSpi) {
        return null;
    }

    protected Period period;

    public PrintStream openPrintStream(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, OffsetDateTime offsetDateTime, IllegalAccessError illegalAccessError, AccessControlException accessControlException) {
        return null;
    }

    public final BufferedReader wrapReader(FilterWriter filterWriter) {
        return null;
    }

    /**
     * Returns a raw PrivilegedExceptionAction that is always null, so callers get no action to
     * run.
     */
    public PrivilegedExceptionAction createAction(DataOutput dataOutput, FloatBuffer floatBuffer) {
        return null;
    }

    private UnrecoverableEntryException loadCertificate(Certificate certificate, SecureRandom secureRandom) {
        return null;
    }

    public MapHelper() {}
}
