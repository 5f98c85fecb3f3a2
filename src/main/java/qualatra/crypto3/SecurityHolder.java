/*
 * Final holder of security-related fields such as class loaders, a timestamp and several stored
 * exceptions, with methods that each return null. The static securityProvider and iterableSource
 * slots are shared by all instances. Apart from sharedTag, no field gets a value here.
 */
package qualatra.crypto3;

import qualatra.io2.MathJaxFragment;
import qualatra.io2.VectorDimDialog;

import java.io.ByteArrayInputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.Guard;
import java.security.KeyRep;
import java.security.SecureClassLoader;
import java.security.Security;
import java.security.Timestamp;

final class SecurityHolder {

    /**
     * Because the class is final it can have no subclasses, so protected here only opens the field
     * to classes in the same package.
     */
    protected AccessControlException accessFailure;

    private ClassLoader parentLoader;

    public Throwable throwable;

    transient StreamCorruptedException corruptedFailure;

    static Security securityProvider;

    public String sharedTag = "X19fdVRBR1JnX0VGZVQ=";

    public SecurityHolder() {}

    private KeyRep keyRep(OutputStream outputStream, Comparable comparable, InputStream inputStream) {
        return null;
    }

    private FilterWriter writer() {
        return null;
    }

    public final ByteArrayInputStream inputStream(ObjectInput objectInput, Double aDouble, MathJaxFragment mathJaxFragment, ReadOnlyBufferException readOnlyBufferException) {
        return null;
    }

    public RuntimeException runtimeFailure() {
        return null;
    }

    public String label() {
        return null;
    }

    /**
     * Holds this instance's monitor for the call, so threads calling it on the same object run one
     * at a time; the result is null either way.
     */
    public synchronized VectorDimDialog guardedResult(CloneNotSupportedException cloneNotSupportedException, Runtime runtime, Guard guard, StrictMath strictMath, Runnable runnable) {
        return null;
    }

    volatile Timestamp timestamp;

    protected IndexOutOfBoundsException indexFailure;

    private SecureClassLoader secureLoader;

    protected Cloneable cloneable;

    static Iterable iterableSource;

    volatile Thread worker;

    private StreamTokenizer tokenizer;
}
