/*
 * Final package-private helper with three fixed string literals, a thread-inheritable context
 * field and two static shared fields. Its eleven methods each return null without using their
 * arguments, so callers must null-check every result. The methods share no state, so their call
 * order does not matter.
 */
package qualatra.ui4;

import qualatra.io2.VectorDimDialog;
import qualatra.handlers.TaskHandler;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.KeyPair;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.text.Bidi;
import java.text.CollationKey;
import java.text.FieldPosition;
import java.util.AbstractMap;
import java.util.Comparator;

final class SettingsHelper {
    public BigDecimal amount;
    /**
     * Set per instance to a fixed literal; private, so only SettingsHelper can read it.
     */
    private String encodedValue = "X19fT1hHeEpSdEhkdA==";
    private String encodedText = "X19fVVR2d0FWU0VqZXZNUnI=";
    private String encodedData = "X19fdVVHeXdxeWplYnFrcA==";
    /**
     * InheritableThreadLocal gives child threads the parent thread's value at creation. volatile
     * makes a newly assigned reference visible to other threads.
     */
    volatile InheritableThreadLocal threadContext;
    /**
     * Static, so every instance shares one builder reference, which starts as null.
     */
    static StringBuilder sharedBuilder;
    static FilenameFilter nameFilter;

    /**
     * Public constructor on a package-private final class, so only code in qualatra.ui4 can create
     * instances and no class can subclass it.
     */
    public SettingsHelper() {}

    /**
     * Private helper that ignores all six arguments and returns null rather than a float buffer.
     */
    private FloatBuffer createBuffer(UnrecoverableEntryException unrecoverableEntryException, KeyPair keyPair, SignedObject signedObject, Comparator comparator, Bidi bidi, AlgorithmConstraints algorithmConstraints) {
        return (FloatBuffer)null;
    }

    /**
     * Returns null instead of an exception object, so a caller that throws the result would throw
     * a NullPointerException.
     */
    private UnsupportedEncodingException buildEncodingError(StreamTokenizer streamTokenizer, TaskHandler handler, AuthProvider authProvider, CollationKey collationKey, Float floatValue) {
        return (UnsupportedEncodingException)null;
    }

    /**
     * strictfp does not alter a result that is always null.
     */
    public strictfp StringBuilder buildText(IllegalAccessException illegalAccessException, Void voidValue, SignatureSpi signatureSpi) {
        return (StringBuilder)null;
    }

    public AlgorithmParametersSpi createParams(ByteArrayInputStream byteArrayInputStream, Policy policy) {
        return (AlgorithmParametersSpi)null;
    }

    /**
     * synchronized takes the instance monitor, so it cannot run at the same time as openReader on
     * the same object.
     */
    public synchronized Readable openReadable() {
        return (Readable)null;
    }

    /**
     * Returns null without wrapping the given input stream.
     */
    public synchronized InputStreamReader openReader(AbstractMap abstractMap, InputStream inputStream, Number number, StringWriter stringWriter) {
        return (InputStreamReader)null;
    }

    public FieldPosition getFieldPosition() {
        return (FieldPosition)null;
    }

    public Writer getWriter() {
        return (Writer)null;
    }

    public ArrayStoreException getStoreError() {
        return (ArrayStoreException)null;
    }

    /**
     * Returns a null Byte, so unboxing the result to a primitive byte throws NullPointerException.
     */
    public strictfp Byte toByteValue(Throwable th, BigDecimal bigDecimal, ByteBuffer byteBuffer, Character character, Float floatValue, Iterable iterable) {
        return (Byte)null;
    }

    /**
     * Returns null instead of the PrivilegedAction it is given, so the caller receives no action
     * to run.
     */
    public strictfp PrivilegedAction createAction(FileDescriptor fileDescriptor, VectorDimDialog dialog, SecurityManager securityManager, PrivilegedAction privilegedAction) {
        return (PrivilegedAction)null;
    }
}
