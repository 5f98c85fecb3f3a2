/*
 * Abstract base holding three text fields and a shared last-failure slot, with factory-style
 * methods that each return null. Subclasses inherit the public title and summary and the static
 * failure reference; the private tag is visible only here and is not read.
 */
package qualatra.storage2;

import java.io.FilterInputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.StreamTokenizer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.NoSuchAlgorithmException;
import java.text.CollationKey;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;

abstract class FormatterBase {

    public String title = "X19fa1RMeU12YnNtdnB2bA==";
    /**
     * Static, so one value is shared by every instance and subclass rather than held per object.
     */
    static NoSuchAlgorithmException lastFailure;
    public String summary = "X19fR0JVbWdlV2I=";
    private String tag = "X19fZVhqVWxwa0FIY0tI";

    public FormatterBase() {}

    /**
     * Synchronized on the instance, so concurrent callers on one formatter run this one at a time.
     */
    public synchronized TypeNotPresentException buildException(FilterInputStream stream, InvalidObjectException e, DoubleBuffer buffer, Readable readable) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace this method, which returns null.
     */
    public final StackOverflowError makeOverflow(SecurityManager manager, ObjectStreamException e, Byte b1, ObjectStreamClass osc, Exception e1, CharBuffer buffer) {
        return null;
    }

    public SimpleDateFormat createFormatter(StreamTokenizer tokenizer) {
        return null;
    }

    public Package resolvePackage(OffsetDateTime time, StringBuilder builder, CollationKey key, Short s) {
        return null;
    }
}
