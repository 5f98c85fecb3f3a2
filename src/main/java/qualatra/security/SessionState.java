/*
 * Public class with many fields of I/O, security and text types, plus methods that each return
 * null without reading their arguments. It declares no constructor, so the default one leaves
 * every field at its default value except encodedText, which starts as a fixed string literal.
 * None of its methods reads or writes a field, so calling them never changes instance state.
 */
package qualatra.security;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.text.ChoiceFormat;
import java.text.DateFormatSymbols;
import java.time.LocalDate;
import java.util.AbstractList;

public class SessionState {
    protected DigestOutputStream digestOutput;
    protected KeyStore keyStore;
    /**
     * transient only affects Java serialization. The class implements no interface, so this
     * matters only if a subclass is made Serializable.
     */
    transient ObjectOutputStream objectOutput;
    /**
     * volatile: a write from one thread is seen by later reads in other threads. Starts null.
     */
    volatile DateFormatSymbols symbols;
    private AbstractList entries;
    private IllegalMonitorStateException monitorError;
    private IllegalStateException stateError;
    private BufferOverflowException overflowError;
    public String encodedText = "X19fZUpkZHl4Uw==";
    protected UTFDataFormatException formatError;

    protected Throwable failure;

    protected FileInputStream inputFile;

    /**
     * Also volatile, with the same visibility rule as symbols.
     */
    volatile MathJaxFragment cache;

    public OutputStreamWriter writer;

    private StreamCorruptedException createStreamError(DigestInputStream digestInputStream, ClassCastException classCastException, Process process) {
        return null;
    }

    private InstantiationError createInstantiationError() {
        return null;
    }

    /**
     * Static, so it needs no instance; returns null for any arguments.
     */
    public static FilenameFilter createFilter(IndexOutOfBoundsException indexOutOfBoundsException, BasicPermission basicPermission, String str, Thread thread) {
        return null;
    }

    /**
     * Private, and returns null; its repeated Policy and Exception parameters are not read.
     */
    private AlgorithmParameters createAlgorithmParameters(Policy policy, Exception exception, NegativeArraySizeException negativeArraySizeException, Policy policy2, Exception exception2, Policy policy3) {
        return null;
    }

    public ChoiceFormat createChoiceFormat(AllPermission allPermission, SecureRandom secureRandom, ChoiceFormat choiceFormat, MessageDigest messageDigest, KeyPairGenerator keyPairGenerator, Short shortValue) {
        return null;
    }

    public ObjectInput createObjectInput(ProcessBuilder processBuilder, ProcessBuilder processBuilder2, OutputStreamWriter outputStreamWriter, UnrecoverableEntryException unrecoverableEntryException, DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }

    public SequenceInputStream createSequenceStream(SignedObject signedObject, Number number) {
        return null;
    }

    /**
     * synchronized takes this instance's lock for the call, so it waits on any other synchronized
     * call on the same object, even though the body only returns null.
     */
    public synchronized AlgorithmParametersSpi createAlgorithmParametersSpi(SecureRandomSpi secureRandomSpi, Security security, BasicPermission basicPermission, LocalDate localDate, Exception exception) {
        return null;
    }

    /**
     * Raw ThreadLocal type; returns null rather than an instance.
     */
    public ThreadLocal getThreadLocal() {
        return null;
    }

    public ClassCircularityError getCircularityError() {
        return null;
    }

    public BufferedInputStream getBufferedInput() {
        return null;
    }

    /**
     * final, so subclasses cannot override it; returns null for any arguments.
     */
    public final UnsatisfiedLinkError createUnsatisfiedLinkError(BufferUnderflowException bufferUnderflowException, CharArrayReader charArrayReader, MathContext mathContext, ExceptionInInitializerError exceptionInInitializerError) {
        return null;
    }
}
