/*
 * Package-private abstract holder for stream, serialization and security-related state, plus
 * methods that each return null regardless of arguments. Two string fields start from fixed
 * literals. The private key and the other instance fields start as null. The static stack and file
 * filter are shared by every instance. No method reads or writes a field, so calls can happen in
 * any order and none changes the object.
 */
package qualatra.io5;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.time.YearMonth;
import java.util.Stack;

abstract class AbstractStreamHolder {
    /**
     * Assigned the same fixed literal for every instance during construction, before the
     * constructor body runs.
     */
    protected String tagValue = "X19fcEtPZ21wR2pGZ0M=";
    private Key key;
    public AlgorithmParameterGenerator paramGenerator;
    public String nameValue = "X19fVWxvQWxnSw==";
    transient InvalidClassException classError;

    public AbstractStreamHolder() {}

    /**
     * Returns null for any combination of arguments, including a null task; the Runnable is never
     * run.
     */
    public static StrictMath createSnapshot(AccessControlException accessControlException, SignatureException signatureException, ShortBuffer s, ClassNotFoundException classNotFoundException, NoSuchFieldError noSuchFieldError, Runnable task) {
        return null;
    }

    /**
     * Locks the instance for the call and returns null without consulting the constraints; the
     * closeable is not closed.
     */
    public synchronized ClassNotFoundException resolveClass(AlgorithmConstraints algorithmConstraints, Closeable closeable) {
        return null;
    }
    private ObjectOutputStream openStream() {
        return null;
    }
    public synchronized YearMonth parseYearMonth(NotSerializableException serializableException) {
        return null;
    }
    /**
     * Volatile, so a write from one thread is visible to later reads from others; it starts as
     * null.
     */
    volatile ObjectStreamConstants streamConstants;
    static Stack stack;
    public strictfp InputStreamReader wrapReader(CharArrayWriter writer, AccessController controller, FilterOutputStream outputStream) {
        return null;
    }
    public OutOfMemoryError memoryError;
    public strictfp UnsupportedClassVersionError buildVersionError(SecureRandomSpi secureRandomSpi, RuntimeException runtimeException, CharArrayReader reader) {
        return null;
    }
    static FilenameFilter fileFilter;
    /**
     * The parameter named Byte shadows java.lang.Byte inside this method body; the result is null
     * for any inputs.
     */
    public StreamTokenizer createTokenizer(Byte Byte, NoSuchProviderException noSuchProviderException, KeyFactorySpi keyFactorySpi, Object object, Permissions permissions, SignatureException signatureException) {
        return null;
    }
    private StringWriter buildWriter() {
        return null;
    }
    public Buffer buffer;
    public VerifyError lastError() {
        return null;
    }
    /**
     * The parameter named Long shadows java.lang.Long within the body; no file is opened and null
     * is returned.
     */
    public RandomAccessFile openFile(ProviderException providerException, SecurityPermission securityPermission, Long Long, VirtualMachineError virtualMachineError) {
        return null;
    }
}
