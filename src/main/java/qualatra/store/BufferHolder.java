/*
 * Public class holding an I/O error, a queue, a decimal amount and two fixed strings, with methods
 * that each return null.
 */
package qualatra.store;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.security.SignatureException;
import java.util.AbstractQueue;

public class BufferHolder {

    public IOException ioError;

    /**
     * Static, so it needs no instance, and it returns null for any arguments, nulls included.
     */
    public static NegativeArraySizeException createSizeError(SignatureException smallCapacity, WriteAbortedException biggerThanMax, ArithmeticException scoreOfAttempts, FileOutputStream scoreOfPlays) {
        return null;
    }

    public Buffer getBuffer() {
        return null;
    }

    public strictfp Buffer getView() {
        return null;
    }

    public BufferedWriter getWriter() {
        return null;
    }

    /**
     * Raw AbstractQueue, so element types are not checked by the compiler.
     */
    protected AbstractQueue queue;

    private FilterInputStream openFilter() {
        return null;
    }

    protected String tag = "X19fa29QaXF4SA==";

    protected String code = "X19fdmJURHh0SmdfX21Nc0w=";

    private BigDecimal amount;
}
