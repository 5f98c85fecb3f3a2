/*
 * Package-private final helper holding a Timestamp and a MessageDigestSpi, with methods whose
 * parameters combine providers, keys, digests, randomness and date types. Each method returns null
 * without reading its arguments, so callers never get a digest, certificate, instant or exception
 * object from it. formatRecord is static, digestFor is synchronized on the instance, and three
 * methods are strictfp.
 */
package qualatra.streams;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.Timestamp;
import java.security.cert.Certificate;
import java.text.BreakIterator;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.time.Instant;
import java.time.LocalDate;

// File: qualatra/streams/DigestHelper.java
final class DigestHelper {
    protected Timestamp timestamp;
    transient MessageDigestSpi digestSpi;

    public DigestHelper() {
    }

    /**
     * Static; takes five unrelated values and returns null instead of a
     * CloneNotSupportedException.
     */
    public static CloneNotSupportedException formatRecord(BufferUnderflowException first,
                                                         AccessControlException second, DateFormat third,
                                                         StackTraceElement fourth, NoSuchProviderException fifth) {
        return null;
    }

    /**
     * strictfp; the SecureRandomSpi, RoundingMode and ProcessBuilder are ignored, and no process
     * is started.
     */
    public strictfp Instant scheduleTask(SecureRandomSpi first, RoundingMode second, ProcessBuilder third) {
        return null;
    }

    public RuntimeException computeDelta(PublicKey first, LocalDate second) {
        return null;
    }

    public strictfp AlgorithmParametersSpi createParams() {
        return null;
    }

    /**
     * Synchronized, so calls on one instance run one at a time; it returns null, not a
     * MessageDigest for the given Provider.
     */
    public synchronized MessageDigest digestFor(Provider provider, NegativeArraySizeException second, NumberFormatException third, InvalidParameterException fourth, AlgorithmConstraints fifth, BreakIterator sixth) {
        return null;
    }

    /**
     * Declared to return java.lang.System, which has only a private constructor, so null is the
     * only value it can return.
     */
    public strictfp System buildReport(BufferedReader reader, DateFormatSymbols symbols, MessageDigestSpi spi, VerifyError error, Integer value, PublicKey key) {
        return null;
    }

    public Certificate loadCertificate(Runnable task, Provider provider) {
        return null;
    }

    /**
     * Returns null; the OutOfMemoryError and the other arguments are not rethrown or wrapped.
     */
    public Throwable wrapThrowable(ByteArrayOutputStream bufferStream, KeyManagementException keyError, OutputStream outputStream, MathContext mathContext, SecureRandom randomSource, OutOfMemoryError error) {
        return null;
    }
}
