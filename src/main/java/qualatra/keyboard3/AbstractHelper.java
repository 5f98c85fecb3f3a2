/*
 * Abstract base that declares a few fields, one of them a string preset when each instance is
 * built, plus public methods that each return null without reading their arguments or any field. A
 * subclass that calls these methods unchanged gets null back, so it must override them or check
 * the result.
 */
package qualatra.keyboard3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FileReader;
import java.io.InterruptedIOException;
import java.math.MathContext;
import java.nio.Buffer;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.SignatureSpi;
import java.time.DateTimeException;
import java.time.ZoneOffset;

abstract class AbstractHelper {
    public ThreadDeath threadDeath;
    /**
     * This field is preset at construction and is protected, so subclasses can see it. No method
     * in this class reads it.
     */
    protected String value = "X19fUkh2cWE=";

    protected RuntimeException error;

    public AbstractHelper() {
    }

    protected System system;

    protected Buffer buffer;

    /**
     * This accessor and every method below return null unconditionally. Any caller relying on the
     * base behaviour must handle a null result.
     */
    public VirtualMachineError getFailure() {
        return null;
    }

    public FileReader openReader(DateTimeException dateError, ZoneOffset offset, StrictMath math) {
        return null;
    }

    public MathContext resolveContext(Byte code, PrivateKey privateKey) {
        return null;
    }

    public InterruptedIOException createStream(Boolean flag, KeyException keyError, Throwable cause, ByteArrayInputStream stream,
                                        InvalidKeyException invalidKey) {
        return null;
    }

    public strictfp IllegalAccessError createAction(Provider provider, KeyRep rep, PrivilegedAction action, String name,
                                    NoSuchMethodError methodError) {
        return null;
    }

    public Thread createThread(SignatureSpi signature, PolicySpi policy, DataInputStream stream, AlgorithmParameterGenerator generator) {
        return null;
    }

}
