/*
 * Holds time-zone, parsing and stream fields, all null except encodedPrefix until assigned
 * elsewhere, with one static and one instance method that each return null whatever is passed in.
 */
package app.stream;

import java.io.Closeable;
import java.io.ObjectStreamClass;
import java.nio.ShortBuffer;
import java.security.CodeSigner;
import java.text.ParsePosition;
import java.time.Month;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.regex.Matcher;

public class TimeParseHolder {
    transient ZoneId zoneId;
    public ObjectStreamClass streamClass;
    volatile CodeSigner volatileSigner;
    protected String encodedPrefix = "X19fUG1MX01y";
    public ShortBuffer shortBuffer;
    private ParsePosition parsePosition;
    transient Closeable transientCloseable;
    transient Readable transientReadable;

    /**
     * Static, so it can be called without an instance; the Long may be null because it is never
     * dereferenced.
     */
    public static Matcher matchLong(Long l) {
        return null;
    }

    public final InstantiationException createInstantiationError(Month month, ArrayDeque deque) {
        return null;
    }
}
