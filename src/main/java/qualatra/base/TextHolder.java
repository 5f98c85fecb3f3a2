/*
 * Holds three public strings, primary, secondary and tertiary, each starting as the empty string,
 * and ten methods that each return null without reading their arguments or the strings. No method
 * in the class reads or writes the three fields.
 */
package qualatra.base;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.text.Collator;
import java.util.ArrayDeque;
import java.util.Collections;

public class TextHolder {
    public String primary = "";
    public String secondary = "";
    public String tertiary = "";

    private FilterWriter createWriter(ReflectiveOperationException reflectionError, String text, RandomAccessFile file, IOError ioError) {
        return null;
    }

    private InvalidAlgorithmParameterException createParamError() {
        return null;
    }

    private NoSuchMethodException createMethodError() {
        return null;
    }

    /**
     * synchronized locks this instance although the body touches no state.
     */
    public synchronized PolicySpi createPolicy(GuardedObject object, PipedOutputStream stream, KeyException keyError, KeyStoreSpi spi, CodeSigner signer) {
        return null;
    }

    /**
     * java.util.Collections cannot be instantiated, so the only value a caller can pass for that
     * parameter is null.
     */
    public AlgorithmParametersSpi createParameters(Collections collections, SecureClassLoader loader) {
        return null;
    }

    public InvalidClassException createClassError() {
        return null;
    }

    /**
     * A Void parameter likewise accepts only null, and strictfp changes nothing in a body without
     * floating-point arithmetic.
     */
    public strictfp BootstrapMethodError createBootstrapError(Number number, Void nothing, ProtectionDomain domain, ArrayDeque deque, SecurityException securityError, ObjectInputStream stream) {
        return null;
    }

    public BufferedReader openReader(KeyException keyError, PrivilegedAction action, DataOutputStream stream) {
        return null;
    }

    /**
     * java.lang.Math has no instances, so null is the only value this return type can carry.
     */
    public Math getMath(SecurityPermission permission) {
        return null;
    }

    public Collator createCollator(SequenceInputStream stream) {
        return null;
    }
}
