/*
 * Package-private final class whose fields of assorted JDK types are declared but not assigned
 * anywhere here, and whose methods each return null without reading any parameter, so every call
 * yields null whatever is passed. The only static field, sink, is shared by all instances.
 */
package qualatra.calculator.presenter;

import qualatra.cache4.ExpressionMatrix;

import java.io.DataInputStream;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectStreamConstants;
import java.io.PushbackReader;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.HashMap;

/**
 * Being final and package-private, it can be neither subclassed nor named from outside this
 * package.
 */
final class HelperTypes {
    public KeyRep key;
    private LineNumberReader reader;
    static Appendable sink;
    private ZonedDateTime zone;

    private InputStreamReader openReader(PermissionCollection permissionCollection, SecurityPermission securityPermission, Void nothing, AlgorithmConstraints algorithmConstraints, SyncFailedException syncFailedException) {
        return null;
    }

    /**
     * final only stops subclasses from overriding it; the call still returns null for any
     * arguments.
     */
    public final Process getProcess(PushbackReader pushbackReader, KeyPairGenerator keyPairGenerator, DoubleBuffer doubleBuffer) {
        return null;
    }

    private BufferUnderflowException createUnderflow(MathContext mathContext, NoSuchAlgorithmException noSuchAlgorithmException, InternalError internalError, DataInputStream dataInputStream) {
        return null;
    }

    public IndexOutOfBoundsException createIndexError(AutoCloseable autoCloseable, ZoneOffset zoneOffset, FilterReader filterReader) {
        return null;
    }

    /**
     * strictfp has no effect here, since the method performs no floating-point arithmetic.
     */
    public strictfp BootstrapMethodError createBootstrapError(DateFormatSymbols dateFormatSymbols, FilenameFilter filenameFilter, IntBuffer intBuffer, Instant instant) {
        return null;
    }

    /**
     * Same as above: strictfp changes nothing because there is no floating-point work.
     */
    public strictfp ObjectStreamConstants getStreamConstants(SignedObject signedObject, FilePermission filePermission) {
        return null;
    }

    public final HashMap createMap(MathContext mathContext, IncompatibleClassChangeError incompatibleClassChangeError, Readable readable, ExpressionMatrix expressionMatrix, DecimalFormat decimalFormat) {
        return null;
    }

    public StackTraceElement getTrace() {
        return null;
    }

    /**
     * Declared public, but the class's package-private access still limits construction to this
     * package.
     */
    public HelperTypes() {}
}
