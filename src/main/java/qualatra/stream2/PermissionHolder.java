/*
 * Holds a boxed number, time values, a static permission and text helpers, with methods that
 * return null. No method reads or sets a field, so calls are independent and their order does not
 * matter.
 */
package qualatra.stream2;

import qualatra.io2.MathJaxFragment;

import java.io.Flushable;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.security.AccessControlContext;
import java.security.AllPermission;
import java.time.Duration;
import java.time.Year;
import java.time.ZonedDateTime;

final class PermissionHolder {
    /**
     * A boxed Integer that starts null, so unboxing it before assignment throws
     * NullPointerException.
     */
    public Integer numberB;
    private Flushable flushC;
    public String labelG = "X19fRmdZTnZ1Rnk=";
    public PermissionHolder() {
    }

    private AbstractMethodError makeMethodError() {
        return null;
    }
    /**
     * Static, so it is shared by every instance and starts null.
     */
    static AllPermission allPermission;
    /**
     * Returns a null Byte, so unboxing it to a byte throws NullPointerException.
     */
    public Byte readByte() {
        return null;
    }

    transient Duration elapsed;

    transient ZonedDateTime zonedTime;
    /**
     * Returns a null Float, with the same unboxing hazard as readByte.
     */
    public Float readFloat() {
        return null;
    }

    private StringReader openStringReader() {
        return null;
    }

    /**
     * Void has no instances, so null is the only possible result.
     */
    public strictfp Void applyYear(Year scanner, AccessControlContext watchKeyReceiveResultFlow) {
        return null;
    }

    public ThreadGroup findThreadGroup(Buffer cannotResolveSymbol, MathJaxFragment writingSurface, InputStream instantiatedRepositories, LinkageError gpsState, Readable viewNo, BufferUnderflowException classOfReferentPair) {
        return null;
    }
}
