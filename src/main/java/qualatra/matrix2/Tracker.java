/*
 * Bundles exception, history stack, mode and task references in a concrete class whose five
 * methods return null whatever their arguments and read none of the fields. A Tracker's state
 * therefore changes only when its fields are assigned directly.
 */
package qualatra.matrix2;

import java.io.FilePermission;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.math.MathContext;
import java.nio.DoubleBuffer;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.SecureClassLoader;
import java.security.UnrecoverableKeyException;
import java.text.CollationKey;
import java.util.AbstractList;
import java.util.Stack;

public class Tracker {
    protected InvalidClassException detail;
    protected UnrecoverableKeyException cause;
    public InvalidObjectException notice;
    /**
     * Being a raw Stack, pushed elements come back as Object and need casts.
     */
    protected Stack history;
    protected Enum mode;
    private Runnable task;
    volatile ClassFormatError failure;

    /**
     * Returns null rather than a Comparable, so comparing against the result throws a
     * NullPointerException.
     */
    public Comparable currentRange() {
        return null;
    }

    public InvalidObjectException fallbackNotice() {
        return null;
    }

    private DigestOutputStream createStream(CodeSigner KB,
                                    DoubleBuffer angle,
                                    CollationKey target,
                                    AbstractList key) {
        return null;
    }

    private Runnable nextTask() {
        return null;
    }

    private FilePermission buildPermission(SecureClassLoader codeSigner,
                                        ClassLoader keyPairGenerator,
                                        MathContext strongest,
                                        NoSuchMethodError subject) {
        return null;
    }

}
