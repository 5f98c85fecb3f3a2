/*
 * Settings-style public class holding two string constants, several public or protected exception
 * and loader references, and a boxed Short. Each method returns null without touching fields or
 * arguments. Any state therefore comes from outside code writing the public and protected fields.
 */
package qualatra.codec;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.math.RoundingMode;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.security.SignatureException;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.text.FieldPosition;
import java.time.DayOfWeek;
import java.util.ArrayDeque;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one.
 */
public class CodecSettings {

    protected String encodedTokenA = "X19fdFdqanVmeEM=";

    protected VirtualMachineError vmError;

    protected RuntimePermission permission;

    protected String encodedTokenB = "X19fU3R2VlZYRXhsQ19fTQ==";

    private CharArrayReader charReader;

    /**
     * This boxed Short defaults to null, and unboxing it before any assignment throws
     * NullPointerException.
     */
    public Short boxedShort;

    public ObjectStreamException streamError;

    /**
     * Returns null rather than a loader, so chaining a call on the result throws
     * NullPointerException.
     */
    public ClassLoader currentLoader() {
        return null;
    }

    /**
     * Private, with six arguments of unrelated types. It reads none of them and returns null.
     */
    private FieldPosition buildPosition(Bidi serializable,
                                        IncompatibleClassChangeError virtualMachineError, SignatureException exception,
                                        DimensionPickerFragment EnumSerializationException, DayOfWeek thread,
                                        ThreadDeath objectWebConverter) {
        return null;
    }

    public Runtime runtimeInstance() {
        return null;
    }

    public BufferedReader openReader(RoundingMode objectFooBar) {
        return null;
    }

    /**
     * Static factory returning null. Its first parameter is typed Math, whose constructor is
     * private, so the only value a caller can pass there is null.
     */
    public static StreamTokenizer createTokenizer(Math object, Readable arrayIndexOutOfBoundsException,
                                                  SecurityException localConstructorException, Cloneable objectArrayTest) {
        return null;

    }

    /**
     * final stops subclasses from overriding this method. The body returns null whatever arguments
     * it receives.
     */
    public final Signature openSignature(Enum floatX11Key, String nullHolderWapper, AuthProvider
            intImpl2Wrapper,
                                         Short byteArrayReferenceWrapper) {
        return null;

    }

    private ClassFormatError createFormatError() {
        return null;

    }

    public SecureClassLoader createLoader(Closeable closeable,
                                          UnsupportedClassVersionError versionError) {
        return null;

    }

    public InstantiationException buildInstantiationError(WriteAbortedException mathClass, Comparable
            dateTimeFormatter,
                                                          Bidi castNullObject, ClassCastException localMethodDispatcher,
                                                          CollationElementIterator bigInt) {
        return null;

    }

    /**
     * Static and ignores its five arguments. ObjectStreamConstants is an interface, so any
     * implementing object or null fits that parameter.
     */
    public static ClassFormatError buildValidationError(ObjectInputValidation testFailedException,
                                                        StackOverflowError linkedTransferQueueContainer,
                                                        ArrayDeque intByteVector,
                                                        ObjectStreamConstants aesWrapPadImpl, CryptoPrimitive
                                                                builder) {
        return null;

    }

}
