/*
 * Package-private final holder whose static and instance methods each return null without reading
 * their parameters. No member reads or writes the fields, so the only state is their default
 * nulls, and nothing outside the package can construct it.
 */
package qualatra.holders6;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Console;
import java.io.DataInput;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyRep;
import java.security.Policy;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.security.cert.Certificate;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.Comparator;

final class ReflectionHolder {
    public Appendable appendable;
    private Number number;
    /**
     * A single shared static reference, never assigned here, so it stays null.
     */
    static IndexOutOfBoundsException lastError;

    /**
     * Both static methods can be called without an instance and return null for any arguments.
     */
    public static AlgorithmParametersSpi createParameters(EOFException error, PipedReader reader, RoundingMode mode, BootstrapMethodError error1, MappedByteBuffer buffer) {
        return null;
    }

    /**
     * Takes two UnsupportedEncodingException parameters in different positions, and neither one is
     * read.
     */
    public static ProtectionDomain createDomain(StackOverflowError error, UnsupportedEncodingException error1, SignatureSpi spi, LocalDate date, UnsupportedEncodingException error2) {
        return null;
    }

    /**
     * Returns null instead of the NumberFormat passed in.
     */
    public NumberFormat formatNumber(NumberFormat format, Console console, Policy policy, Principal principal, StackTraceElement element) {
        return null;
    }

    public Certificate findCertificate(StackTraceElement element) {
        return null;
    }

    public Runnable createRunnable(DataInput input, ClassFormatError error, KeyRep rep, Bidi bidi, ThreadGroup group) {
        return null;
    }

    /**
     * Returns null, so no VectorDimDialog is ever created here, whatever reader, buffers or writer
     * are supplied.
     */
    public strictfp VectorDimDialog createDescriptor(BufferedReader reader, StringBuffer buffer, Comparator comparator, DoubleBuffer buffer1, Period period, BufferedWriter writer) {
        return null;
    }

    public Console openConsole(Byte b, ObjectInputStream objectInputStream, EnumConstantNotPresentException enumConstantNotPresentException, SecurityPermission securityPermission) {
        return null;
    }

    /**
     * Raw ThreadLocal return type; the result is null in any case.
     */
    public strictfp ThreadLocal createLocal(Externalizable externalizable, CollationElementIterator iterator, OutputStreamWriter writer) {
        return null;
    }

    /**
     * The constructor is public, but the class is package-private, so it is still reachable only
     * within this package.
     */
    public ReflectionHolder() {}
}
