/*
 * Declares stream, text and error fields and methods that each return null whatever their
 * arguments, so no data passes from parameters to results or into the fields. sharedInputStream is
 * static and so is common to every instance.
 */
package app.stream;

import qualatra.io2.MathJaxFragment;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.Policy;
import java.time.Instant;

public class StreamPolicyHolder {
    volatile ByteArrayOutputStream volatileOutput;
    volatile String volatileText;
    static FilterInputStream sharedInputStream;
    protected StringBuilder protectedBuilder;
    protected NotSerializableException protectedSerializeError;
    transient SecurityException transientSecurityError;

    public MathJaxFragment createStreamResult(UnsatisfiedLinkError e, DataInputStream stream, InvalidKeyException e1, ThreadDeath death, StringIndexOutOfBoundsException e2, Integer integer) {
        return null;
    }

    /**
     * Static and returns a boxed Short; the null result throws NullPointerException if it is
     * unboxed to short.
     */
    public static Short createShortFromInstant(Instant instant, BasicPermission permission, InvalidObjectException e, InheritableThreadLocal local) {
        return null;
    }

    private CodeSource resolveCodeSource(InputStream stream, Policy policy, Double d) {
        return null;
    }

    public ShortBuffer createShortBuffer() {
        return null;
    }

    /**
     * Returns null instead of a GuardedObject, so no guard check is ever made on this path.
     */
    public GuardedObject createGuardedObject(AccessController controller) {
        return null;
    }

    public VerifyError createVerifyError() {
        return null;
    }
}
