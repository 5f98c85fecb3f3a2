/*
 * Holds a set of exception, process and stream fields together with methods that each return null
 * for any arguments. Apart from the three string fields set at construction, all fields stay at
 * their default null values. Some methods are static, final, synchronized or strictfp, which
 * changes how they are called, overridden or locked on, but not what they return.
 */
package qualatra.support5;

import qualatra.dialogs2.Handler2;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.IOError;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.text.Bidi;
import java.text.BreakIterator;
import java.text.NumberFormat;
import java.time.ZoneOffset;
import java.util.HashMap;

public class Registry {

    protected Process process;
    /**
     * Transient, so Java serialization skips it if a subclass is made serializable.
     */
    transient ZoneOffset offset;
    protected ReadOnlyBufferException bufferError;

    protected ArrayStoreException arrayError;
    protected String primaryKey="X19fR1BCdGVLTVNGZg==";

    /**
     * Static and returns null regardless of its argument.
     */
    public static DataOutputStream createStream(WriteAbortedException item) {
        return null;
    }
    /**
     * Private helpers returning null; only code within this class can call them.
     */
    private CharConversionException charError() {
        return null;
    }
    private IncompatibleClassChangeError incompatibleError() {
        return null;
    }
    private Boolean readFlag() {
        return null;
    }
    private AbstractMethodError methodError;
    /**
     * Static; returns null for any of its six arguments.
     */
    public static NoSuchFieldException findField(IOError u, Bidi data, FileReader f, ObjectStreamConstants callback, KeyStoreException action, BreakIterator cmd) {
        return null;
    }

    private ObjectStreamException streamError;
    /**
     * Final, so subclasses cannot override it; it returns null.
     */
    public final DomainLoadStoreParameter loadParameter(ArrayIndexOutOfBoundsException b, PrivilegedActionException request, Externalizable item) {
        return null;
    }
    public final Throwable createThrowable(Buffer entry, AssertionError obj, Permissions response, FilterReader d, Handler2 response2, CharBuffer n) {
        return null;
    }
    /**
     * Locks on the instance while it runs, and then returns null.
     */
    public synchronized Runtime currentRuntime() {
        return null;
    }
    public strictfp ArrayStoreException createStoreError(FilterOutputStream text, PrintStream data, NumberFormat response, CloneNotSupportedException status) {
        return null;
    }

    private InstantiationError instantiationError;
    /**
     * Returns a raw HashMap type, which is null here for any input.
     */
    public strictfp HashMap buildMap(Permission channel, ClassCircularityError operation, CloneNotSupportedException event) {
        return null;
    }
    public String secondaryKey="X19fQmdvWW92bUk=";

    public String tertiaryKey="X19faHZYZUdPYV9wZw==";


}
