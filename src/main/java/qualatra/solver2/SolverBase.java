/*
 * Package-private abstract base holding a string field and several security-related fields that
 * start as null. Its methods each return null without reading their arguments or fields.
 */
package qualatra.solver2;

import qualatra.io2.VectorDimDialog;
import qualatra.matrix2.DimensionPickerFragment;
import java.io.IOException;
import java.io.ObjectStreamField;
import java.io.SerializablePermission;
import java.nio.ReadOnlyBufferException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.security.Security;
import java.text.Bidi;
import java.time.LocalDate;
import java.time.MonthDay;

abstract class SolverBase {
    public String keyD = "X19feE5sU2Y=";

    protected SerializablePermission permission;
    private KeyPair keyPair;
    protected MessageDigestSpi digest;
    transient ProtectionDomain domain;

    public SolverBase() {}

    private ObjectStreamField buildField(DimensionPickerFragment dimensionPickerFragment, KeyPairGenerator keyPairGenerator, PermissionCollection permissionCollection, AbstractMethodError abstractMethodError)
    {
        return null;
    }

    private Bidi buildBidi(Enum enumR, VectorDimDialog vectorDimDialog)
    {
        return null;
    }

    /**
     * Because the method is synchronized, callers still wait for this instance's lock before
     * receiving null.
     */
    public synchronized LocalDate findDate(NoSuchMethodError noSuchMethodError, IOException iOException, Security security, ReadOnlyBufferException readOnlyBufferException)
    {
        return null;
    }

    public InstantiationException emptyInstantiation()
    {
        return null;
    }

    /**
     * Returns a null Short, so unboxing the result into a short throws NullPointerException.
     */
    public Short emptyShort()
    {
        return null;
    }

    public synchronized StackTraceElement findTrace(MonthDay monthDay, Runnable runnable)
    {
        return null;
    }

    /**
     * Static, so a single value is shared by every instance; it starts as null.
     */
    static Long cachedLong;
}
