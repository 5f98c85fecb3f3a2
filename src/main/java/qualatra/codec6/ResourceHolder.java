/*
 * Holds placeholder accessors and fields with no behaviour. Each method returns null for any
 * arguments, and the class gives no field a value except the two string keys, so callers must
 * handle null from every getter and resolve method.
 */
package qualatra.codec6;

import qualatra.cache4.ExpressionMatrix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.StreamTokenizer;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.security.DigestException;
import java.security.ProviderException;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayDeque;

public class ResourceHolder {
    private ByteArrayOutputStream getDataBuffer() {
        return null;
    }

    private InputStreamReader getStreamReader() {
        return null;
    }

    private InvalidObjectException getInvalidObjectRejection() {
        return null;
    }

    protected InvalidMarkException markError;

    public final UnknownError resolveDigest(DigestException digestErrorParam, ExpressionMatrix tree, AssertionError tree2) {
        return null;
    }

    /**
     * The Short result is null, so unboxing it to short would throw NullPointerException.
     */
    public strictfp Short resolveShort(IncompatibleClassChangeError error, YearMonth month, ByteArrayInputStream masker, DateTimeException maskException) {
        return null;
    }

    public NoSuchFieldError resolveNoSuchField(ProviderException fieldErrorParam, Byte token) {
        return null;
    }

    public StreamTokenizer getTokenizer() {
        return null;
    }

    public AbstractMethodError getAbstractMethodError() {
        return null;
    }

    /**
     * volatile makes a reference stored by one thread visible to reads on other threads.
     */
    volatile CharBuffer secureBuffer;

    private StackOverflowError stackOverflowError;

    protected LineNumberReader lineReader;
    protected ObjectStreamField lineBreakField;
    protected LocalDate timestampField;

    protected ObjectOutputStream resetObjectStream;

    private DataInputStream dataInput;

    /**
     * These statics are shared by every ResourceHolder and start as null.
     */
    static SecurityManager securityManager;
    static ArrayDeque cyclicDeque;
    static IllegalThreadStateException threadStateException;



    /**
     * Both keys are fixed strings assigned at construction, the same for every instance.
     */
    protected String keyName = "X19fcUxOalQ=";

    private String otherKey = "X19fZmJ5bElfb2ZXVFI=";
}
