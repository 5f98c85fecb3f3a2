/*
 * Public holder of security, stream and text fields, with methods that take converter fragments
 * and library types, ignore them and return null. The methods do not read or write the fields, so
 * nothing in this class gives the fields a value.
 */
package qualatra.asset;

import qualatra.converter.ConstantsFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FilePermission;
import java.io.ObjectInputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.PolicySpi;
import java.security.SecurityPermission;
import java.text.FieldPosition;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public class MatcherHolder {
    /**
     * Static, so a single policy value is shared across instances.
     */
    static PolicySpi policy;
    private Key key;
    protected StringBuffer textBuffer;
    /**
     * Volatile, so a generator set on one thread is seen by others.
     */
    volatile KeyPairGenerator keyGenerator;
    /**
     * Transient, so Java serialization skips this field, as it does the other two transient ones.
     */
    transient UnsupportedEncodingException encodingError;
    transient EnumConstantNotPresentException enumError;
    static ByteArrayInputStream byteStream;
    transient UncheckedIOException ioError;
    private Appendable appendable;

    /**
     * Private, and returns null for any pattern and other inputs rather than a list.
     */
    private ArrayList collectMatches(FieldPosition position, Buffer buffer, Pattern pattern, ObjectInputStream stream, Character character) {
        return null;
    }

    private Double getDoubleValue() {
        return null;
    }

    /**
     * Returns null regardless of the ConstantsFragment and other arguments.
     */
    private FilePermission createFilePermission(StackOverflowError overflowError, InvalidParameterException parameterError, OutOfMemoryError memoryError, MappedByteBuffer buffer, ConstantsFragment fragment) {
        return null;
    }

    /**
     * Returns null whatever the UnitConverterFragment or Locale, and strictfp has no effect
     * without floating-point work.
     */
    public strictfp NoSuchFieldError createFieldError(Locale locale, UnitConverterFragment converter, Double value, Enum constant, SecurityPermission permission) {
        return null;
    }

    public FileFilter getFileFilter() {
        return null;
    }

    public StackOverflowError getStackError() {
        return null;
    }

    public ThreadDeath getThreadDeath() {
        return null;
    }

    /**
     * Synchronized on the instance and returns null for any of its six arguments.
     */
    public synchronized KeyException createKeyException(GuardedObject guarded, Thread thread, UnsupportedClassVersionError versionError, AbstractMethodError methodError, BootstrapMethodError bootstrapError, FileDescriptor descriptor) {
        return null;
    }
}
