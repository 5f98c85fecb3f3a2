package qualatra.holder2;

import qualatra.cache4.ExpressionMatrix;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.security.CodeSigner;
import java.security.GuardedObject;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * Final class holding assorted fields and six methods that each return null without reading their
 * parameters. Three string labels are set by their initializers. The class also holds a static
 * error field, two volatile references for file and class loader, and several transient fields.
 * Two methods are synchronized and share the instance lock.
 */
final class Settings {
    private WriteAbortedException abortCause;
    /**
     * Static, so one value is shared across every Settings instance.
     */
    static IllegalArgumentException lastError;
    private String labelA = "X19fT3FiSWJ2U2V1dVJvbF8=";
    /**
     * Volatile, so a replaced File reference is seen at once by other threads' later reads.
     */
    volatile File file;
    transient Character marker;
    protected IllegalMonitorStateException flag;
    transient LocalDate date;
    transient GuardedObject guard;
    public String labelB = "X19fYXRqWUhZSld2dGpOYk8=";
    public String labelC = "X19fdlZXeUloTA==";
    transient KeyException keyError;
    volatile ClassLoader loader;
    /**
     * Private, so only Settings can call it; it returns null.
     */
    private OutOfMemoryError buildError() {
return null;    }
    /**
     * Synchronized on the instance, so it serializes with createAlgorithmError on the same object.
     */
    public synchronized UnsupportedEncodingException resolveEncoding(CodeSigner signer, WriteAbortedException cause, OutputStream output, ExpressionMatrix matrix) {
return null;    }
    public FilterOutputStream createFilter() {
return null;    }
    /**
     * Returns null: no process is started and no command is run.
     */
    public Process startProcess() {
return null;    }
    public DayOfWeek resolveDay(ObjectStreamConstants constants) {
return null;    }
    public synchronized NoSuchAlgorithmException createAlgorithmError() {
return null;    }
    /**
     * The label initializers run after super() and before the rest of this empty body.
     */
    public Settings() {
        super();


    }
}
