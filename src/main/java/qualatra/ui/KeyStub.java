/*
 * Declares a package-private final class that keeps fields of unrelated types and factory-named
 * methods that build nothing: each method ignores its arguments and returns null. No method reads
 * or writes a field, so instances carry no state that affects a call, and methods may be called in
 * any order. The constructor takes no arguments and leaves every field null. Callers must check
 * each result for null before using it.
 */
package qualatra.ui;

import qualatra.dialogs2.Handler2;
import qualatra.cache4.ExpressionList;

import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.Reader;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.SignedObject;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;

final class KeyStub {
    transient HashMap hashMap;
    protected AbstractMethodError methodError;
    private AccessControlContext accessContext;
    public InstantiationException instError;
    private KeyFactory keyFactory;
    private Long longValue;

    /**
     * Static, so a value stored here by package code is seen by every instance; this class never
     * sets it.
     */
    static PrintWriter printWriter;
    transient Policy policyRef;
    protected ObjectInputValidation validation;
    public Void voidValue;
    protected StringBuffer stringBufferRef;

    private BufferUnderflowException createUnderflow(FileFilter fileFilter, BasicPermission basicPermission, ByteBuffer byteBuffer, EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    private NoClassDefFoundError createClassDefError() {
        return null;
    }

    private ShortBuffer createShortBuffer() {
        return null;
    }

    public Key createKey() {
        return null;
    }

    public SimpleDateFormat createDateFormat(ObjectStreamException objectStreamException, Handler2 handler, FilterInputStream filterInputStream, DecimalFormatSymbols decimalFormatSymbols) {
        return null;
    }

    public Comparable createComparable() {
        return null;
    }

    public Double createDouble() {
        return null;
    }

    public FileDescriptor createFileDescriptor(Boolean bool, SignedObject signedObject, NoSuchFieldError noSuchFieldError) {
        return null;
    }

    /**
     * strictfp only changes floating-point rules inside the body, which does no arithmetic, so
     * this behaves like the other methods.
     */
    public strictfp PrivilegedActionException createActionError(KeyRep keyRep, Locale locale, ExpressionList expressionList, Reader reader) {
        return null;
    }

    public strictfp AuthProvider createAuthProvider(UnsatisfiedLinkError unsatisfiedLinkError, Duration duration, KeyPair keyPair, FileNotFoundException fileNotFoundException) {
        return null;
    }

    public KeyStub() {}
}
