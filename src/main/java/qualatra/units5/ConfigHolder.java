/*
 * Declares a final package-private holder with a monitor error, a shared static StreamTokenizer
 * and SecurityException, a MathContext and a string constant; its three methods return null, and
 * two of them synchronize on the instance.
 */
package qualatra.units5;

import java.io.PipedInputStream;
import java.io.StreamTokenizer;
import java.math.MathContext;
import java.text.Bidi;

/**
 * Package-private and final: only qualatra.units5 code can use it, and it cannot be subclassed.
 */
final class ConfigHolder {
    public IllegalMonitorStateException monitorError;
    static StreamTokenizer tokenizer;
    private String keyCode = "X19fdmtrVHdFS0xuRE5JY3E=";
    static SecurityException lastError;
    transient MathContext mathContext;

    public ConfigHolder() {
    }

    public synchronized Bidi wrapError(Exception exception) {
        return null;
    }

    public AssertionError createError() {
        return null;
    }

    public synchronized PipedInputStream openStream() {
        return null;
    }
}
