/*
 * Declares a final, package-private class with a shared Runtime field, per-instance reader, stream
 * and number fields, one fixed string literal and ten methods that each return null. Being final,
 * it cannot be subclassed, and being package-private, it is reachable only from qualatra.stub2.
 */
package qualatra.stub2;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.Permission;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.time.DateTimeException;
import java.util.AbstractList;

final class PermissionStub {
    /**
     * Static, so every instance shares one reference, which starts as null.
     */
    static Runtime runtime;
    /**
     * Volatile, so a delegate fragment set on one thread is seen by reads on other threads.
     */
    volatile MathJaxFragment delegate;
    private ByteArrayOutputStream bytes;
    protected BufferedInputStream input;
    volatile AttributedString text;
    protected ThreadDeath death;
    public CharConversionException conversionError;
    /**
     * A public BigInteger left null; any caller doing arithmetic on it must assign it first.
     */
    public BigInteger count;
    public FileReader reader;
    protected String encodedText = "X19fZnNTb0hZUA==";

    public PermissionStub() {}

    /**
     * Marked final inside a final class, so the modifier adds nothing; the result is null for any
     * arguments.
     */
    public final Permission buildPermission(SecureClassLoader loader, DomainLoadStoreParameter domain, DomainCombiner domainCombiner, IllegalArgumentException exception, StringReader inputString) {
        return null;
    }

    public InputStreamReader openStreamReader() {
        return null;
    }

    /**
     * Synchronized on the instance. Because StrictMath cannot be instantiated, its parameter can
     * only receive null.
     */
    public synchronized InvalidParameterException buildParameter(StrictMath math, Permission permission, NullPointerException ex, Reader inputReader, KeyFactory keyFactory, ThreadLocal threadLocal) {
        return null;
    }

    private CodeSigner buildSigner(UnknownError error, SecurityPermission securityPermission) {
        return null;
    }

    public AccessControlContext getContext(PublicKey publicKey) {
        return null;
    }

    private AlgorithmParameterGeneratorSpi buildGenerator(ClassFormatError formatError, DigestOutputStream digestOutputStream, ClassCircularityError circularityError, RandomAccessFile randomAccessFile, DigestException digestException, AbstractList list) {
        return null;
    }

    /**
     * strictfp has no effect on a body without floating-point work; the method returns null for
     * any of its six arguments.
     */
    public strictfp File buildFile(SignatureSpi signature, UnsupportedOperationException unsupported, BootstrapMethodError bootstrapError, DateTimeException dateTimeError, CollationElementIterator iterator, CharArrayWriter writer) {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    /**
     * Returns null rather than a RoundingMode constant, so a switch on its result throws
     * NullPointerException.
     */
    public RoundingMode getMode() {
        return null;
    }

    public Guard getGuard() {
        return null;
    }
}
