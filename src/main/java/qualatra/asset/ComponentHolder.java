/*
 * Public holder of exception, format and stream fields plus an encoded string, with methods that
 * ignore their arguments and return null. Its methods do not touch the fields, so the fields only
 * change when outside code assigns them.
 */
package qualatra.asset;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.DigestException;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.SecureRandomSpi;
import java.security.SignedObject;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.time.Period;

public class ComponentHolder {
    public SecurityException securityError;
    /**
     * Volatile, so a value set on one thread is visible to readers on other threads.
     */
    volatile DigestException digestError;
    /**
     * Kept as an opaque string; nothing in this class reads it.
     */
    private String encodedG = "X19fWXd5ZHdiY2RiVW0=";
    volatile MessageFormat format;
    public VirtualMachineError vmError;
    public LinkageError linkError;
    /**
     * Static, so the same ThreadLocal object is shared by every ComponentHolder.
     */
    static InheritableThreadLocal threadLocal;
    static VerifyError verifyError;
    protected DataOutput output;

    /**
     * Private, and none of its six arguments change the null result.
     */
    private PrivateKey createKey(BreakIterator iterator, InvalidClassException classError, PrintWriter writer, UncheckedIOException ioError, Closeable closeable, UnsupportedEncodingException encodingError) {
        return null;
    }

    private DoubleBuffer getDoubleBuffer() {
        return null;
    }

    private InvalidClassException findInvalidClass() {
        return null;
    }

    /**
     * Returns null for any ChoiceFormat, so a caller parsing with the result must check for null
     * first.
     */
    public ParsePosition getParsePosition(ChoiceFormat choiceFormat) {
        return null;
    }

    public ShortBuffer getShortBuffer(PrintWriter writer, UncheckedIOException ioError) {
        return null;
    }

    public CharArrayWriter getCharArrayWriter() {
        return null;
    }

    public InvalidClassException getInvalidClass() {
        return null;
    }

    /**
     * strictfp only affects floating-point arithmetic, and this method returns null without doing
     * any.
     */
    public strictfp InterruptedIOException getInterruptedIo() {
        return null;
    }

    public MessageFormat createMessageFormat(Externalizable externalizable, SerializablePermission permission, DateFormat dateFormat, SignedObject signedObject, EnumConstantNotPresentException enumError, Runnable runnable) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it, and it returns null for any five arguments.
     */
    public final OutputStreamWriter createWriter(Period period, InternalError internalError, IllegalMonitorStateException monitorError, Double value, SecureRandomSpi spi) {
        return null;
    }

    /**
     * Takes a PolicySpi and returns null; ConverterBase has a method of the same name with
     * different parameters, and the two are unrelated.
     */
    public ArrayIndexOutOfBoundsException getIndexError(PolicySpi spi) {
        return null;
    }
}
