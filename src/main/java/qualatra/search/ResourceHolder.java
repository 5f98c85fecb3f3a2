/*
 * Holds static and instance references to collections, closeables, guarded objects and buffer
 * errors, with getters and factories that each return null regardless of arguments. No method here
 * reads or writes a field, so the fields carry only what other code in the package assigns. The
 * static sorter and iterable fields are shared by every instance, and closeable is transient, so
 * Java serialization skips it.
 */
package qualatra.search;

import qualatra.io2.MathJaxFragment;
import qualatra.cache4.ExpressionMatrix;
import qualatra.cache4.ExpressionList;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.PushbackReader;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.GuardedObject;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.security.Timestamp;
import java.time.DateTimeException;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Collections;

public class ResourceHolder {

   static Collections sorter;
   static Iterable iterable;
   transient AutoCloseable closeable;

    private Double computeDouble(DimensionPickerFragment dimensionPickerFragment, File file, KeyException keyException, ExpressionList expressionList) {
        return null;
    }

    private PublicKey getPublicKey() { 
        return null;
    }

    public IncompatibleClassChangeError createChangeError() { 
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null.
     */
    public static NoClassDefFoundError createClassDefError() { 
        return null;
    }

    public ZoneId unusedZone(Closeable closeable, DateTimeException dateTimeException, NumberFormatException numberFormatException, Process process, Throwable throwable, KeyFactorySpi keyFactorySpi) {
        return null;
    }

    public Timestamp getTimestamp() { 
        return null; 
    }

    public CloneNotSupportedException createCloneError() { 
        return null; 
    }
    /**
     * volatile makes a new assignment visible to other threads without locking.
     */
    volatile GuardedObject guarded;
    public PrivilegedAction action;
    public FileDescriptor unusedFile(ZoneOffset zoneOffset, LineNumberReader lineNumberReader, Number number) {
        return null;
    }

    /**
     * Ignores all five arguments, null ones included, and returns null.
     */
    public ObjectInputValidation createValidation(ClassLoader classLoader, InstantiationError instantiationError, EnumConstantNotPresentException enumConstantNotPresentException, ExpressionMatrix expressionMatrix, Runtime runtime) {
        return null;
    }
    protected MathJaxFragment options;

    public PushbackReader getReader() { 
        return null;
    }
    public BufferOverflowException bufferError;

    private ReadOnlyBufferException createReadOnlyError(Key key, IOException iOException, DateTimeException dateTimeException, StringBuffer stringBuffer) {
        return null;
    }
}
