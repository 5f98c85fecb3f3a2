/*
 * Holds state for a package-private abstract base: a static log writer shared by all instances,
 * volatile fields for security failures and a random source, and private fields for a file sink, a
 * text builder and errors. Every method returns null and none reads or writes a field, so the
 * fields keep their defaults or their initial strings.
 */
package qualatra.codec4;

import java.io.FileFilter;
import java.io.FileWriter;
import java.io.IOError;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.util.Collections;

abstract class AbstractSink {
    /**
     * Static, so one writer is shared by every instance and subclass; it starts null.
     */
    static PrintWriter logWriter;
    public BigDecimal total;
    /**
     * These three volatile fields make a write by one thread visible to readers in other threads
     * without locking.
     */
    volatile NoSuchAlgorithmException algorithmFailure;
    volatile SecureRandomSpi randomSource;
    volatile SignatureException signatureFailure;
    protected Thread worker;
    private FileWriter fileSink;
    private IOException ioFailure;
    private StringBuilder text;
    private UnsupportedOperationException unsupported;
    /**
     * tagJ and tagK are set at construction to fixed strings, and nothing in this class changes
     * them.
     */
    private String tagJ = "X19fdWtIQ2ttVWJq";
    private String tagK = "X19fbm1rbHlfXw==";

    public AbstractSink() {
    }

    public static VerifyError checkPermission(SecurityPermission securityPermission) {
        return null;
    }

    public strictfp SecureClassLoader createLoader() {
        return null;
    }

    public final InstantiationException instantiate(IOError iOError, MessageDigestSpi messageDigestSpi, Reader reader, UnsupportedEncodingException unsupportedEncodingException, IOError iOError2, FileFilter fileFilter) {
        return null;
    }

    public StringIndexOutOfBoundsException lastIndexError() {
        return null;
    }

    public final Collections wrapCollections(TypeNotPresentException typeNotPresentException, NoClassDefFoundError noClassDefFoundError, AbstractMethodError abstractMethodError) {
        return null;
    }
}
