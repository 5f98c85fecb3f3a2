/*
 * Abstract holder that keeps a handler reference, three encoded string constants and several
 * exception, permission and count fields, and offers factory-style methods over stream, security,
 * numeric and formatting types. Each of these methods returns null and reads none of its
 * parameters, so any caller receives null and must handle it. No method in this class reads or
 * assigns the fields. Their values come only from subclasses or other classes in the package that
 * set them directly.
 */
package qualatra.math;

import qualatra.cache4.ExpressionMatrix;
import qualatra.dialogs2.Handler2;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.OptionalDataException;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.PrivilegedExceptionAction;
import java.text.DateFormat;

abstract class AbstractHolder {
    /**
     * Declared volatile, so a handler assigned on one thread is seen by reads on other threads
     * without extra locking.
     */
    volatile Handler2 handler;

    public String encodedStringA = "X19fS2RVSlBLY1hxbURB";

    protected ReadOnlyBufferException readOnlyError;

    protected String encodedStringB = "X19fcWVNV0Jlc2NJZHJvdEw=";

    /**
     * Marked transient, so this field would be skipped if a subclass instance were written with
     * Java serialization.
     */
    transient PermissionCollection permissions;

    /**
     * A boxed Integer, so its default is null rather than zero, and unboxing it before it is
     * assigned throws NullPointerException.
     */
    transient Integer count;

    public String encodedStringC = "X19faFZDRXNoY2FBX19s";

    /**
     * Public, but because the class is abstract only subclass constructors can invoke it.
     */
    public AbstractHolder() {}

    /**
     * Static, so it can be called without an instance; it returns null whatever arguments are
     * passed, including null ones.
     */
    public static ByteArrayOutputStream createBytes(Writer writer,
                                                    KeyStore store,
                                                    Runnable runnable,
                                                    ObjectInputValidation validation,
                                                    Appendable appendable,
                                                    ExpressionMatrix matrix) {
        return null;
    }

    /**
     * Private, so only code inside this class could call it.
     */
    private NoSuchFieldError createFieldError() {
        return null;
    }

    public strictfp PushbackInputStream createPushback(KeyPairGeneratorSpi keyPairSpi,
                                                       MessageDigestSpi digestSpi,
                                                       Exception error,
                                                       PrivilegedExceptionAction action) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it and always inherit the null result.
     */
    public final ObjectStreamConstants createStreamConstants() {
        return null;
    }

    public FileOutputStream createFileOutput() {
        return null;
    }

    public Float createFloat() {
        return null;
    }

    public FileInputStream createFileInput() {
        return null;
    }

    public Number createNumber() {
        return null;
    }

    public FilterOutputStream createFilterOutput() {
        return null;
    }

    /**
     * Also final, so subclasses cannot change what it returns.
     */
    public final SecurityManager createSecurity(BootstrapMethodError error,
                                                RandomAccessFile file,
                                                Runtime runtime) {
        return null;
    }

    public OptionalDataException createOptionalData(AlgorithmParameterGenerator generator,
                                                    DateFormat format) {
        return null;
    }
}
