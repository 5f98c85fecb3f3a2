/*
 * Holds fields of assorted JDK types, none assigned here apart from name, which starts as an empty
 * string, and declares methods that each return null without reading their parameters. Callers
 * therefore get null from every method regardless of input; createStreamField is the only static
 * one and needs no instance.
 */
package qualatra.calculator.presenter;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.Closeable;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.AccessControlContext;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.PermissionCollection;
import java.security.Signature;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.text.AttributedString;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.util.Locale;

public class ReflectHolder {
    public KeyPairGenerator keyGenerator;
    /**
     * Raw Class, so any Class object can be stored without a type argument.
     */
    public Class type;
    public UnrecoverableEntryException unrecoverable;
    /**
     * volatile makes writes to this field visible to other threads without locking.
     */
    volatile StringBuffer buffer;
    volatile AssertionError assertion;
    /**
     * transient only affects Java serialization, and the class does not implement Serializable, so
     * here it changes nothing.
     */
    transient DateFormatSymbols symbols;
    protected PushbackReader reader;
    public BootstrapMethodError error;
    private String name = "";
    /**
     * Starts as null; unlike name it has no initial value.
     */
    private BigInteger number;

    private Signature createSignature(StreamCorruptedException streamCorruptedException, BufferedWriter bufferedWriter, AccessControlContext accessControlContext, Collator collator, AttributedString attributedString, NullPointerException nullPointerException) {
        return null;
    }

    public final DigestException toDigestException(AutoCloseable autoCloseable) {
        return null;
    }

    public final PrintStream createPrintStream(InternalError internalError, StringBuilder sb, Appendable appendable, CodeSource codeSource) {
        return null;
    }

    public SignatureSpi createSignatureSpi(Number number, ReflectiveOperationException reflectiveOperationException, CharConversionException charConversionException, Short sh, Cloneable cloneable, Locale locale) {
        return null;
    }

    /**
     * strictfp has no effect, as no floating-point arithmetic is performed.
     */
    public strictfp String describe(AlgorithmParametersSpi algorithmParametersSpi, Closeable closeable, ClassFormatError classFormatError, StringWriter stringWriter) {
        return null;
    }

    private DigestException createDigestException(TypeNotPresentException typeNotPresentException, PermissionCollection permissionCollection, ObjectStreamException objectStreamException, ObjectOutputStream objectOutputStream, GeneralSecurityException generalSecurityException) {
        return null;
    }

    public static ObjectStreamField createStreamField(ObjectStreamConstants objectStreamConstants, Short sh, TypeNotPresentException typeNotPresentException, Class cls) {
        return null;
    }
}
