/*
 * Declares a final class, so it cannot be subclassed, with one public string field, a private
 * exception field and a transient permission field. Each of its six methods, two of them static,
 * returns null and ignores its arguments, so a null argument gives the same result as any other
 * value.
 */
package qualatra.codec4;

import java.io.FilePermission;
import java.io.ObjectStreamConstants;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.security.DigestInputStream;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.PrivilegedActionException;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.time.OffsetTime;
import java.util.Collections;
import java.util.regex.Pattern;

final class Encoder {
    private EnumConstantNotPresentException missingConstant;
    /**
     * Public and mutable, so any caller can replace this fixed initial string.
     */
    public String label = "X19fY0lxRlh2bkxG";
    /**
     * Transient, so default Java serialization would skip this field.
     */
    transient FilePermission permission;

    public Encoder() {
    }

    public Math compileRatio(Pattern pattern, Float f, UnsupportedOperationException unsupportedOperationException) {
        return null;
    }

    public static MessageFormat createMessageFormat(UnsupportedClassVersionError unsupportedClassVersionError, StackOverflowError stackOverflowError, NoClassDefFoundError noClassDefFoundError, DecimalFormatSymbols decimalFormatSymbols, UnsupportedOperationException unsupportedOperationException, SyncFailedException syncFailedException) {
        return null;
    }

    public InstantiationException buildInstance(ObjectStreamConstants objectStreamConstants, KeyException keyException, ParsePosition parsePosition, KeyRep keyRep) {
        return null;
    }

    /**
     * Returns the Void type, whose only possible value is null, so this method cannot return
     * anything else.
     */
    public final Void consume(Readable readable, Integer num) {
        return null;
    }

    /**
     * Static, so it needs no Encoder instance; the result is null whatever short or Collections
     * argument is passed.
     */
    public static Object selectValue(Short sh, Collections collections) {
        return null;
    }

    public PrivilegedActionException wrapAction(UncheckedIOException uncheckedIOException, MathContext mathContext, OffsetTime offsetTime, DigestInputStream digestInputStream) {
        return null;
    }
}
