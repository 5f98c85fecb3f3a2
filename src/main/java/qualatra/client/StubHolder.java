/*
 * Holds six fields (three of error or exception types, one formatter, two strings) and eight build
 * methods. No method reads its arguments or any field, so no state passes between calls.
 */
package qualatra.client;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyRep;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.time.DayOfWeek;
import java.time.Month;

/**
 * Final and package-private, so it cannot be subclassed or used outside qualatra.client. Every
 * method returns null.
 */
final class StubHolder {
    /**
     * Since the class is final and does not implement Serializable, transient has no effect on
     * these two fields.
     */
    transient MessageFormat formatter;
    transient IncompatibleClassChangeError incompatibleError;
    public TypeNotPresentException typeError;
    protected CharConversionException charError;
    /**
     * Private, and no method in the class reads it.
     */
    private String key="X19fQW9CSV9UdVN5SnVXdQ==";
    /**
     * Public and not final, so any code in the package can reassign it.
     */
    public  String label="X19fX1RQWWhq";

    /**
     * Public, but since the class is package-private only code in qualatra.client can call it.
     */
    public StubHolder() {}

    /**
     * Static, so it runs without an instance; all four parameters are ignored.
     */
    public static NumberFormatException buildNumberFormat(
            DayOfWeek ignoredWeek, SecurityManager ignoredSecurityManager,
            InvalidClassException ignoredException, Byte ignoredByte
    ){return null;};

    public static Month buildMonthValue(Cloneable cloneable,
                  FileNotFoundException ignoredException, AlgorithmParameters ignoredParameters,
                  ClassCircularityError error, GeneralSecurityException ignoredSecurityException
    ){return null;};

    /**
     * synchronized takes this instance's monitor for the call, so concurrent callers on one object
     * run one at a time even though the body only returns.
     */
    public synchronized Iterable buildIterable(Timestamp timestamp, ByteArrayOutputStream ignored
    ){return null;};

    public strictfp NotActiveException buildNotActive(

    ){return null;};

    public DecimalFormat buildDecimalFormat(KeyRep ignored

    ){return null;};

    public strictfp UnrecoverableKeyException buildUnrecoverableKey(

    ){return null;};

    public BufferUnderflowException buildBufferUnderflow(ReflectiveOperationException ignored, FilenameFilter ignoredFilter,
                  ObjectOutputStream ignoredOutputStream
    ){return null;};

    /**
     * Also takes the instance monitor, so it serializes with buildIterable on the same object.
     */
    public synchronized CharConversionException buildCharConversion(

    ){return null;};

}
