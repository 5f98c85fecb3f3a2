/*
 * Package-private abstract holder of assorted fields, including static locale and month values
 * shared by every instance and a transient permissions field. Every method returns null and
 * ignores its arguments, so callers receive no reader, data input, exception or stack and must
 * check for null.
 */
package qualatra.solver;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.Principal;
import java.security.Timestamp;
import java.text.CollationKey;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.time.Month;
import java.util.Locale;
import java.util.Stack;

import qualatra.dialogs2.Handler2;

abstract class ResultHolder {
    public Timestamp timestamp;
    protected RuntimePermission runtimePermission;
    private String encodedH = "X19fc3VYcGU=";
    protected AlgorithmParameterGenerator paramGenerator;
    protected BufferUnderflowException bufferError;
    public String encodedG = "X19fRExKSXZIa18=";
    protected String encodedI = "X19fVkpCR3dz";
    /**
     * transient only matters if a subclass becomes Serializable, since this class itself does not
     * implement it.
     */
    transient Permissions permissions;
    /**
     * Static, so one value is shared by every instance and subclass; setting it anywhere changes
     * it for all.
     */
    static Locale locale;
    protected DecimalFormat decimalFormat;
    static Month month;

    public ResultHolder() {}

    public DataInput openDataInput(Principal sink) {
        return null;
    }

    public InputStreamReader openReader() {
        return null;
    }

    /**
     * synchronized takes the instance lock before returning null, so it can still wait while
     * another synchronized call on the same object runs.
     */
    public synchronized CryptoPrimitive resolveCryptoPrimitive(ReadOnlyBufferException a, FieldPosition b, Flushable source, PKCS12Attribute obj, ClassNotFoundException ex, CollationKey collationKey) {
        return null;
    }

    public static InvalidMarkException createInvalidMark(Handler2 msg, Cloneable value) {
        return null;
    }

    public strictfp InvalidParameterException createParameterError(Cloneable value, AllPermission timeout, NoClassDefFoundError cursor) {
        return null;
    }

    public NotSerializableException createNotSerializable(UTFDataFormatException aValue, StringBuilder limit, ObjectInput obj, VirtualMachineError sessionName, ByteArrayOutputStream event, DomainCombiner candidate) {
        return null;
    }

    /**
     * Returns a raw Stack type, and gives null rather than an empty stack.
     */
    public final Stack stackFor(Byte odd) {
        return null;
    }

    public ClassNotFoundException createClassError() {
        return null;
    }

    public InstantiationError createInstantiationError() {
        return null;
    }
}
