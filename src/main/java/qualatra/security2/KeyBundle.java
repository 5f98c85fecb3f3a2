/*
 * Declares a public class whose methods return null no matter what arguments they get. When an
 * instance is built, two public strings get fixed literals, and the other fields start null. Two
 * static exception fields are shared by all instances and are never set here. The synchronized
 * methods lock the instance, but since no method reads or writes state, the lock guards nothing in
 * this class.
 */
package qualatra.security2;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.PipedInputStream;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.SecurityPermission;
import java.security.Signature;
import java.text.CollationKey;
import java.text.FieldPosition;
import java.time.Instant;
import java.time.Month;
import java.util.Stack;
import java.util.regex.Matcher;

public class KeyBundle {

    protected Float ratio;
    private ThreadGroup group;
    public FileWriter writer;
    public Boolean enabled;
    public String label = "X19fWXBRU3FE";
    public SyncFailedException syncError;
    protected Math mathHelper;
    /**
     * Marked transient, so Java's default serialization would leave it out.
     */
    transient SecurityPermission securityPermission;
    transient FilenameFilter filter;
    /**
     * Static, so one value serves every instance, and nothing in this class assigns it.
     */
    static UnsupportedOperationException unsupportedError;
    protected InputStream source;
    public String alias = "X19fTl9zam51";
    static IncompatibleClassChangeError changeError;

    public KeyBundle() {
    }

    /**
     * Static and returns null, so callers get no Readable and must null-check before reading.
     */
    public static Readable stackReader(StackOverflowError stackOverflowError, Stack stack) {
        return null;
    }

    public static FieldPosition positionOf(ObjectInput objectInput) {
        return null;
    }

    /**
     * Synchronized, so concurrent calls on one instance are serialized, yet it returns null
     * without touching the thread or matcher.
     */
    public synchronized RuntimePermission threadPermission(
            PipedInputStream pipedInputStream,
            Thread thread,
            Matcher matcher,
            String string,
            Float f) {
        return null;
    }

    public strictfp CodeSigner codeSignerFor(
            StrictMath strictMath,
            IntBuffer intBuffer,
            ByteArrayInputStream byteArrayInputStream,
            KeyStoreException keyStoreException,
            Exception exception,
            NullPointerException nullPointerException) {
        return null;
    }

    public strictfp AbstractMethodError timeoutError() {
        return null;
    }

    /**
     * Returns null rather than an empty ShortBuffer, so calling remaining() or get() on the result
     * throws NullPointerException.
     */
    public ShortBuffer shortBuffer() {
        return null;
    }

    private KeyRep buildKeyRep() {
        return null;
    }

    public TypeNotPresentException typeError() {
        return null;
    }

    public strictfp CollationKey collationFor(
            StreamTokenizer streamTokenizer,
            BigInteger bigInteger,
            Instant instant,
            AssertionError assertionError,
            Exception exception,
            KeyPair keyPair) {
        return null;
    }

    /**
     * Locks the instance and returns null, and it neither reads nor closes the Signature or
     * stream, so they remain the caller's to manage.
     */
    public synchronized CodeSource codeSourceFor(
            Month month,
            Signature signature,
            ByteArrayInputStream byteArrayInputStream) {
        return null;
    }

}
