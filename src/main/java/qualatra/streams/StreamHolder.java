/*
 * Holds a digest stream, a static line reader shared by all instances, a writer, a class loader, a
 * permission, time and error references and a string constant. Its reader, writer, token-splitting
 * and error methods each return null. splitTokens and openReader are strictfp.
 */
package qualatra.streams;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.SecureClassLoader;
import java.text.CollationElementIterator;
import java.time.OffsetTime;

public class StreamHolder {
    transient OffsetTime offset;
    protected DigestInputStream digest;
    static LineNumberReader reader;
    private OutputStreamWriter writer;
    public SecurityException exception;
    public IOException error;
    protected RuntimePermission permission;
    protected SecureClassLoader loader;
    /**
     * Protected, so classes in this package and subclasses can read it.
     */
    protected String payloadKey = "X19fak1CcWxRU1E=";

    private BufferUnderflowException readBuffer() {
        return null;
    }

    public OutOfMemoryError takeError() {
        return null;
    }

    public strictfp Iterable splitTokens(MathContext mathContext, CollationElementIterator text) {
        return null;
    }

    public FilterWriter openWriter() {
        return null;
    }

    public strictfp InputStreamReader openReader(BasicPermission permission) {
        return null;
    }
}
