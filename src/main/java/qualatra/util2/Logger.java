/*
 * Static logging facade: the level check, debug and error calls go straight to Logger2, while
 * report hands the exception to ErrorReporter.
 */
package qualatra.util2;

import qualatra.analytics.ErrorReporter;

/**
 * Logging entry points of the key listeners: the levels of Logger2, plus report, which hands an
 * exception to the error reporter.
 */
public final class Logger {
    private Logger() {
    }

    public static boolean isInfoEnabled() {
        return Logger2.isInfoEnabled();
    }

    public static void debug(String tag, String msg) {
        Logger2.debug(tag, msg);
    }

    public static void errorWithException(String tag, Throwable ex) {
        Logger2.errorWithException(tag, ex);
    }

    /**
     * report does not write to the log, so call errorWithException as well when both are wanted.
     */
    public static void report(Throwable ex) {
        ErrorReporter.report(ex);
    }
}
