/*
 * Final package-private class with buffer, reader, error, task, list and tag fields plus one
 * string field, and eleven methods that each return null. No method reads its arguments or any
 * field. The empty constructor leaves every field except the string one as null.
 */
package qualatra.integral;

import qualatra.cache4.ExpressionList;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.FileFilter;
import java.io.FilterWriter;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyRep;
import java.security.Principal;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.time.DateTimeException;
import java.time.Duration;
import java.util.AbstractList;

final class ReflectionStub {
    public FieldPosition fieldPosition;
    private PushbackReader reader;
    volatile IntBuffer intBuffer;
    public Byte tag;
    volatile NotSerializableException pendingError;
    transient Runnable task;
    volatile AbstractList cachedList;
    protected CharBuffer charBuffer;
    private String lookupKeyI = "X19fa0NER3N0VnNqbnFNTA==";

    public ReflectionStub() {}

    public final AlgorithmParameterGenerator createParamGenerator() {
        return null;
    }

    /**
     * Being synchronized, it takes the instance lock for the call, then returns null without
     * touching the SecureRandom.
     */
    public synchronized CharArrayWriter createCharWriter(SecureRandom secureRandom) {
        return null;
    }

    private ArrayIndexOutOfBoundsException buildError(KeyRep keyRep, Closeable closeable, AccessControlContext accessControlContext) {
        return null;
    }

    private Principal resolvePrincipal(ObjectOutput objectOutput, NoSuchMethodException noSuchMethodException, AlgorithmConstraints algorithmConstraints) {
        return null;
    }

    private PrintWriter createWriter() {
        return null;
    }

    /**
     * Returns null, so a caller must check the result before calling length() or charAt() on it.
     * It also holds the instance lock while doing so.
     */
    public synchronized CharSequence emptySequence() {
        return null;
    }

    public ByteBuffer createByteBuffer() {
        return null;
    }

    /**
     * Static, so it needs no instance, and all six arguments are ignored.
     */
    public static DecimalFormat formatDecimal(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, Double d, FileFilter fileFilter, SecureClassLoader secureClassLoader, DateTimeException dateTimeException, Duration duration) {
        return null;
    }

    public strictfp Integer computeInteger(ProviderException providerException, FilterWriter filterWriter) {
        return null;
    }

    /**
     * The ExpressionList is not read, and the result is null for any list.
     */
    public AttributedString describe(ExpressionList expressionList, OptionalDataException optionalDataException) {
        return null;
    }

    /**
     * Gives null rather than either ByteOrder constant, so comparing the result with
     * ByteOrder.BIG_ENDIAN or LITTLE_ENDIAN yields false.
     */
    public ByteOrder byteOrder() {
        return null;
    }
}
