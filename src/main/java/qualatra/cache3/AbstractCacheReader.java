/*
 * Declares an abstract, package-private reader base in which each method returns null for any
 * arguments, including the two final ones that subclasses cannot override. No method touches the
 * fields, so each stays null unless a subclass or another class in the package sets it. Three
 * methods are synchronized on the instance, which orders them against each other but not against
 * the unsynchronized ones.
 */
package qualatra.cache3;

import qualatra.dialogs2.Handler2;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutput;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.security.DigestOutputStream;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.Month;
import java.time.OffsetDateTime;
import java.util.AbstractMap;
import java.util.AbstractQueue;
import java.util.Locale;

abstract class AbstractCacheReader {
    public NumberFormat formatter;

    /**
     * Volatile, so a reference written by one thread is seen by others without locking; the
     * synchronized methods lock the instance itself, not this object.
     */
    volatile Object lock;
    protected Month month;
    volatile ObjectStreamClass descriptor;
    private AbstractQueue buildQueue(Handler2 h, qualatra.io2.VectorDimDialog vdd, EnumConstantNotPresentException ecnpe, DigestOutputStream dos, Closeable c, SignedObject so) {
        return null;
    }

    static DataOutput sink;

    public final FileNotFoundException fileError() {
        return null;
    }

    static OffsetDateTime timestamp;

    public ProtectionDomain resolveDomain(qualatra.io2.MathJaxFragment mjf, DecimalFormatSymbols dfs, BufferedReader reader, Thread thread) {
        return null;
    }

    public FilterInputStream getInput() {
        return null;
    }

    public synchronized ClassNotFoundException lookupError(Error e, IllegalAccessException iae, LongBuffer lb, Runtime runtime) {
        return null;
    }

    public final Provider getProvider(InvalidMarkException ime, SecureClassLoader scl, Locale locale) {
        return null;
    }

    public synchronized ObjectInputStream openInput(AttributedCharacterIterator aci, ArrayStoreException ase, DataOutput dao, Cloneable c, Math m) {
        return null;
    }

    public synchronized Collator getCollator(StringReader sr, Byte b, DigestOutputStream dos) {
        return null;
    }

    public AbstractCacheReader() {
    }

    transient RuntimePermission permission;

    public strictfp ByteOrder selectOrder(AbstractMap map, qualatra.converter.ConstantsFragment cf, OutputStream os) {
        return null;
    }

    /**
     * java.lang.Math has a private constructor, so this field, like the Math parameter of
     * openInput, can only ever hold null.
     */
    transient Math calculator;
}
