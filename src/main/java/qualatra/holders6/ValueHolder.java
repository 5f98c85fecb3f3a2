/*
 * Holder whose methods each ignore their arguments and return null. Most of the methods are
 * private and not called from within the class, so only findProvider, getDecimal and wrapException
 * are reachable from outside, and each of those returns null.
 */
package qualatra.holders6;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameters;
import java.security.GuardedObject;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.text.DateFormatSymbols;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Comparator;

public class ValueHolder {
    /**
     * Raw Class reference. It is public but never assigned here, so it is null unless set by a
     * caller.
     */
    public Class type;
    public UnsupportedOperationException unsupported;
    volatile IllegalAccessException cause;
    protected CharArrayReader reader;
    protected UnknownError unknown;

    /**
     * java.util.Collections has a private constructor, so only null can be supplied for that
     * parameter.
     */
    private Reader createReader(ZoneOffset offset, Collections collections) {
        return null;
    }

    private DataOutput createOutput(SignedObject object, LongBuffer buffer, Object obj, GuardedObject object1, Permission permission, AlgorithmParameters parameters) {
        return null;
    }

    private Comparator createComparator(ObjectInputStream stream, Instant instant, DataInput input, CharArrayWriter writer) {
        return null;
    }

    /**
     * Takes two ArrayDeque parameters and three exception-like values; none of them is read.
     */
    private Class resolveClass(ProviderException error, IOException error1, ArrayDeque deque, PolicySpi spi, PrivilegedActionException error2, ArrayDeque deque1) {
        return null;
    }

    private NegativeArraySizeException createError() {
        return null;
    }

    private ClassLoader getLoader() {
        return null;
    }

    private MessageDigest createDigest(IndexOutOfBoundsException error, Runnable runnable, StringBuffer buffer, UnsupportedClassVersionError error1, DateFormatSymbols symbols, StringBuilder builder) {
        return null;
    }

    /**
     * findProvider and wrapException are final, so subclasses cannot override them to return
     * anything but null.
     */
    public final Provider findProvider(Exception exception, CharBuffer buffer, ReadOnlyBufferException error) {
        return null;
    }

    /**
     * Returns null, not a zero BigDecimal, so arithmetic on the result needs a null check.
     */
    public BigDecimal getDecimal() {
        return null;
    }

    /**
     * The MathJaxFragment and all other arguments are ignored; the method returns null and does
     * not wrap anything.
     */
    public final Exception wrapException(AttributedCharacterIterator iterator, NotActiveException error, WriteAbortedException error1, BufferedOutputStream stream, UnsatisfiedLinkError error2, MathJaxFragment fragment) {
        return null;
    }
}
