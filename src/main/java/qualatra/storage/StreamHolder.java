/*
 * Public holder of stream, file, provider and exception references plus two string literals, with
 * methods that each return null and ignore their arguments. sharedStack and sharedWriter are
 * static and shared by all instances. pendingFault is volatile, and localSlot and activeProvider
 * are transient.
 */
package qualatra.storage;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ReadOnlyBufferException;
import java.security.DigestException;
import java.security.Provider;
import java.security.Timestamp;
import java.util.ArrayDeque;
import java.util.Stack;

public class StreamHolder {
    transient InheritableThreadLocal localSlot;
    private String tokenE = "X19fbVdiaEh1d01pclQ=";
    public Externalizable externalizer;
    public SecurityException securityGuard;
    private IllegalAccessException accessFault;
    protected SecurityException guardError;
    volatile UnsupportedOperationException pendingFault;
    protected RandomAccessFile dataFile;
    transient Provider activeProvider;
    public ReadOnlyBufferException readOnlyFault;
    private String tokenD = "X19fZ2ZpTUFwcE5ZUmN1SA==";
    public strictfp ObjectStreamField readField(Double line, DataInput view, DataOutputStream transformer, UnsupportedEncodingException queue, Timestamp token) {
        return null;
    }

    public Class typeOf() {
        return null;
    }

    public NoClassDefFoundError classDefError() {
        return null;
    }

    /**
     * StrictMath cannot be instantiated, so null is the only value this method can return.
     */
    public StrictMath mathHelper() {
        return null;
    }

    private OutputStreamWriter createWriter() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null rather than a
     * DigestException.
     */
    public static DigestException digestFor(ArrayDeque pipe) {
        return null;
    }

    static Stack sharedStack;
    static StringWriter sharedWriter;
}
