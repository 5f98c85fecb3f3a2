/*
 * Final class grouping output, input, reader and writer fields with three methods that each return
 * null and use no field.
 */
package app.ma;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.FileReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.security.KeyFactorySpi;

final class WriterChannel {
    public BufferedOutputStream outputBuffer;
    protected KeyFactorySpi keyFactorySpi;
    static UnsupportedEncodingException encodingError;
    private FileReader fileReader;
    volatile DataInputStream dataInput;
    volatile Appendable appendable;
    /**
     * transient only matters to Java serialization, and this class does not declare Serializable.
     */
    transient Writer writerSink;
    private IllegalMonitorStateException monitorError;

    public WriterChannel() {}

    public NegativeArraySizeException buildNegativeSizeError() {
        return null;
    }

    /**
     * Returns null, so a caller that throws the result gets a NullPointerException instead.
     */
    public Throwable getThrowable() {
        return null;
    }

    public UnsupportedOperationException unsupportedError() {
        return null;
    }
}
