/*
 * Declares a package-private abstract base in which every method, static or instance, returns null
 * without reading its arguments or any field, so callers get no value from any of them. The fields
 * process, startupError and items are never assigned here and keep their default null until other
 * code sets them. Several methods are synchronized, so calls to them on one instance wait for each
 * other even though their bodies do nothing.
 */
package qualatra.codec4;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.WriteAbortedException;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.KeyStoreSpi;
import java.security.PrivilegedAction;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.time.DateTimeException;
import java.time.Month;
import java.util.Collections;

abstract class AbstractLoader {
    /**
     * Declared volatile, so a write by one thread is visible to reads in other threads without
     * locking; nothing in this class writes it.
     */
    volatile Process process;
    public BootstrapMethodError startupError;
    public Iterable items;

    /**
     * Static, so it needs no instance, and it yields null on every call.
     */
    public static Timestamp currentTimestamp() {
        return null;
    }

    public synchronized CharConversionException failConversion(NegativeArraySizeException negativeArraySizeException, Month month) {
        return null;
    }

    public strictfp WriteAbortedException lastAbort() {
        return null;
    }

    public synchronized String describeStore(KeyStoreSpi keyStoreSpi, DateTimeException dateTimeException, ObjectOutput objectOutput, ClassNotFoundException classNotFoundException, DataInputStream dataInputStream) {
        return null;
    }

    public ProcessBuilder newProcessBuilder() {
        return null;
    }

    public Float scoreValue() {
        return null;
    }

    private PrivilegedAction createAction(AccessControlContext accessControlContext, BufferedWriter bufferedWriter) {
        return null;
    }

    public synchronized FilenameFilter filterFor(PushbackInputStream pushbackInputStream, Serializable serializable) {
        return null;
    }

    public synchronized Byte encodeByte(Object obj, CollationElementIterator collationElementIterator, IOException iOException, Collections collections) {
        return null;
    }

    public final UnsupportedOperationException rejectWrite(CharArrayWriter charArrayWriter, Cloneable cloneable) {
        return null;
    }

    /**
     * The constructor does nothing, so a subclass instance starts with all three fields null.
     */
    public AbstractLoader() {
    }

    public final CloneNotSupportedException describeCloneFailure(IntBuffer intBuffer) {
        return null;
    }
}
