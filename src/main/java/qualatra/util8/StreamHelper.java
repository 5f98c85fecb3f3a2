/*
 * Public class of static and instance methods whose signatures mix reflection, security,
 * serialization and locale types. Every method returns null and ignores its arguments, and the
 * public exception fields are left for outside code to set.
 */
package qualatra.util8;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileReader;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.PipedOutputStream;
import java.io.StreamCorruptedException;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.Policy;
import java.security.Security;
import java.security.SecurityPermission;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import qualatra.io2.VectorDimDialog;

public class StreamHelper {
    /** Encoded string constant: X19fTnhKSVJSUw== */
    public String encodedC = "X19fTnhKSVJSUw==";
    protected String encodedD = "X19feHBKTGFpWUt1eHBEYw==";

    /**
     * Private, so only this class can call it; returns null.
     */
    private AbstractMap buildMap(RuntimeException error, DateTimeException error1, DomainLoadStoreParameter parameter, LocalTime time, DateFormat format, KeyFactory factory) {return null;}

    public InheritableThreadLocal createThreadLocal(ReflectiveOperationException error, StringBuilder builder, GeneralSecurityException error1, Void aVoid, ThreadGroup group) {return null;}

    /**
     * Static, so it needs no instance; it gives a null FileReader whatever position, digest
     * stream, policy, stream class and locale are passed.
     */
    public static FileReader openFile(FieldPosition fieldPosition, DigestInputStream bytes, Policy policy, ObjectStreamClass objectStreamClass, Locale locale) {return null;}


    public static Security loadSecurity(NoSuchMethodError error, AllPermission permission, KeyException error1, NotSerializableException error2) { return null;}



    /**
     * Synchronized on the instance and shares its monitor with generateKeyPair, so the two cannot
     * overlap on one StreamHelper.
     */
    public synchronized SecurityPermission createPermission(VectorDimDialog dialog, HashMap cache, KeyRep rep) {return null;}


    /**
     * final prevents subclasses from overriding it; the boxed Byte result is null, so unboxing it
     * to a byte would throw NullPointerException.
     */
    public final Byte readByte(InvalidObjectException error, Closeable closeable, ByteArrayOutputStream stream) {return null;}

    public InvalidObjectException invalidObjectError;
    public StackTraceElement currentTrace() {return null;}


    public UnsupportedClassVersionError getVersionError() { return null;}
    public NullPointerException getNullError() { return null;}

    public ClassNotFoundException classError;
    /**
     * Declared with the raw ThreadLocal type and returns null rather than a per-thread holder.
     */
    public ThreadLocal getLocal() { return null;}



    public synchronized KeyPair generateKeyPair(Byte aByte, NoSuchMethodError error, StreamCorruptedException error1) {return null;}

    /**
     * Static; returns null for any interrupt, stream and list, so a caller that needs a Locale
     * must supply its own default.
     */
    public static Locale pickLocale(InterruptedException error, PipedOutputStream stream, ArrayList list) {return null;}
}
