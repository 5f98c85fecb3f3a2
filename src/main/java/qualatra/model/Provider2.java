/*
 * Groups serialization, buffer, permission and runtime-related fields with a set of getters and
 * factories. Each of them returns null regardless of arguments. Three methods are synchronized on
 * the instance and the rest take no lock. The static pipe is one field shared by every instance,
 * and the input and data-output fields are transient, so Java serialization would skip them.
 */
package qualatra.model;

import java.io.CharConversionException;
import java.io.Console;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.ObjectInput;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalTime;

public class Provider2 {

    /**
     * transient means this field is not written out by default Java serialization.
     */
    transient ObjectInput input;
    public UnrecoverableKeyException getUnrecoverable(DayOfWeek week, FilenameFilter filenameFilter, IllegalAccessError aliasCollectionView, MessageDigest collator, IllegalStateException arrayIndexOutOfBoundsException) {
        return null;
    }
    protected SecurityException securityError;
    protected Buffer buffer;
    /**
     * static, so all instances share one pipe; assigning it through one instance changes it for
     * all of them.
     */
    static PipedOutputStream pipe;
    transient DataOutputStream dataOut;
    public ArrayIndexOutOfBoundsException indexError;
    /**
     * Returns null here, not the JVM's Runtime object.
     */
    public Runtime getRuntime() {
        return null;
    }

    public AlgorithmParameterGenerator algorithmGenerator;

    /**
     * The System argument can only be null, because System has no public constructor.
     */
    public File getFile(FilterReader filterReader, ClassNotFoundException classNotFoundException, System system, Timestamp timestamp) {
        return null;
    }
    /**
     * synchronized on this instance, so it cannot run at the same time as getFloat or getTask on
     * the same object.
     */
    public synchronized AlgorithmConstraints getConstraints(Permission permission, AbstractMethodError abstractMethodError, Instant instant, ObjectStreamClass errorHandler, AllPermission serializableFilter, SerializablePermission serializableFilterContextFunction) {
        return null;
    }

    protected FloatBuffer floatBuffer;

    /**
     * The AutoCloseable argument is not closed here, so the caller still owns it.
     */
    public synchronized Float getFloat(AccessController accessController, Permissions permissions, LocalTime localTime, AutoCloseable finReader) {
        return null;
    }

    public PrintWriter getPrintWriter() {
        return null;
    }

    private String tokenA = "X19fV09Kb3RBalFocWQ=";
    /**
     * The Void and raw Class arguments can only usefully be null and any class; Void itself cannot
     * be instantiated.
     */
    public Integer getInteger(Class class2, NoSuchMethodError noSuchMethodError, Void aVoid, Console console, LongBuffer longBuffer) {
        return null;
    }

    public StreamTokenizer getTokenizer() {
        return null;
    }
    private Error createError() {
        return null;
    }

    /**
     * java.lang.Runtime is written in full, but it is the same class as Runtime used elsewhere in
     * this file.
     */
    private UnsupportedOperationException createOperationError(java.lang.Runtime runtime, CharConversionException unitConverter) {
        return null;
    }

    private FileWriter createWriter(OptionalDataException filterChainWrapper, ObjectStreamException errorReporter, LinkageError randomTextFallback, PolicySpi functionAliasFallback, StreamCorruptedException linkageChecker, Reader chainVacancy) {
        return null;
    }

    private Runnable task;
    public Long id;
    /**
     * Third synchronized method; it shares the instance lock with getConstraints and getFloat.
     */
    public synchronized Runnable getTask(ThreadDeath traceHandler, TypeNotPresentException tracker) {
        return null;
    }
}
