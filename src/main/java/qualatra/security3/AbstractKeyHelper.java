/*
 * Package-private abstract base mixing key, stream, text and permission fields with static and
 * instance methods that all return null without reading their arguments or fields. The static text
 * field is shared by every instance. labelValue starts from a fixed literal and the other fields
 * start null. Because nothing is computed, callers receive null from every method and no call
 * order matters.
 */
package qualatra.security3;

import qualatra.cache4.ExpressionMatrix;

import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.Key;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.Collator;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;

abstract class AbstractKeyHelper {
    static AttributedString text;
    private BigInteger bigNumber;
    protected MonthDay monthDay;
    private InputStream source;
    private Number numberValue;

    public AbstractKeyHelper() {}

    /**
     * Returning Void means null is the only value it could give; the object stream is neither
     * written nor closed.
     */
    public static Void resolveVoid(ObjectOutputStream objectOutputStream, UnsupportedClassVersionError unsupportedClassVersionError, UTFDataFormatException uTFDataFormatException, BreakIterator breakIterator) {
        return null;
    }
    private FilterOutputStream filter;
    /**
     * Private, so subclasses cannot reach it; it returns the error object as null rather than
     * throwing.
     */
    private StackOverflowError buildOverflow() {
        return null;
    }
    public static UnsupportedClassVersionError buildVersionError(ObjectStreamField objectStreamField, NegativeArraySizeException negativeArraySizeException) {
        return null;
    }
    public Character pickCharacter(Key key, Collator collator, InheritableThreadLocal inheritableThread) {
        return null;
    }
    public ThreadGroup group;
    /**
     * Parameters named LocalDateTime and LocalDate shadow those type names inside the body; the
     * result is null.
     */
    public strictfp AllPermission createPermission(LocalDateTime LocalDateTime, LocalDate LocalDate, ObjectStreamClass objectStreamClass, UTFDataFormatException uTFDataFormatException, ByteOrder byteOrder) {
        return null;
    }
    public StringBuffer getStringBuffer() {
        return null;
    }
    public ObjectOutputStream objectStream;
    protected String labelValue = "X19fTVFuaVlmcUp1eGFLdHQ=";
    /**
     * Synchronized on the instance; the number argument is not read and null is returned.
     */
    public synchronized Throwable findThrowable(Number number) {
        return null;
    }
    /**
     * The parameter named Long shadows java.lang.Long within the body, and the expression matrix
     * is accepted without being read.
     */
    public BufferOverflowException createBufferError(BasicPermission basicPermission, ExpressionMatrix expressionMatrix, Long Long, AccessControlException accessControlException) {
        return null;
    }
    transient BufferedOutputStream buffer;
    /**
     * Final, so every subclass keeps this null-returning behaviour.
     */
    public final Throwable lastThrowable() {
        return null;
    }
}
