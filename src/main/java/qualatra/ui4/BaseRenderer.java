/*
 * Abstract package-private base holding collection, label, output-buffer, process and signature
 * fields, two fixed string literals and two methods that both return null.
 */
package qualatra.ui4;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.security.Signature;
import java.util.AbstractCollection;

abstract class BaseRenderer {
    public AbstractCollection items;
    private CharSequence label;
    protected String encodedValue = "X19fbmtRa19JRHlSQXM=";
    transient IllegalMonitorStateException monitorState;
    private ByteArrayOutputStream outputBuffer;
    protected Process process;
    protected String encodedText = "X19fQ21qa3M=";
    protected Signature signature;
    volatile NoClassDefFoundError classError;
    /**
     * Static, so a single value is shared by every instance and subclass; like the static field
     * below, it starts as null.
     */
    static StringIndexOutOfBoundsException indexError;
    static UnsatisfiedLinkError linkError;

    public BaseRenderer() {}

    /**
     * Returns null instead of a writer over the output buffer, so callers must null-check.
     */
    public PrintWriter createWriter() {
        return (PrintWriter)null;
    }

    public IllegalMonitorStateException currentState() {
        return (IllegalMonitorStateException)null;
    }
}
