/*
 * Package-private holder whose methods all ignore their arguments and return null; no method reads
 * or writes any field.
 */
package qualatra.converterhistory;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.math.BigInteger;
import java.security.KeyRep;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.security.PublicKey;
import java.time.Month;

final class KeyHolder {
    public ArrayStoreException errorRef;
    public CharArrayReader charReader;
    /**
     * Assigned at construction and never read within this class.
     */
    private String encoded = "X19fYlJyQmJ2RnNXaFR1cA==";
    static EnumConstantNotPresentException cachedError;
    protected Thread thread;
    private PolicySpi policy;

    public KeyHolder() {}

    private PublicKey readPublicKey(BufferedReader reader, KeyRep rep) {
        return null;
    }

    public strictfp StackTraceElement currentTrace() {
        return null;
    }

    public PKCS12Attribute createAttribute(OutOfMemoryError error, Appendable appendable) {
        return null;
    }

    /**
     * synchronized takes the instance lock although the body only returns null.
     */
    public synchronized Month monthFor(SecurityManager securityManager, BigInteger bigInteger) {
        return null;
    }
}
