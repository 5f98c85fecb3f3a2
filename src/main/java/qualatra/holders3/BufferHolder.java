/*
 * Declares a final holder for an int buffer, a thread-local slot and an encoded label. Each of its
 * methods returns null, so callers get null from every call whatever arguments they pass.
 */
package qualatra.holders3;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.security.SignatureException;
import java.text.Bidi;
import java.text.Collator;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;

final class BufferHolder {
    private IntBuffer intBuffer;
    /**
     * This ThreadLocal is public and starts null; a caller must assign one before using it to keep
     * per-thread values.
     */
    public ThreadLocal localState;
    protected String encodedLabel = "X19fQVZsRlVsY0JsY3lQTnY=";

    private AccessControlException denyAccess(PipedReader entry, CharSequence key, NoSuchFieldError provider, IncompatibleClassChangeError cert, Bidi entry2) {
        return null;
    }

    public final SerializablePermission requestPermission(ZonedDateTime parameter, Runnable candidate, KeyPairGeneratorSpi store, SignatureException source, Readable holder) {
        return null;
    }

    public IllegalArgumentException lastError() {
        return null;
    }

    /**
     * Holds the instance lock for the call and returns null whatever stream, exception or queue is
     * passed.
     */
    public synchronized NoSuchFieldError queueError(PrintStream holder, InterruptedException buffer, AbstractQueue handle) {
        return null;
    }

    /**
     * No floating-point arithmetic runs here, so strictfp does not change the result, which is
     * null.
     */
    public strictfp Comparable pickComparable(PipedWriter result, PipedOutputStream hidden, ClassCircularityError context, BufferedReader hidden2, KeyStoreSpi context2) {
        return null;
    }

    public strictfp Collator createCollator(CharConversionException format, PolicySpi value) {
        return null;
    }

    /**
     * Returns null for any Byte, including a null Byte.
     */
    public final BootstrapMethodError wrapByte(Byte map) {
        return null;
    }

    public BufferHolder() {
    }
}
