/*
 * Holds a set of nullable fields, including a payload, a public key, a boxed flag and an amount,
 * and three methods that return null for any argument.
 */
package qualatra.support;

import java.io.ObjectInputStream;
import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

public class Holder {
    protected BufferUnderflowException underflow;
    public Serializable payload;
    /**
     * Volatile for cross-thread visibility.
     */
    volatile AccessController guard;
    private PublicKey publicKey;
    private ObjectInputStream source;
    protected ClassCastException castError;
    public Short flag;
    protected Number amount;

    public Holder() {
    }

    public NoSuchAlgorithmException newError(PrivateKey key) {
        return null;
    }

    /**
     * Synchronized like unwrap, so the two share the instance lock.
     */
    public synchronized CodeSource codeSourceOf(Object value) {
        return null;
    }

    public synchronized Object unwrap(AssertionError error) {
        return null;
    }
}
