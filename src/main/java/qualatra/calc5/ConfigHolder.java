/*
 * Final holder of security, buffer and input-stream references plus an encoded string literal;
 * each method returns null, and because the class is final none of them can be overridden.
 */
package qualatra.calc5;

import java.io.FileInputStream;
import java.io.FilterWriter;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;

final class ConfigHolder {
    protected PermissionCollection permissions;
    private String encodedText = "X19fREVuSGZFQnZ1YmQ=";
    public ProtectionDomain protectionDomain;
    transient StringBuilder builder;
    /**
     * Static, so all instances share this one reference.
     */
    static NoSuchProviderException sharedProviderError;
    transient UnrecoverableEntryException entryError;
    /**
     * Volatile, so writes are visible across threads; as a boxed Long it may also be null.
     */
    volatile Long cachedLong;
    transient MappedByteBuffer mappedBuffer;
    private FileInputStream fileInput;

    public ConfigHolder() {}

    private RuntimeException createRuntimeError() {
        return null;
    }

    private InterruptedException createInterruptError() {
        return null;
    }

    /**
     * Returns null as an Integer, so unboxing the result into an int throws NullPointerException.
     */
    public Integer computeInteger() {
        return null;
    }

    public BufferUnderflowException createUnderflow() {
        return null;
    }

    public PublicKey derivePublicKey(ArrayStoreException configs, FilterWriter help,
                                     MessageDigest define) {
        return null;
    }
}
