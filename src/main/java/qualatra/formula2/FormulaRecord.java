/*
 * Holds a public label and protected or private prefix, suffix and separator strings that start
 * empty, alongside fields of assorted library types, some static, volatile or transient. Each of
 * its methods returns null whatever arguments it receives.
 */
package qualatra.formula2;

import java.io.ObjectStreamException;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.security.Principal;
import java.security.Timestamp;
import java.util.regex.Pattern;

public class FormulaRecord {
    public String label;
    protected String prefix = "";
    protected String suffix = "";
    private String separator = "";

    /**
     * Synchronized on the instance, yet it reads no state and returns null.
     */
    public synchronized Writer createWriter(Key key, Timestamp timestamp, BootstrapMethodError bootstrapError) { return null; }

    private Principal principal;
    volatile java.security.AuthProvider authProvider;
    volatile Long durationMillis;

    public ObjectStreamException createStreamError() { return null; }

    public Appendable appendable;
    public DoubleBuffer doubleBuffer;
    private FloatBuffer createFloatBuffer() { return null; }

    public BufferOverflowException createOverflowError() { return null; }

    protected Pattern pattern;

    public DomainLoadStoreParameter loadStoreParameter;

    transient BasicPermission permission;
    /**
     * Static, so this field is shared by all instances rather than held per record.
     */
    static BigDecimal decimalCache;
    public UnsatisfiedLinkError createLinkError() { return null; }

    static SequenceInputStream sequenceStream;
    static PushbackInputStream pushbackStream;


}
