/*
 * Package-private abstract base holding public crypto-related fields and a set of methods whose
 * bodies all return null without reading their arguments or any field. Callers therefore get null
 * from every method and must check for it before use. No method touches shared state, so no call
 * order is required. The static type field is shared by all subclass instances.
 */
package qualatra.io5;

import java.io.Console;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.PrivilegedAction;
import java.security.SecureRandomSpi;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.time.Instant;
import java.time.YearMonth;

abstract class AbstractCryptoHolder {

    /**
     * Synchronized on the instance, so concurrent callers take turns, yet the body returns null
     * for any arguments.
     */
    public synchronized Console openConsole(EOFException eOFException, PrivilegedAction privilegedAction, IllegalThreadStateException illegalThreadStateException) {
        return null;
    }
    private String describe() {
        return null;
    }
    /**
     * Static, so it can be called without an instance; it returns null whatever streams, iterators
     * or random sources are passed.
     */
    public static KeyStoreSpi createKeyStore(StreamCorruptedException streamCorruptedException, CollationElementIterator collationElementIterator, StreamTokenizer streamTokenizer, OutOfMemoryError outOfMemoryError, ObjectInputStream objectInputStream, SecureRandomSpi secureRandomSpi) {
        return null;
    }
    public CharSequence sequence;
    /**
     * Final, so subclasses cannot replace it; the parameters named Instant and YearMonth shadow
     * those type names inside the body.
     */
    public final SyncFailedException buildSyncError(AlgorithmParameterGenerator algorithmParameterGenerator, Instant Instant, YearMonth YearMonth, CollationKey collationKey, MessageDigestSpi messageDigestSpi, StringBuilder stringBuilder) {
        return null;
    }
    public CryptoPrimitive primitive;
    public Runtime runtime;

    public IntBuffer getIntBuffer() {
        return null;
    }
    /**
     * Raw Class reference that all instances share because it is static; it starts as null.
     */
    static Class type;
    public strictfp MessageDigest createDigest(MathContext mathContext, ThreadLocal threadLocal) {
        return null;
    }
    public strictfp FileNotFoundException locateFile(CollationElementIterator iterator, UnknownError unknownError) {
        return null;
    }

    public AbstractCryptoHolder() {}
}
