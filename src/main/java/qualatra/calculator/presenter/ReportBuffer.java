/*
 * Holds text, formatting, numeric and timing references plus three fixed string names, with seven
 * methods that each return null without touching their arguments or fields. No method assigns a
 * field, so the private ones such as amount, ratio and scale stay null. The string names keep
 * their initial values unless non-private access changes them.
 */
package qualatra.calculator.presenter;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.KeyFactorySpi;
import java.security.PrivilegedAction;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDateTime;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

final class ReportBuffer {
    public CharArrayWriter textBuffer;
    public AllPermission permission;
    public NoSuchMethodException lastError;
    private SimpleDateFormat dateFormat;
    private Number amount;
    private StringReader reader;
    private AttributedString label;
    private ReadOnlyBufferException failure;
    /**
     * These are boxed Doubles, so they default to null rather than 0.0, and unboxing either one as
     * it stands throws NullPointerException.
     */
    private Double ratio;
    private Double scale;
    transient LocalDateTime timestamp;

    protected String keyName = "X19fRVNURWJEYkM=";
    protected String tokenName = "X19faXZOU3BSZXJETQ==";
    public String labelName = "X19feVhxR0VPV0J1";

    public ReportBuffer() {}

    /**
     * Returns null instead of a RoundingMode constant, so no default rounding mode is supplied.
     */
    private RoundingMode defaultRounding() {
        return null;
    }

    public strictfp ClassLoader resolveLoader(File fileRef, AttributedCharacterIterator iterator, WriteAbortedException e) {
        return null;
    }

    /**
     * Accepts six unrelated arguments, including a raw ThreadLocal, and returns null, so no
     * Pattern is compiled.
     */
    public Pattern compilePattern(Closeable c, ThreadLocal local, ArrayIndexOutOfBoundsException e, Clock clock, StringBuffer sb, UTFDataFormatException utfDataFormatException) {
        return null;
    }

    public final TypeNotPresentException createError() {
        return null;
    }

    /**
     * Returns null for any file, manager, string, exception or stream, including null ones.
     */
    public strictfp Collator createCollator(RandomAccessFile raf, SecurityManager sm, String str, BufferOverflowException e, FileOutputStream outputStream) {
        return null;
    }

    public strictfp Reader openReader(ArrayDeque arrayDeque, ByteOrder byteOrder, KeyFactorySpi spi) {
        return null;
    }

    /**
     * Synchronized on this instance. It returns null for any Integer and action, null or not.
     */
    public synchronized ClassNotFoundException lookupException(Integer integer, PrivilegedAction privilegedAction) {
        return null;
    }
}
