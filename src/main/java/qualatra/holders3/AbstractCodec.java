/*
 * Declares an abstract base type that holds exception, provider, comparator and label fields plus
 * three static caches. Every method, static or instance, returns null, so no call computes a
 * result and no call order is required. Subclasses in the package read and write the protected and
 * package-visible fields directly.
 */
package qualatra.holders3;

import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.nio.ByteOrder;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.text.ChoiceFormat;
import java.time.OffsetDateTime;
import java.time.Period;
import java.util.Comparator;

abstract class AbstractCodec {
    protected IOException ioError;
    protected Comparator comparator;
    /**
     * Volatile, so a write from one thread is visible to other threads that read this field, with
     * no locking needed.
     */
    volatile ArithmeticException mathError;
    /**
     * Private, so subclasses cannot reach it; each instance starts with the same literal.
     */
    private String encodedName = "X19fQ2NwdUljY3ZW";

    volatile ClassFormatError formatError;
    volatile Provider provider;

    public CharSequence label;
    transient DigestException digestError;

    public static CodeSource codeSource() {
        return null;
    }

    private InterruptedException streamError(PrintStream entry) {
        return null;
    }

    public static AlgorithmParameterGeneratorSpi createGenerator(InvalidObjectException input, ChoiceFormat value, FileOutputStream input2, CodeSigner buffer, Long holder, NoSuchMethodError state) {
        return null;
    }

    public static PipedInputStream openPipe(ByteOrder payload, PrivateKey params, ClassLoader store) {
        return null;
    }

    /**
     * Synchronized on the instance, so it runs one at a time with other synchronized calls on the
     * same object, even though it returns null.
     */
    public synchronized Period computePeriod(EnumConstantNotPresentException context, PrivilegedActionException response) {
        return null;
    }

    public final NoSuchAlgorithmException algorithmError(OffsetDateTime format, MessageDigestSpi builder) {
        return null;
    }

    /**
     * These static caches are shared by every instance and subclass instance; they start null and
     * no code here assigns them.
     */
    static Short shortCache;
    static InputStreamReader readerCache;
    static FileFilter fileFilterCache;

    public AbstractCodec() {
    }
}
