/*
 * Declares fields typed with JDK I/O, security, time, text and math classes, plus methods that
 * return null whatever their arguments. No field is assigned anywhere in the class, so each field
 * keeps its default value unless code outside the class sets it. Callers get no behavior from the
 * methods beyond that null result.
 */
package qualatra.history;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.SequenceInputStream;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestInputStream;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.Permission;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.OffsetDateTime;

public class CacheHolder {
    protected OffsetDateTime timestamp;

    protected Enum mode;

    /**
     * volatile makes writes to this field visible to other threads without locking, though nothing
     * here writes it.
     */
    volatile CharBuffer charBuffer;

    volatile NotSerializableException serialError;

    private UnsupportedClassVersionError versionError;

    transient FileInputStream stream;

    /**
     * final keeps subclasses from overriding this accessor; it returns null rather than a real
     * descriptor.
     */
    public final FileDescriptor descriptor() { return null; }

    public static Boolean flag() { return null; }

    private Exception error() { return null; }

    static Provider provider;

    /**
     * Returns null for any combination of the six arguments, including all nulls; none of them are
     * read.
     */
    public static Signature sign(InvalidClassException mInvalidClassException,
                          AttributedCharacterIterator mAttributedCharacterIterator,
                          ReadOnlyBufferException mReadOnlyBufferException,
                          Readable mReadable, DayOfWeek mDayOfWeek,
                          AlgorithmParameterGenerator mAlgorithmParameterGenerator) {
        return null;
    }

    public static DigestInputStream digest(LocalTime mLocalTime, Runnable mRunnable,
                                           DataInput mDataInput, FileWriter mFileWriter,
                                           ByteArrayInputStream mByteArrayInputStream,
                                           Number mNumber) {
        return null;
    }

    public strictfp PublicKey publicKey(Certificate mCertificate, Short mShort,
                                        KeyFactorySpi mKeyFactorySpi,
                                        java.lang.InstantiationException mInstantiationException,
                                        Error mError, Permission mPermission) {
        return null;
    }

    /**
     * synchronized makes callers hold this instance's monitor for the call, which only returns
     * null.
     */
    public synchronized KeyException keyError(AbstractMethodError mAbstractMethodError,
                                              SequenceInputStream mSequenceInputStream) {
        return null;
    }

    /**
     * Public and never assigned here, so it stays null unless a caller sets it.
     */
    public BufferedWriter writer;

    public ObjectStreamClass streamClass(DecimalFormatSymbols mDecimalFormatSymbols,
                                         KeyFactory mKeyFactory, AccessController mAccessController,
                                         MathContext mMathContext, Double mDouble) {
        return null;
    }

    protected BigInteger value;
}
