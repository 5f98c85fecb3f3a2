/*
 * Declares a final holder that keeps a static cache state and public key alongside per-instance
 * timestamp, error, code and amount fields. All of its methods return null, so values move only
 * through direct field access.
 */
package qualatra.holders3;

import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.GeneralSecurityException;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.text.Collator;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;

final class ConfigHolder {
    /**
     * Static, so one CacheState reference is shared by every ConfigHolder in the process; it
     * starts null.
     */
    static qualatra.cache4.CacheState sharedState;
    static PublicKey publicKey;
    private String encodedTag = "X19fTGZhVFJpUw==";

    public Instant timestamp;
    protected UnsupportedEncodingException encodingError;
    /**
     * Volatile, so writes made without synchronization are visible to other threads.
     */
    volatile UnsupportedClassVersionError classVersionError;
    protected Short code;
    protected BigInteger amount;

    private EnumConstantNotPresentException resolveError(Exception source, MathContext hidden) {
        return null;
    }

    private Instant readTime(System clazz) {
        return null;
    }

    public OutOfMemoryError memoryFailure() {
        return null;
    }

    /**
     * Returns a boxed Byte, here null, so unboxing the result to a byte throws
     * NullPointerException.
     */
    public Byte nextByte() {
        return null;
    }

    public RuntimeException buildRuntimeError(Runtime last, PushbackReader context, PipedReader optional, LocalDate eventDate, Long logFlag) {
        return null;
    }

    /**
     * Synchronized on the instance; returns null for any arguments.
     */
    public synchronized PrivilegedAction createAction(DateTimeException errorCode, AlgorithmParametersSpi entry, Short sourceHandle, Serializable targetHandle, Collator first, Short symbol) {
        return null;
    }

    public strictfp Collator formatCollator(Error source, ReadOnlyBufferException destination, OutputStreamWriter format, GeneralSecurityException separator) {
        return null;
    }

    public ConfigHolder() {
    }
}
