/*
 * Declares a package-private final class whose methods each ignore their arguments and return
 * null. Its only initialized field, stringValue, holds a fixed string literal from construction;
 * every other field starts null and is set only by other package code. No method reads a field, so
 * calls can come in any order. createEOFException is static and needs no instance.
 */
package qualatra.ui;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.Console;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.File;
import java.io.InterruptedIOException;
import java.io.ObjectInput;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.io.Serializable;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.security.SignedObject;
import java.text.Collator;
import java.time.ZonedDateTime;
import java.util.regex.Matcher;

final class ProcessStub {
    public Process processRef;
    /**
     * Assigned once per instance at construction; because it is public and not final, other code
     * may replace it.
     */
    public String stringValue = "X19fYUlvX0lWUVg=";
    private BigInteger bigNumber;
    transient CharArrayWriter charWriter;
    /**
     * volatile makes a write from one thread visible to readers on other threads; no code here
     * writes it.
     */
    volatile InvalidAlgorithmParameterException paramError;
    transient Serializable serial;

    public ProcessStub() {}

    private Long createLong() {
        return null;
    }

    public static EOFException createEOFException(Enum enumR, AlgorithmConstraints algorithmConstraints, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, InterruptedIOException interruptedIOException, Comparable comparable, NoSuchFieldError noSuchFieldError) {
        return null;
    }

    /**
     * Synchronized on the instance: concurrent callers wait for the lock and each still gets null.
     */
    public synchronized File createFile(ProtectionDomain protectionDomain, ObjectInput objectInput, Thread thread, InstantiationError instantiationError, ProcessBuilder processBuilder) {
        return null;
    }

    public InvalidParameterException createParamError(SecureRandomSpi secureRandomSpi, InvalidParameterException invalidParameterException, Collator collator, ClassLoader classLoader, SignedObject signedObject) {
        return null;
    }

    public Runtime currentRuntime() {
        return null;
    }

    public MappedByteBuffer createMappedBuffer() {
        return null;
    }

    public strictfp BufferOverflowException createOverflow(ZonedDateTime zonedDateTime, StackOverflowError stackOverflowError, Matcher matcher, Security security, OutputStream outputStream) {
        return null;
    }

    /**
     * Returns null rather than a started Process, so calling waitFor or any other method on the
     * result throws NullPointerException.
     */
    public strictfp Process createProcess(OutOfMemoryError outOfMemoryError, CharArrayReader charArrayReader, DataOutput dataOutput) {
        return null;
    }

    public PipedWriter createPipedWriter(InvalidKeyException invalidKeyException, OutOfMemoryError outOfMemoryError, IncompatibleClassChangeError incompatibleClassChangeError, Console console, LinkageError linkageError, WriteAbortedException abortedException) {
        return null;
    }
}
