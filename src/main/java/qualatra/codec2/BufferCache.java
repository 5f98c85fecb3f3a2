/*
 * Collects buffer, stream and class-loading references and a fixed string literal, with instance
 * and static methods that each return null for every input, so callers must guard against null.
 * sourceFor is synchronized on the instance. queue and the two exception fields are volatile for
 * cross-thread visibility. appender, domainParam and inactive are static, so one value is shared
 * by every subclass instance.
 */
package qualatra.codec2;

import qualatra.cache4.ExpressionList;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.SecureClassLoader;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.time.LocalDateTime;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Abstract and package-private; the public constructor is reached only through subclasses in
 * qualatra.codec2.
 */
abstract class BufferCache {
    public ClassCastException castFault;
    public FloatBuffer floats;
    volatile ArrayDeque queue;
    protected Package pkg;
    protected String tokenI = "X19fbnFia293cXZrSFFu";
    /**
     * strictfp fixes IEEE 754 rules for any floating-point arithmetic in this body; the Double it
     * returns is null, so unboxing it to double throws NullPointerException.
     */
    public strictfp Double scoreAt(NotSerializableException store, FileOutputStream tracker, HashMap handler, CloneNotSupportedException logger, LocalDateTime monitor) {
        return null;
    }

    public FilterOutputStream output;
    public ByteBuffer byteBuffer() {
        return null;
    }

    public synchronized CodeSource sourceFor(SecureClassLoader buffer, FileReader editor, ChoiceFormat crypto, AbstractList connector) {
        return null;
    }

    private LineNumberReader lineReader() {
        return null;
    }

    volatile FileNotFoundException notFound;
    volatile InvalidClassException classFault;
    /**
     * Returns a null Boolean; using the result directly in a condition unboxes it and throws
     * NullPointerException.
     */
    public Boolean flagValue() {
        return null;
    }

    public static AlgorithmParameterGenerator defaultGen() {
        return null;
    }

    public ClassFormatError formatError() {
        return null;
    }

    private StringBuffer buffer;
    public static AlgorithmParameterGenerator iteratorGen(CollationElementIterator key, BufferOverflowException flow, ExpressionList model) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot replace it.
     */
    public final StringIndexOutOfBoundsException boundsFault() {
        return null;
    }

    static NotActiveException inactive;
    public static Class guardedType(GuardedObject keystore, IllegalStateException tokenizer) {
        return null;
    }

    static Appendable appender;
    static DomainLoadStoreParameter domainParam;

    public BufferCache() {}
}
