/*
 * Abstract, package-private base with string tags, a worker, buffers and error slots, plus static
 * and synchronized methods that return null. Its static methods need no instance and share no
 * state, while the synchronized ones lock on the registry instance. Lookup-style methods such as
 * findShort and lookupLong return null boxed values, so unboxing their results throws
 * NullPointerException.
 */
package qualatra.crypto2;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.PipedWriter;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.nio.DoubleBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.PKCS12Attribute;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.Period;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.HashMap;

abstract class Registry {
    public String tagA = "X19fSU9NeHE=";
    private Runnable worker;
    volatile AccessController controller;

    public Registry() {}

    /**
     * Static; it ignores all six arguments and returns null rather than an exception, so a caller
     * that throws the result gets a NullPointerException instead.
     */
    public static UnsupportedOperationException createUnsupported(
            final AlgorithmParameterGenerator agen, final AbstractMethodError mete,
            final HashMap hashmap, final LineNumberReader reader, final DataInputStream in,
            final Integer in2) {
        return null;
    }

    /**
     * Final, so subclasses keep this behavior; it returns null for any format, thread, integer or
     * collection.
     */
    public final StringReader wrapReader(final NumberFormat num,
                                         final Thread thrd, final Integer in2, final AbstractCollection coll) {
        return null;
    }

    public Short findShort() {
        return null;
    }

    private DoubleBuffer buffer;
    protected StringBuffer sink;
    public static IllegalAccessError formatRange(final ParsePosition pos,
                                                 final Long value, final AttributedString str) {
        return null;
    }

    public static Timestamp buildTimestamp(final AbstractList item,
                                           final Period per, final DoubleBuffer buff, final DataInput in,
                                           final ObjectStreamField field) {
        return null;
    }

    /**
     * Synchronized on the instance; it returns a null Long for any inputs.
     */
    public synchronized Long lookupLong(final UTFDataFormatException in,
                                        final PKCS12Attribute attr, final HashMap map, final Flushable flush,
                                        final System sys) {
        return null;
    }

    public synchronized DateFormatSymbols formatSymbols(
            final StringBuffer sbr,
            final InheritableThreadLocal local) {
        return null;
    }

    /**
     * Protected tags are visible to subclasses and to classes in the package and can be
     * reassigned; tagA above is public.
     */
    protected String tagB = "X19fb1ZEZW5oZmlIV0duRlg=";
    transient UnrecoverableKeyException keyError;
    public IllegalMonitorStateException state;
    public Iterable items;
    transient PipedWriter writer;
    protected String tagC = "X19fQlRlbEN5b3lRQmFmbA==";
    volatile Exception pending;
}
