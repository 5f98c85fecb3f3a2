/*
 * Declares a public class with fields that no method here reads or assigns, and methods that each
 * ignore their arguments and return null. Every field starts null on construction. createIntBuffer
 * is static and can be called without an instance. The other methods need an instance but depend
 * on no state, so call order does not matter.
 */
package qualatra.ui;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.NotSerializableException;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.DigestException;
import java.security.Guard;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.SecurityPermission;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.time.Duration;
import java.time.Month;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.util.AbstractMap;

public class StreamStub {
    /**
     * volatile makes writes from another thread visible without locking; this class never writes
     * either field.
     */
    volatile PrivateKey privateKey;
    volatile Provider provider;
    protected PushbackInputStream pushbackStream;
    protected UnknownError unknownError;
    private BufferedInputStream bufferedStream;
    private Process process;
    transient InterruptedException interruptedError;


    private ByteBuffer createByteBuffer(PipedOutputStream pipedOutputStream) {
        return null;
    }

    public static IntBuffer createIntBuffer() {
        return null;
    }

    public strictfp CharArrayWriter createCharWriter(YearMonth yearMonth, Guard guard, KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }

    public FieldPosition createFieldPosition(DigestException digestException) {
        return null;
    }

    public AbstractMap createMap(TypeNotPresentException typeNotPresentException, NotSerializableException notSerializableException, ProtectionDomain protectionDomain, NoSuchProviderException noSuchProviderException, IllegalAccessException illegalAccessException) {
        return null;
    }

    public ByteArrayOutputStream createByteStream() {
        return null;
    }

    /**
     * Returns null rather than a Month constant, so switching on the result throws
     * NullPointerException.
     */
    public Month createMonth(Duration duration, SecurityException securityException, Long l, ProtectionDomain protectionDomain) {
        return null;
    }

    public OffsetTime createOffsetTime(NoSuchAlgorithmException noSuchAlgorithmException, DateFormatSymbols dateFormatSymbols, SecurityPermission securityPermission, Number number) {
        return null;
    }
}
