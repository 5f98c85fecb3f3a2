/*
 * Holds references of many platform types in static, volatile, transient and public fields, none
 * of which this class assigns. Its accessors each return null whatever their arguments or the
 * object's state. No call order matters, since no method reads or changes a field.
 */
package qualatra.premium;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.Console;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.Flushable;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.SerializablePermission;
import java.io.UTFDataFormatException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameters;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.YearMonth;

final class PermissionsHolder {
    /**
     * These two statics are shared by every instance, unlike the instance fields below.
     */
    static PrivilegedExceptionAction actionHolder;
    static ProtectionDomain domainHolder;
    /**
     * Volatile fields give reads on any thread the latest write, though this class never writes
     * them itself.
     */
    volatile Clock clock;
    public AutoCloseable closeable;
    public SerializablePermission serializablePermission;
    volatile RuntimePermission runtimePermission;
    /**
     * Transient fields are skipped by Java serialization.
     */
    transient InstantiationException instantiationError;
    transient InstantiationError instantiationFailure;
    private OutOfMemoryError memoryError;
    public CharArrayWriter charWriter;

    public PermissionsHolder() {
    }

    /**
     * Returns null; neither argument is read.
     */
    public Permissions getPermissions(TypeNotPresentException typeNotPresentException, CharSequence charSequence) {
        return null;
    }

    public final YearMonth getYearMonth(ClassNotFoundException classNotFoundException) {
        return null;
    }

    private ClassLoader getClassLoader() {
        return null;
    }

    private Double getDouble() {
        return null;
    }

    private ClassNotFoundException findClassNotFound(Number number, BufferedWriter bufferedWriter, Externalizable externalizable, LocalDate localDate, Console console, StringBuilder stringBuilder) {
        return null;
    }

    public Runnable getRunnable() {
        return null;
    }

    private SimpleDateFormat getDateFormat(VectorDimDialog vectorDimDialog, IncompatibleClassChangeError incompatibleClassChangeError) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent callers wait for each other even though the
     * body only returns null.
     */
    public synchronized Flushable getFlushable() {
        return null;
    }

    public InvalidClassException getInvalidClassError() {
        return null;
    }

    public strictfp InterruptedIOException getInterruptedError(Double d, FileInputStream fileInputStream, UTFDataFormatException uTFDataFormatException, LocalTime localTime) {
        return null;
    }

    public AlgorithmParameters getParameters(Period period, DoubleBuffer doubleBuffer) {
        return null;
    }

    /**
     * Returns null for any package, including null.
     */
    public Runnable getRunnableForPackage(Package pkg) {
        return null;
    }
}
