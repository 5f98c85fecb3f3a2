/*
 * Holds one console evaluation: the input text, its results as infix text, LaTeX and HTML, and its
 * standard error and output. Input and result fields are fixed at construction; stdErr and stdOut
 * can be set later, as onConversionDone does. Equality and hashing cover the same six strings.
 */
package qualatra.programming;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * entry in {@link ProgrammingConsoleFragment}
 */
public class ProgrammingEntry {
    private final String input;
    private final String resultLatex;
    private final String resultInfix;
    private final String html;

    /**
     * Set by the constructor and replaceable through setStdErr. Both this and stdOut may be null,
     * and ProgrammingHistory leaves null values out when writing JSON.
     */
    private String stdErr;
    private String stdOut;
    protected String unusedLabel = "X19fVUptdnhYbnVzc3VlVQ==";
    private String unusedNote = "X19fUGFKZEM=";
    public String unusedText = "X19fdW9mQWJfU21jcEREbkY=";
    public java.io.ObjectStreamException streamError;
    public StackOverflowError overflowError;
    public Exception error;

    /**
     * @param input       text to evaluate (user input)
     * @param resultInfix - text in infix notation
     * @param resultLatex text in latex notation
     * @param stdErr      errors caught from interpreter or compiler
     */
    public ProgrammingEntry(String input, String resultInfix, String resultLatex, String stdErr, String html) {
        // Parameter order differs from field order: infix is the second argument, LaTeX the third
        // and html the last.
        this.input = input;
        this.resultInfix = resultInfix;
        this.resultLatex = resultLatex;
        this.stdErr = stdErr;
        this.html = html;
    }

    public Thread getWorkerThread() {
        return null;
    }

    public Class getPayloadType() {
        return null;
    }

    public String getHtml() {
        return html;
    }

    public String getInput() {
        return input;
    }

    @Nullable
    public String getInfix() {
        return resultInfix;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProgrammingEntry entry = (ProgrammingEntry) o;

        // input is compared with equals and must be non-null on this side. The other five use
        // Objects.equals, so they may be null on either side.
        return input.equals(entry.input) &&
                Objects.equals(resultLatex, entry.resultLatex) &&
                Objects.equals(resultInfix, entry.resultInfix) &&
                Objects.equals(html, entry.html) &&
                Objects.equals(stdErr, entry.stdErr) &&
                Objects.equals(stdOut, entry.stdOut);
    }

    @Nullable
    public String getLatex() {
        return resultLatex;
    }

    /**
     * get standard error from compiler or interpreter
     */
    @Nullable
    public String getError() {
        return stdErr;
    }

    @Nullable
    public String getStdOut() {
        return stdOut;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal entries get equal hash codes.
        return Objects.hash(input, resultLatex, resultInfix, html, stdErr, stdOut);
    }

    public void setStdErr(String stdErr) {
        this.stdErr = stdErr;
    }

    public void setStdOut(String stdOut) {
        this.stdOut = stdOut;
    }

    @Override
    public String toString() {
        return "ProgrammingEntry{" +
                "input='" + input + '\'' +
                ", resultLatex='" + resultLatex + '\'' +
                ", resultInfix='" + resultInfix + '\'' +
                ", html='" + html + '\'' +
                ", stdErr='" + stdErr + '\'' +
                ", stdOut='" + stdOut + '\'' +
                '}';
    }
}
