/*
 * Declares a package-private abstract class that holds fields of many library types and five
 * methods, each of which returns null without reading its arguments or touching any field. No
 * method calls another. Only the string field has an initial value, so every reference field
 * starts null, and the Boolean flag starts null rather than false.
 */
package qualatra.preferences;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.OptionalDataException;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyRep;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.time.Clock;
import java.util.ArrayDeque;

/**
 * The constructor is public but the class is abstract, so instances come only from subclasses, and
 * since the class is package-private those subclasses must sit in this package.
 */
abstract class AbstractDummyHolder {
    volatile InputStream input;
    protected Permissions permissions;
    /**
     * Marked transient, so Java serialization skips it; this only matters for a subclass that is
     * itself serializable.
     */
    transient OptionalDataException optionalData;

    public AbstractDummyHolder() {
    }

    private TypeNotPresentException createTypeError(PKCS12Attribute attribute, InvalidParameterException parameterError, VirtualMachineError vmError, AlgorithmParameterGenerator generator, KeyRep keyRep, CharBuffer buffer) {
        return null;
    }

    public final BufferUnderflowException getUnderflow(DigestInputStream stream, Clock clock, StringBuffer buffer, BasicPermission permission, IllegalStateException error) {
        return null;
    }

    private ArrayDeque buildDeque(ShortBuffer buffer, Short value, TypeNotPresentException error) {
        return null;
    }

    public Long getLongValue(VirtualMachineError vmError, IllegalAccessException accessError, AccessControlException controlError) {
        return null;
    }

    transient Boolean flag;
    /**
     * A fixed string literal assigned when an instance is built; nothing in the class reads or
     * changes it.
     */
    protected String encodedValue = "X19fUnNVb0lo";
    static CollationElementIterator iterator;
    public CharConversionException conversionError;

    /**
     * Synchronized on the instance but returns null at once, so the lock only orders this call
     * against other synchronized calls on the same object.
     */
    public synchronized IllegalThreadStateException getThreadState(IllegalThreadStateException error, DateFormatSymbols symbols, InvalidAlgorithmParameterException paramError, NotSerializableException serialError) {
        return null;
    }

    private IOException ioError;
    public Cloneable cloneable;
    volatile FloatBuffer floatBuffer;
    volatile LinkageError linkageError;
}
