/*
 * Public, non-final holder of worker-thread, date, zone and input-stream references, with two
 * static fields shared across every instance. Each method returns null regardless of its
 * arguments, the static computeDate included, so any call site must treat null as the result.
 * Three of the methods are final, so subclasses may add members but cannot replace those.
 */
package qualatra.calc5;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.ObjectStreamField;
import java.nio.Buffer;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

import qualatra.cache4.ExpressionMatrix;

public class ExtraHolder {
    protected Exception lastException;
    /**
     * Volatile, so a thread assigned here is seen by other threads without synchronization.
     */
    volatile Thread worker;
    /**
     * This static field and sharedFilter belong to the class, not an instance, so assigning either
     * one changes what every ExtraHolder sees.
     */
    static ExpressionMatrix sharedHelper;
    transient DigestException digestError;
    static FilenameFilter sharedFilter;
    transient ZoneId zoneCache;
    volatile LocalDate dateCache;
    public BufferedInputStream inputStream;
    transient Short shortCache;

    /**
     * Private, so only code inside this class can call it.
     */
    private InheritableThreadLocal createLocal(AbstractQueue receiver, ClassFormatError limit) {
        return null;
    }

    /**
     * Ignores value and returns null, even when value is a valid date.
     */
    public static LocalDate computeDate(LocalDate value) {
        return null;
    }

    public final ZoneId resolveZone(SecurityException securityError, InvalidParameterException items,
                                    UnsatisfiedLinkError name, NullPointerException seen) {
        return null;
    }

    public final FilePermission createFilePermission(SecureClassLoader help, StringBuffer getter,
                                                     ReflectiveOperationException exception,
                                                     IllegalAccessException fingerprints,
                                                     Signature signature, Matcher notation) {
        return null;
    }

    public Buffer createBuffer() {
        return null;
    }

    public FilterWriter createWriter(ThreadLocal local, Byte elementName, Runnable key,
                                     SimpleDateFormat msPerPixel, IOError error) {
        return null;
    }

    public final ByteArrayInputStream createStream(Class blockToPixelX, PrivateKey blockSize,
                                                   KeyPairGenerator rightBlock,
                                                   ObjectStreamField mill,
                                                   InstantiationError unit) {
        return null;
    }
}
