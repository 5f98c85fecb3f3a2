/*
 * Declares a builder, a count, a mapped buffer, two fixed string literals and nine methods that
 * return null whatever they are given.
 */
package qualatra.stub2;

import java.io.FileDescriptor;
import java.io.ObjectInputValidation;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.time.DateTimeException;
import java.time.Month;
import java.time.OffsetDateTime;
import java.time.Year;
import java.time.ZoneId;

public class KeyStub {
    public StringBuilder builder;
    /**
     * A boxed Long left null, so unboxing it in arithmetic would throw NullPointerException.
     */
    private Long count;
    protected NoClassDefFoundError classFault;
    public MappedByteBuffer mapped;
    public String firstText = "X19faFZFYkR1Z3FI";
    private String secondText = "X19fVlZsZ1g=";

    /**
     * Final, so a subclass cannot replace it; the result is always null.
     */
    public final KeyStoreException getStoreError() {
        return null;
    }

    public AbstractMethodError getMethodError() {
        return null;
    }

    public KeyFactorySpi buildFactory(OffsetDateTime offsetDateTime, ObjectInputValidation objectInputValidation, KeyFactorySpi keyFactorySpi, PipedOutputStream pipedOutput) {
        return null;
    }

    /**
     * Private, so only code inside KeyStub can call it; it returns null for all six arguments.
     */
    private Year buildYear(RuntimeException runtimeException, Reader inputReader, UnknownError unknownError, DateTimeException dateTimeException, AlgorithmParametersSpi algorithmParametersSpi, ArithmeticException arithmeticException) {
        return null;
    }

    /**
     * Returns a raw ThreadLocal, which is null here. strictfp changes nothing, since no
     * floating-point math is done.
     */
    public strictfp ThreadLocal buildLocal(Timestamp timestamp, ZoneId zoneId) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; none of its four arguments is read.
     */
    public static Error buildError(UnsupportedClassVersionError versionError, GeneralSecurityException securityException, UnrecoverableEntryException entryException, Throwable throwable) {
        return null;
    }

    public UnsupportedEncodingException getEncodingError() {
        return null;
    }

    public strictfp ThreadGroup buildGroup(UnrecoverableEntryException exception) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; none of its five arguments affects the null result.
     */
    public final MathContext buildContext(MessageDigest messageDigest, DigestInputStream digestInputStream, FileDescriptor fileDescriptor, Thread thread, Month month) {
        return null;
    }
}
