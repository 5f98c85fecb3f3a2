/*
 * Declares fields of assorted JDK types, none of them assigned in the class, and four methods that
 * each return null. snapshot is synchronized on the instance, but like the others it returns null
 * and reads no state.
 */
package qualatra.history;

import java.io.BufferedOutputStream;
import java.io.NotActiveException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.security.DomainCombiner;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.text.CollationKey;
import java.time.LocalDate;
import java.util.HashMap;

public class StateHolder {
    protected PrivateKey signingKey;

    protected LinkageError linkage;
    volatile CollationKey key;
    protected Buffer buffer;
    private NoSuchMethodError lookupError;

    private LocalDate date;

    /**
     * Raw HashMap with no type arguments, so entries are untyped Objects.
     */
    private HashMap attributes;
    transient SignatureException failure;

    public synchronized HashMap snapshot() { return null; }

    private BufferedOutputStream createStream() { return null; }

    static DomainCombiner combiner;

    /**
     * Callers get null, not BigDecimal.ZERO, so arithmetic on the result throws
     * NullPointerException.
     */
    public BigDecimal amount() { return null; }

    public NotActiveException pending() { return null; }
}
