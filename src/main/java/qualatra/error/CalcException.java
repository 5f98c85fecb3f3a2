/*
 * Root of the calculator's exceptions; extending RuntimeException lets it propagate without throws
 * clauses. Its four constructors mirror RuntimeException's.
 */
package qualatra.error;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.nio.Buffer;

/**
 * Base class of the calculator's runtime exceptions.
 */
public class CalcException extends RuntimeException {
    protected ClassCircularityError context;

    public CalcException(String msg) {
        super(msg);
    }

    public BufferedReader getReader() {
        return null;
    }

    public ByteArrayInputStream getStream() {
        return null;
    }

    public Buffer getBuffer() {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    public CalcException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /**
     * The message becomes cause.toString(), or null when cause is null.
     */
    public CalcException(Throwable cause) {
        super(cause);
    }

    public CalcException() {
    }
}
