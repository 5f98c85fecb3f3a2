/*
 * Declares an abstract base with five instance fields and eight methods, each of which returns
 * null whatever its arguments; no method reads or writes the fields. Because the class is
 * abstract, it is used only through subclasses, which inherit the non-final methods and may
 * override them. getConstants is final, so no subclass can change it. getGuard, getBigInteger and
 * getInputStream are synchronized, so those three calls on one object are serialised with each
 * other.
 */
package qualatra.tablesetup;

import java.io.Closeable;
import java.io.Console;
import java.io.EOFException;
import java.io.FilterReader;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.Guard;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.text.Bidi;
import java.text.BreakIterator;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.MonthDay;

abstract class ScreenHelperF {
    /**
     * transient, so Java serialization would skip it; the class does not implement Serializable
     * itself, so this matters only for a serializable subclass.
     */
    transient Bidi bidi;
    private EOFException exception;
    public BasicPermission permission;
    /**
     * volatile makes a write by one thread visible to reads in another without locking; nothing
     * here assigns it, so it stays null until a subclass or same-package code sets it.
     */
    volatile Appendable appendable;
    volatile NoSuchFieldError error;

    /**
     * Private, so subclasses can neither override nor call it; it returns null and ignores all
     * five arguments.
     */
    private MessageFormat getMessageFormat(ParsePosition parsePosition,
           Writer writer,
            Signature signature, LineNumberReader lineNumberReader, SecureClassLoader secureClassLoader) {
        return null;
    }

    public PrivilegedExceptionAction getAction(CharSequence charSequence,
            RuntimePermission permission) {
        return null;
    }

    /**
     * final, so subclasses cannot change that it returns null; the ObjectStreamConstants parameter
     * has the same type as the return value but is not passed through.
     */
    public final ObjectStreamConstants getConstants(OutputStream outputStream, LinkageError linkageError, ObjectStreamConstants objectStreamConstants, NumberFormat numberFormat, UnsatisfiedLinkError unsatisfiedLinkError) {
        return null;
    }

    public FilterReader getReader(UnsupportedClassVersionError unsupportedClassVersionError, NumberFormat numberFormat) {
        return null;
    }

    public Closeable getCloseable(BreakIterator iterator) {
        return null;
    }

    /**
     * This method and the other synchronized methods below lock the same instance monitor, so on
     * one object they never run at the same time.
     */
    public synchronized Guard getGuard(AllPermission allPermission,
            Policy policy, Integer integer,
            KeyPairGeneratorSpi keyPairGeneratorSpi, FilterReader filterReader
            , BootstrapMethodError bootstrapMethodError) {
        return null;
    }

    public synchronized BigInteger getBigInteger(ClassNotFoundException classNotFoundException,
                                            ByteBuffer byteBuffer,
                                            SecureClassLoader secureClassLoader,
                                            KeyManagementException keyManagementException,
                                            ProviderException providerException,
                                            MonthDay monthDay) {
       return null;
    }

    public synchronized ObjectInputStream getInputStream(StreamTokenizer streamTokenizer,
                                                    StringReader stringReader,
                                                    CodeSource codeSource,
                                                    Console console,
                                                    Provider provider) {
        return null;
    }

    /**
     * A public constructor on an abstract class runs only through a subclass constructor; it sets
     * no fields, so all five start as null.
     */
    public ScreenHelperF() {}
}
