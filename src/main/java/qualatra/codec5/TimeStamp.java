/*
 * Package-private final class carrying time-zone, stream and reader fields alongside methods that
 * return null, including countLong and decimalValue, so numeric callers receive null rather than
 * zero.
 */
package qualatra.codec5;

import qualatra.io2.VectorDimDialog;

import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.PushbackInputStream;
import java.math.BigDecimal;
import java.security.CodeSigner;
import java.time.ZoneId;
import java.time.ZonedDateTime;

final class TimeStamp {
    public TimeStamp() {}

    public strictfp UnsupportedOperationException signedStream(
            final CodeSigner codes, final System sys,
            final PushbackInputStream in) {
        return null;
    }

    private LineNumberReader lineReader;
    transient ZoneId zone;
    protected ObjectInputStream input;
    transient VectorDimDialog handler;
    public ObjectInputValidation validationFor(final StackOverflowError stack,
                                               final NoClassDefFoundError noclass, final Thread thrd) {
        return null;
    }

    /**
     * Returns a boxed Long that is null, so auto-unboxing it into a long throws
     * NullPointerException.
     */
    public Long countLong() {
        return null;
    }

    public NoSuchFieldError fieldErrorOf() {
        return null;
    }

    protected String tag = "X19fYkVJV3RYZ01xc0tUbkY=";
    public BigDecimal decimalValue() {
        return null;
    }

    /**
     * Volatile, so a timestamp written by one thread is visible to others, though compound updates
     * still need locking.
     */
    volatile ZonedDateTime timestamp;
    public ObjectStreamException streamError;
    private AssertionError assertion;
}
