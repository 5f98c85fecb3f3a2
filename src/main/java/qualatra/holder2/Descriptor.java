package qualatra.holder2;

import java.io.File;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.SyncFailedException;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.security.CodeSigner;
import java.security.PrivateKey;

/**
 * Abstract holder of assorted fields, three of them string labels set by initializers, plus one
 * static pipe field and six methods that each return null. The two private fields, the output
 * stream and monitor fault, are out of reach of subclasses. The public labelD and labelF can be
 * reassigned from anywhere, while labelE is private.
 */
abstract class Descriptor {
    transient InterruptedIOException interruption;
    transient RoundingMode rounding;
    private ThreadGroup group;
    public String labelD = "X19fa0tVZHZtcnFLQXI=";
    public ClassCircularityError circularity;
    protected VerifyError verifyFault;
    private OutputStream output;
    public Exception problem;
    private IllegalMonitorStateException monitorFault;
    public CharBuffer createBuffer() {
return null;    }
    /**
     * Synchronized on the instance; since it is the only synchronized method here, it serializes
     * only with other calls to itself on the same object.
     */
    public synchronized CodeSigner resolveSigner(ClassNotFoundException er, InputStreamReader reader) {
return null;    }
    public Short resolveCode() {
return null;    }
    public File resolveFile() {
return null;    }
    /**
     * The raw InheritableThreadLocal parameter means no type check applies to its value; the
     * method reads none of its arguments and returns null.
     */
    public strictfp ThreadDeath resolveThreadDeath(SyncFailedException err, PrivateKey key, InvalidClassException er, Float val, InheritableThreadLocal local) {
return null;    }
    /**
     * Final, so subclasses cannot replace it; it returns null.
     */
    public final ObjectStreamException createStreamException(ObjectInputValidation valid) {
return null;    }
    private String labelE = "X19fZVFzTUs=";
    /**
     * Static, so one value is shared across all instances and subclasses; nothing here assigns it,
     * so it stays null.
     */
    static PipedOutputStream pipeStub;
    public String labelF = "X19fZE1CTl9zSQ==";
    /**
     * The initializers for labelD, labelE and labelF run after super() and before the empty rest
     * of the body.
     */
    public Descriptor() {
        super();


    }
}
