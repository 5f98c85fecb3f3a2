/*
 * Provides an abstract base that holds stream, signature, digest and numeric references along with
 * two preset strings, whose methods return null for all inputs and leave every field untouched.
 * Subclasses inherit the public synchronized methods and cannot replace findEntry, which is final.
 */
package qualatra.matrix2;

import qualatra.cache4.ExpressionMatrix;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOError;
import java.math.BigInteger;
import java.security.Key;
import java.security.MessageDigestSpi;
import java.security.Principal;
import java.security.SignatureSpi;
import java.util.HashMap;
import java.util.regex.Matcher;

abstract class BaseState {
    protected CloneNotSupportedException error;
    /**
     * Being a raw ThreadLocal, each thread that reads it sees its own value, typed as Object.
     */
    public ThreadLocal context;
    protected ByteArrayInputStream reader;
    transient SignatureSpi signer;
    volatile DataOutputStream writer;
    private String label = "X19fRmxtVElFSW13cXhkWA==";
    private BigInteger scale;
    public String token = "X19fY3ZSTldzcVZUVU5m";
    private Double weight;

    public BaseState() {
    }

    private Byte lookupCode() {
        return null;
    }

    public final IOError findEntry(Float _char,
                                  Principal z,
                                  Key intern,
                                  NullPointerException width) {
        return null;
    }

    public IllegalAccessError openChannel() {
        return null;
    }

    public ClassNotFoundException readHeader() {
        return null;
    }

    /**
     * Locks this instance before returning null, so it runs one at a time with buildIndex on the
     * same object.
     */
    public synchronized MessageDigestSpi resolveHandler(IncompatibleClassChangeError longWidth,
                                                Exception y,
                                                Matcher x) {
        return null;
    }

    /**
     * Returns null rather than an empty map, so iterating the result directly throws a
     * NullPointerException.
     */
    public synchronized HashMap buildIndex(ExpressionMatrix withSign,
                                           Boolean i,
                                           ProcessBuilder d) {
        return null;
    }

}
