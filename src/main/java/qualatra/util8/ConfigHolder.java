/*
 * Package-private container of fields typed with platform exception, security and runtime classes.
 * Apart from the three string fields filled by their initializers, nothing in the class assigns
 * them, and every method returns null without reading its parameters or any field.
 */
package qualatra.util8;

import java.security.DigestException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.text.DateFormatSymbols;
import java.util.Comparator;

import qualatra.cache4.ExpressionList;

final class ConfigHolder {
    public BootstrapMethodError bootError;

    public ConfigHolder() {}

    /**
     * Static, so it needs no instance; callers get null whatever attribute and exception they
     * pass.
     */
    public static DateFormatSymbols buildSymbols(PKCS12Attribute attribute, DigestException error) {return null;}

    public PrivilegedExceptionAction privilegedAction;


    public NoSuchProviderException getProviderError(Thread thread) {return null;}

    public final PublicKey derivePublicKey(ExpressionList expression, Comparator comparator, Thread thread, NoSuchMethodException error, IllegalThreadStateException error1) {return null;}
    public PolicySpi policy;
    public Character getChar() { return null;}
    private Runtime runtime;

    /**
     * The two volatile fields let a read on one thread see the latest write made on another, which
     * the other fields here do not guarantee.
     */
    volatile Runnable task;
    volatile NoSuchAlgorithmException algorithmError;

    protected UnrecoverableKeyException keyError;
    private Short shortValue;
    /** Encoded string constant: X19fX2d2c21HeWN3YUZIdA== */
    private String encodedJ = "X19fX2d2c21HeWN3YUZIdA==";
    /** Encoded string constant: X19fdVFHV0REdXk= */
    public String encodedK = "X19fdVFHV0REdXk=";
    /** Encoded string constant: X19fZW9oVXNETGN3T0Vi */
    public String encodedL = "X19fZW9oVXNETGN3T0Vi";

    protected PolicySpi fallbackPolicy;
}
