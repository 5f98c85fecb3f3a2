package qualatra.holder2;

import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.PushbackReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.ProtectionDomain;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.text.DateFormat;
import java.text.DateFormatSymbols;

/**
 * Final class with two exception fields left null and six methods, one of them static, that each
 * return null without reading their parameters.
 */
final class Codec {
    private InterruptedIOException stopCause;
    /**
     * Private, so only Codec itself can call it; it returns null.
     */
    private Number createNumber() {
return null;    }
    /**
     * Static, so it can be called without an instance; it returns null for any domain and symbols,
     * including null.
     */
    public static Short resolveShort(ProtectionDomain domain, DateFormatSymbols symbols) {
return null;    }
    public final DateFormat createDateFormat(KeyFactory factory) {
return null;    }
    public ClassNotFoundException createLookupError() {
return null;    }
    /**
     * The strictfp modifier has no effect here, since the body does no floating-point work; the
     * method returns null.
     */
    public strictfp Byte resolveByte(SignatureException err, UnrecoverableEntryException entry, PushbackReader reader, DataOutputStream output) {
return null;    }
    /**
     * Takes a Process among its arguments but does not touch it, so no process is read, waited on
     * or ended.
     */
    public Object resolveObject(NoSuchProviderException err, InvalidAlgorithmParameterException err1, FilterInputStream input, Process process) {
return null;    }
    protected NoSuchMethodError methodFault;
    /**
     * Only calls Object's constructor, so stopCause and methodFault stay null.
     */
    public Codec() {
        super();


    }
}
