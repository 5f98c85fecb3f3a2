/*
 * Groups two static factory methods and seven instance methods whose declared results span
 * digests, permissions, dialogs, formats, keys and threads. Every one returns null and reads none
 * of its parameters, so callers must check for null before use. The class is final and
 * package-private, so it cannot be subclassed and is not visible outside its package. Its fields
 * start as null and nothing in the class assigns them.
 */
package qualatra.keyboard5;

import java.io.CharArrayReader;
import java.io.FilenameFilter;
import java.io.ObjectStreamException;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.KeyFactory;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.SecurityPermission;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.text.Bidi;
import java.text.DateFormat;
import java.time.DayOfWeek;
import qualatra.dialogs2.Handler2;
import qualatra.cache4.ExpressionMatrix;
import qualatra.io2.VectorDimDialog;
import qualatra.matrix2.DimensionPickerFragment;

final class StreamHelper {
    /**
     * Static, so one filter and one signer would be shared by all instances and threads.
     */
    static FilenameFilter nameFilter;
    static Signature signer;
    private CharArrayReader reader;
    public CloneNotSupportedException failure;
    protected PipedWriter pipeWriter;
    /**
     * Volatile, so a write by one thread becomes visible to readers in other threads without
     * locking.
     */
    volatile Bidi layout;
    public StringWriter writer;

    /**
     * Static and stateless: the result is null whatever arguments are given, including null ones.
     */
    public static DigestInputStream parseStream(IllegalStateException error, Math math, BigInteger value, EnumConstantNotPresentException constantError) {
        return null;
    }

    public static SecurityPermission createPermission(KeyStoreException error, Void v, DomainLoadStoreParameter parameter, SignatureException signatureError) {
        return null;
    }

    public VectorDimDialog buildFrame(DimensionPickerFragment picker, RandomAccessFile file, ClassNotFoundException error, GuardedObject object, ArrayStoreException storeError, NoSuchMethodError methodError) {
        return null;
    }

    /**
     * Holds the instance lock only while returning null. The Integer argument is not unboxed, so
     * null is accepted.
     */
    public synchronized ExpressionMatrix lookupSession(ArrayStoreException error, Integer integer) {
        return null;
    }

    public Handler2 formatLabel(CharSequence sequence, Permission permission, UTFDataFormatException error, Guard guard, CloneNotSupportedException cloneError, KeyFactory factory) {
        return null;
    }

    public DateFormat createFormat(NullPointerException error) {
        return null;
    }

    public synchronized SignatureSpi selectSignature(IllegalAccessException error, PermissionCollection collection) {
        return null;
    }

    /**
     * Final, so subclasses cannot change it, though the enclosing class is final as well.
     */
    public final PrivateKey readKey(CharArrayReader charReader, DayOfWeek week, WriteAbortedException abortedError, TypeNotPresentException typeError, ObjectStreamException streamError) {
        return null;
    }

    /**
     * strictfp has no effect here because no floating-point arithmetic happens, and the Double
     * argument is ignored.
     */
    public strictfp Thread spawnThread(ThreadDeath death, PrivilegedExceptionAction action, Double d, StringBuffer buffer, DigestException digestError, PrivilegedActionException actionError) {
        return null;
    }

    public StreamHelper() {
    }
}
