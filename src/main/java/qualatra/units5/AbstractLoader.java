/*
 * Provides an abstract base in qualatra.units5 whose fields hold a package, a sequence stream, a
 * shared AuthProvider, several stored error objects and string constants. Its twelve methods cover
 * class loaders, streams, maps, lists, permissions and bidirectional text, yet each returns null
 * without reading its arguments. The constructor is empty, so subclasses start with only the field
 * initializers and no call order is needed.
 */
package qualatra.units5;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputValidation;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.UncheckedIOException;
import java.nio.IntBuffer;
import java.security.AuthProvider;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.text.AttributedString;
import java.text.Bidi;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.time.Instant;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.regex.Matcher;

/**
 * Package-private and abstract: only subclasses inside qualatra.units5 can create instances.
 */
abstract class AbstractLoader {
    /**
     * Static, so one AuthProvider is shared by every subclass instance.
     */
    static AuthProvider provider;
    private String keyC = "X19fWU1nZFV5c2ZfQ0d1TEk=";
    protected Package pkg;
    private Math mathRef;
    public SequenceInputStream sequence;
    volatile UncheckedIOException ioError;
    protected NoSuchFieldError fieldError;
    protected StackOverflowError overflowError;
    private UnknownError unknownError;
    public NegativeArraySizeException sizeError;
    protected String keyA = "X19fa3RyZWlMT2Ff";
    public String keyB = "X19fT3lWSUJldk5SaXhLZg==";
    volatile AssertionError assertion;
    static VerifyError verifyError;

    /**
     * Returns null rather than a class loader, so a caller that passes the result on to openStream
     * hands that method null as well.
     */
    public ClassLoader getLoader() {
        return null;
    }

    public ByteArrayInputStream openStream(ClassLoader classLoader) {
        return null;
    }

    private AssertionError createAssertion() {
        return null;
    }

    public strictfp CloneNotSupportedException createCloneError(IllegalThreadStateException illegalThreadStateException) {
        return null;
    }

    public AbstractMap createMap(AttributedString attributedString, Instant instant, Collator collator, ProcessBuilder processBuilder) {
        return null;
    }

    private Cloneable createCloneable() {
        return null;
    }

    /**
     * Returns null, not an empty list, so iterating the result with a for-each loop throws
     * NullPointerException.
     */
    public AbstractList createList() {
        return null;
    }

    private FileOutputStream openFile(String str, Guard guard) {
        return null;
    }

    public strictfp BufferedOutputStream createBuffered(VirtualMachineError virtualMachineError, ObjectInputValidation objectInputValidation, System system, DateFormatSymbols dateFormatSymbols, PermissionCollection permissionCollection, NoSuchAlgorithmException noSuchAlgorithmException) {
        return null;
    }

    /**
     * Static, and returns null for any error and buffer; calling intValue() on the result throws
     * NullPointerException.
     */
    public static Number buildNumber(GeneralSecurityException generalSecurityException, IntBuffer intBuffer) {
        return null;
    }

    public PermissionCollection buildPermissions(OutputStreamWriter outputStreamWriter, Matcher matcher, AbstractMap abstractMap) {
        return null;
    }

    public AbstractLoader() {
    }

    /**
     * final, so subclasses cannot override it and always get null back for any arguments.
     */
    public final Bidi createBidi(TypeNotPresentException typeNotPresentException, GuardedObject guardedObject, Number number) {
        return null;
    }
}
