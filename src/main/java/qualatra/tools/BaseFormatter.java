/*
 * Declares an abstract base of fields typed for format symbols, serialization validation, key
 * parameters and thread-local state, plus methods that each return null. No method reads its
 * arguments or any field, so results depend on neither state nor call order. It has no abstract
 * members, so it can be subclassed without overriding anything.
 */
package qualatra.tools;

import qualatra.converter.ConstantsFragment;

import java.io.DataInput;
import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.security.PrivilegedExceptionAction;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.AbstractList;

abstract class BaseFormatter {
    /**
     * Static: a single value shared by every instance and subclass.
     */
    static DecimalFormatSymbols formatSymbols;

    /**
     * Volatile, so a write from one thread is visible to others.
     */
    volatile ObjectInputValidation validation;

    /**
     * This class does not implement Serializable, so transient fields are left out of Java
     * serialization only in a subclass that does.
     */
    transient Short shortValue;
    public IllegalMonitorStateException failure;

    transient ConstantsFragment holder;

    transient AlgorithmParametersSpi parameters;

    /**
     * Raw InheritableThreadLocal: child threads start with the value held by the thread that
     * created them, and no value type is checked at compile time.
     */
    transient InheritableThreadLocal local;

    volatile UnsupportedOperationException unsupported;

    public Throwable getThrowable() {
        return null;
    }

    private KeyStoreSpi resolveKeyStore(ZonedDateTime dateTime) {
        return null;
    }

    public strictfp Double getDoubleValue() {
        return null;
    }

    public final Package findPackage(BigInteger integer, AbstractList list, AlgorithmParameterGenerator generator) {
        return null;
    }

    /**
     * Ignores all six arguments and returns null, so callers get no File.
     */
    public File openFile(IllegalArgumentException argError, ReflectiveOperationException reflectError, Double value, DateFormat format, FloatBuffer buffer, PrivilegedExceptionAction action) {
        return null;
    }

    public FileFilter filterFiles(KeyStoreException storeError, LocalDateTime dateTime, DataInput input, FilenameFilter filter, NotSerializableException serialError, ArrayIndexOutOfBoundsException indexError) {
        return null;
    }

    /**
     * Synchronized on the instance, yet it returns null without touching any field.
     */
    public synchronized KeyPair createKeyPair(Class type, OutputStreamWriter writer, PermissionCollection collection, LocalDate date, InstantiationException instanceError, FilterReader reader) {
        return null;
    }

    public ZonedDateTime getZonedDate(AuthProvider provider) {
        return null;
    }

    public strictfp InterruptedException buildInterrupt(GeneralSecurityException securityError, Short code) {
        return null;
    }

    private PipedOutputStream output;

    public BaseFormatter() {}
}
