/*
 * Keeps a timeout, tokenizer, random source and a string key, and provides factory-style methods
 * that each return null. The methods read no field and call no other method, so instances share
 * nothing through them, and callers must be ready for null from each.
 */
package qualatra.stream3;

import java.io.Console;
import java.io.FilterOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.security.DigestInputStream;
import java.security.SecureRandom;
import java.security.Security;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.time.Duration;
import java.util.AbstractList;
import java.util.Collections;

public class ConfigHolder {
    protected String nameKey = "X19fakV2X2M=";
    /**
     * A Duration field that starts null; no method here reads it.
     */
    protected Duration timeout;
    private StreamTokenizer tokenizer;
    volatile BufferOverflowException overflowError;
    /**
     * transient, so default serialization would skip this random source if the class were made
     * serializable.
     */
    transient SecureRandom random;

    /**
     * java.security.Security cannot be created with new, so the security argument is null in
     * ordinary code; the result is null as well.
     */
    private ThreadLocal createThreadLocal(ObjectStreamClass objectStreamClass, Security security, StringReader stringReader, DateFormat dateFormat, DigestInputStream digestInputStream, SecurityManager securityManager) {

        return null;
    }

    private VirtualMachineError buildVmError() {

        return null;
    }

    public strictfp Console openConsole(Collections collections, FilterOutputStream filterOutputStream, StreamCorruptedException streamCorruptedException, Serializable serializable, AbstractList abstractList) {

        return null;
    }

    /**
     * Returns null, not a MathContext, so callers passing the result to BigDecimal operations must
     * supply their own context.
     */
    public MathContext defaultContext() {

        return null;
    }

    public IllegalThreadStateException threadStateError() {

        return null;
    }

    /**
     * strictfp has no effect because the body does no arithmetic; the result is null for any
     * position or format.
     */
    public strictfp IntBuffer createIntBuffer(ParsePosition parsePosition, DateFormat dateFormat) {

        return null;
    }
}
