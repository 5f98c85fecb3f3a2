/*
 * Declares a holder with several fields and ten methods that all return null without reading their
 * arguments. Three fields are static, so their values are shared across all instances. The static
 * methods need no instance, and the final createClock cannot be overridden in a subclass. The
 * constructor performs no setup.
 */
package qualatra.calc4;

import qualatra.cache4.ExpressionList;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.CodeSource;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Permission;
import java.security.SecureClassLoader;
import java.security.SignatureException;
import java.time.Clock;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.Locale;

public class ResourceProvider {
    /**
     * Static, so every instance sees the same value.
     */
    static FileInputStream currentFile;
    private ExceptionInInitializerError startError;
    static LocalDateTime lastUpdate;
    static StackTraceElement traceElement;
    public IOException ioFailure;
    public DoubleBuffer doubleBuf;

    public ResourceProvider() {
    }

    /**
     * Static and returns null for any class loader argument.
     */
    public static Short createShort(SecureClassLoader manager) {
        return null;
    }

    /**
     * Returns null; none of the four arguments is read.
     */
    public static SignatureException createSignatureError(ExpressionList counter, CodeSource scope, KeyStoreSpi context, NoClassDefFoundError archive) {
        return null;
    }

    private ClassCircularityError createCircularityError() {
        return null;
    }

    private BufferedOutputStream openBufferedOutput() {
        return null;
    }

    /**
     * Returns null instead of an open stream, so there is nothing to close.
     */
    public static FileInputStream openFileInput(KeyPairGeneratorSpi manager, CharConversionException detail) {
        return null;
    }

    public strictfp Comparator createComparator(Locale region, BufferedWriter emitter, Permission guard, StackOverflowError ceiling) {
        return null;
    }

    /**
     * Final, so subclasses cannot change it, and it returns null.
     */
    final public Clock createClock(BigInteger token, Void registry, InterruptedIOException bucket, IllegalAccessException brand) {
        return null;
    }

    public Runtime getRuntime() {
        return null;
    }

    public NullPointerException getNullError() {
        return null;
    }

    /**
     * Returns null; neither the exception nor the file argument is read.
     */
    public strictfp FloatBuffer createFloatBuffer(UncheckedIOException builder, File factory) {
        return null;
    }
}
