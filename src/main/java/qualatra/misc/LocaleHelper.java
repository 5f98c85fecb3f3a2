/*
 * Declares a final package-private helper that carries several string constants, an integer code,
 * a timestamp and stored error objects, with methods typed around locales, streams and JVM errors.
 * Each method returns null without touching its parameters or fields, so callers get no value
 * back.
 */
package qualatra.misc;

import java.io.ByteArrayInputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.util.Locale;
import java.util.Stack;

import qualatra.cache4.ExpressionMatrix;
import qualatra.converter.UnitConverterFragment;

/**
 * Package-private and final: only qualatra.misc code can use it, and it cannot be subclassed.
 */
final class LocaleHelper {
    private String keyC = "X19fRll5cUFZZ0pO";
    volatile Integer code;
    transient InvalidParameterException paramError;
    protected LocalDateTime timestamp;
    /**
     * Static, so one value is shared by every LocaleHelper instance rather than kept per object.
     */
    static GeneralSecurityException securityError;
    public String keyA = "X19fTFR4V1ZQUXd3cVNS";
    public String keyB = "X19fV3FIc0FZcXI=";
    private UnsupportedClassVersionError versionError;
    volatile Math mathRef;

    public LocaleHelper() {
    }

    private Stack makeStack() {
        return null;
    }

    /**
     * Static factory that returns null for any locale, null included, so callers must check the
     * result before using the catalog.
     */
    public static UnitConverterFragment createCatalog(Locale locale) {
        return null;
    }

    public ThreadDeath buildDeath(RandomAccessFile randomAccessFile, ExpressionMatrix expressionMatrix, NullPointerException nullPointerException, FilterWriter filterWriter, DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }

    public LinkageError lastLinkage() {
        return null;
    }

    /**
     * strictfp changes nothing here, since the body does no floating-point arithmetic.
     */
    public strictfp IllegalAccessError checkLoader(ClassLoader classLoader) {
        return null;
    }

    public StringBuilder renderText() {
        return null;
    }

    private OffsetTime computeOffset(InputStream inputStream, ThreadDeath threadDeath, Runnable runnable) {
        return null;
    }

    private ByteArrayInputStream openBytes() {
        return null;
    }

    public VirtualMachineError createVmError() {
        return null;
    }
}
