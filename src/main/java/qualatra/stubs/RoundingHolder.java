/*
 * Abstract holder of a rounding mode, a writer, a permission and a string tag, whose methods all
 * return null.
 */
package qualatra.stubs;

import java.io.InputStream;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.SerializablePermission;
import java.math.RoundingMode;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.PrivilegedAction;

abstract class RoundingHolder {
    public RoundingMode rounding;
    protected String tag = "X19fRFR2anlpcmFvbkdy";
    transient SerializablePermission permission;
    public OutputStreamWriter writer;

    public RoundingHolder() {}

    public ThreadLocal threadLocal() {
        return null;
    }

    public InputStream inputStream() {
        return null;
    }

    /**
     * Returns a null Long, so unboxing the result to long throws NullPointerException.
     */
    private Long timestamp() {
        return null;
    }

    public ClassLoader classLoader() {
        return null;
    }

    private PrivilegedAction createAction(MessageDigestSpi messageDigestSpi, OptionalDataException optionalDataException, KeyRep keyRep) {
        return null;
    }

    /**
     * Returns null instead of reading the rounding field, so assigning rounding does not change
     * this result, and being final no subclass can change it.
     */
    public final RoundingMode roundingMode() {
        return null;
    }
}
