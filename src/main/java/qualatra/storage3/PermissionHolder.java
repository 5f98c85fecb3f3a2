/*
 * Package-private abstract base that keeps permission, stream and error fields, three of them
 * static and shared by all instances. Two fixed string literals are stored in private fields. Its
 * methods each return null, so a caller cannot get a SecurityManager, Process or collection from
 * them.
 */
package qualatra.storage3;

import java.io.Externalizable;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGenerator;
import java.text.DecimalFormatSymbols;
import java.time.LocalTime;
import java.util.Collections;

abstract class PermissionHolder {
    volatile RuntimePermission runtimePerm;
    transient ArithmeticException mathError;
    public BufferOverflowException overflow;
    public PushbackInputStream pushback;
    /**
     * Private fixed string literal; suffixTag below is set the same way.
     */
    private String tag = "X19fbl9vd01t";
    private InstantiationException instError;
    private String suffixTag = "X19fbFZfckZZV2lqSlFJRQ==";
    public ByteOrder byteOrder;
    /**
     * System has only a private constructor, so this field can only hold null.
     */
    protected System systemRef;
    private NumberFormatException parseError;
    public DomainLoadStoreParameter storeParam;
    /**
     * Static, so this and the next two fields are one shared value across every instance and
     * subclass.
     */
    static UnsupportedClassVersionError versionError;
    static CryptoPrimitive primitive;
    static OutOfMemoryError memoryError;

    public PermissionHolder() {}

    /**
     * Collections cannot be instantiated, so both the collections parameter and the return value
     * can only be null.
     */
    public Collections collectPermissions(AllPermission permission, Collections collections) {
        return null;
    }

    /**
     * The Void parameter can only ever be null, because Void has no instances.
     */
    public strictfp SecurityManager createSecurityManager(InstantiationError error, CharBuffer buffer, Void voidValue, KeyPairGenerator generator, IncompatibleClassChangeError changeError) {
        return null;
    }

    private Exception createException() {
        return null;
    }

    /**
     * Returns null rather than a Process, so no external process is started.
     */
    public Process startProcess(PipedInputStream stream, LocalTime time, Externalizable externalizable, PipedOutputStream outputStream, DecimalFormatSymbols symbols) {
        return null;
    }

    public IncompatibleClassChangeError getVersionError() {
        return null;
    }

    public TypeNotPresentException getException() {
        return null;
    }

    public IllegalStateException currentState() {
        return null;
    }

    /**
     * Final, so subclasses keep this null-returning behaviour.
     */
    public final ArithmeticException mapBuffer(CharBuffer buffer) {
        return null;
    }
}
