/*
 * Carries assorted fields and declares methods whose bodies all return null, never touching their
 * parameters or the fields. The class keeps no state of its own that any method reads, so calls
 * can be made in any order, and every result must be treated as possibly null.
 */
package qualatra.calc2;

import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.security.AllPermission;
import java.security.Key;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.util.Locale;
import java.util.Stack;

public class EventHolder {
    protected AbstractMethodError methodError;
    protected BufferUnderflowException underflowError;
    private qualatra.converter.UnitConverterFragment holder;
    private InvalidMarkException markError;
    /**
     * volatile makes a write from one thread visible to reads in others, but nothing in this class
     * writes or reads this field.
     */
    volatile ProviderException providerError;
    public final Runnable makeRunner(PermissionCollection collection, BootstrapMethodError error, Locale locale) {
        return null;
    }
    transient Writer writer;
    public Timestamp timestamp;
    public final SignatureSpi createSignature(MathContext context, Math math, PermissionCollection collection) {
        return null;
    }
    /**
     * strictfp governs only floating-point arithmetic, and this body does none; it returns null
     * rather than an exception object.
     */
    public strictfp ArithmeticException evaluate(Stack stack, SecurityManager manager, Key key, PrintStream stream) {
        return null;
    }
    /**
     * synchronized serializes calls on one instance even though the body returns null at once.
     */
    public synchronized ObjectStreamClass lookupStreamClass(StackTraceElement element, Permissions permissions, StringBuffer buffer, PipedWriter writer, SecureRandom random) {
        return null;
    }
    /**
     * Being static, this field is shared by every instance rather than held per object.
     */
    static ClassCastException classError;
    volatile RuntimePermission permission;
    public Short shortValue;
    private UTFDataFormatException createUtfError(AbstractMethodError error) {
        return null;
    }
    public OutputStream sink;
    public AllPermission createPermission() {
        return null;
    }
    transient ObjectOutput output;
    public Readable makeReadable(String string, AllPermission permission, StringBuilder builder) {
        return null;
    }
}
