/*
 * Abstract base holding assorted fields, two of them preset strings and two of them Handler2
 * references, with methods that each return null and ignore their parameters. Nothing in the class
 * links the fields to the methods, so state set on an instance never changes what any method
 * returns.
 */
package qualatra.keyboard3;

import qualatra.dialogs2.Handler2;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyManagementException;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.cert.Certificate;
import java.text.Bidi;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;

abstract class AbstractHolder {
    protected Number number;
    public String publicValue = "X19fT0hNUEdkcEZZblFO";

    static ArrayIndexOutOfBoundsException indexError;

    public Handler2 firstInfo;

    /**
     * This preset string is private and reachable only inside this class, where no method reads
     * it. publicValue differs in that subclasses and outside code can read it.
     */
    private String privateValue = "X19fUHNpcHRvcG9PRg==";
    protected StringWriter writer;

    transient AbstractCollection collection;

    public AbstractHolder() {
    }

    private BigInteger computeValue() {
        return null;
    }

    private PKCS12Attribute readAttribute(ThreadLocal local) {
        return null;
    }

    volatile Cloneable cloneable;

    /**
     * The method is synchronized on the instance, so concurrent callers take turns. The body still
     * only returns null, whatever arguments are passed.
     */
    public synchronized IOException writeOutput(AlgorithmParameterGeneratorSpi spi, Permissions permissions, Buffer buffer,
                                   SyncFailedException syncError, KeyManagementException keyError) {
        return null;
    }

    public ZonedDateTime getTimestamp(Principal principal) {
        return null;
    }

    public NumberFormatException parseInput(ObjectInput input, OffsetTime time, System system) {
        return null;
    }

    public Handler2 secondInfo;

    public static PolicySpi createPolicy(Certificate certificate, InterruptedException error, Bidi bidi) {
        return null;
    }

}
