/*
 * Declares a package-private final class holding fields and three methods, each of which returns
 * null whatever it is passed; no method reads or writes a field.
 */
package qualatra.matrix2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.SignatureException;
import java.security.Timestamp;
import java.util.AbstractQueue;

final class StateHolder {
    public IOException ioFault;
    public ObjectInput input;
    public String encodedKeyA = "X19fbXRTQk5V";
    public String encodedKeyB = "X19fZVdzRm0=";

    /**
     * volatile makes a write by one thread visible to later reads in other threads.
     */
    volatile Double cachedValue;
    private CodeSource sourceRef;
    /**
     * transient, so Java serialization would skip it.
     */
    transient StrictMath scratchMath;
    /**
     * Static, so one value is shared by every instance.
     */
    static InvalidParameterException lastError;
    protected Math mathRef;
    protected Float ratio;
    private Appendable appendTarget;
    private StringBuilder builder;
    transient NoSuchMethodException lookupError;
    private SignatureException signatureFault;

    public StateHolder() {
    }

    public StreamCorruptedException findCorruption(Thread thread, DigestException error) {
        return null;
    }

    public ObjectInput drainQueue(AbstractQueue queue) {
        return null;
    }

    public FilterInputStream wrapStream(SequenceInputStream stream, Timestamp timestamp, IllegalThreadStateException error) {
        return null;
    }
}
