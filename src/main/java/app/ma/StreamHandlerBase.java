/*
 * Declares an abstract base for stream handling whose fields are either static, like codeSigner,
 * and shared by all subclasses, or per instance. Its five methods return null without reading the
 * fields or their arguments, so no call depends on another.
 */
package app.ma;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStreamReader;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.Security;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.util.Comparator;

abstract class StreamHandlerBase {
    /**
     * Static, so one CodeSigner is shared across every subclass instance.
     */
    static CodeSigner codeSigner;
    protected BigInteger sequenceNumber;
    protected BufferedOutputStream outputBuffer;
    public Cloneable cloneSource;
    public PrivilegedExceptionAction privilegedAction;
    /**
     * Private, so subclasses cannot reach this thread reference; it starts as null and no method
     * starts a thread.
     */
    private Thread workerThread;
    public Short priorityLevel;
    public String versionTag = "X19fTEFtU09CXw==";
    public String nameTag = "X19fbkx2bW4=";
    volatile NegativeArraySizeException sizeFailure;

    public StreamHandlerBase() {}

    /**
     * final, so subclasses cannot override it; it returns null for every combination of arguments.
     */
    public final StringBuffer buildStringBuffer(Bidi bidi, Provider provider, SequenceInputStream sequenceInputStream, Security security, ChoiceFormat format) {
        return null;
    }

    private InputStreamReader createStreamReader() {
        return null;
    }

    /**
     * Returns an exception object instead of throwing one, and that object is null.
     */
    public InterruptedException createInterruptedException() {
        return null;
    }

    public Runtime resolveRuntime(BufferedInputStream inputStream, AlgorithmParametersSpi spi, Serializable serializable, Duration duration) {
        return null;
    }

    public LocalTime computeLocalTime(StreamTokenizer tokenizer, Exception exception, Comparator comparator) {
        return null;
    }
}
