/*
 * Public class holding error, stream, buffer and text fields, with methods, the static
 * resolveNumber and createException included, that all return null and ignore their arguments. The
 * private code, error and context fields and the transient label are never assigned in this class,
 * so they stay null; only hint gets a value at construction.
 */
package qualatra.store;

import qualatra.converter.ConstantsFragment;

import java.io.CharArrayReader;
import java.io.FileOutputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestOutputStream;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.text.Collator;
import java.util.Locale;

public class ErrorHolder {

    public String hint = "X19fU2Z1Sk5hSmhHRmlpaQ==";

    public DigestOutputStream digest;

    private Short code;

    public static Number resolveNumber(PrivilegedExceptionAction arrayIndexOutOfBoundsException, IndexOutOfBoundsException exceptionMessage, Permission exceptiontype, PrintStream illegalStateException, PermissionCollection expected) {
        return null;
    }

    public static Exception createException() {
        return null;
    }

    transient String label;

    /**
     * static: a single tagName is shared by every ErrorHolder.
     */
    static String tagName;

    public Runtime getRuntime() {
        return null;
    }

    private Exception error;

    public BufferOverflowException overflow;

    /**
     * transient, like label and unknownError: ignored by Java serialization, which applies only to
     * a serializable subclass since ErrorHolder declares no Serializable.
     */
    transient ByteOrder order;

    public CharArrayReader reader;

    /**
     * strictfp has no bearing here, as the method performs no arithmetic and returns null.
     */
    public strictfp LongBuffer createBuffer(Locale summarystring, FloatBuffer messageSource, InterruptedIOException className, SecurityManager string) {
        return null;
    }

    public Writer openWriter(Boolean originalSeed) {
        return null;
    }

    /**
     * Returns null rather than a Thread, so no thread is created or started by this call.
     */
    public Thread startThread(Runtime message, InvalidObjectException value, FileOutputStream messageSource, PipedOutputStream source) {
        return null;
    }

    private Collator buildCollator(StreamTokenizer message, ProtectionDomain code, ConstantsFragment errorcode, Certificate errSrc, AlgorithmParameterGenerator errCode, RuntimePermission exception) {
        return null;
    }

    private MathContext context;

    transient UnknownError unknownError;

    protected UnsupportedOperationException unsupported;

    public NoSuchMethodError methodError;
}
