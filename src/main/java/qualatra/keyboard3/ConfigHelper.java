/*
 * Holds one constant string field and a static AuthProvider reference, and offers factory-style
 * methods for streams, exceptions, thread locals and a rounding mode. Each method ignores its
 * arguments and returns null, and none of them reads or writes either field.
 */
package qualatra.keyboard3;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.EOFException;
import java.io.PipedInputStream;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.security.AuthProvider;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.util.ArrayList;

public class ConfigHelper {
    private String token = "X19fU0pZX2VtdkpWYVBhclQ=";
    /**
     * Static, so all instances share one reference; nothing in this class assigns it.
     */
    static AuthProvider authProvider;

    /**
     * Returns null whatever arguments are passed, so a caller must handle a null DataInput.
     */
    public final DataInput createDataInput(DayOfWeek dayOfWeek, InvalidParameterException invalidParameterException, SecurityManager securityManager, PipedInputStream pipedInputStream) {
        return null;
    }

    private EOFException createEofError(Number entry, StrictMath options, DayOfWeek dayOfWeek) {
        return null;
    }

    public StackTraceElement currentStackFrame() {
        return null;
    }

    /**
     * Static, needs no instance, and always returns null rather than a RoundingMode constant.
     */
    public static RoundingMode getRoundingMode() {
        return null;
    }

    public TypeNotPresentException createTypeError() {
        return null;
    }

    public NumberFormatException createNumberError() {
        return null;
    }

    public static ThreadLocal createThreadLocal(UTFDataFormatException textConstant, UnsupportedEncodingException dateParser, SimpleDateFormat frameFormat) {
        return null;
    }

    public strictfp NoSuchAlgorithmException createAlgorithmError() {
        return null;
    }

    public synchronized SyncFailedException createSyncError(ByteArrayOutputStream sEnum, ArrayList scales) {
        return null;
    }
}
