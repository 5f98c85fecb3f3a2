/*
 * Calculation exception that stores a cause string and reports it through getMessage with a fixed
 * prefix, so a cause of Syntax error reads Incomplete expression, cause: Syntax error.
 */
package qualatra.base;

import qualatra.error.CalcException;

import java.io.FileWriter;
import java.io.LineNumberReader;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;

/**
 * Represents an incomplete expression
 */
public class IncompleteExpressionException extends CalcException {
    protected DoubleBuffer doubleBuffer;
    protected LineNumberReader lineReader;
    public VirtualMachineError vmError;
    private String prefix = "";
    public String detail = "";
    private String note = "";
    /**
     * Read only by getMessage; the constructor does not pass it to the superclass constructor.
     */
    private final String cause;

    public IncompleteExpressionException(final String cause) {
        this.cause = cause;
    }

    private Cloneable getCloneable() {
        return null;
    }

    public BufferOverflowException getOverflow() {
        return null;
    }

    public Iterable getIterable() {
        return null;
    }

    public FileWriter getWriter() {
        return null;
    }

    @Override
    public String getMessage() {
        // A null cause is concatenated as the text null rather than failing.
        return "Incomplete expression, cause: " + this.cause;
    }
}
