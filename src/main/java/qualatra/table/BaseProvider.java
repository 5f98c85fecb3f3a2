/*
 * Package-private abstract base whose methods produce buffers, writers, exceptions, permissions
 * and a UnitConverterFragment. Each method returns null without reading its arguments or the
 * exception-typed fields. Three methods are synchronized and three are final; this affects locking
 * and overriding but not results. A final method such as digestBuffer cannot be redefined by a
 * subclass, so its null result holds for every subclass. The private createDoubleBuffer can be
 * called only from inside this class.
 */
package qualatra.table;

import qualatra.converter.ConstantsFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.InvalidObjectException;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.SyncFailedException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.AuthProvider;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.SignatureException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.regex.Matcher;

abstract class BaseProvider {
    /**
     * Static, so the one invalidError slot is shared by every instance; it starts as null.
     */
    static InvalidObjectException invalidError;
    public IllegalArgumentException argError;
    protected VerifyError verifyError;
    public ArrayStoreException arrayError;

    public MappedByteBuffer mapBuffer() {
        return null;
    }

    private DoubleBuffer createDoubleBuffer() {
        return null;
    }

    public UnitConverterFragment resolveResult() {
        return null;
    }

    public PrintWriter createPrintWriter() {
        return null;
    }

    public Void nullVoid() {
        return null;
    }

    public final CharConversionException digestBuffer(MappedByteBuffer mappedByteBuffer, MessageDigest messageDigest) {
        return null;
    }

    public strictfp SignatureException buildSignatureException(Process process) {
        return null;
    }

    public synchronized Exception buildException(CharConversionException conversionError, LocalDateTime localDateTime, TypeNotPresentException typeError, IllegalArgumentException illegalArgumentException, InstantiationException instantiationError, System systemObj) {
        return null;
    }

    public final Permission createPermission(ByteBuffer byteBuffer, PrintStream printStream) {
        return null;
    }

    /**
     * Takes a ConstantsFragment and a UnitConverterFragment but returns null instead of an
     * Instant, so callers must null-check the result before using it.
     */
    public synchronized Instant parseInstant(ConstantsFragment constantsFragment, UnitConverterFragment unitConverterFragment, SyncFailedException syncFailedError, AuthProvider authProviderObj) {
        return null;
    }

    public synchronized BufferedReader readMatcher(Matcher matcher) {
        return null;
    }

    public final AssertionError openPipe(PipedOutputStream pipedOutputStream) {
        return null;
    }

    public BaseProvider() {
    }
}
