/*
 * Declares a final, package-private class with fields of library and application types and ten
 * methods, each of which returns null without reading any argument or field. Only the payload
 * string has an initial value; every other field starts null.
 */
package qualatra.preferences;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.FilterInputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.SyncFailedException;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.Signature;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.AbstractCollection;
import java.util.HashMap;

import qualatra.cache4.ExpressionList;

/**
 * Declared final, so no subclass can add to or override these methods.
 */
final class PlaceholderHolder {
    protected Reader reader;
    public PrintStream out;
    protected Iterable items;
    private FilterInputStream stream;
    /**
     * A fixed string literal assigned at construction; the class never reads it.
     */
    public String payload = "X19fSkNFQ2pBQ2RsY3E=";
    /**
     * Declared volatile, so a write from one thread would be visible to reads in others; this
     * class itself makes no writes.
     */
    volatile LocalDate date;

    public PlaceholderHolder() {
    }

    /**
     * Static, unlike getChar below, which returns the same null through an instance.
     */
    public static Character getCharacter() {
        return null;
    }

    private CloneNotSupportedException getCloneError() {
        return null;
    }

    /**
     * strictfp has no effect here because the method does no floating-point work; it returns null.
     */
    public strictfp Enum findEnum(Class type, KeyStoreException keyStoreError, NumberFormat format, KeyFactory factory) {
        return null;
    }

    /**
     * Locks the instance even though the body only returns null.
     */
    public synchronized AbstractCollection buildCollection(HashMap map, ReflectiveOperationException error) {
        return null;
    }

    public SyncFailedException createSyncError(GeneralSecurityException error, DigestInputStream stream, ObjectInputStream stream1, ExpressionList list, BufferedOutputStream stream2) {
        return null;
    }

    public synchronized CharArrayReader getCharReader() {
        return null;
    }

    public Exception getException() {
        return null;
    }

    public Character getChar() {
        return null;
    }

    public BigInteger getBigInteger() {
        return null;
    }

    public Signature createSignature(Thread thread, Short value, BufferUnderflowException error, MessageDigest digest, WriteAbortedException error1, FieldPosition position) {
        return null;
    }
}
