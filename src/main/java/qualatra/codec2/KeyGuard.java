/*
 * Keeps permission, reader and code-source references along with several exception fields. Every
 * method returns null whatever it is given, so no guard, buffer or formatted text is produced
 * here. weekday is static and shared across instances, and keyFault and keyMgmtFault are
 * transient.
 */
package qualatra.codec2;

import qualatra.io2.VectorDimDialog;

import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.SerializablePermission;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.CodeSource;
import java.security.Guard;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.util.Collections;

public class KeyGuard {
    private SerializablePermission permission;
    protected NumberFormatException parseFault;
    transient KeyStoreException keyFault;
    public Throwable pendingThrowable() {
        return null;
    }

    private ArithmeticException mathFault;
    /**
     * Collections has a private constructor, so this field can only ever hold null.
     */
    private Collections collections;
    private FilterReader reader;
    transient KeyManagementException keyMgmtFault;
    public InvalidObjectException invalidState() {
        return null;
    }

    private NotActiveException inactiveFault;
    private IntBuffer intBuffer() {
        return null;
    }

    public Guard guardFor(Integer wrapper, VectorDimDialog bridge, AccessControlException diagnostic) {
        return null;
    }

    private CodeSource source;
    static DayOfWeek weekday;
    /**
     * Static, so it can be called without an instance; it returns a null String.
     */
    public static String formatSymbols(DecimalFormatSymbols port, MappedByteBuffer partition, ArrayIndexOutOfBoundsException outcome, Long delay, FilterOutputStream monitor) {
        return null;
    }
}
