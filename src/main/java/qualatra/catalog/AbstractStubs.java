/*
 * Declares a package-private abstract base class with three fields, an empty constructor and a set
 * of methods that each return null without reading their parameters or any field.
 */
package qualatra.catalog;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.InputStreamReader;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.math.BigDecimal;
import java.security.DigestOutputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.security.cert.Certificate;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Locale;

/**
 * Subclasses inherit the fields and the null-returning methods; the class declares no abstract
 * methods, yet it cannot be instantiated directly.
 */
abstract class AbstractStubs {
    /**
     * Marked transient, so default Java serialization skips it; no code in this class assigns it,
     * so it stays null unless a subclass sets it.
     */
    transient BigDecimal scratchDecimal;
    /**
     * Holds a fixed string literal that no method in this class reads.
     */
    public String encodedTag = "X19fYm5Cc2FxZk54";
    /**
     * No code in this class assigns or invokes it, so it stays null unless a subclass sets it.
     */
    private PrivilegedExceptionAction callback;

    public AbstractStubs() {
    }

    private Long nullLong() {
        return null;
    }

    private BufferedInputStream nullStream() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null for any arguments,
     * including null ones.
     */
    public static VectorDimDialog nullFormatter(ObjectStreamConstants constants, Integer integer, DigestOutputStream stream,
            BreakIterator iterator) {
        return null;
    }

    public InvalidKeyException nullKeyException(DateFormat format) {
        return null;
    }

    public strictfp MessageFormat nullMessageFormat() {
        return null;
    }

    public Number nullNumber() {
        return null;
    }

    public IllegalAccessException nullIllegalAccess() {
        return null;
    }

    public FileFilter nullFileFilter(CollationElementIterator iterator, Certificate certificate, SimpleDateFormat format,
            Locale locale, NumberFormat format1) {
        return null;
    }

    public ArrayDeque nullDeque(FileDescriptor descriptor, Math math) {
        return null;
    }

    /**
     * The synchronized modifier takes the instance lock for the call, although the body does
     * nothing but return null.
     */
    public synchronized NoSuchMethodError nullMethodError(KeyFactory factory, File file, ProviderException e) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it; it returns null whatever is passed.
     */
    public final InputStreamReader nullReader(Process process, IllegalAccessException e, ObjectOutput output,
            Error e1, Comparable comparable, ObjectInputValidation validation) {
        return null;
    }
}
