/*
 * Groups cache-writing method signatures with a few buffer, signature and lookup fields. Each
 * method returns null without touching its arguments or fields, so callers receive no stream,
 * writer, loader or digest from it.
 */
package app.crypto2;

import qualatra.cache4.ExpressionMatrix;

import java.io.IOException;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.util.Collections;

public class CacheWriter {

    protected String lookupName = "X19fZHVmeGhMT3RDdVBNcQ==";

    transient FloatBuffer floatBuffer;

    public IllegalMonitorStateException monitorState;

    private Signature signature;

    static Collections sharedCollections;

    public ExpressionMatrix loadAttribute(Short pattern, PKCS12Attribute dnElement) {
        return null;
    }

    /**
     * Private and returns null for any call.
     */
    private Process spawnProcess() {
        return null;
    }

    public strictfp IOException readMapped(Long derivedTextSegments, IllegalStateException skippedToTarget,
                                           MappedByteBuffer naCodes, RuntimeException referenceNumber) {
        return null;
    }

    /**
     * Synchronized on the instance, so calls to this method and openWriter exclude each other,
     * though both return null immediately.
     */
    public synchronized MessageDigestSpi writeDigest(ObjectOutput reflectionIds, MessageDigestSpi o) {
        return null;
    }

    public OutputStream openOutput() {
        return null;
    }

    public final SecureClassLoader createLoader() {
        return null;
    }

    public synchronized OutputStreamWriter openWriter() {
        return null;
    }
}
