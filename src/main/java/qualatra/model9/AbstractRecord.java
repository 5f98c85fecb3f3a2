/*
 * Holds per-instance fields of security, time, iteration and error types, plus a string label and
 * a Short priority. Each method returns null regardless of its arguments. resolveLoader and
 * createRecordError are final, so subclasses cannot override them, and createTimestamp and
 * createRandomSpi are static, so they need no instance.
 */
package qualatra.model9;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.SignedObject;
import java.security.Timestamp;
import java.security.cert.Certificate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.AbstractMap;
import java.util.ArrayList;

/**
 * Package-private and abstract; subclasses must live in qualatra.model9.
 */
abstract class AbstractRecord {

    /**
     * Transient, so default Java serialization of a serializable subclass leaves this field out.
     */
    transient SignedObject signature;
    /**
     * Volatile, so a new digest assigned by one thread is seen by others without locking.
     */
    volatile MessageDigestSpi digest;

    protected ClassCircularityError cycleError;
    protected Iterable items;
    protected ZoneOffset offset;

    public String label = "X19fVVlqck9qeF93RFh3ag==";
    public Short priority;
    /**
     * Private, so subclasses cannot read or set it directly.
     */
    private Integer depth;
    private KeyManagementException keyError;

    public UnsupportedEncodingException encodingError;
    public NoSuchFieldException missingField;

    public AbstractRecord() {
    }

    /**
     * Final, so every subclass shares this null-returning behaviour.
     */
    public final ClassLoader resolveLoader(
            NotActiveException error, PushbackReader reader, ArrayList list) {
        return null;
    }

    public final BootstrapMethodError createRecordError() {
        return null;
    }


    public IllegalThreadStateException buildMap(AlgorithmParameterGenerator generator,
            AbstractMap map
    ) {
        return null;
    }

    public InputStreamReader createReader(
            Iterable iterable,
            Certificate certificate,
            SecureRandom random,
            ClassCastException error
    ) {
        return null;
    }

    public static Timestamp createTimestamp() {
        return null;
    }


    /**
     * Math cannot be instantiated, so its parameter can only ever receive null.
     */
    private StringWriter createWriter(
            Reader reader,
            Policy policy,
            DataOutputStream stream,
            Math math,
            OffsetDateTime time,
            ObjectInputValidation validation
    ) {
        return null;
    }

    public static SecureRandomSpi createRandomSpi(
            KeyStore store,
            ProtectionDomain domain,
            ProcessBuilder builder
    ) {
        return null;
    }

    /**
     * Private, so neither subclasses nor other package classes can call or override it.
     */
    private SecurityManager buildStore(
            BufferedOutputStream stream,
            Character character,
            InvalidClassException error,
            ObjectStreamField field
    ) {
        return null;
    }


}
