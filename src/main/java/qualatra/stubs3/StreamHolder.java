/*
 * Holds string fields and uninitialized fields of stream, security and matrix types, plus one
 * private method that returns null.
 */
package qualatra.stubs3;

import qualatra.cache4.ExpressionMatrix;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.nio.BufferOverflowException;
import java.security.DigestInputStream;
import java.security.Signature;
import java.text.DateFormatSymbols;

public class StreamHolder {
    /**
     * volatile, so reads see the most recent write from any thread.
     */
    volatile DigestInputStream digestInput;

    transient BufferedOutputStream bufferedSink;

    public String keyA="X19fSXlJSUo=";

    protected String keyB="X19fd3NNREp1QQ==";

    protected BufferedWriter writer;

    /**
     * Private and returns null, so only code inside this class could call it.
     */
    private BufferOverflowException createBufferOverflowError() {
        return null;
    }

    public String keyC="X19fSXNGY1BxQk1Z";

    protected DateFormatSymbols symbols;

    transient Signature signature;

    protected ProcessBuilder processBuilder;

    /**
     * Public, so code outside the class may set it; this class never assigns it.
     */
    public ExpressionMatrix dataMatrix;
    volatile IllegalMonitorStateException monitorError;

    private FileWriter fileSink;
    /**
     * transient: skipped by default Java serialization.
     */
    transient UnsupportedOperationException unsupportedError;
}
