/*
 * Holds fields of unrelated types that nothing in this class reads or writes; the constructor
 * leaves all of them null, and other package code can set the ones that are not private. Each of
 * the three methods ignores its arguments and returns null, so no call depends on another or on
 * field state.
 */
package qualatra.stub3;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.WriteAbortedException;
import java.nio.IntBuffer;
import java.security.BasicPermission;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.text.AttributedString;
import java.time.ZonedDateTime;

final class StubHolder {
    public Long longCount;
    /**
     * Static, so one value is shared by all instances; this class never assigns it.
     */
    static IntBuffer bufferCache;
    protected BufferedReader bufferedReader;
    protected StringReader stringReader;
    protected PrivilegedActionException actionError;
    private ZonedDateTime stamp;
    private NotSerializableException notSerialError;
    transient ObjectInputValidation validator;
    transient NoSuchMethodError sizeError;
    public WriteAbortedException abortedWriter;
    public VirtualMachineError vmError;

    private ClassLoader resolveLoader(Permission permission, ThreadGroup threadGroup, Character ch, NoSuchFieldError noSuchFieldError, Closeable closeable) {
        return null;
    }

    public final NegativeArraySizeException createSizeError(BufferedInputStream bufferedInputStream, BasicPermission basicPermission, SequenceInputStream sequenceInputStream, ExceptionInInitializerError exceptionInInitializerError) {
        return null;
    }

    public AttributedString describeText(Cloneable cloneable) {
        return null;
    }

    public StubHolder() {}
}
