/*
 * Declares fields for errors, a pipe, a timestamp and a protection domain, plus nine methods.
 * Three of the methods are static, and all nine return null for any arguments.
 */
package qualatra.stub2;

import qualatra.cache4.ExpressionList;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.FileFilter;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.OptionalDataException;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.security.AuthProvider;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.Permission;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.text.AttributedString;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.time.OffsetDateTime;

public class InputStub {
    /**
     * The three static fields are shared by every instance and stay null until assigned; the
     * remaining fields belong to each instance.
     */
    static ClassCastException castError;
    static OffsetDateTime stamp;
    static NoSuchFieldError fieldError;
    transient DateTimeException dateError;
    transient PipedReader pipe;
    private IllegalAccessError accessFault;
    transient ProtectionDomain domain;

    /**
     * Final, so subclasses cannot override it; it returns null for any arguments.
     */
    public final BufferedInputStream openBuffered(Long value, AuthProvider auth, DataInput data, NumberFormatException exception) {
        return null;
    }

    /**
     * Static, so it can be called as InputStub.buildErrorCode without an instance. A caller that
     * throws its null result gets a NullPointerException instead.
     */
    public static StringIndexOutOfBoundsException buildErrorCode(ClassFormatError formatError, Boolean flag, KeyPairGenerator keyPairGenerator, NoSuchMethodError methodError) {
        return null;
    }

    public static NullPointerException createNullError(ClassCastException exception) {
        return null;
    }

    private PrivateKey buildKey(FileFilter fileFilter, SimpleDateFormat simpleDateFormat) {
        return null;
    }

    /**
     * Because StrictMath has no public constructor, callers can only pass null for the StrictMath
     * parameter.
     */
    private LineNumberReader buildLineReader(Throwable throwable, Boolean flag, SequenceInputStream stream, Permission permission, StrictMath math) {
        return null;
    }

    private ClassLoader buildLoader(OptionalDataException dataException, NoSuchProviderException providerException, ExpressionList list, InputStream stream) {
        return null;
    }

    public static Readable wrapReadable(DataInput data) {
        return null;
    }

    public LocalTime parseTime(KeyStoreException keyStoreException, FilterReader reader, PrivilegedActionException actionException, KeyManagementException managementException) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp NoSuchMethodError buildError(AttributedString string) {
        return null;
    }
}
