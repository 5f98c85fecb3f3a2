/*
 * Holds shared static fields and per-instance volatile and protected fields of several platform
 * types; nothing in this class assigns them, and every method returns null without reading its
 * arguments.
 */
package qualatra.premium;

import java.io.FilterReader;
import java.nio.ReadOnlyBufferException;
import java.security.KeyPairGenerator;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.ArrayDeque;
import java.util.Collections;

final class KeyPairHolder {
    /**
     * Static, so a single value is shared by every instance and by other code in the package.
     */
    static ReadOnlyBufferException readOnlyError;
    static CharSequence charSequence;
    protected KeyPairGenerator keyPairGenerator;
    volatile Long longValue;
    volatile InheritableThreadLocal threadLocal;
    volatile YearMonth yearMonth;

    public KeyPairHolder() {
    }

    public static ClassNotFoundException findClassNotFound(UnsatisfiedLinkError unsatisfiedLinkError, FilterReader filterReader, ClassCircularityError classCircularityError, LocalTime localTime, ArrayDeque arrayDeque, Collections collections) {
        return null;
    }

    private StringIndexOutOfBoundsException getStringError() {
        return null;
    }

    public UnsupportedClassVersionError getVersionError() {
        return null;
    }

    public IllegalMonitorStateException getMonitorError() {
        return null;
    }
}
