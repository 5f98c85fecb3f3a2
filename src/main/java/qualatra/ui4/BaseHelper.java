/*
 * Abstract package-private base that holds security-provider, counter and cloneable fields and
 * declares nine helper methods. Each method body returns null without reading its arguments, so
 * every caller gets null back and must check for it before use. No method reads or writes the
 * fields, and none depends on another, so call order does not matter.
 */
package qualatra.ui4;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.InvalidMarkException;
import java.security.BasicPermission;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.text.AttributedString;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.time.OffsetTime;
import java.util.ArrayDeque;
import java.util.regex.Matcher;

abstract class BaseHelper {
    protected SignatureSpi signatureSpi;
    /**
     * transient only affects Java serialization, and BaseHelper does not implement Serializable,
     * so it matters only for a subclass that does.
     */
    transient Integer count;
    transient KeyPairGeneratorSpi keyGenSpi;
    /**
     * volatile makes a reference assigned here by one thread visible to reads on other threads
     * without locking.
     */
    volatile Cloneable cloneable;
    transient Cloneable cloneTarget;
    /**
     * Static, so it needs no instance. It returns null whatever exception is passed, so the caller
     * must null-check before writing.
     */
    public static PrintWriter createWriter(UnrecoverableEntryException unrecoverableEntryException) {
        return (PrintWriter)null;
    }

    /**
     * Private, so only BaseHelper itself can call it. It ignores all six arguments and returns
     * null.
     */
    private BigInteger decodeValue(AttributedString attributedString, BigDecimal bigDecimal, BasicPermission basicPermission, SequenceInputStream sequenceInputStream, PipedReader pipedReader, NoSuchMethodException noSuchMethodException) {
        return (BigInteger)null;
    }

    public static StringReader emptyReader() {
        return (StringReader)null;
    }

    /**
     * strictfp does not change the result, because the body does no floating-point work. It
     * returns null for any arguments.
     */
    public strictfp FileReader openFile(DecimalFormatSymbols decimalFormatSymbols, UTFDataFormatException uTFDataFormatException, Writer writer, ObjectInputValidation objectInputValidation, ObjectStreamConstants objectStreamConstants, KeyStoreSpi keyStoreSpi) {
        return (FileReader)null;
    }

    public FileInputStream openStream(Double d, EOFException eOFException) {
        return (FileInputStream)null;
    }

    /**
     * final, so subclasses cannot override it. It returns null rather than wrapping any of the
     * given readers or collections.
     */
    public final InputStream wrapStream(PermissionCollection permissionCollection, BufferedReader bufferedReader, ArrayDeque arrayDeque, Guard guard) {
        return (InputStream)null;
    }

    public InvalidMarkException markError(FieldPosition fieldPosition) {
        return (InvalidMarkException)null;
    }

    public FileReader openResource(DomainCombiner domainCombiner, Matcher matcher, ArrayStoreException arrayStoreException, Comparable comparable, OutOfMemoryError outOfMemoryError, Writer writer) {
        return (FileReader)null;
    }

    /**
     * synchronized, so it holds the instance monitor while running even though it only returns
     * null.
     */
    public synchronized NullPointerException buildNullError(DigestOutputStream digestOutputStream, OffsetTime offsetTime, CharArrayReader charArrayReader) {
        return (NullPointerException)null;
    }

    /**
     * BaseHelper is abstract, so this constructor runs only through a subclass constructor.
     */
    public BaseHelper() {}
}
