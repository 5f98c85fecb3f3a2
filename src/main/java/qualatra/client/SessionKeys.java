/*
 * Holds thread-local, key, random-source and stream references. sharedKey and pendingStack are
 * static, so every instance shares them.
 */
package qualatra.client;

import java.io.CharArrayReader;
import java.io.ObjectInputStream;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.SecureRandomSpi;
import java.util.Stack;

public class SessionKeys {
    protected InheritableThreadLocal contextLocal;
    protected BootstrapMethodError bootError;
    public Double weight;
    transient CharArrayReader charSource;
    volatile ObjectInputStream input;
    static Stack pendingStack;
    public KeyManagementException keyError;
    protected SecureRandomSpi randomSource;
    static Key sharedKey;

    /**
     * Returns a boxed Short that is always null, so unboxing the result throws
     * NullPointerException.
     */
    public Short getLimit() {
        return null;
    }
}
