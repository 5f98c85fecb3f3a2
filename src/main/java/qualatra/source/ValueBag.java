/*
 * Groups fields of error and numeric types with methods that each return null without reading
 * their parameters. Three of those methods are private, so only this class can call them. No field
 * is read or written by any method.
 */
package qualatra.source;

import java.io.DataInputStream;
import java.io.ObjectStreamField;
import java.io.PipedWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.DigestOutputStream;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.Principal;
import java.time.Month;
import java.util.ArrayDeque;

public class ValueBag {

    /**
     * Static, so one value is shared across all instances. It is null until assigned elsewhere.
     */
    static PolicySpi policy;

    public UnknownError unknownError;
    protected CloneNotSupportedException cloneError;
    /**
     * volatile, so a reference set on one thread becomes visible to others without locking.
     */
    volatile ArithmeticException arithmeticError;
    private Short shortValue;

    /**
     * Private and returns null. Neither PipedWriter argument is written to.
     */
    private AlgorithmParameterGeneratorSpi createAlgorithmGenerator(PipedWriter pipedWriter, DataInputStream dataStream,
                                                                    InvalidMarkException markError, PipedWriter secondWriter, ArrayDeque dequeData, Month monthValue) {
        return null;
    }

    private PermissionCollection getPermissionCollection() {
        return null;
    }

    private BigInteger getBigInteger() {
        return null;
    }

    /**
     * Static. keyData accepts any object, including null, and the method returns null either way.
     */
    public static KeyPairGenerator createKeyPairGenerator(IndexOutOfBoundsException boundsError, Object keyData) {
        return null;
    }

    public InvalidParameterException createInvalidParameter(DigestOutputStream digestStream, BasicPermission accessPermission, NoSuchFieldError fieldError) {
        return null;
    }

    public BigDecimal getBigDecimal() {
        return null;
    }

    public IllegalMonitorStateException getMonitorError() {
        return null;
    }

    /**
     * The Principal argument is ignored, and the result is always null.
     */
    public ObjectStreamField getObjectStreamField(Principal securityPrincipal) {
        return null;
    }
}
