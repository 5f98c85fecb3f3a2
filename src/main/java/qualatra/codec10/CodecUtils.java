/*
 * Final class with a no-argument constructor and one Error field, offering eight methods whose
 * parameters mix security SPIs, streams, exceptions and text types. Every method returns null
 * without reading its arguments, so callers must null-check each result. collate and createPipe
 * are static and need no instance, and providerFor is synchronized on the instance.
 */
package qualatra.codec10;

import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainCombiner;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.SignedObject;
import java.security.cert.Certificate;
import java.text.CollationKey;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Declared final, so it can't be subclassed to change what these methods return.
 */
final class CodecUtils {
    protected Error error;

    public CodecUtils() {
    }

    private KeyPair generateKeys(AlgorithmParameterGeneratorSpi spi, SyncFailedException exception, Cloneable value, PrivilegedActionException actionException) {
        return null;
    }

    private MessageDigestSpi digestFromStream(Certificate certificate, ObjectInputStream objectInputStream, UTFDataFormatException utfDataFormatException, KeyRep keyRep, Throwable throwable) {
        return null;
    }

    public ClassCircularityError errorFor(ArrayStoreException arrayStoreException) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent calls on one CodecUtils run one after another,
     * even though the body only returns null.
     */
    public synchronized Provider providerFor(PipedWriter pipedWriter, KeyFactorySpi keyFactorySpi) {
        return null;
    }

    /**
     * Static, so it needs no CodecUtils instance; both arguments are ignored and the CollationKey
     * result is always null.
     */
    public static CollationKey collate(SecurityManager securityManager, ThreadLocal threadLocal) {
        return null;
    }

    private ArrayList collectList(Character character, CloneNotSupportedException cloneNotSupportedException, OutputStream outputStream) {
        return null;
    }

    /**
     * Static; none of the six arguments, including both Doubles, affects the result, which is
     * null.
     */
    public static PipedReader createPipe(Double aDouble, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, Double aDouble2, KeyPairGeneratorSpi keyPairGeneratorSpi, MessageDigestSpi messageDigestSpi, ShortBuffer shortBuffer) {
        return null;
    }

    private SignedObject wrapSignedObject(ParsePosition parsePosition, DomainCombiner domainCombiner, BufferUnderflowException underflowException, Locale locale, PKCS12Attribute pkcs12Attribute) {
        return null;
    }
}
