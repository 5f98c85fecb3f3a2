/*
 * Package-private abstract base that declares assorted fields and four factory-style methods. Each
 * method returns null and reads no state. The only field given a value is labelD, which is set
 * when an instance is built.
 */
package qualatra.table;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.Permission;

abstract class AbstractBuffer {
    transient Permission permission;
    private NoSuchFieldError fieldError;
    /**
     * Static, so one IntBuffer slot is shared by every instance and subclass; it starts as null.
     */
    static IntBuffer intBuffer;
    private GeneralSecurityException securityError;
    public ThreadLocal threadLocal;
    public IOException ioError;
    protected String labelD = "X19fZXZ3c04=";

    public Long currentLong() {
        return null;
    }

    public OutputStream openOutputStream() {
        return null;
    }

    private PrintWriter openPrintWriter() {
        return null;
    }

    private ByteBuffer createByteBuffer() {
        return null;
    }

    public AbstractBuffer() {
    }
}
