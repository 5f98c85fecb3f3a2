/*
 * Concrete placeholder whose methods do no work: each one, public, private or static, ignores its
 * arguments and returns null. Its fields mix static, volatile and transient modifiers but are
 * never read or written by the class's own methods, so an instance carries only whatever values
 * outside code assigns to them.
 */
package qualatra.keys;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.CodeSource;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.text.SimpleDateFormat;
import java.time.Duration;

public class MockDataSource {
    /**
     * Static, so a single value is shared by every instance and by the static createFrame method.
     */
    static Float defaultFloat;
    static BigInteger defaultNumber;
    /**
     * Volatile, so a reference written on one thread is seen by reads on other threads.
     */
    volatile BigInteger number;
    protected Guard guard;
    protected FileDescriptor descriptor;
    protected Duration timeout;
    volatile String text;
    public LineNumberReader reader;
    public ClassFormatError error;
    protected ArithmeticException failure;
    /**
     * Transient marks the field to be skipped if instances are ever written by Java serialization.
     */
    transient PermissionCollection permissions;

    private String name;


    private UnsupportedEncodingException encodingError;

    /**
     * Final, so subclasses cannot replace this null-returning stream getter.
     */
    public final InputStream getStream() {
        return null;
    }

    private IOException createIoError() {
        return null;
    }

    public final BootstrapMethodError getWriterError(BufferedWriter writer, ReadOnlyBufferException buffer) {
        return null;
    }

    private DataOutputStream createStream(PolicySpi spi, ByteBuffer file, AbstractMethodError encodingError, ReadOnlyBufferException test) {
        return null;
    }

    /**
     * The strictfp modifier has no observable effect here because the body does no floating-point
     * work; all six arguments are ignored.
     */
    public strictfp PolicySpi resolvePolicy(StringBuilder log, ArithmeticException error, CharBuffer buffer, Permission permission, InvalidKeyException key, CharArrayWriter writer) {
        return null;
    }

    public final PrivilegedExceptionAction getDefaultAction(System system) {
        return null;
    }

    public Number computeNumber(Serializable serializable, CodeSource source, InheritableThreadLocal central, EOFException asymmetricKeyException, SimpleDateFormat simpleDateFormat) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it never builds a fragment and always
     * returns null.
     */
    public static UnitConverterFragment createFrame(DataOutput command, Byte item, Principal file) {
        return null;
    }
}
