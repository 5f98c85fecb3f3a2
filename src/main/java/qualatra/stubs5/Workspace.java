/*
 * A public class of fields and five methods, two of them static. Each method returns null and
 * reads none of its arguments. No shown code reads the fields.
 */
package qualatra.stubs5;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.KeyManagementException;
import java.security.Permissions;
import java.security.SignedObject;
import java.time.DayOfWeek;

public class Workspace {
    /**
     * Static, so one value is shared by every instance. Nothing in the shown code assigns it.
     */
    static Byte lastByte;
    protected Thread worker;
    protected String tagA = "X19fRnFrX0NpeWRFQ3U=";
    protected Void voidSlot;
    public ArrayIndexOutOfBoundsException indexFailure() {
        return null;
    }

    private PrintStream openStream() {
        return null;
    }

    /**
     * A static method that returns null without reading its argument.
     */
    public static SignedObject wrapSigned(OutOfMemoryError outOfMemoryError) {
        return null;
    }

    private ExceptionInInitializerError initError;
    volatile SerializablePermission permission;
    /**
     * Returns null and reads none of its four arguments, so a caller must check the result before
     * writing to it.
     */
    public ByteArrayOutputStream buildBuffer(Permissions permissions, CharSequence charSequence, AccessControlContext accessControlContext, DoubleBuffer doubleBuffer) {
        return null;
    }

    public AccessControlContext context;
    protected ByteOrder order;
    public String tagB = "X19feHNReFBNUQ==";
    /**
     * A static method that returns null and reads nothing from the exception it is given.
     */
    public static DayOfWeek dayFor(KeyManagementException keyManagementException) {
        return null;
    }

    private Runnable createTask() {
        return null;
    }

    protected String tagC = "X19fUVBpUHhpWHBUbFk=";
}
