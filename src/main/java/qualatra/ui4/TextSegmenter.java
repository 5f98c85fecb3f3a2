/*
 * Public class holding a static break iterator shared by all instances, plus reader,
 * random-source, key-error and date-time fields. Its eight methods each return null regardless of
 * their arguments, and none reads or writes the fields. Callers must therefore null-check every
 * result and cannot rely on any field being set by these methods.
 */
package qualatra.ui4;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.ParsePosition;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.util.AbstractCollection;

public class TextSegmenter {
    /**
     * Static, so every TextSegmenter shares this one iterator reference; it starts as null until
     * assigned.
     */
    static BreakIterator breakIterator;
    private BufferedReader reader;
    /**
     * volatile makes a reference assigned by one thread visible to reads on other threads.
     */
    volatile SecureRandomSpi serviceSpi;
    /**
     * transient matters only for serialization, and TextSegmenter does not implement Serializable,
     * so it affects only a serializable subclass.
     */
    transient KeyManagementException keyError;
    transient LocalDateTime localTime;
    /**
     * Private, callable only inside this class. It returns null rather than building an attribute
     * from the stream or parse position.
     */
    private PKCS12Attribute createAttribute(BufferedInputStream bufferedInputStream, ParsePosition parsePosition, PipedOutputStream pipedOutputStream) {
        return (PKCS12Attribute)null;
    }

    /**
     * Static, so no instance is needed. It returns null rather than the ProtectionDomain passed
     * in, so callers cannot treat it as a pass-through.
     */
    public static ProtectionDomain createDomain(AbstractCollection abstractCollection, SecurityPermission securityPermission, CollationElementIterator collationElementIterator, NoSuchAlgorithmException noSuchAlgorithmException, Permissions permissions, ProtectionDomain protectionDomain) {
        return (ProtectionDomain)null;
    }

    /**
     * Static. It returns null whatever key, class or provider is given, so no signed object is
     * ever produced.
     */
    public static SignedObject createSignedObject(Key key, ObjectStreamException objectStreamException, ByteArrayOutputStream byteArrayOutputStream, Class cls, Provider provider) {
        return (SignedObject)null;
    }

    /**
     * Returns a null Character, so unboxing it to a primitive char throws NullPointerException.
     */
    public strictfp Character findCharacter(KeyStoreException keyStoreException, AlgorithmConstraints algorithmConstraints, CollationElementIterator collationElementIterator, FilterReader filterReader, Exception exception, KeyPairGenerator keyPairGenerator) {
        return (Character)null;
    }

    /**
     * strictfp has no effect here. It returns null for any reader, period or error argument.
     */
    public strictfp MonthDay findMonthDay(StackOverflowError stackOverflowError, FileReader fileReader, Period period, LineNumberReader lineNumberReader, ArithmeticException arithmeticException) {
        return (MonthDay)null;
    }

    /**
     * final, so subclasses cannot override it. It returns null rather than a tokenizer.
     */
    public final StreamTokenizer tokenize(CodeSigner codeSigner, Year year, KeyStoreSpi keyStoreSpi) {
        return (StreamTokenizer)null;
    }

    /**
     * Takes a ClassCastException but returns null, not that argument, so a caller cannot use it to
     * rethrow the given exception.
     */
    public ClassCastException castError(InterruptedIOException interruptedIOException, ClassCastException classCastException, BigDecimal bigDecimal) {
        return (ClassCastException)null;
    }

    /**
     * final; it returns null, so passing the result as a filename filter yields no filter object.
     */
    public final FilenameFilter createFilter(StringBuilder stringBuilder, PrivilegedActionException privilegedActionException, Flushable flushable) {
        return (FilenameFilter)null;
    }
}
