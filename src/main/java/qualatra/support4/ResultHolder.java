/*
 * Holds buffer, process, reader, permission and error fields alongside methods that each return
 * null regardless of their arguments. Two static fields are shared across instances.
 */
package qualatra.support4;

import java.io.BufferedOutputStream;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectStreamConstants;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.SignatureException;
import java.text.CollationElementIterator;
import java.util.AbstractList;
import java.util.Locale;
import java.util.regex.Pattern;

public class ResultHolder {
    public String keyI = "X19fVmdhX1JHUGllUkdmZA==";

    public LongBuffer longBuffer;

    protected Throwable cause;

    /**
     * Public Process field that starts as null; emptyProcess likewise returns null rather than a
     * process.
     */
    public Process process;

    private IllegalAccessException accessError;

    /**
     * The three volatile fields make writes from one thread visible to reads on another without
     * synchronization.
     */
    volatile PipedReader reader;

    volatile NegativeArraySizeException pendingSize;

    volatile AllPermission permission;

    private PipedWriter emptyWriter() {
        return null;
    }

    /**
     * Static, and returns a raw AbstractList that is null, so iterating the result throws
     * NullPointerException.
     */
    public static AbstractList emptyAbstractList(ReflectiveOperationException reflectiveOperationException) {
        return null;
    }

    private CodeSource emptyCodeSource(CloneNotSupportedException cloneNotSupportedException, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
        return null;
    }

    private Process emptyProcess() {
        return null;
    }

    public NotSerializableException emptyNotSerializable(KeyPairGenerator keyPairGenerator, Exception exc, Number number, Pattern pattern) {
        return null;
    }

    /**
     * Returns null as an Object for any Integer, including null.
     */
    public Object emptyObject(Integer num, ObjectStreamConstants objectStreamConstants) {
        return null;
    }

    public StackTraceElement emptyStackTrace() {
        return null;
    }

    public VirtualMachineError emptyVirtualError() {
        return null;
    }

    public LongBuffer emptyLongBuffer() {
        return null;
    }

    /**
     * strictfp has no effect on the outcome here because the body only returns null.
     */
    public strictfp SignatureException emptySignature(ByteBuffer byteBuffer, InvalidObjectException invalidObjectException, AbstractMethodError abstractMethodError, ExceptionInInitializerError exceptionInInitializerError, Appendable appendable) {
        return null;
    }

    /**
     * final, so subclasses cannot change the null Locale it returns.
     */
    public final Locale emptyLocale(ExceptionInInitializerError exceptionInInitializerError, BufferedOutputStream bufferedOutputStream, Double d, KeyManagementException keyManagementException) {
        return null;
    }

    public AlgorithmParametersSpi params;

    /**
     * Static Integer shared by every instance; it starts as null, so unboxing it before it is set
     * throws NullPointerException.
     */
    static Integer cachedInteger;

    static CollationElementIterator iterator;
}
