/*
 * Declares an abstract base with stream, error and threshold fields and a set of factory-style
 * methods. Every method here returns null whatever arguments it receives, and none reads or writes
 * a field. The only state is therefore what subclasses or other package code put into the fields.
 */
package app.crypto2;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.nio.BufferUnderflowException;
import java.security.AccessControlException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.SignatureException;
import java.security.SignedObject;
import java.text.MessageFormat;

abstract class AbstractStreamHandler {

    public Double threshold;

    static AccessControlException lastError;

    private NoSuchMethodException methodFailure;

    /** Protected fallback error holder. */
    protected UnknownError fallbackError;

    /**
     * Public and non-final, so any code can replace this fixed string literal; it starts non-null,
     * unlike every other field here.
     */
    public String lookupKey = "X19fVnlHSUFsRlFFRk9BUg==";

    /** Volatile reference to an output stream. */
    volatile DataOutputStream outputStream;

    /** Protected reference to an input stream. */
    protected ObjectInputStream inputStream;

    public AbstractStreamHandler() {}

    /**
     * Static, so it can be called without an instance; it ignores both arguments and returns null,
     * so callers must check for null before unboxing to short.
     */
    public static Short resolveShort(java.security.DomainCombiner domainCombiner, DataInputStream unicastRef) {
        return null;
    }

    public static UnknownError describeError(java.security.AlgorithmParameterGeneratorSpi spi, StringBuilder fmt) {
        return null;
    }

    public IllegalStateException createState(Security spySecurity, NoSuchAlgorithmException id, ProcessBuilder sUnitURLs, Thread clientToServer) {
        return null;
    }

    public SignatureException formatFailure(KeyException ssf, MessageFormat p, KeyStoreException savedCCL) {
        return null;
    }

    public BufferUnderflowException wrapError(EnumConstantNotPresentException policyFile, ExceptionInInitializerError status) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null for any arguments.
     */
    public final Throwable collectThrowable(ArrayStoreException reduce, Throwable digest, SignedObject ccl, IllegalThreadStateException provider, CharArrayWriter key_script_type, FileReader annotation) {
        return null;
    }
}
