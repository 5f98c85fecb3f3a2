/*
 * Public class of static and instance methods over streams, buffers, policies and keys that each
 * return null without reading any argument or field. The static key and dateFormat fields are
 * shared by every instance and start null. Because no method has side effects, they can be called
 * in any order, but callers must null-check every result.
 */
package qualatra.security3;

import qualatra.cache4.ExpressionList;
import qualatra.converter.UnitConverterFragment;
import qualatra.io2.MathJaxFragment;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Policy;
import java.security.SecurityPermission;
import java.text.CollationKey;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.OffsetTime;
import java.time.Period;
import java.util.regex.Matcher;

public class StreamMapper {
    volatile InvalidKeyException keyError;
    public static PrintWriter openPrintWriter(Exception exception, InvalidClassException invalidClassException, KeyStoreSpi keyStoreSpi) {
        return null;
    }
    /**
     * Math cannot be instantiated, so null is the only value callers can pass for that parameter;
     * the writer is not written.
     */
    public static Policy createPolicy(Package pkg, CharArrayReader reader, BufferedWriter writer, Math math) {
        return null;
    }
    transient OffsetTime offset;
    static Key key;
    /**
     * The parameter named ThreadGroup shadows the type name inside the body; the thread is neither
     * started nor interrupted.
     */
    public static GeneralSecurityException createSecurityError(ReflectiveOperationException reflectiveOperationException, Thread thread, ThreadGroup ThreadGroup, SecurityPermission securityPermission) {
        return null;
    }

    /**
     * Final; the passed exception is neither thrown nor wrapped, and the call just returns null.
     */
    public final ReadOnlyBufferException wrapBufferError(ReadOnlyBufferException readOnlyBufferException) {
        return null;
    }
    private NotSerializableException buildSerialError(Matcher matcher, InstantiationError instantiationError, VerifyError verifyError, Period Period, ExpressionList expressionList) {
        return null;
    }
    /**
     * Parameters named Integer and Period shadow those types in the body; the pipe is not read, so
     * no data is consumed.
     */
    public CharBuffer readChars(PipedInputStream pipedInputStream, Integer Integer, OutputStreamWriter outputStreamWriter, MathJaxFragment mathJaxFragment, Period Period) {
        return null;
    }
    /**
     * Parameters named Policy and CollationKey shadow their type names; null is returned instead
     * of a buffer.
     */
    public LongBuffer buildLongBuffer(Exception exception, Policy Policy, CollationKey CollationKey, UnitConverterFragment unitConverterFragment) {
        return null;
    }
    transient ClassCircularityError circularityError;
    static SimpleDateFormat dateFormat;
    public MappedByteBuffer mappedBuffer;
    /**
     * strictfp changes nothing here because the body does no floating-point arithmetic; the result
     * is null.
     */
    public strictfp StringBuilder buildText(OutputStreamWriter outputStreamWriter, DateTimeException dateTimeException, IllegalAccessException illegalAccessException) {
        return null;
    }
}
