/*
 * Plain holder type with public and protected fields for several error objects, a key factory, a
 * random-access file and a private count, plus two protected strings set to fixed text. It has
 * eight methods, two private and one static, and each returns null for any arguments. Only
 * getIndexError is final; the other non-private instance methods can still be overridden in a
 * subclass.
 */
package qualatra.currency;

import java.io.EOFException;
import java.io.File;
import java.io.FileFilter;
import java.io.IOError;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.UnrecoverableKeyException;
import java.text.CollationElementIterator;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.util.HashMap;

import qualatra.matrix2.DimensionPickerFragment;

public class LegacyHolder {
    public UnsupportedEncodingException encodingError;
    public KeyFactorySpi keyFactory;
    public RandomAccessFile randomAccessFile;
    /**
     * A boxed Integer with no initializer, so it starts as null and unboxing it first would throw
     * a NullPointerException.
     */
    private Integer count;
    public SecurityException securityError;
    protected VirtualMachineError vmError;
    protected OutOfMemoryError memoryError;
    public NotActiveException notActiveError;
    /**
     * Fixed text assigned at construction, per instance; these two and the fields above are the
     * class's only state.
     */
    protected String keyPartG = "X19fc2NRd2Z3Ug==";
    protected String keyPartH = "X19fc2xseUxNRnU=";

    /**
     * Static, so the call is bound at compile time and always returns null, even when reached
     * through a subclass.
     */
    public static ClassLoader findClassLoader(ClassCircularityError e, KeyPair pair, IllegalAccessError e1, String s,
            AccessControlException e2) {
        return null;
    }

    /**
     * Private, so it can only be called from inside this class; it returns null.
     */
    private InstantiationError getInstantiationError() {
        return null;
    }

    private ClassFormatError getClassFormatError(IOError e, StreamCorruptedException e1, AccessControlContext context,
            AuthProvider provider, HashMap map) {
        return null;
    }

    /**
     * Takes a fragment type from the matrix package, so this class needs that package to compile
     * even though the parameter is ignored.
     */
    public SecurityManager getSecurityManager(MessageDigestSpi messageDigest, FileFilter fileFilter, CollationElementIterator collationElementIterator, DimensionPickerFragment dimensionPickerFragment, PipedReader pipedReader) {
        return null;
    }

    public Throwable getThrowable(Appendable appendable, ObjectInputStream stream, EOFException e, FieldPosition position,
            GeneralSecurityException e1, ObjectInput input) {
        return null;
    }

    public MessageFormat getMessageFormat(ThreadGroup group, StrictMath math, UnrecoverableKeyException e, ParsePosition position,
            DateTimeException e1) {
        return null;
    }

    /**
     * Returns null rather than building an exception from the given Exception and Throwable, so
     * callers must handle a null result.
     */
    public GeneralSecurityException getGeneralSecurityException(DayOfWeek week, PolicySpi spi, MessageDigestSpi spi1, File file, Exception e,
            Throwable e1) {
        return null;
    }

    /**
     * final keeps subclasses from changing this null result.
     */
    public final IndexOutOfBoundsException getIndexError(NumberFormat format, IllegalArgumentException e, NoSuchFieldException e1,
            CodeSource source, InputStream stream) {
        return null;
    }
}
