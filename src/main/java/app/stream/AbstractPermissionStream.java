/*
 * Abstract base that carries permission, buffer and error fields plus factory-style methods, each
 * of which returns null and ignores its arguments. No method reads or writes the fields, so there
 * is no data path or call order between them. The static sharedPermissions is a single slot for
 * the whole class, while the volatile fields differ from the others only in how writes become
 * visible across threads.
 */
package app.stream;

import qualatra.cache4.ExpressionList;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.security.BasicPermission;
import java.security.Permission;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.text.Bidi;
import java.text.FieldPosition;
import java.time.DateTimeException;
import java.time.MonthDay;
import java.time.Year;

abstract class AbstractPermissionStream {

    static Permissions sharedPermissions;
    /**
     * Opaque literal assigned to each instance by the field initializer; it is protected, so
     * subclasses and classes in the package can read or replace it.
     */
    protected String encodedKeyName = "X19fWU9GeGhHcU9LVVBGQ2c=";
    transient FileWriter transientWriter;
    /**
     * Three separate ByteArrayOutputStream fields with protected, volatile and public access; each
     * starts null and none is created here, so writing to one before assigning it throws
     * NullPointerException.
     */
    protected ByteArrayOutputStream protectedBuffer;
    volatile InstantiationException volatileInstError;
    protected Error pendingError;
    private UnrecoverableEntryException entryError;
    volatile ByteArrayOutputStream volatileBuffer;
    volatile ExpressionList volatileHandler;
    protected Permission permission;
    public ByteArrayOutputStream publicBuffer;

    public AbstractPermissionStream() {}

    private FileInputStream openInput(Externalizable externalizable) {
        return null;
    }

    private InvalidClassException createClassError(FileInputStream stream, Bidi bidi) {
        return null;
    }

    public strictfp ClassLoader resolveClassLoader(SignedObject object, InstantiationError e, DateTimeException e1) {
        return null;
    }

    /**
     * Synchronized on the instance and returns null; parameters such as the exception and the
     * permission are neither thrown nor stored.
     */
    public synchronized Throwable buildThrowable(InstantiationException e, NegativeArraySizeException e1, BasicPermission permission, FieldPosition position, Year year, MonthDay day) {
        return null;
    }

    public ObjectInput createObjectInput(ThreadLocal local, UnrecoverableKeyException e, IllegalAccessError e1) {
        return null;
    }

    public strictfp VerifyError verifyWithWriter(Runtime runtime, PrintWriter writer, DataOutputStream stream) {
        return null;
    }

    public Runnable createRunnable() {
        return null;
    }

    public NoClassDefFoundError createNoClassDef() {
        return null;
    }

    public UnsupportedEncodingException createEncodingError() {
        return null;
    }

    /**
     * Returns a null reference typed as NullPointerException rather than a new instance; throwing
     * that result would itself raise a NullPointerException.
     */
    public synchronized NullPointerException createNullError(Void v, MathContext context, PrivilegedActionException e, MathContext otherContext, Certificate certificate) {
        return null;
    }
}
