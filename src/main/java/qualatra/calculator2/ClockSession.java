/*
 * Final package-private class holding fields for output, class loading, a clock and a process
 * builder. Its two public methods return null, so callers get neither a buffer nor an exception
 * object from them.
 */
package qualatra.calculator2;

import java.io.CharArrayReader;
import java.io.FilterOutputStream;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.SecureClassLoader;
import java.time.Clock;

final class ClockSession {
    protected String sharedText = "X19fX3V0S1Jhd2FpdHBtT0k=";
    protected FilterOutputStream output;
    private String storedText = "X19fUVNlYlhYUEI=";
    private InstantiationException instantiationError;
    private SecureClassLoader classLoader;
    static CharArrayReader charReader;
    transient Clock clock;
    private NullPointerException nullError;
    transient ProcessBuilder builder;

    public ClockSession() {
    }

    public DoubleBuffer createBuffer() {
        return null;
    }

    public ReadOnlyBufferException readOnlyError() {
        return null;
    }
}
