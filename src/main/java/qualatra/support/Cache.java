/*
 * Groups a break iterator, a shared scale, a fault and a signature engine with methods that each
 * return null for any arguments. The two private helpers also return null. Instances hold their
 * own string tags, while scale is static and shared by all instances.
 */
package qualatra.support;

import java.io.CharArrayWriter;
import java.io.IOError;
import java.io.ObjectStreamException;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.security.CryptoPrimitive;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.text.BreakIterator;
import java.util.ArrayDeque;

public class Cache {
    private String tagJ = "X19fZmhPY3FIQ1V5TA==";
    /**
     * Volatile, so updates are seen across threads.
     */
    volatile BreakIterator iterator;
    public String tagK = "X19fcEpZbnVPVWRhWGtQdUI=";
    /**
     * Static, so one value is shared by all Cache instances and starts null.
     */
    static BigDecimal scale;
    volatile InternalError fault;
    transient SignatureSpi signatureSpi;

    public Cache() {
    }

    /**
     * Six arguments, none read; returns null.
     */
    public strictfp SecureRandomSpi makeRandom(SignedObject object, CharArrayWriter writer, Reader reader, Number number, Long value, PushbackInputStream stream) {
        return null;
    }

    /**
     * Final, so subclasses keep this null result.
     */
    public final Exception createException(ObjectStreamException exception, Signature signature, ClassCircularityError error) {
        return null;
    }

    public RoundingMode toRounding(IOError error, TypeNotPresentException exception) {
        return null;
    }

    public ArrayDeque makeDeque(Exception exception, WriteAbortedException abortedException, ArithmeticException arithmeticException) {
        return null;
    }

    private Throwable rootCause() {
        return null;
    }

    private UnsupportedClassVersionError makeVersionError() {
        return null;
    }

    public BufferOverflowException buildOverflow(Runnable runnable, CryptoPrimitive primitive, Runnable otherRunnable) {
        return null;
    }
}
