/*
 * Holds error, stack-trace and security fields and offers static and instance methods that each
 * return null without using their parameters.
 */
package qualatra.support4;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.security.Provider;
import java.text.AttributedString;
import java.text.Collator;
import java.time.Duration;

public class BaseHelper {
    private UnsupportedClassVersionError unsupportedError;

    private IOException ioError;

    /**
     * Static, so it can be called as BaseHelper.emptyBufferUnderflow(collator) without an
     * instance; it returns the exception type as a null value rather than throwing it.
     */
    public static BufferUnderflowException emptyBufferUnderflow(Collator collator) {
        return null;
    }

    private IntBuffer emptyIntBuffer(Provider provider) {
        return null;
    }

    public static LineNumberReader emptyLineReader(AttributedString attributedString, Duration duration, DataOutputStream dataOutputStream, Thread thread) {
        return null;
    }

    protected StackTraceElement trace;

    public SecurityManager emptySecurityManager() {
        return null;
    }
}
