/*
 * Groups methods that each return null whatever arguments they get, together with static, volatile
 * and transient fields that no method reads. Some methods are final or synchronized and one is
 * static, so these modifiers decide how subclasses and threads interact with the class. They do
 * not change the result, which is always null. Callers must handle null, and this matters most
 * where a boxed Integer comes back.
 */
package qualatra.converter2;

import java.io.BufferedWriter;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestInputStream;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableKeyException;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Comparator;

public class NullFactory {
    /**
     * Static, so one value is shared by all instances.
     */
    static ProviderException providerError;
    static UnrecoverableKeyException unrecoverableKeyError;
    /**
     * The volatile modifier makes a new store written by one thread visible to others without
     * taking a lock.
     */
    volatile KeyStore keyStore;
    private DigestInputStream digestStream;
    transient InterruptedIOException interruptedError;

    private FilterInputStream openStream(FileDescriptor descriptor, SecureRandomSpi spi, InvalidParameterException error, LocalTime time, ObjectStreamConstants constants) {
        return null;
    }

    /**
     * Static, so it needs no instance; returns null for any appendable, rounding mode and writer.
     */
    public static LocalDateTime toDateTime(Appendable appendable, RoundingMode mode, BufferedWriter writer) {
        return null;
    }

    /**
     * Callers take the instance lock for the duration of the call.
     */
    public synchronized PolicySpi createPolicySpi(PKCS12Attribute attribute, ObjectStreamException error, FilterOutputStream stream, Number number) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace this null result.
     */
    public final UnsupportedEncodingException encodeReadable(Readable readable, LinkageError error, BigInteger integer, Externalizable externalizable, KeyPair pair, InstantiationException error1) {
        return null;
    }

    public final AlgorithmParameterGeneratorSpi createParamGenerator() {
        return null;
    }

    public final LinkageError createLinkageError(Appendable appendable, ByteBuffer buffer, Byte b) {
        return null;
    }

    public StringBuffer formatBuffer(Flushable flushable, IOException error, BigDecimal decimal, SecurityException error1) {
        return null;
    }

    /**
     * Returns a boxed null, so a caller that assigns the result to an int gets a
     * NullPointerException during unboxing.
     */
    public Integer parseInteger(ObjectStreamException error) {
        return null;
    }

    /**
     * Returns a raw Comparator, which is null here for every input.
     */
    public final Comparator createComparator(StringBuilder builder, ByteOrder order, UnknownError error) {
        return null;
    }
}
