/*
 * Holds a public label, two static slots shared by all instances and several error fields; both
 * methods return null and the constructor does nothing, so every field starts at its Java default.
 */
package qualatra.chemistry2;

import java.io.CharArrayWriter;
import java.io.FilterInputStream;
import java.io.NotSerializableException;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;

public class ResultHolder {
    public String label;
    /**
     * Static, so one writer slot is shared across all instances.
     */
    static CharArrayWriter writerCache;
    private SecureRandomSpi random;
    protected NotSerializableException serializeError;
    public ClassNotFoundException classError;
    static AttributedString attributedCache;
    public SignatureException signatureError;
    private UnrecoverableKeyException keyError;
    public SignatureException verifyError;
    private IllegalAccessException accessError;
    public IllegalMonitorStateException monitorError;

    private ClassCastException createCastError() {

        return null;
    }
    public ResultHolder(){

    }
    public FilterInputStream openFilter() {
        return null;
    }
}
