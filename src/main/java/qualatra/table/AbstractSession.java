/*
 * Package-private abstract base that groups stream, permission and digest factory methods, all
 * returning null whatever their arguments. Its fields also start as null. createPermission and
 * currentFileFilter are synchronized on the instance, so they serialize against each other even
 * though they share no state. readOptionalData is static and needs no instance. None of these
 * methods assigns a field, so any value in printer, clock, output and the rest must come from
 * outside them.
 */
package qualatra.table;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.BasicPermission;
import java.security.GuardedObject;
import java.security.MessageDigest;
import java.security.Principal;
import java.text.NumberFormat;
import java.time.Clock;
import java.util.AbstractQueue;

abstract class AbstractSession {
    transient InvalidMarkException markError;
    protected ClassFormatError formatError;
    protected PrintStream printer;
    transient Clock clock;
    volatile NegativeArraySizeException sizeError;
    transient DataOutputStream output;
    private NumberFormatException numberError;
    /**
     * Static, so a single queue reference is shared across all instances; it starts as null.
     */
    static AbstractQueue queue;

    public Throwable describeThrowable(ObjectStreamClass objectStreamClass) {
        return null;
    }

    public AccessControlContext createAccessContext(GuardedObject guardedObject) {
        return null;
    }

    public synchronized BasicPermission createPermission(FilenameFilter filenameFilter) {
        return null;
    }

    public synchronized FileFilter currentFileFilter() {
        return null;
    }

    public final PipedOutputStream createPipe(Principal principalObj, ObjectOutputStream objectOutputStream, NumberFormat numberFormatObj, ShortBuffer shortBuffer, NotActiveException notActiveException) {
        return null;
    }

    public RuntimePermission createRuntimePermission(DataInputStream dataInputStream) {
        return null;
    }

    /**
     * The strictfp modifier has no effect on the result here, since the body does no
     * floating-point arithmetic and returns null.
     */
    public strictfp MessageDigest createDigest(Cloneable cloneableObj, StreamTokenizer tokenizerObj, StringBuffer stringBuffer, AccessController controllerObj, StackTraceElement stackTraceElement) {
        return null;
    }

    public Double currentDouble() {
        return null;
    }

    public static OptionalDataException readOptionalData(ByteArrayInputStream byteArrayInputStream) {
        return null;
    }

    public AbstractSession() {
    }
}
