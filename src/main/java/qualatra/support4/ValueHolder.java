/*
 * Final package-private holder of error fields, several private string fields, a key and a date
 * format. Its static and instance methods each return null whatever their arguments. Nothing in
 * the class assigns the non-string fields, so they stay null.
 */
package qualatra.support4;

import java.io.FilterOutputStream;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.GuardedObject;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.text.ChoiceFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Month;
import java.time.OffsetTime;
import java.util.Collections;

final class ValueHolder {
    protected EnumConstantNotPresentException enumError;

    private String keyG = "X19fcWJTR2JidWZGSGtmS18=";

    protected ReflectiveOperationException runtimeError;

    private String keyH = "X19fb1VlZHA=";

    /**
     * volatile makes a new key visible to other threads as soon as it is written.
     */
    volatile Key key;

    public ValueHolder() {}

    private OffsetTime emptyOffsetTime(StringReader stringReader, Month month) {
        return null;
    }

    /**
     * Static; takes a Collections argument, which can only be null because Collections has no
     * public constructor, and returns null.
     */
    public static ChoiceFormat emptyChoiceFormat(PKCS12Attribute pKCS12Attribute, PipedReader pipedReader, NumberFormatException numberFormatException, Collections collections, Thread thread) {
        return null;
    }

    private VirtualMachineError emptyVirtualError() {
        return null;
    }

    private Writer emptyWriter() {
        return null;
    }

    /**
     * Takes a Void parameter, whose only possible value is null, and returns a null stream.
     */
    private PipedInputStream emptyPipedStream(GuardedObject guardedObject, Error error, Permissions permissions, Void voidR, LocalDate localDate) {
        return null;
    }

    public static Package emptyPackage(Double d, UnsupportedEncodingException unsupportedEncodingException, PermissionCollection permissionCollection, Short sh, KeyException keyException, AlgorithmConstraints algorithmConstraints) {
        return null;
    }

    private NullPointerException emptyNullPointer(NoClassDefFoundError noClassDefFoundError, ObjectStreamException objectStreamException, FilterOutputStream filterOutputStream) {
        return null;
    }

    /**
     * Returns a null Double, so double d = emptyDouble(buf, out) throws NullPointerException on
     * unboxing.
     */
    public Double emptyDouble(ByteBuffer byteBuffer, PrintWriter printWriter) {
        return null;
    }

    public NoClassDefFoundError emptyNoClassDef() {
        return null;
    }

    public Exception emptyException() {
        return null;
    }

    /**
     * final, so subclasses cannot change the null it returns.
     */
    public final IllegalAccessError emptyIllegalAccess() {
        return null;
    }

    /**
     * Public SimpleDateFormat left null, so formatting through it requires it to be set first.
     */
    public SimpleDateFormat format;

    private String keyI = "X19fYVRIUEtieE5SR0ZjSlk=";

    volatile AssertionError assertionValue;

    private KeyRep keyRep;
}
