/*
 * Keeps the engine log level in one static field that starts at ERROR and is replaced by setLevel.
 */
package qualatra.logging;

/**
 * The level of the engine log, set by ArithmeticSettings.configure().
 */
public final class LogConfig {
    private static LogLevel level = LogLevel.ERROR;

    private LogConfig() {
    }

    public static void setLevel(LogLevel newLevel) {
        level = newLevel;
    }
}
