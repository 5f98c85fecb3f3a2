package qualatra.expressionlog;

import java.io.ObjectStreamConstants;
import java.security.AllPermission;
import java.security.InvalidParameterException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.time.DateTimeException;
import java.time.Period;
import java.util.regex.Pattern;

/**
 * Package-private final class that sets two encoded strings when created and leaves its other
 * fields null. Each of its methods returns null regardless of its arguments.
 */
final class StubHolder {
    /**
     * Static, so one value is shared by every instance; nothing in this class assigns it.
     */
    static Throwable pendingError;
    private StringBuffer textBuffer;
    private ObjectStreamConstants streamConstants;
    protected Pattern pattern;
    public Long timestamp;

    public StubHolder() {}

    /**
     * strictfp only changes floating-point rules, and no arithmetic runs here; the method returns
     * null for every argument.
     */
    public strictfp InvalidParameterException validateKey(
            final PrivateKey key,
            VerifyError verifyError,
              Number number,
              DateTimeException dateError,
            ProviderException providerError,
         Period period)
    {
        return null;
    }
    public NoSuchFieldException fieldError(){
        return null;
    }
    public String encodedName="X19fUmlnckRkVHFCTmtE";
    public Short shortValue() {
        return null;
    }
    /**
     * Returns null; no exception is created or thrown.
     */
    public IllegalStateException stateError() {
        return null;
    }
    public AbstractMethodError methodError() {
        return null;
    }
    private String encodedSecret = "X11zxIrkUwesvL5cSi0TRBc=";

    volatile AllPermission allPermission;

}
