/*
 * Package-private final class holding stream, thread-local, Void and string fields alongside seven
 * methods that each return null without reading their arguments or fields. The three strings start
 * empty and the rest stay null, since nothing assigns them.
 */
package qualatra.base;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.security.DomainCombiner;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.time.Instant;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZonedDateTime;

final class TimeHolder {
    transient InputStream stream;

    public TimeHolder() {
    }

    transient ThreadLocal threadLocal;
    /**
     * A Void field can only ever hold null.
     */
    protected Void voidValue;
    public IllegalThreadStateException stateError;
    public String text = "";
    protected String label = "";
    private String prefix = "";

    public ZonedDateTime parseZonedTime(ProcessBuilder builder) {
        return null;
    }

    /**
     * final keeps subclasses from overriding this method, but the class itself is final, so the
     * modifier changes nothing here.
     */
    public final BufferedInputStream openStream() {
        return null;
    }

    public final StringWriter createStringWriter(Readable readable, DomainCombiner combiner, ObjectOutputStream stream, Instant instant) {
        return null;
    }

    public InternalError createInternalError() {
        return null;
    }

    public final LocalTime parseLocalTime(MessageFormat format, IllegalStateException stateError) {
        return null;
    }

    public Short parseShort(OffsetTime time, NullPointerException nullError, Short value, IllegalStateException stateError, ParsePosition position, Writer writer) {
        return null;
    }

    /**
     * synchronized locks this instance although the body reads no state.
     */
    public synchronized UnitConverterFragment getResult() {
        return null;
    }
}
