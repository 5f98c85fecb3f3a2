/*
 * Public class that holds configuration-style fields, two of them preset to fixed string literals,
 * next to security and stream-related fields. Its static and instance methods, some synchronized
 * and one strictfp, each return null. Callers must therefore treat every result as absent.
 */
package qualatra.storage3;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedInputStream;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.io.UnsupportedEncodingException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.Provider;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.time.Duration;
import java.time.LocalDateTime;

public class ConfigHolder {
    /**
     * Public and non-final, so any code with a reference can overwrite this fixed string literal;
     * scope below is private and set the same way.
     */
    public String hashKey = "X19faGZjcUFrTQ==";
    public String name;
    transient InvalidAlgorithmParameterException paramError;
    public SignatureSpi signer;
    private String scope = "X19fVldYRVhIZHlI";
    volatile InstantiationException instantiation;
    transient PrintStream console;
    /**
     * Static and returns null; none of its five arguments affects the result.
     */
    public static Exception findProvider(FilterReader reader, UnsupportedEncodingException error, Provider provider, NoSuchFieldException error1, DimensionPickerFragment fragment) {
        return null;
    }

    private StringBuilder buildBuffer() {
        return null;
    }

    /**
     * Synchronized on the instance, so it serialises with getRandomSpi, the other synchronized
     * method here, though both just return null.
     */
    public synchronized AlgorithmParameterGenerator wrapWriter(OutputStreamWriter writer, InputStream stream, CloneNotSupportedException error, Thread thread, FilterOutputStream stream1, AttributedString string) {
        return null;
    }

    private Byte readByte() {
        return null;
    }

    public static Duration parseDuration(ProviderException error, InvalidObjectException error1) {
        return null;
    }

    public static ArrayIndexOutOfBoundsException extractConstraints(EnumConstantNotPresentException error, AlgorithmConstraints constraints, InstantiationError error1) {
        return null;
    }

    /**
     * strictfp governs only floating-point arithmetic in the method body, and this body performs
     * none.
     */
    public strictfp BufferedInputStream openBuffer(ObjectStreamException error, Class type, AlgorithmParameters parameters, MessageDigest digest, PublicKey key) {
        return null;
    }

    public LocalDateTime currentDateTime(Principal principal) {
        return null;
    }

    public synchronized SecureRandomSpi getRandomSpi() {
        return null;
    }

    public NotSerializableException getSerialError() {
        return null;
    }

    public Throwable getThrowable() {
        return null;
    }

    /**
     * ConfigHolder does not implement Serializable. Java serialization never writes a
     * non-serializable class's fields, even for a serializable subclass, so these transient fields
     * are skipped either way.
     */
    transient NoSuchAlgorithmException algorithmError;
    transient CodeSource source;
    transient IllegalAccessException accessError;
    public ThreadDeath deathSignal;
    transient SerializablePermission serialPerm;
}
