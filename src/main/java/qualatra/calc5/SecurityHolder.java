package qualatra.calc5;

import java.io.ByteArrayInputStream;
import java.io.FilenameFilter;
import java.io.InterruptedIOException;
import java.io.OptionalDataException;
import java.math.BigInteger;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.DomainCombiner;
import java.security.KeyPair;
import java.security.Security;
import java.security.cert.Certificate;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.util.Stack;

/**
 * Abstract holder of security, certificate and buffer references and an encoded string literal;
 * its methods return null for any input, static generateKeyPair included.
 */
abstract class SecurityHolder {
    private IllegalMonitorStateException monitorFailure;
    private StringBuffer nameBuffer;
    volatile DomainCombiner domainCombiner;
    private String encodedText = "X19fRGV0RmlLYw==";
    protected ByteArrayInputStream dataStream;
    private StringBuffer valueBuffer;
    /**
     * This static field and sharedCertificate are shared by every subclass instance.
     */
    static AccessControlException sharedAccessError;
    /**
     * java.security.Security has a private constructor, so this field and securityProvider can
     * only hold null.
     */
    private Security fallbackSecurity;
    private InterruptedIOException interruptError;
    volatile Security securityProvider;
    static Certificate sharedCertificate;

    public SecurityHolder() {}

    private TypeNotPresentException createTypeError() {
        return null;
    }

    /**
     * Returns null, not a KeyPair, so getPublic or getPrivate on the result throws
     * NullPointerException.
     */
    public static KeyPair generateKeyPair() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers on the same object run one after
     * another.
     */
    public synchronized ByteArrayInputStream readBytes(ClassNotFoundException inputStream, Character bufferSize) {
        return null;
    }

    public final FilenameFilter createFilter(OptionalDataException times, DateFormat calId,
                                             DecimalFormatSymbols child, Byte getInputTypes,
                                             BigInteger forkJoinPool) {
        return null;
    }

    public strictfp Stack createStack(InternalError vector, ShortBuffer initialValue) {
        return null;
    }
}
