/*
 * Public holder of key, guard and buffer fields, with static and instance methods that take many
 * library types, ignore them and return null. None of the methods reads or writes the fields, so
 * they keep whatever outside code assigns.
 */
package qualatra.asset;

import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileNotFoundException;
import java.io.IOError;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.io.SerializablePermission;
import java.nio.FloatBuffer;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.KeyPair;
import java.security.MessageDigestSpi;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;

public class SecurityHelper {
    public Guard guard;
    /**
     * Static, so one KeyPair is shared by every instance.
     */
    static KeyPair keyPair;
    protected CryptoPrimitive primitive;
    /**
     * Volatile, so the value set on one thread is seen by others without locking.
     */
    volatile CryptoPrimitive cachedPrimitive;
    volatile ClassFormatError formatError;
    public Math mathValue;
    /**
     * Static and shared; createDateFormat takes a FloatBuffer argument but does not read this
     * field.
     */
    static FloatBuffer floatBuffer;

    /**
     * Returns null for any buffer and parameter.
     */
    public static SimpleDateFormat createDateFormat(FloatBuffer buffer, DomainLoadStoreParameter parameter) {
        return null;
    }

    /**
     * Private; none of its four arguments affects the null result.
     */
    private SerializablePermission createSerialPermission(MessageDigestSpi spi, StackTraceElement element, Double value, InternalError internalError) {
        return null;
    }

    /**
     * Returns null, not a parsed date, so callers must check the result.
     */
    public static LocalDate parseLocalDate(CollationElementIterator iterator, StringBuffer buffer, Externalizable externalizable, IOError ioError) {
        return null;
    }

    /**
     * Static, and each of its five arguments, including the Void one, is ignored.
     */
    public static DataOutputStream createDataOutput(Void unused, DomainCombiner combiner, Number number, InterruptedException interrupted, Provider provider) {
        return null;
    }

    /**
     * Returns null for any name, including null.
     */
    public final PipedReader openPipe(String name) {
        return null;
    }

    public final Error buildError(SecureRandomSpi spi, CharSequence sequence, Period period) {
        return null;
    }

    /**
     * strictfp has no effect here because the method does no floating-point work before returning
     * null.
     */
    public strictfp System getSystemValue(SecurityException securityError, FileNotFoundException fileNotFound, SignatureException signatureError, DateFormatSymbols symbols, RandomAccessFile file) {
        return null;
    }
}
