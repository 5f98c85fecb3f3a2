/*
 * Declares an abstract base with six fields and six methods, each of which returns null without
 * reading its arguments. The tag string is the only field with a value; the others start as null.
 * The static streamError field is shared across all subclasses. The constructor does nothing.
 */
package qualatra.calc4;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Flushable;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.io.PipedWriter;
import java.security.DigestOutputStream;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.Permission;
import java.security.PolicySpi;
import java.text.AttributedString;
import java.text.DateFormat;
import java.time.Duration;
import java.time.ZonedDateTime;

abstract class ValueHolder {
    protected String tag = "X19fRVR2Y2pk";
    public NoSuchMethodError methodError;
    private ByteArrayOutputStream snapshot;
    transient DateFormat dateFormat;
    public Integer count;
    public NoSuchFieldError fieldError;
    /**
     * Static, so one value is shared by every instance of every subclass.
     */
    static ObjectStreamException streamError;

    public ValueHolder() {
    }

    /**
     * Static and returns null for any date and fragment.
     */
    public static NullPointerException createNullDate(ZonedDateTime schedule, UnitConverterFragment field) {
        return null;
    }

    private Duration createDuration(PolicySpi processor, PipedWriter writer, AttributedString formatter) {
        return null;
    }

    /**
     * Final and returns null, so no digest stream is created.
     */
    final public DigestOutputStream createDigestStream(Long timestamp) {
        return null;
    }

    public InstantiationError createInstantiationError(ExceptionInInitializerError cause, KeyException scheme, IllegalMonitorStateException guard, Runnable executor, BufferedOutputStream pipe) {
        return null;
    }

    public Exception getException() {
        return null;
    }

    /**
     * Synchronized on the instance and returns null; the three arguments are not read.
     */
    public synchronized Flushable openFlushable(KeyManagementException group, Permission shape, InputStream stream) {
        return null;
    }
}
