/*
 * Declares a public class, visible outside the package, that mostly holds fields. Static fields,
 * shared by all instances, hold a private key, a security reference and a random source. Instance
 * fields hold errors, streams and formatting. Its two methods each return null regardless of their
 * arguments.
 */
package app.crypto;

import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigestSpi;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Security;
import java.text.DecimalFormat;
import java.time.Period;

public class KeyVault {

    protected ObjectStreamException streamError;
    volatile UnsupportedClassVersionError versionError;
    private UTFDataFormatException buildFormatError(Void value, AlgorithmParameterGenerator generator, EnumConstantNotPresentException error, BufferUnderflowException cause, ProcessBuilder builder) {
        return null;
    }

    transient InvalidAlgorithmParameterException paramError;
    public UnsatisfiedLinkError linkError;
    protected MathContext precisionContext;
    /**
     * Static and non-final, so every KeyVault shares this one reference and any code in the
     * package can reassign it.
     */
    static PrivateKey signingKey;
    /**
     * Security has only a private constructor, so this field can only ever hold null.
     */
    static Security securityProvider;
    public ObjectInputStream inputStream;
    public Buffer windowBuffer(Period period, Exception error, MessageDigestSpi spi) {
        return null;
    }

    transient Writer outputWriter;
    static SecureRandom randomSource;
    protected Long sequenceId;
    private DecimalFormat amountFormat;
    private String markerText = "X19fSnRwWUJHVFJBbA==";
    private String markerAlt = "X19fd1ZfZ0ZKR2xx";

}
