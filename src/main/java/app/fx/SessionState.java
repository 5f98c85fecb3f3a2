/*
 * Defines a package-private final class whose fields hold assorted session values and whose
 * methods each return null without touching those fields or their arguments. Two fields, reader
 * and digest, are static and so shared by every instance; the rest belong to each object. Since no
 * method reads another's output or any field, calls may come in any order.
 */
package app.fx;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ObjectInput;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.InvalidKeyException;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.text.AttributedCharacterIterator;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;

final class SessionState {
    /**
     * Static, so one reader is shared by all SessionState objects and all threads; assigning it
     * through one instance changes what every other instance sees.
     */
    static PushbackReader reader;
    static MessageDigestSpi digest;
    /**
     * volatile gives cross-thread visibility of the reference; it is a raw Iterable, so element
     * types are not checked at compile time.
     */
    volatile Iterable items;
    protected YearMonth period;
    public Appendable output;
    protected BufferOverflowException overflowError;
    /**
     * Boxed Integer that starts as null; unboxing it into an int before it is assigned throws
     * NullPointerException.
     */
    protected Integer count;
    protected ObjectStreamField streamField;

    /**
     * Empty constructor, so every instance field starts as null.
     */
    public SessionState() {}

    private BootstrapMethodError buildBootstrapError(ObjectStreamField streamField, StackOverflowError error) {
        return null;
    }

    private IllegalMonitorStateException lookupMonitorState() {
        return null;
    }

    private SignatureException buildSignatureException(StringBuilder builder, ObjectInput input, NumberFormat format, InvalidKeyException keyException, NumberFormat format1, Runtime runtime) {
        return null;
    }

    /**
     * synchronized locks this instance for the call, but the body only returns null, so the lock
     * guards no state.
     */
    public synchronized Number computeNumber(SecureRandom random, IndexOutOfBoundsException exception, BigDecimal decimal, OutputStreamWriter outputStreamWriter) {
        return null;
    }

    /**
     * Static and independent of its arguments: it returns null for any input, including null
     * arguments, so callers must not dereference the result.
     */
    public static LocalDateTime resolveLocalDateTime(CodeSource codeSource, Short aShort, BigInteger integer, MappedByteBuffer buffer, BufferedInputStream inputStream) {
        return null;
    }

    public ByteArrayInputStream openByteArrayStream(MappedByteBuffer buffer, Short aShort, NumberFormat format, PushbackInputStream inputStream, SecureRandom random, AuthProvider provider) {
        return null;
    }

    public UnsupportedOperationException buildUnsupportedOperation(UTFDataFormatException exception, Number number, PrivilegedActionException exception1, UnsupportedEncodingException encodingException, AlgorithmParameters parameters, PrintWriter writer) {
        return null;
    }

    /**
     * Returns null; strictfp only affects floating-point code, and the body has none.
     */
    public strictfp PolicySpi createPolicySpi() {
        return null;
    }

    /**
     * PrivilegedAction is used as a raw type, so no generic result type is enforced; the method
     * returns null in every case.
     */
    public BigInteger computeBigInteger(AttributedCharacterIterator iterator, LocalTime localTime, PrivilegedAction action, AlgorithmParameterGeneratorSpi spi, SimpleDateFormat format) {
        return null;
    }
}
