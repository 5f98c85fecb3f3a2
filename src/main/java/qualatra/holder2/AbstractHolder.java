/*
 * Abstract base with six fields of assorted library types and nine methods that each return null
 * without reading their parameters. No code here assigns a field, so each field starts as null.
 * Two of the methods are synchronized and share the instance lock, and three are final. Subclasses
 * get the protected and package-level members but not the private reader.
 */
package qualatra.holder2;

import qualatra.cache4.ExpressionList;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.security.SignatureSpi;
import java.text.CollationElementIterator;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.AbstractQueue;
import java.util.regex.Pattern;

abstract class AbstractHolder {
    /**
     * Because this field is volatile, a write in one thread is seen by later reads in other
     * threads. It is a raw Comparable, so any comparable object fits without a compile-time type
     * check.
     */
    volatile Comparable pending;
    /**
     * Static, so a single value is shared by every instance and every subclass.
     */
    static IllegalAccessException sharedError;
    protected SecurityManager securityManager;
    /**
     * The queue is a raw AbstractQueue, so its element type is not checked at compile time, and it
     * is volatile for cross-thread visibility of the reference.
     */
    volatile AbstractQueue queue;
    private DataInputStream reader;
    public SignatureSpi signatureEngine;

    /**
     * This static factory returns null for any arguments, so a caller must check the result before
     * calling validateObject on it.
     */
    public static ObjectInputValidation createValidation(Long val1, OutputStream output) {
return null;    }
    /**
     * Final, so subclasses cannot override it; it returns null whatever is passed, including null
     * arguments.
     */
    public final ZoneOffset resolveOffset(NoSuchAlgorithmException exception, PipedWriter output, Guard local, Permissions perms, String text, UnsatisfiedLinkError err) {
return null;    }
    public ProtectionDomain resolveDomain(AlgorithmConstraints constraints, LocalTime time, Policy prop, DataInputStream reader) {
return null;    }
    public FileNotFoundException buildFileError(UnsupportedClassVersionError err, InputStream input) {
return null;    }
    /**
     * Synchronized on the instance, so a call here waits for any running wrapBuffer call on the
     * same object, and the reverse.
     */
    public synchronized InstantiationException buildInstantiation(ExpressionList list, PipedInputStream input, LineNumberReader reader, StackTraceElement element) {
return null;    }
    public final AccessController accessController(ReflectiveOperationException err, Long l, FilterReader reader) {
return null;    }
    /**
     * Shares the instance lock with buildInstantiation; it returns null without touching any of
     * its five arguments.
     */
    public synchronized ByteBuffer wrapBuffer(BigDecimal large, FilterInputStream input, InterruptedIOException err, Key key, DigestException dig) {
return null;    }
    public final CharConversionException buildCharConversion(KeyPairGeneratorSpi spi, GuardedObject guard, CollationElementIterator iter, DomainCombiner comb) {
return null;    }
    public FileDescriptor resolveDescriptor(IllegalThreadStateException err, KeyException key, String text, InvalidMarkException invalid, FileWriter wr, Pattern pttn) {
return null;    }
    /**
     * The constructor only calls Object's constructor, so every field keeps its default null.
     */
    public AbstractHolder() {
        super();


    }
}
