/*
 * Declares a final, package-private helper around one public ObjectInputStream field, with stream,
 * serialization and security methods that each return null without reading their arguments or the
 * field. Two static factories, createAbortError and createFlusher, need no instance, while
 * concatStreams is synchronized on the instance. Because every method returns null, chaining a
 * call such as concatStreams(...).read() throws NullPointerException. The class is final, so none
 * of its methods can be overridden.
 */
package qualatra.session2;

import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.Flushable;
import java.io.ObjectInputStream;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.nio.BufferUnderflowException;
import java.security.CryptoPrimitive;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayDeque;
import java.util.Stack;

final class StreamHelper {
    /**
     * Public and mutable, and it starts null because the constructor assigns nothing.
     */
    public ObjectInputStream input;

    /**
     * Private and returns null, so only code inside this class could receive its result.
     */
    private PKCS12Attribute buildAttribute(
            KeyPair pair,
            Runnable runnable,
            AttributedString text,
            MessageDigest digest,
            Certificate certificate
    ) {
        return null;
    }

    private VerifyError createVerifyError() {
        return null;
    }

    public static WriteAbortedException createAbortError(
            SecureRandomSpi randomSpi,
            SerializablePermission permission,
            DataOutputStream dataStream,
            FileInputStream fileInput,
            PrivilegedActionException actionError,
            FileOutputStream fileOutput
    ) {
        return null;
    }

    /**
     * For any Duration, including null, the result is null.
     */
    public static Flushable createFlusher(
            Duration duration
    ) {
        return null;
    }

    public final NoClassDefFoundError createDefinitionError(
            Permissions permissions,
            Float value
    ) {
        return null;
    }

    public ArrayDeque collectDomains(
            ProtectionDomain domain,
            CryptoPrimitive primitive,
            IllegalStateException stateError,
            OffsetDateTime time
    ) {
        return null;
    }

    /**
     * Returns null rather than the stream it is given, so that SequenceInputStream is never joined
     * or read.
     */
    public synchronized SequenceInputStream concatStreams(
            Externalizable externalizable,
            SequenceInputStream stream,
            BufferUnderflowException underflowError,
            Stack stack
    ) {
        return null;
    }

    public StreamCorruptedException createCorruptError(
            StringBuilder builder
    ) {
        return null;
    }

    /**
     * final, and returns null for any key error and Class argument, so callers must check before
     * reading.
     */
    public final FileReader openReader(
            UnrecoverableKeyException keyError,
            Class type
    ) {
        return null;
    }

    /**
     * Empty constructor, so input stays null until other code assigns it.
     */
    public StreamHelper() {
    }
}
