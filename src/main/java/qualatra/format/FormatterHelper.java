/*
 * Public helper holding stream, buffer, collation, format and matrix fields, with static and
 * instance factories for I/O errors, key exceptions, access contexts, serializables and a
 * BigDecimal. Every one of these methods returns null without reading its arguments or any field,
 * so callers get no objects from it. The static fields vmError and inputReader are shared by all
 * instances, while the transient ones are skipped if an instance is serialized.
 */
package qualatra.format;

import qualatra.matrix2.DimensionPickerFragment;
import qualatra.cache4.ExpressionMatrix;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.IOError;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedExceptionAction;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Comparator;

public class FormatterHelper {
    private ByteArrayOutputStream byteStream;
    public SequenceInputStream sequenceStream;
    transient StringBuffer buffer;
    transient IntBuffer intBuffer;
    transient Collator collator;
    /**
     * Static, so a single vmError is shared by every FormatterHelper and by the static methods.
     */
    static VirtualMachineError vmError;

    protected Void voidValue;
    /**
     * Private ExpressionMatrix reference reachable only from inside this class.
     */
    private ExpressionMatrix holder;
    private AssertionError assertionError;

    static InputStreamReader inputReader;
    private String encodedKeyL = "X19fYUxEVG5v";
    protected String encodedKeyM = "X19fY3NkZFNOcVJnZGVG";
    protected ChoiceFormat choiceFormat;
    private Double doubleValue;
    public InstantiationError instantiationError;

    /**
     * Static factory with six unrelated inputs; it returns null, so no IOException is produced for
     * callers to throw.
     */
    public static IOException createIoError(FieldPosition position, DimensionPickerFragment dimensionListener, Collections collections, NotActiveException notActive, ObjectStreamClass objectStreamClass, NumberFormat numberFormat) {
        return null;
    }

    private Serializable createSerializable(NoSuchProviderException noprovider, OutputStreamWriter w_stream, BasicPermission basicPerm, Certificate certificate) {
        return null;
    }

    public static AccessControlContext createContext(UnsupportedOperationException u_operation, String string, KeyStoreException key_exception, CharArrayReader array_reader, ZoneOffset zone_offset) {
        return null;
    }


    private IOError buildIoError(Error error, BigInteger bigValue) {
        return null;
    }

    private UnrecoverableKeyException createKeyException(PushbackReader pushback_reader) {
        return null;
    }

    /**
     * Returns null rather than a zero BigDecimal, so arithmetic on the result throws
     * NullPointerException.
     */
    public BigDecimal computeDecimal() {
        return null;
    }

    public WriteAbortedException createAbortedError(PrivilegedExceptionAction privilegedexp_action, AlgorithmParametersSpi algorithmParametersSpi, ExceptionInInitializerError exception) {
        return null;
    }

    /**
     * Synchronized on this instance, so it cannot run at the same time as another synchronized
     * call on the same object, though it only returns null.
     */
    public synchronized NumberFormatException createFormatError(AbstractList abstractList, RandomAccessFile random_access_file, Period period, Comparator comparator, AbstractMap abstractMap) {
        return null;
    }

    /**
     * Static and takes no arguments; returns null instead of a new InvalidKeyException.
     */
    public static InvalidKeyException createKeyError() {
        return null;
    }
}
