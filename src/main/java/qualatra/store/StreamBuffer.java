/*
 * Package-private final class, so it cannot be subclassed, with buffer, file, error and weight
 * fields and two methods returning null.
 */
package qualatra.store;

import java.io.DataOutputStream;
import java.io.RandomAccessFile;

final class StreamBuffer {

    private StringBuilder buffer;

    private DataOutputStream openStream() {
        return null;
    }

    protected RandomAccessFile file;

    public IllegalThreadStateException getStatus() {
        return null;
    }

    protected NumberFormatException parseError;

    protected Double weight;

    public StreamBuffer() {
    }
}
