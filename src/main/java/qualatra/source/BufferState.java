/*
 * Carries fields of stream, buffer and security types at every visibility level, with methods that
 * each return null without reading their arguments. The static createPublicKey needs no instance.
 * The instance methods share no state, so they can be called in any order.
 */
package qualatra.source;

import qualatra.cache4.ExpressionList;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.ObjectStreamConstants;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.security.AccessControlException;
import java.security.BasicPermission;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigestSpi;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.time.Period;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * Package-private and final, so it is neither visible nor extendable outside qualatra.source.
 */
final class BufferState {

    private Period period;
    protected Buffer buffer;
    /**
     * volatile publishes a newly assigned writer reference to other threads. It does not make
     * writes through the writer itself thread-safe.
     */
    volatile FileWriter fileWriter;
    public DataOutputStream dataStream;
    volatile ExpressionList bridge;
    /**
     * volatile makes each read see the latest assigned Integer. A read-then-assign update such as
     * count = count + 1 is still not atomic.
     */
    volatile Integer count;
    /**
     * java.util.Collections cannot be instantiated, so this static field can only hold null.
     */
    static Collections utilities;
    public Writer writer;

    public BufferState() {
    }

    /**
     * Static, so no instance is needed. All three arguments are ignored, and the result is null.
     */
    public static PublicKey createPublicKey(BigDecimal keyMaterial, MessageDigestSpi digest, BasicPermission permission) {
        return null;
    }

    public AccessControlException createAccessError(ProtectionDomain domain, StackOverflowError recursionError) {
        return null;
    }

    /**
     * Only null can be passed for the Void parameter. The method returns null.
     */
    public BufferedInputStream createBufferedStream(Void streamInput, PipedInputStream pipeData, CharArrayReader reader, PublicKey publicKey) {
        return null;
    }

    /**
     * Private, so only this class can call it. It returns null for any of its six arguments.
     */
    private NoSuchFieldException createQuietError(CloneNotSupportedException cloneErr, DigestException digestErr, ArrayDeque queueData, ReflectiveOperationException reflectErr, LineNumberReader lineReader, BufferedWriter bufferedWriter) {
        return null;
    }

    public RandomAccessFile createRandomAccess(UnknownError unknownError, FileDescriptor descriptor, Principal securityPrincipal, ObjectInput objectSource) {
        return null;
    }

    private NotSerializableException notSerializable;

    /**
     * final blocks overriding. The result is null for any argument values.
     */
    public final GeneralSecurityException createGeneralError(ObjectStreamConstants streamConstants, Key keyMaterial, RuntimePermission runtimePermission, Pattern patternData) {
        return null;
    }
}
