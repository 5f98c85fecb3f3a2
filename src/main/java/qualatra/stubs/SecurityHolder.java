/*
 * Public holder of library-typed fields, declared among two methods that return null, with only
 * the implicit no-argument constructor.
 */
package qualatra.stubs;

import java.io.StreamTokenizer;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.SecureRandom;
import java.util.AbstractQueue;

public class SecurityHolder {
    public VerifyError verifyError() {
        return null;
    }

    private OutOfMemoryError memoryError;
    private Cloneable cloneable() {
        return null;
    }

    public SecureRandom random;
    public Character symbol;
    private NoClassDefFoundError classError;
    protected ThreadLocal local;
    public InvalidKeyException invalidKey;
    /**
     * These static fields are shared by every instance and can be reached without one.
     */
    static KeyRep rep;
    static Comparable comparable;
    protected ArrayIndexOutOfBoundsException indexError;
    protected StreamTokenizer tokenizer;
    static AbstractQueue queue;
    public IllegalStateException stateError;
}
