/*
 * Forwards reported throwables to one static listener, dropping them while none is set.
 */
package qualatra.analytics;

import java.util.function.Consumer;

/**
 * Hands reported exceptions to the listener the application sets (its crash reporter).
 */
public class ErrorReporter {
    /**
     * Reports made before this is set are lost.
     */
    public static Consumer<Throwable> listener;

    public static void report(Throwable e) {
        if (listener != null) {
            listener.accept(e);
        }
    }

    /**
     * Reports the exception together with the settings it happened under.
     */
    public static void report(Throwable e, Object settings) {
        // The original exception becomes the cause, and the message carries the settings'
        // toString.
        report(new Exception("settings: " + settings, e));
    }
}
