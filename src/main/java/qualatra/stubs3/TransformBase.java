/*
 * Declares only null-returning methods and an empty constructor, with no fields. Each method
 * ignores every argument it receives. The final methods cannot be overridden, so every subclass
 * returns null from them. The others may be overridden.
 */
package qualatra.stubs3;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.FilenameFilter;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.Reader;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.Buffer;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/**
 * Abstract and package-private: subclasses must be in qualatra.stubs3. Every method returns null
 * whatever its arguments.
 */
@SuppressWarnings("ALL")
abstract class TransformBase {

    /**
     * synchronized on the instance, even though the body only returns null.
     */
    public synchronized SignatureSpi createSignatureSpi(
            Reader rdr, ThreadDeath threadd,
            StackTraceElement stackte,
            Timestamp tmstm, KeyFactorySpi kyfs,
            ZoneId zoneid

            ) {
                return null;
    }

    /**
     * final, so subclasses always inherit the null result.
     */
    public final UnrecoverableKeyException createKeyError(
            KeyException keyexc, Object obj,
            BigInteger bigpor,
            UnknownError unkwr,
            UncheckedIOException uio
            ) {
                return null;
    }

    /**
     * Returns null, so calling intValue or any other Number method on the result throws
     * NullPointerException.
     */
    public Number createNumber(
            DigestInputStream digs, Closeable clabl,
            MathContext mc,
            EnumConstantNotPresentException ecnp
            ) {
                return null;
    }

    /**
     * Unboxing the null Byte it returns into a byte throws NullPointerException.
     */
    public strictfp Byte createTimeByte(
            ProcessBuilder pb,
            IOError ioe,
            AutoCloseable clab,
            DimensionPickerFragment dpk,
            ZonedDateTime ztd,
            CharSequence chrs
    ) {
        return null;
    }

    /**
     * final. Loading classes through the returned value fails with NullPointerException.
     */
    public final SecureClassLoader createSecureLoader(
            Double od,
            DataOutput dto,Buffer bf2
    ) {
        return null;
    }

    /**
     * Returns null rather than an empty Permissions collection, so calling add or implies on the
     * result throws NullPointerException.
     */
    public Permissions createPermissions(
            ArithmeticException aerr,
            PrivilegedAction priva,
            InterruptedException iex,
            CloneNotSupportedException clex,
            InputStreamReader insr
            ) {
        return null;
    }

    /**
     * All six arguments are ignored, whatever stream or digest is passed.
     */
    public SignedObject createSignedObject(
            InvalidParameterException invp, ThreadLocal threadlo,
            FilenameFilter fnamf, ObjectInput ino, MessageDigest msd,
            DigestOutputStream digo) {
        return null;
    }

    /**
     * ObjectStreamConstants is an interface of constants. Its fields can still be read statically
     * even though this method returns null.
     */
    public ObjectStreamConstants createConstants(
            DataInputStream dis,ObjectInputStream ois,
            NoSuchAlgorithmException nos,KeyPair kyp,
            StringBuilder strb,ThreadDeath thd
    ) {
        return null;
    }

    /**
     * Throwing the returned value raises NullPointerException, not SyncFailedException.
     */
    public SyncFailedException createSyncError(
            ArrayStoreException arerc,ProcessBuilder pb,
            PublicKey pbk) {
                return null;
    }

    /**
     * An empty public constructor. Because the class is abstract, it runs only through a subclass
     * constructor.
     */
    public TransformBase() {
    }
}
