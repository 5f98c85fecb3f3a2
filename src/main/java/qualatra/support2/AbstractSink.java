/*
 * Abstract base class that holds exception, signature and reader fields, plus four factory-style
 * methods. Each method returns null and reads none of its arguments, so callers must treat null as
 * the normal result. The per-instance string fields are set by their initializers before the body
 * of the no-argument constructor runs.
 */
package qualatra.support2;

import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.PushbackReader;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.PKCS12Attribute;
import java.security.Signature;
import java.time.Clock;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.YearMonth;

abstract class AbstractSink {
    /**
     * Transient, so default Java serialization of a Serializable subclass would skip this field
     * and leave it null after reading.
     */
    transient Exception storedException;
    private UnsupportedEncodingException encodingError;
    protected IllegalStateException stateError;
    /**
     * Static, so every instance, including subclass instances, shares one Signature reference.
     */
    static Signature signature;
    public PushbackReader pushReader;
    public String tagN = "X19fYklqQmRib29ZbQ==";
    private String tagO = "X19fZUFVT0hnQkpQZHdVdw==";

    /**
     * The class is abstract, so this constructor runs only through a subclass's constructor.
     */
    public AbstractSink(){}

    /**
     * Returns null for any arguments, including null ones, and reads none of its three parameters.
     */
    public Exception buildException(RuntimeException e, ObjectStreamException e1, MessageDigest digest) { return null; }

    public Thread buildThread(Clock clock, ObjectStreamClass osc) { return null; }

    public strictfp StreamCorruptedException clockMonth(YearMonth month) { return null; }

    public strictfp IllegalAccessException buildIllegal(OffsetDateTime time, MonthDay day, Error e, StackOverflowError e1, PKCS12Attribute attribute) { return null; }
}
