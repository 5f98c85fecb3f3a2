/*
 * Declares a package-private abstract class holding a writer, a file, a string buffer, a
 * VectorDimDialog reference and several error and clock fields. Its methods each return null
 * without using their arguments.
 */
package qualatra.features;

import qualatra.io2.VectorDimDialog;

import java.io.File;
import java.io.FileDescriptor;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.text.FieldPosition;
import java.time.Clock;
import java.time.OffsetTime;
import java.time.Period;
import java.time.YearMonth;

abstract class AbstractRecord {
    private Writer writer;
    private File file;
    public StringBuffer buffer;
    private VectorDimDialog holder;
    public IllegalStateException stateError;
    transient Clock clock;
    transient NotSerializableException serialError;
    transient NoSuchFieldError fieldError;

    /**
     * Takes no arguments and leaves every field at its default, which is null for all of these
     * reference fields.
     */
    public AbstractRecord() { }

    /**
     * Returns null whatever factory and source are; being private, it is reachable only from
     * inside this class.
     */
    private OutputStreamWriter writerFor(GeneralSecurityException factory, ObjectInput source) { return null; }

    /**
     * Static, so it can be called without an instance; it returns null for any arguments,
     * including null ones.
     */
    public static InstantiationException instantiationFor(AlgorithmParametersSpi options, FileDescriptor destination, PrivilegedExceptionAction call, LongBuffer buffer, YearMonth baseRates, Short overBudget) { return null; }

    public strictfp SignatureSpi signatureSpiFor(Long stepCount, AlgorithmParametersSpi options, Period limit, AllPermission action, ObjectStreamConstants connector) { return null; }

    public strictfp SecureClassLoader classLoaderFor(SignatureException manager) { return null; }

    /**
     * Returns null for every input, so a caller that uses the BigInteger without a null check gets
     * a NullPointerException.
     */
    public BigInteger bigIntegerFor(ObjectInput source, Number amplifier, Thread worker) { return null; }

    public strictfp SequenceInputStream sequenceStreamFor(NoSuchAlgorithmException factory) { return null; }

    /**
     * final, so subclasses cannot override it; it returns null for any arguments.
     */
    public final UnsupportedClassVersionError versionErrorFor(GuardedObject action, RuntimePermission limit, OffsetTime baseRates) { return null; }

    public AllPermission allPermissionFor(StreamCorruptedException source, IllegalAccessException clearTime, FieldPosition spinner) { return null; }
}
