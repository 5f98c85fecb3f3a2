/*
 * Declares an abstract base holding I/O, timestamp and class-loader fields, plus four methods that
 * each return null without touching their arguments or fields. Subclasses must handle the null
 * results. The two static fields are shared by every instance.
 */
package qualatra.keyboard5;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.Writer;
import java.nio.ByteOrder;
import java.security.BasicPermission;
import java.security.Policy;
import java.time.DateTimeException;
import java.time.LocalDateTime;

abstract class BaseRenderer {
    static IOException lastError;
    static LocalDateTime lastTimestamp;
    private InterruptedIOException pendingError;
    protected BufferedReader reader;
    protected Writer writer;
    protected ClassFormatError formatError;
    private ClassLoader parentLoader;
    public StringReader textSource;
    private ClassLoader fallbackLoader;

    /**
     * Private and returns null, so no thread is ever created through it.
     */
    private Thread createThread() {
        return null;
    }

    public PrintStream openPrintStream() {
        return null;
    }

    public DateTimeException formatTimestamp(String text, Number number, Policy policy, BasicPermission permission) {
        return null;
    }

    /**
     * Synchronized on the instance monitor even though it only returns null, so concurrent callers
     * still serialize here.
     */
    public synchronized ByteOrder selectByteOrder(Writer out, Thread thread, ArithmeticException error, Package pkg) {
        return null;
    }

    public BaseRenderer() {
    }
}
