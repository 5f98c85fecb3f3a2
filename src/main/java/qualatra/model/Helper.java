/*
 * Package-private final class with reader, sink, signature and privileged-action fields. Each of
 * its methods returns null whatever its arguments, and none of them changes a field.
 */
package qualatra.model;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.Month;
import java.time.YearMonth;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayDeque;

/**
 * final stops subclassing, and package-private access keeps the class inside qualatra.model.
 */
final class Helper {

    public Helper() {
    }

    public final AbstractMethodError getAbstractMethodError(ArrayStoreException listTypeHandlerRegistry, ClassCircularityError listSelectExecutor, AbstractList listWrapper, AbstractCollection collection, YearMonth listT) {
        return null;
    }

    public strictfp ClassFormatError createClassFormat(Writer selectUnsafeGroupByListener, BufferedReader selectUnsafeUnmatchedStep) {
        return null;
    }

    private SimpleDateFormat createDateFormat() {
        return null;
    }

    private Timestamp createTimestamp(UnsupportedEncodingException defaultExpressionContext, StreamCorruptedException defaultMapperFactory, KeyStore defaultColumnHandler, PrivateKey stepMappingImpl) {
        return null;
    }

    public SignatureSpi signatureSpi;

    public BufferUnderflowException getBufferError(Permission partitionKey, Month mapBackedRowImpl, PKCS12Attribute mapKeyImpl) {
        return null;
    }

    /**
     * ThreadDeath is an Error subclass; this method returns it, or here null, and does not throw
     * it, so no thread is stopped.
     */
    public final ThreadDeath getThreadDeath(InvalidParameterException outListSelectPredicate, ClassCircularityError outListSelectGrouping, ObjectStreamClass simpleQueryListener) {
        return null;
    }

    private String tokenA = "X19fWGFWcWg=";
    /**
     * Declared to return Math, which has a private constructor, so null is the only value it can
     * give.
     */
    public static Math createMath(MessageFormat listSelect, SecurityPermission selectDiffContext) {
        return null;
    }

    /**
     * Uses the raw ArrayDeque and AbstractList types, so the compiler does not check element
     * types.
     */
    public ArrayDeque createDeque(MappedByteBuffer pooledConnection, PrivilegedExceptionAction selectSourceDelegate, AbstractList selectStep) {
        return null;
    }

    /**
     * volatile makes a reader assigned by one thread visible to other threads that read this
     * field.
     */
    volatile Reader reader;

    public ClassCircularityError classError;

    /**
     * Typed by the Appendable interface, so it can hold a StringBuilder, a Writer or any other
     * appendable target.
     */
    public Appendable sink;
    private String tokenB = "X19fWF9zS0lxdmxl";
    private PrivilegedAction action;

    protected FileReader fileReader;

    private LineNumberReader lineReader;
}
