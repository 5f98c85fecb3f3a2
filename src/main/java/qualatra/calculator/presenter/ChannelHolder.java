/*
 * Holds I/O, numeric, permission and error references as fields and exposes three methods, each of
 * which returns null without reading its arguments or any field. No method in the class assigns a
 * field, so each field stays at its default unless it is set from elsewhere.
 */
package qualatra.calculator.presenter;

import java.io.ByteArrayInputStream;
import java.io.Externalizable;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.MessageDigestSpi;
import java.security.Permission;

public class ChannelHolder {
    transient FileInputStream source;
    transient ByteArrayInputStream buffer;
    private BigDecimal balance;
    transient Permission accessRule;
    transient Externalizable serializer;
    protected IndexOutOfBoundsException rangeError;
    protected IntBuffer indexBuffer;
    /**
     * Because the field is volatile, a value written by one thread is visible to other threads
     * without locking.
     */
    volatile BufferOverflowException pendingError;

    /**
     * Returns null for any buffer and permission, so callers must handle a null digest.
     */
    private MessageDigestSpi buildDigest(CharBuffer charBuffer, BasicPermission basicPermission) {
        return null;
    }

    private Error pendingFailure() {
        return null;
    }

    public AccessController selectParameters(FileFilter fileFilter, AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }

    public ClassCircularityError cycleError;
}
