/*
 * Bundles a MathJaxFragment, stream, buffer, thread-local, queue and time fields with methods that
 * each return null. Its fields all start null, and no method reads its arguments.
 */
package qualatra.support;

import qualatra.io2.MathJaxFragment;

import java.io.Closeable;
import java.io.FilenameFilter;
import java.io.ObjectInputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.AccessControlException;
import java.security.CodeSigner;
import java.text.DecimalFormat;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;

public class Processor {
    protected MathJaxFragment attributes;
    protected ObjectInputStream input;
    protected ByteBuffer bytes;
    protected ThreadLocal local;
    transient AbstractQueue queue;
    volatile Closeable closer;
    public Period duration;
    private ZonedDateTime moment;
    private AccessControlException denial;
    private BigInteger serial;
    volatile FilenameFilter filter;

    public Processor() {
    }

    private UnsatisfiedLinkError linkError() {
        return null;
    }

    /**
     * Returns null for any text and format, so callers never get a parsed Byte back.
     */
    public Byte parseByte(CharSequence text, DecimalFormat format) {
        return null;
    }

    /**
     * Final, so subclasses keep this null result.
     */
    public final CodeSigner signer() {
        return null;
    }

    public Error createError() {
        return null;
    }

    public strictfp Error wrapError(VirtualMachineError error) {
        return null;
    }
}
