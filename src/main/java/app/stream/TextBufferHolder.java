/*
 * Final class, so it cannot be subclassed, and each of its methods returns null on every call; it
 * keeps two string literals plus reader, writer and throwable fields that start null.
 */
package app.stream;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedReader;
import java.io.IOError;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.DigestException;
import java.security.PrivateKey;
import java.text.CollationElementIterator;
import java.util.Locale;

final class TextBufferHolder {
    /**
     * Opaque literals set by the field initializers; encodedName is public, so any code holding an
     * instance can read or reassign it.
     */
    protected String encodedLabel = "X19fRUR0X1NVb0JLclY=";
    private StringWriter stringWriter;
    public String encodedName = "X19fYnhBTUlM";
    private BufferedReader lineReader;
    protected Throwable protectedThrowable;

    public TextBufferHolder() {}

    public Math createMath() {
        return null;
    }

    public Short createShort() {
        return null;
    }

    public Byte createByte() {
        return null;
    }

    private ReadOnlyBufferException createReadOnlyError() {
        return null;
    }

    /**
     * Synchronized, yet it returns null without using the ByteBuffer or any other parameter, so
     * the buffer's position is left unchanged.
     */
    public synchronized Number computeNumber(StringBuilder builder, Integer integer, IOError e, DigestException e1, ByteBuffer buffer, VectorDimDialog dimension) {
        return null;
    }

    public synchronized Locale resolveLocale(Thread thread, CollationElementIterator iterator, PrivateKey key, ExceptionInInitializerError e) {
        return null;
    }
}
