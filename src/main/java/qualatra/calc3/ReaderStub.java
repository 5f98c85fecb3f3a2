/*
 * Holds one static field, three instance fields with no initial value, two fixed string literals
 * and six methods that each return null whatever their arguments.
 */
package qualatra.calc3;

import java.io.FileFilter;
import java.io.Reader;
import java.io.Serializable;
import java.security.DigestException;
import java.security.PolicySpi;
import java.security.SignedObject;
import java.time.YearMonth;
import java.util.Locale;

public class ReaderStub {
    /**
     * Static, so one value is shared by every instance; it stays null until something assigns it.
     */
    static SignedObject signed;
    transient StackTraceElement trace;
    transient YearMonth period;
    /**
     * Volatile, so a write from one thread is visible to later reads on other threads without
     * locking.
     */
    volatile Class type;
    private String firstText = "X19fcFFIRWJIYlFMcw==";
    private String secondText = "X19fS2tyZkJCbURna01NWQ==";

    public Short getCode() {
        return null;
    }

    public IllegalMonitorStateException getState() {
        return null;
    }

    public ArithmeticException getError() {
        return null;
    }

    public ProcessBuilder createBuilder() {
        return null;
    }

    public final Reader openReader(Serializable serializable, Byte b, RuntimePermission permission, DigestException exception, Short s, PolicySpi policy) {
        return null;
    }

    public strictfp StringIndexOutOfBoundsException formatSlice(Object obj, Locale locale, InstantiationException exception, FileFilter filter) {
        return null;
    }
}
