/*
 * Abstract base holding shared references for output, pushback input, time zone, collation and the
 * last error, next to a set of methods that each return null whatever arguments they get. The
 * no-argument constructor sets nothing, so every instance field starts as null, and callers of any
 * method here must handle a null result.
 */
package qualatra.calc5;

import java.io.BufferedWriter;
import java.io.Externalizable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PushbackInputStream;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.text.Collator;
import java.time.ZoneId;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Stack;
import java.util.regex.Pattern;

abstract class BaseHelper {
    /**
     * Static, so one reference is shared by all instances of every subclass.
     */
    static UnsatisfiedLinkError sharedError;
    protected BufferedWriter writer;
    private PushbackInputStream pushbackStream;
    protected ZoneId zone;
    /**
     * Volatile, so a new collator written by one thread is seen by other threads without a lock.
     */
    volatile Collator collator;
    protected Error lastError;

    public BaseHelper() {
    }

    public static AutoCloseable openResource(Long streamId) {
        return null;
    }

    public MessageDigest createDigest(AbstractList list, PolicySpi spi, SecurityManager manager, CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    public strictfp Readable toReadable(Externalizable source) {
        return null;
    }

    /**
     * Math has a private constructor, so null is the only value this return type can carry.
     */
    public Math evaluate(File inputFile, Stack resultStack) {
        return null;
    }

    public InterruptedException createInterrupt(FileReader reader, Exception cause) {
        return null;
    }

    public InheritableThreadLocal createThreadLocal(ShortBuffer transform, Externalizable sourceStream) {
        return null;
    }

    public strictfp Pattern compilePattern(Comparator comparator, UnsatisfiedLinkError linkError, FileOutputStream channel) {
        return null;
    }

    public strictfp IntBuffer makeIntBuffer(ThreadDeath renderCode, Appendable appendable, Collections queue,
                                            DigestException nio, VerifyError buffer, Byte isDownloaded) {
        return null;
    }
}
