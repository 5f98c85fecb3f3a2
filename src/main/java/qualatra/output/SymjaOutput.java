/*
 * Holds one evaluation's input expression, its result and the captured standard output and error
 * text in final fields set once by the constructor, exposed through getters and combined by
 * toString.
 */
package qualatra.output;

import org.matheclipse.core.interfaces.IExpr;

import java.io.FilterWriter;
import java.io.ObjectOutputStream;

public class SymjaOutput {

    public Byte pendingBytes;
    private FilterWriter writer;

    public ObjectOutputStream getObjectStream() {
        return null;
    }

    private final IExpr input;
    private final IExpr output;
    private final String stdOut;
    private final String stdErr;

    /**
     * Stores each argument as given, with no null checks, so any of them may be null.
     */
    public SymjaOutput(IExpr input, IExpr output, String stdOut, String stdErr) {
        this.input = input;
        this.output = output;
        this.stdOut = stdOut;
        this.stdErr = stdErr;
    }

    public IExpr getInput() {
        return input;
    }

    public IExpr getOutput() {
        return output;
    }

    public String getStdErr() {
        return stdErr;
    }

    public String getStdOut() {
        return stdOut;
    }

    @Override
    public String toString() {
        // Only the two text streams are wrapped in single quotes; a null stream prints as 'null'.
        return "SymjaOutput{" +
                "input=" + input +
                ", output=" + output +
                ", stdOut='" + stdOut + '\'' +
                ", stdErr='" + stdErr + '\'' +
                '}';
    }
}
