/*
 * An abstract base that declares factory-style methods for streams, signers, keys and readers,
 * together with a few fields. Every method returns null and ignores its arguments. Some methods
 * are static and can be called without an instance; the others need a subclass instance, since the
 * class itself is abstract. The fields are not assigned here.
 */
package qualatra.table3;

import qualatra.converter.ConstantsFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSigner;
import java.security.InvalidKeyException;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.text.BreakIterator;
import java.text.NumberFormat;
import java.time.LocalTime;
import java.time.OffsetTime;

abstract class SecurityFactory {
    /**
     * Static, so it is shared across all instances and all subclasses.
     */
    static BigInteger cachedInteger;
    /**
     * Volatile, so a value written by one thread is visible to readers on other threads without
     * locking.
     */
    volatile BreakIterator breakIterator;
    protected Thread worker;

    private IllegalAccessError makeIllegalAccess(ObjectOutput oo, AlgorithmParameterGenerator apg, ObjectInput oi) {
     return null;
}
/**
 * Takes five unrelated arguments, including a checked exception object, and still returns null.
 */
public PipedOutputStream makePipedStream(ByteArrayInputStream stream, SignedObject so, BufferedOutputStream s, NoSuchAlgorithmException alg, Object o) {
    return null;
}

public static Void makeVoid(StringIndexOutOfBoundsException eii, CharBuffer cb, OffsetTime ot, SecureRandom sr, NumberFormat nf, Writer w) {
    return null;
}

    public CodeSigner makeSigner() {
        return null;
    }

public static ObjectOutputStream makeObjectOutput(OutputStream out, FileFilter ff, ProviderException pe, AccessController ac, LocalTime lt) {
    return null;
}

/**
 * The strictfp modifier fixes floating-point rules for the body, which only returns null.
 */
public strictfp BufferedReader makeBufferedReader(FileInputStream fis, Permissions p) {
    return null;
}

public SignatureSpi makeSignature(ConstantsFragment r, PipedWriter pw, InvalidKeyException ike, KeyStoreSpi ks, StreamTokenizer tok) {
    return null;
}

public strictfp PublicKey makePublicKey(PushbackReader reader) {
     return null;
}

    /**
     * Final, so subclasses cannot override this null result.
     */
    public final SyncFailedException makeSyncFailed(MessageDigest md, Number number, Enum e, UnitConverterFragment c, NoClassDefFoundError ncd) {
        return null;
    }

    public SecurityFactory() {}
}
