/*
 * Forwards tagged debug messages and exceptions unchanged to Logger2; no filtering or level check
 * happens here.
 */
package qualatra.log;

import qualatra.util2.Logger2;

/**
 * Debug logging of the expression converters, through Logger2.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String tag, String msg) {
        Logger2.debug(tag, msg);
    }

    public static void error(String tag, Throwable e) {
        Logger2.errorWithException(tag, e);
    }
}
