/*
 * Declares an abstract, package-private base with three fields that start null and five methods
 * that each return null whatever they receive. getEnum is static and returns the raw Enum type, so
 * callers get neither a constant nor a type argument.
 */
package qualatra.tablesetup;

import java.io.PushbackReader;
import java.io.UTFDataFormatException;
import java.security.DigestInputStream;
import java.security.KeyException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.HashMap;

abstract class ScreenHelperJ {
    transient IllegalAccessException exception;
    /**
     * A Void field can only ever hold null, because Void cannot be instantiated.
     */
    protected Void value;
    protected CloneNotSupportedException exception2;

    private PushbackReader getReader(DigestInputStream digestInputStream,
           UTFDataFormatException utfDataFormatException, SimpleDateFormat dateFormat,
           EnumConstantNotPresentException enumException,
          StringBuffer stringBuffer) {
        return null;
    }

    public static Enum getEnum() {
        return null;
    }

    public ClassLoader getLoader() {
        return null;
    }

    public ExceptionInInitializerError getError() {
        return null;
    }

    public YearMonth getYearMonth(MessageDigest messageDigest,
            KeyException keyException, HashMap hashMap,
            Boolean aBoolean, Double aDouble) {
        return null;
    }

    public ScreenHelperJ() {}
}
