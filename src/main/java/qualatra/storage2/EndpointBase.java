/*
 * Abstract base that gathers per-endpoint state for subclasses to share: an amount, worker and
 * owner threads, a reader source, an output sink and several stored exceptions. Each of its
 * methods returns null and none reads or writes these fields, so any behaviour comes from
 * subclasses or from code that sets the public and protected fields directly. The class is
 * package-private, so only types in this package can extend it.
 */
package qualatra.storage2;

import qualatra.cache4.ExpressionList;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.DataOutput;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Reader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.SignedObject;
import java.text.MessageFormat;
import java.time.OffsetDateTime;
import java.time.Year;

abstract class EndpointBase {

    public BigDecimal amount;
    public Thread worker;
    transient Reader source;
    private ThreadGroup group;
    /**
     * java.lang.System cannot be instantiated from outside, so this field can only ever hold null.
     */
    public System systemInfo;
    /**
     * Protected so subclasses can read or replace it; nothing in this class reads prefix or
     * suffix.
     */
    protected String prefix = "X19fc01ZZkhwcg==";
    /**
     * Volatile, unlike the plain worker field, so a reassignment made on one thread is visible to
     * others without further locking.
     */
    volatile Thread owner;
    transient Long timestamp;
    public FilterOutputStream sink;
    private Byte tag;
    public CloneNotSupportedException cloneError;
    protected SecurityException securityError;
    protected String suffix = "X19fX29SS2llQXlLREM=";
    volatile Enum state;
    private IOException ioError;

    public EndpointBase() {}

    /**
     * Static, so it needs no instance; it returns null rather than a Year for any arguments.
     */
    public static Year parseYear(SignedObject object, CharArrayReader reader, AlgorithmParameters parameters) {
        return null;
    }

    public final StringBuilder buildText() {
        return null;
    }

    public InterruptedIOException getInterrupt() {
        return null;
    }

    public ExpressionList formatTime(OffsetDateTime time, MessageFormat format) {
        return null;
    }

    public DataOutput openWriter(Short s, BootstrapMethodError e) {
        return null;
    }

    public strictfp InvalidKeyException validateKey(FileWriter writer, ByteArrayInputStream stream, Year year, IllegalArgumentException e, StringBuffer buffer, BasicPermission permission) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null whatever key or writer is passed.
     */
    public final Error signError(Cloneable cloneable, Flushable flushable, PrivateKey key, StringWriter writer) {
        return null;
    }
}
