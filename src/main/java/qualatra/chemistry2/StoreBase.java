/*
 * A final holder of stream, task and error references with two string keys, whose three methods
 * return null and read no field; nothing outside the class can reach openWriter because it is
 * private.
 */
package qualatra.chemistry2;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.PrivilegedActionException;

final class StoreBase {
    volatile SecurityManager securityManager;
    transient PrivilegedActionException action;
    private FileNotFoundException fileError;
    volatile Runnable pendingTask;
    private FileOutputStream output;
    public Runnable callback;
    public RuntimeException runtimeFailure;
    public VerifyError verifyError;
    public String primaryKey = "X19fbWNZcHR3UXJWc2tq";
    protected String secondaryKey = "X19fSkxPUmo=";
    /**
     * static, so a single value is shared by every StoreBase instance in this class loader, and it
     * starts as null.
     */
    static FileNotFoundException staticFailure;

    public StoreBase() {
    }

    private BufferedWriter openWriter() {
        return null;
    }

    public OutputStream openStream() {
        return null;
    }

    public NoSuchFieldException fieldFailure() {
        return null;
    }
}
