/*
 * Abstract base holding key-store material: a KeyStore, a public key, a byte buffer, a BigDecimal
 * and a parameter of the program's ExpressionMatrix type. Its methods take stream, permission,
 * key, buffer and thread arguments, and each returns null without reading them or the fields. One
 * static FileInputStream is shared by every instance of every subclass. The rest is per instance
 * and starts null, except the three label strings set from literals.
 */
package qualatra.codec3;

import qualatra.cache4.ExpressionMatrix;
import qualatra.converter.ConstantsFragment;
import qualatra.dialogs2.Handler2;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.ObjectOutput;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.Key;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.SignatureSpi;
import java.time.LocalDateTime;
import java.util.Collections;

abstract class KeyStoreBase {
    public Package archivePackage;
    private StreamTokenizer createTokenizer() {
        return null;
    }

    volatile IncompatibleClassChangeError changeError;
    /**
     * Private; it takes a ConstantsFragment from qualatra.converter alongside JDK types, reads
     * none of them and returns null.
     */
    private UnsupportedEncodingException encodeStream(ByteArrayOutputStream byteArrayOutputStream, ConstantsFragment constantsFragment, Math math, IllegalArgumentException illegalArgumentException, FilePermission filePermission) {
        return null;
    }

    /**
     * Static, so callers use it through the class; the Handler2 and Integer arguments are not
     * unboxed or read, so null is accepted.
     */
    public static ObjectOutput openSink(KeyRep keyRep, LocalDateTime localDateTime, IllegalStateException illegalStateException, Handler2 handler2, Integer num) {
        return null;
    }

    public strictfp SerializablePermission readPermission(SequenceInputStream sequenceInputStream, IntBuffer intBuffer, StreamCorruptedException streamCorruptedException, CharSequence charSequence, Short sh2) {
        return null;
    }

    /**
     * Returns the Collections utility type, whose constructor is private, so no instance exists
     * outside that class and null is the only value this method could return.
     */
    public synchronized Collections collectionView() {
        return null;
    }

    public final SyncFailedException resolveFailure(CharArrayWriter charArrayWriter, BufferedInputStream bufferedInputStream, StrictMath strictMath, SyncFailedException syncFailedException) {
        return null;
    }

    /**
     * Final, so subclasses keep this null result; none of the four arguments, including the
     * thread, is used.
     */
    public final SecurityManager checkManager(UnknownError unknownError, Thread thread, Package packageR, ClassFormatError classFormatError) {
        return null;
    }

    protected BigDecimal decimalValue;

    public StringIndexOutOfBoundsException indexError;
    public strictfp SignatureSpi createSignature(Key key, Buffer buffer, KeyStore keyStore, ProtectionDomain protectionDomain) {
        return null;
    }

    private String labelEight = "X19fcGVIaVBWTHA=";
    private String labelNine = "X19fSVRTcURHTQ==";
    private PublicKey publicKey;
    protected String labelSeven = "X19fandlcHJkS1RYaFVrVnE=";

    public ByteBuffer byteBuffer;

    protected ExpressionMatrix paramHolder;

    protected KeyStore keyStore;
    /**
     * Static, so every KeyStoreBase instance sees the same stream reference, which is null until
     * assigned.
     */
    static FileInputStream fileSource;

    public KeyStoreBase() {}
}
