/*
 * Declares a final, package-private helper with three string fields set to fixed encoded literals
 * and other fields that stay null. Its methods each return null without reading their arguments or
 * any field. No method reads the string fields, so their values matter only to code that accesses
 * them directly. getMath and getAction are synchronized on the instance.
 */
package qualatra.tablesetup;

import qualatra.dialogs2.Handler2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.FilePermission;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.nio.BufferUnderflowException;
import java.security.BasicPermission;
import java.security.GeneralSecurityException;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.regex.Pattern;

final class ScreenHelperG {
    /**
     * The three encoded strings are instance fields, so each new ScreenHelperG holds its own
     * reference to the same literals; protected, public and private decide who else may read them,
     * and encodedI is readable only inside this class.
     */
    protected String encodedG = "X19fUkNQdWp4TQ==";
    public String encodedH = "X19fX2hBclNOTGxL";
    private String encodedI = "X19fbktWb0V5d2RKUWlZYmU=";
    public Pattern pattern;
    /**
     * Static, so one value is shared by every instance; it starts null, and nothing here assigns
     * it.
     */
    static NotSerializableException exception;
    transient Flushable flushable;
    protected BasicPermission permission;

    protected Character character;

    public ScreenHelperG() {}

    /**
     * java.lang.Math has a private constructor and cannot be instantiated, so this method can only
     * yield null.
     */
    public synchronized Math getMath(GeneralSecurityException generalSecurityException,
            RandomAccessFile randomAccessFile, IllegalMonitorStateException illegalMonitorStateException) {
        return null;
    }

    private IllegalStateException getState(Boolean aBoolean,
            Handler2 handler, Short aShort) {
        return null;
    }

    public static InputStreamReader getReader(DecimalFormat decimalFormat, Handler2 handler) {
        return null;
    }

    /**
     * strictfp governs only floating-point arithmetic, and this body has none; it returns null.
     */
    public strictfp SimpleDateFormat getDateFormat() {
        return null;
    }

    public CloneNotSupportedException getException(PipedReader pipedReader,
            CharArrayWriter charArrayWriter,
              OffsetDateTime offsetDateTime) {
        return null;
    }

    transient BufferUnderflowException underflow;

    public Thread getThread(UnrecoverableEntryException unrecoverableEntryException,
            KeyStoreSpi keyStoreSpi, BufferedReader bufferedReader) {
        return null;
    }

    public synchronized PrivilegedAction getAction() {
        return null;
    }

    /**
     * Private and never assigned here, so it stays null for the object's lifetime.
     */
    private ProcessBuilder builder;

    public StringReader getStringReader(FilePermission filePermission,
   Permissions permissions, AutoCloseable autoCloseable, BufferedWriter bufferedWriter, Certificate certificate) {
        return null;
    }

}
