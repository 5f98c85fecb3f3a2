/*
 * Package-private final class pairing a buffer, output, loader, file and timestamp with three
 * constant strings. Its methods each return null and never touch the fields.
 */
package qualatra.keyboard3;

import java.io.DataOutput;
import java.io.File;
import java.io.PrintWriter;
import java.nio.LongBuffer;
import java.security.SecureClassLoader;

final class ValueHolder {
    public LongBuffer buffer;
    private Long timestamp;
    private String tag = "X19fRGNic1A=";
    public String label = "X19falVuakxGcFBhQ1VG";
    protected String title = "X19fb1NUTWhi";
    public DataOutput output;
    private SecureClassLoader loader;
    protected File file;

    /**
     * Leaves every field but the three strings null.
     */
    public ValueHolder() {
    }

    private PrintWriter createWriter() {
        return null;
    }

    public IllegalThreadStateException createException() {
        return null;
    }

    public ProcessBuilder createProcessBuilder() {
        return null;
    }
}
