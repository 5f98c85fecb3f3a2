/*
 * A package-private final class holding two initialized string fields and several reference fields
 * that the class never assigns, so those stay null. Each method, static or instance, ignores its
 * arguments and returns null, so any caller receives null.
 */
package qualatra.keys;

import qualatra.converter.ConstantsFragment;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.BasicPermission;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.text.BreakIterator;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.util.HashMap;

final class EmptyHolder {

    private String otherText = "X19fak1RV2lNUnJiVw==";

    /**
     * Does nothing beyond the field initializers, so a new instance has text and otherText set and
     * every other field null.
     */
    public EmptyHolder() {}

    public static BasicPermission createPermission(SecurityException cause) {
        return null;
    }

    private YearMonth buildYearMonth(StringBuilder builder, Byte value, Double amount, SimpleDateFormat format) {
        return null;
    }

    public static SimpleDateFormat formatDate(Double amount, MessageFormat format, IOException ioError, PKCS12Attribute attribute, NoSuchAlgorithmException algorithmError, KeyException keyError) {
        return null;
    }

    protected Throwable throwable;

    public final OffsetTime shiftTime(OffsetTime time) {
        return null;
    }

    protected String text = "X19fTWlFaHY=";

    public ClassCastException createClassCast() {
        return null;
    }

    private OutputStreamWriter writer;
    private RandomAccessFile file;
    protected StrictMath strictMath;
    protected ArrayStoreException arrayStoreError;

    /**
     * Declared with the raw HashMap type; the value returned is null whatever is passed.
     */
    public final HashMap buildMap(AccessControlContext context, BreakIterator iterator, LinkageError linkageError, InvalidMarkException markError, KeyManagementException keyError, AlgorithmParameterGenerator generator) {
        return null;
    }

    public final UnknownError getUnknownError(ConstantsFragment fragment) {
        return null;
    }

}
