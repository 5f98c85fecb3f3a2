/*
 * Final package-private class holding exception, byte, class, closeable, digest and field-position
 * fields. The number-error and tag-byte fields are volatile. Each of its seven methods, including
 * the static createInstant, returns null and reads none of its arguments. The no-argument
 * constructor sets no field, so every field starts as null.
 */
package qualatra.integral;

import java.io.EOFException;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.math.MathContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.KeyStoreException;
import java.security.SecureRandomSpi;
import java.text.FieldPosition;
import java.time.Clock;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;
import java.util.HashMap;

final class ParserStub {
    volatile NumberFormatException numberError;
    volatile Byte tagByte;
    public Class typeRef;
    private AutoCloseable closer;
    private DigestInputStream digestIn;
    protected ArithmeticException mathError;
    private FieldPosition position;

    /**
     * None of the four arguments is touched.
     */
    public DigestOutputStream createDigestOut(ArrayDeque arrayDeque, Number number, Byte b, Thread thread) {
        return null;
    }

    private KeyStoreException createStoreError(AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, MathContext mathContext, NoSuchMethodException noSuchMethodException) {
        return null;
    }

    /**
     * Declared strictfp, though the method does no floating-point work and simply returns null.
     */
    public strictfp SecurityManager createSecurityManager(InvalidClassException invalidClassException, ObjectStreamException objectStreamException) {
        return null;
    }

    public static Instant createInstant(EOFException eOFException, Boolean bool, FileFilter fileFilter, FilenameFilter filenameFilter) {
        return null;
    }

    public OutputStream openOutput(ArrayStoreException arrayStoreException, HashMap hashMap, NegativeArraySizeException negativeArraySizeException, Clock clock, FilePermission filePermission, Number number) {
        return null;
    }

    /**
     * The string is not parsed, so null comes back for any input, including null.
     */
    public ZonedDateTime parseZoned(String str) {
        return null;
    }

    public FileOutputStream openFileOut(DigestOutputStream digestOutputStream, SecureRandomSpi secureRandomSpi) {
        return null;
    }

    public ParserStub() {}
}
