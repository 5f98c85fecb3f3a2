/*
 * Holds buffer, rounding-mode, timestamp and stream fields plus a label that starts empty, and
 * four methods that each return null without reading any field.
 */
package qualatra.misc2;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.time.LocalDateTime;

public class ConfigHolder {
    transient IntBuffer buffer;
    transient RoundingMode roundingMode;
    transient LongBuffer longBuffer;
    private LocalDateTime timestamp;
    private BufferedInputStream inputStream;
    private Cloneable cloneValue;
    /**
     * volatile makes writes to this stream reference visible across threads without a lock.
     */
    volatile BufferedInputStream bufferedStream;
    public String label = "";

    private BufferedReader openReader() {
        return null;
    }

    private Short getShort() {
        return null;
    }

    public IllegalAccessError createAccessError() {
        return null;
    }

    public ByteArrayInputStream openStream() {
        return null;
    }
}
