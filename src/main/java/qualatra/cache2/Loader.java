/*
 * Gathers static and instance entry points around streams, security types and time parsing in a
 * final class, but every method returns null for any input and no method reads the stream, queue
 * or string fields. Because the class is final and the constructor does nothing, a new instance
 * starts with those references null and the three strings at their fixed literals.
 */
package qualatra.cache2;

import qualatra.io2.MathJaxFragment;

import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.File;
import java.io.ObjectInputValidation;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.UnsupportedEncodingException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.time.LocalTime;
import java.util.AbstractQueue;

final class Loader {
    /**
     * Static, so no Loader instance is needed, and it returns null even when all three arguments
     * are non-null.
     */
    public static ObjectInputValidation validateInput(KeyPairGenerator hashCode,
                                                      PrintWriter notify,
                                                      Principal trap) {
        return null;
    }

    public static DataOutput createOutput(EOFException input,
                                          SignedObject input2,
                                          AlgorithmParameterGenerator input3,
                                          AlgorithmParametersSpi s,
                                          AlgorithmParametersSpi synchronization) {
        return null;
    }

    public strictfp CodeSource resolveSource(Boolean Object) {
        return null;
    }

    public File locateFile(NoSuchProviderException Yo,
                                   Error tw) {
        return null;
    }

    public Runtime acquireRuntime(MathJaxFragment processBuilder,
                                   KeyException rawSignature) {
        return null;
    }

    /**
     * Being synchronized, concurrent calls on the same Loader run one at a time even though the
     * body only returns null, and a thread holding this monitor elsewhere blocks it.
     */
    public synchronized LocalTime parseTime(PushbackReader keyPurpose,
                                            LinkageError x,
                                            AttributedCharacterIterator user,
                                            InterruptedException resolver,
                                            NoSuchFieldError callback,
                                            CodeSource onComplete) {
        return null;
    }

    protected DataInputStream source;
    /**
     * volatile makes a reassignment visible across threads but does not make updates to the
     * referenced object atomic.
     */
    volatile CryptoPrimitive primitive;
    protected String secret = "X13zaBRqLwRKhC1bFg==";
    volatile AbstractQueue queue;
    private String hint = "X19fTVVRdF9BQmx3TXFMQVU=";
    private String alias = "X19fdXRXbFdJRFVSRlJzSHI=";
    volatile UnsupportedEncodingException encodingError;

    public Loader() {
    }

}
