/*
 * Provides an abstract base whose public and private methods each return null whatever they are
 * passed, and whose fields hold error values and two fixed label strings set when an instance is
 * built. No method reads or writes a field, so the order of calls does not matter.
 */
package qualatra.core3;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.ObjectStreamClass;
import java.io.PipedReader;
import java.io.Serializable;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.Signature;
import java.security.SignatureException;
import java.time.Clock;

abstract class Dispatcher {
    protected InvalidClassException classFailure;
    protected ReadOnlyBufferException readOnlyFailure;
    private TypeNotPresentException typeFailure;
    public String label = "X19fWWhSVVNpb3RKT2tzSVk=";

    /**
     * Like label, assigned by its initializer before the empty constructor body runs, so every new
     * instance starts with both strings set.
     */
    protected String stateLabel = "X19fdk5jdWtoSlF4";
    private ClassFormatError formatFailure;

    public strictfp DigestInputStream wrapDigest(ObjectStreamClass osc) {
        return null;
    }

    /**
     * final, so subclasses cannot replace this null result.
     */
    public final FilePermission makeFilePermission(Runnable runnable, NumberFormatException numberError, PipedReader reader) {
        return null;
    }

    public ClassNotFoundException lookupClass(Closeable closeable, Serializable serializable, NoSuchMethodError methodError, Clock clock, ClassFormatError formatError) {
        return null;
    }

    /**
     * Holds this object's monitor for the call; no other method of this class is synchronized, so
     * it contends only with other calls to itself.
     */
    public synchronized Error buildError(FileOutputStream stream, ShortBuffer buffer) {
        return null;
    }

    public UnsatisfiedLinkError linkFailure() {
        return null;
    }


    private String describeState() {
        return null;
    }

    private ThreadGroup createThreadGroup(CloneNotSupportedException cloneError, AlgorithmParametersSpi spi, Signature signature, SignatureException signatureError, FilenameFilter filter) {
        return null;
    }




    public Dispatcher() {
    }
}
