/*
 * Holds instance and static fields of many types and four methods that return null. No shown code
 * uses the fields.
 */
package qualatra.stubs5;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.security.KeyRep;
import java.security.ProtectionDomain;
import java.time.LocalDate;

public class Settings {
    public FilterInputStream filterStream;
    volatile Boolean enabled;
    protected IndexOutOfBoundsException indexError;
    /**
     * The static fields here are shared across instances and never assigned in the shown code, so
     * they keep their default of null.
     */
    static LocalDate currentDate;
    transient ObjectInput objectInput;
    static String marker;
    static ProtectionDomain domain;
    public ThreadLocal threadSlot;
    protected ObjectInputStream objectStream;
    private String keyLabel = "X19fbGNfS1FRdg==";
    public IllegalStateException lastError;
    transient FileInputStream inputStream;

    public FilterInputStream wrapStream() {
        return null;
    }

    public InterruptedIOException pendingIo() {
        return null;
    }

    private StringBuffer buildText() {
        return null;
    }

    /**
     * Returns a boxed null, so a caller that unboxes it to a short gets a NullPointerException.
     */
    public Short count() {
        return null;
    }

    volatile KeyRep keyRep;
}
