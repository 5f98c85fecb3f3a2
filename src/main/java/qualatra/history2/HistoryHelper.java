/*
 * Declares a final, package-private helper with a mix of static, volatile, transient and instance
 * fields and nine methods, each of which returns null and ignores its parameters. The static
 * fields securityManager and expression are shared by every instance and, like the other fields
 * apart from payload, are never assigned here, so they read as null. payload is set to a fixed
 * string literal when an instance is constructed. No method reads or writes any field, so calling
 * them has no effect on instance or static state, and the order of calls does not matter.
 */
package qualatra.history2;

import qualatra.cache4.ExpressionList;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.ObjectStreamConstants;
import java.io.RandomAccessFile;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.KeyFactorySpi;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.Comparator;

final class HistoryHelper {
    /**
     * Static: one value shared across all HistoryHelper instances, null until something outside
     * this class sets it.
     */
    static SecurityManager securityManager;
    /**
     * volatile makes writes to this reference visible to other threads reading it.
     */
    volatile InstantiationException instance;
    protected NoSuchMethodException methodError;
    transient SyncFailedException syncError;
    private DataInputStream input;
    public RandomAccessFile file;
    public KeyFactorySpi keyFactory;
    private FileNotFoundException fileError;
    public UTFDataFormatException formatError;
    /**
     * Static, so one ExpressionList reference is shared by every instance rather than each having
     * its own.
     */
    static ExpressionList expression;
    protected Comparator comparator;
    /**
     * Public and non-final, so any code with an instance can replace this literal after
     * construction.
     */
    public String payload = "X19fdklIZURvbFdVYg==";

    public HistoryHelper() {}

    private MathContext createMathContext() { return null; }

    private IllegalArgumentException createIllegalArgument() { return null; }

    /**
     * Static and stateless; the result is null whatever buffers are passed in.
     */
    public static BigInteger createBigInteger(IntBuffer intBuffer, InheritableThreadLocal inheritableThreadLocal, ByteBuffer byteBuffer) { return null; }

    private Float createFloat(Byte b, ObjectStreamConstants objectStreamConstants, BootstrapMethodError bootstrapMethodError, ClassLoader classLoader, PKCS12Attribute pkcs12Attribute, Exception exception) { return null; }

    private UnsupportedOperationException createUnsupported(FileWriter fileWriter) { return null; }

    public strictfp SecurityException createSecurityError(AssertionError assertionError, NegativeArraySizeException negativeArraySizeException, NoSuchFieldException noSuchFieldException, StringBuffer stringBuffer, AbstractCollection abstractCollection, NumberFormat numberFormat) { return null; }

    public NoSuchProviderException createProviderError(DecimalFormat decimalFormat, DecimalFormatSymbols decimalFormatSymbols, FileDescriptor fileDescriptor) { return null; }

    public UnknownError createUnknownError() { return null; }

    /**
     * final blocks overriding in subclasses, but since the class is final that adds nothing; the
     * method returns null.
     */
    public final AlgorithmParameterGeneratorSpi createPolicyParameter(ArithmeticException arithmeticException, AuthProvider authProvider, Policy policy, DataInput dataInput) { return null; }
}
