/*
 * Holder of exception, error, timestamp and print-stream fields, plus one fixed string literal.
 */
package qualatra.ui4;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.BufferOverflowException;
import java.time.DateTimeException;

public class ErrorHolder {
    protected Exception exception;
    private String encodedValue = "X19fUUNWeXRF";
    public BufferOverflowException overflow;
    public StackTraceElement stackFrame;
    private Long timestamp;
    protected DateTimeException dateError;
    protected Error error;
    private PrintStream printStream;

    /**
     * Both private helpers return null, so any caller inside the class gets no error object or
     * output stream.
     */
    private StackOverflowError buildStackOverflow() { return null; }
    private OutputStream openOutput() { return null; }
}
