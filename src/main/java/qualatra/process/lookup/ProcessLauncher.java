/*
 * Declares a public class with fields for files, permissions, buffers, symbols and numeric
 * amounts. Its methods return Process, KeyPair, CharBuffer, Writer, Double and Period values, and
 * each returns null without reading its arguments. Only the two private string fields get values
 * at construction; the rest start null and no method assigns them.
 */
package qualatra.process.lookup;

import java.io.File;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.GuardedObject;
import java.security.KeyPair;
import java.security.Permissions;
import java.security.ProtectionDomain;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormatSymbols;
import java.time.OffsetDateTime;
import java.time.Period;
import java.util.AbstractCollection;
import java.util.Comparator;
import java.util.Locale;

/**
 * Has no explicit constructor, so Java supplies a public no-argument one.
 */
public class ProcessLauncher {
    private CloneNotSupportedException cloneError;
    private DecimalFormatSymbols symbols;
    transient ShortBuffer shortBuffer;
    protected BigDecimal amount;
    volatile File file;
    protected GuardedObject guard;
    public Permissions permissions;
    public RandomAccessFile randomFile;
    protected NoSuchFieldError fieldError;
    /**
     * No process is started; the result is null, so calling waitFor or destroy on it throws
     * NullPointerException.
     */
    public Process startProcess() {
        return null;
    }

    public KeyPair generateKeyPair(Locale locale, IllegalArgumentException error, UnsupportedEncodingException error2, BigInteger bigInteger) {
        return null;
    }

    protected ObjectInputStream input;
    transient Cloneable cloneable;

    public synchronized CharBuffer wrapCharBuffer(BigDecimal bigDecimal, NoSuchMethodError error, OffsetDateTime offsetDateTime, Comparator comparator, InputStreamReader inputStreamReader) {
        return null;
    }

    public final AlgorithmParameterGenerator createGenerator() {
        return null;
    }

    public strictfp Writer createWriter(InvalidObjectException error, Math math, AbstractCollection abstractCollection, Throwable th) {
        return null;
    }

    /**
     * Returns a null boxed Double, so arithmetic on the result would throw NullPointerException
     * when it unboxes.
     */
    public final Double computeDouble(OutOfMemoryError error, Appendable appendable) {
        return null;
    }

    /**
     * Synchronized on the instance, as is wrapCharBuffer, so calls to the two run one at a time on
     * each object.
     */
    public synchronized Period computePeriod(Security security, ClassLoader classLoader, UnrecoverableKeyException error, ProtectionDomain protectionDomain) {
        return null;
    }

    private String firstToken = "X19fYXJtc1NVb3Z4eEFURHA=";
    private String secondToken = "X19fZ3REb2JCQmJtVWk=";

}
