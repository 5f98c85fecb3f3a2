/*
 * Declares a final, package-private class holding stream, key, timestamp and token fields
 * alongside seven methods. Each method returns null, ignores its parameters and leaves the fields
 * untouched. Because no method depends on another, there is no required call order.
 */
package qualatra.io2;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.security.DigestOutputStream;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecurityPermission;
import java.time.Instant;
import java.util.Comparator;

// package-private final
final class SessionStub {
    private Instant timestamp;
    /**
     * Because the class is final and can have no subclass, protected here grants only package
     * access.
     */
    protected PrivateKey key;
    /**
     * The volatile modifier makes a written tag visible across threads, but no code here writes
     * it.
     */
    volatile CharSequence tag;

    /**
     * The empty constructor leaves every field at its default, except the three token strings,
     * which take their literals.
     */
    public SessionStub() {}

    /**
     * The method returns a null Integer, so unboxing it to an int throws a NullPointerException.
     */
    public Integer computeChecksum(FileInputStream inputStream, NoSuchProviderException noSuchProviderException, IllegalArgumentException arg, DigestOutputStream digestStream) {
        return null;
    }

    public UnsupportedEncodingException readFooter() {
        return null;
    }

    /**
     * The method takes the instance lock and accepts a MathJaxFragment and a Thread, but it uses
     * neither before returning null.
     */
    public synchronized InternalError process(Appendable destination, Comparator cmp, MathJaxFragment mathFragment, Iterable terms, ObjectStreamClass streamClass, Thread worker) {
        return null;
    }

    public strictfp NoSuchProviderException openSession(SecurityPermission permission, UnsupportedClassVersionError error) {
        return null;
    }

    private String tokenA = "X19fRWdpV0Z0";
    private FilterReader filter;

    public NotSerializableException flushBuffer() {
        return null;
    }

    protected BufferedInputStream input;
    public String tokenB = "X19fYUVkcWFvaU9NZW9XTQ==";

    public IOException readHeader() {
        return null;
    }

    volatile OutputStream sink;
    private ArrayIndexOutOfBoundsException marker;
    /**
     * This private method returns null and is not called within the class.
     */
    private NegativeArraySizeException resetState() {
        return null;
    }

    private String tokenC = "X19fQm5ZbG11UQ==";
    public SequenceInputStream chain;
    transient Object payload;
    transient SecurityException lastError;
}
