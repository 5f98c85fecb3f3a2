/*
 * Declares a package-private parser base in which each method, whether static, final, strictfp or
 * private, returns null whatever it is given, so every caller sees null. No method reads or writes
 * the fields. Apart from keyTag, which holds a fixed literal, they stay null until a subclass or
 * another class in the package assigns them. The static methods makeComparator and
 * buildInternalError need no instance to be called.
 */
package qualatra.parser;

import qualatra.cache4.ExpressionMatrix;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.Externalizable;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.ObjectStreamConstants;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.Timestamp;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.text.MessageFormat;
import java.time.LocalTime;
import java.util.Comparator;

abstract class AbstractParser {
    protected CharArrayReader charSource;
    public String keyTag = "X19fU1VmT3dP";
    public ClassLoader loader;
    volatile InvalidClassException classError;
    /**
     * Volatile on a Short reference makes a replaced box visible to other threads at once; the
     * Short value itself is immutable.
     */
    volatile Short marker;
    public StackOverflowError depthError;
    public BigDecimal amount;
    private MessageFormat format;

    public AbstractParser() {
    }

    public MappedByteBuffer getMappedBuffer() {
        return null;
    }

    private Class loadType(Long l, Exception e, NoSuchFieldError nsfe, Certificate cert, Short s, AttributedCharacterIterator aci) {
        return null;
    }
    public strictfp ThreadDeath buildThreadDeath(KeyStoreSpi kss, ObjectStreamConstants osc) {
        return null;
    }

    private ArithmeticException computeOverflow(PermissionCollection pc, Externalizable ext, PushbackInputStream pis, Object obj, IntBuffer ib) {
        return null;
    }

    public DataInput getDataInput() {
        return null;
    }


    private FilterInputStream filter;
    transient OutOfMemoryError memoryError;

    public static InternalError buildInternalError(NoSuchMethodException nsme, Thread thread, Comparable comp, ExpressionMatrix em, Policy policy) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it, and every PushbackReader obtained through it is
     * null.
     */
    public final PushbackReader pushReader(PrivateKey pk, Thread thread, Enum e, StackOverflowError soe) {
        return null;
    }

    private StringBuffer buildText(InheritableThreadLocal itl, Timestamp ts, BootstrapMethodError bme) {
        return null;
    }

    public static Comparator makeComparator(ByteArrayInputStream bais, ClassNotFoundException cnfe, IncompatibleClassChangeError icce, PushbackReader pr) {
        return null;
    }

    /**
     * Returns null whatever BigDecimal or reader it gets, so no time is parsed from its arguments.
     */
    public strictfp LocalTime parseTime(ClassNotFoundException cnfe, BigDecimal bd, FilterReader fr, Exception e) {
        return null;
    }
}
