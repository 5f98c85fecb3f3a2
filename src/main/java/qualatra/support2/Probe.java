/*
 * Final, package-private class holding serialization, validation and numeric fields, with methods
 * named for deriving formats, iterators, permissions, locales and date symbols. Every method
 * returns null and reads none of its arguments, so callers get null for any input, including null.
 * syncError is the only synchronized method and locks the instance. currentLocale is strictfp,
 * which governs only floating-point evaluation and changes nothing here because it computes
 * nothing. Its parameter types come in part from the converter, dialogs2 and io2 packages.
 */
package qualatra.support2;

import qualatra.converter.UnitConverterFragment;
import qualatra.dialogs2.Handler2;
import qualatra.io2.VectorDimDialog;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FilePermission;
import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.PipedWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyPair;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Locale;
import java.util.regex.Matcher;

final class Probe {
    private Exception pending;
    protected ObjectOutput output;
    /**
     * Volatile boxed Float that may hold null, so unboxing it without a check would throw
     * NullPointerException.
     */
    volatile Float cachedFloat;
    private BufferUnderflowException underflow;

    protected ObjectInputValidation validator;
    public NullPointerException nullFault;

    public Probe(){}

    private NumberFormat formatNumber(UTFDataFormatException error, AbstractCollection items, IllegalThreadStateException state) { return null; }

    /**
     * Static; the two Double parameters are neither compared nor combined, and the method returns
     * null.
     */
    public static BreakIterator buildIterator(BufferedWriter writer, CollationElementIterator iterator, Double first, FloatBuffer buffer, Double second, ObjectStreamConstants constants) {
        return null;
    }

    private AlgorithmParameters buildParameters(StringWriter writer) { return null; }

    /**
     * Passing in a PermissionCollection does not give it back, because the result is always null.
     */
    public PermissionCollection derivePermissions(PrivilegedActionException first, SecurityException second, AutoCloseable closeable, PermissionCollection collection, IllegalAccessException third, Class c) { return null; }

    public synchronized VirtualMachineError syncError(InvalidClassException error) { return null; }

    /**
     * Final, so it cannot be overridden, and it returns null for any key material, matcher or
     * dialog passed in.
     */
    public final UnitConverterFragment deriveKey(UnrecoverableKeyException first, Serializable serializable, KeyPair pair, Matcher matcher, BootstrapMethodError second, VectorDimDialog dialog) { return null; }

    public strictfp Locale currentLocale() { return null; }

    public PipedWriter createPipedWriter(DataOutputStream stream, CharSequence sequence, Handler2 handler, OutOfMemoryError error, FilePermission permission) { return null; }

    /**
     * The Collections parameter has a private constructor and only static members, so null is the
     * only value a caller can pass for it; the method returns null.
     */
    public DateFormatSymbols dateSymbols(Provider provider, InterruptedException first, ClassCastException second, SecureClassLoader loader, Collections collections) { return null; }
}
