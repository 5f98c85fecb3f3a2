/*
 * Declares an abstract base with four fields and eight methods, each of which returns null without
 * reading its arguments. The instance initializer fills tag whenever any subclass instance is
 * built. No code in the class reads or writes the other fields.
 */
package qualatra.converter3;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.ObjectOutput;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.security.CryptoPrimitive;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.util.regex.Pattern;

abstract class ConverterBase {
    public NoSuchAlgorithmException lastError;
    protected String tag;
    /**
     * Transient fields are skipped by default Java serialization if a subclass implements
     * Serializable.
     */
    transient Reader reader;
    transient StringBuilder buffer;

    /**
     * Final, so subclasses cannot override it; like the other final and static methods here, it
     * ignores every argument.
     */
    public final Throwable buildThrowable(CharArrayReader charArrayReader, CryptoPrimitive cryptoPrimitive, OffsetTime offsetTime, ObjectOutput objectOutput) {
        return null;
    }

    public final BufferedWriter openWriter(NegativeArraySizeException negativeArraySizeException, KeyStoreException keyStoreException, DateFormat dateFormat) {
        return null;
    }

    public final PermissionCollection buildPermissions(SignatureException signatureException, KeyFactorySpi keyFactorySpi, Serializable serializable, ThreadGroup threadGroup) {
        return null;
    }

    /**
     * Not final, so a subclass may override it; this version returns null.
     */
    public SequenceInputStream openStream() {
        return null;
    }

    public PipedWriter openPipedWriter() {
        return null;
    }

    public ConverterBase() {
    }

    {
        // Instance initializers run after the superclass constructor and before the constructor
        // body, so tag is set on every instance, subclass instances included.
        tag = "X19fY2ptT2VwV0ROYXF1";
    }

    public static ProviderException buildError(BigDecimal bigDecimal, SimpleDateFormat simpleDateFormat, ClassLoader classLoader, PushbackInputStream pushbackInputStream) {
        return null;
    }

    public static Pattern toPattern(LocalDateTime localDateTime, PrivilegedAction privilegedAction) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent calls run one at a time even though the body
     * only returns null.
     */
    public synchronized Appendable openAppendable(SecureRandomSpi secureRandomSpi) {
        return null;
    }

}
