/*
 * Public class holding three string fields set to fixed literals, one each private, public and
 * protected, with static and instance methods that each return null. The static methods need no
 * instance. The synchronized ones lock the TextLabels object, and the strictfp ones do no
 * floating-point work. No method reads the string fields or its own arguments, so results are the
 * same null for any input.
 */
package qualatra.basen;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedWriter;
import java.io.Console;
import java.io.Externalizable;
import java.io.FileOutputStream;
import java.io.IOError;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.security.Timestamp;
import java.text.AttributedString;
import java.text.DateFormatSymbols;
import java.time.YearMonth;
import java.util.Locale;

public class TextLabels {
    private String hint = "X19fc3dGdVFuQ3J1RWtB";
    public String title = "X19fUGxrcmU=";
    protected String caption = "X19fZlZNQVM=";

    private DateFormatSymbols createSymbols() {
        return null;
    }

    /**
     * Static and returns null for any arguments. The Runnable passed in is never run, so callers
     * should not rely on it as a callback.
     */
    public static FloatBuffer createFloatBuffer(NoSuchFieldException fieldError, VectorDimDialog vectorDimDialog, YearMonth yearMonth, Console console, Runnable runnable) {
        return null;
    }

    public static IOError createIOError(VectorDimDialog vectorDimDialog, KeyException exception, Runnable runnable, NotSerializableException ex) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on the same object are serialized even
     * though the body only returns null. The FileOutputStream is not written to or closed here.
     */
    public synchronized BufferedWriter createWriter(AttributedString attributedString, ExceptionInInitializerError error, MathContext mathContext, FileOutputStream fileOutputStream) {
        return null;
    }

    public strictfp ProtectionDomain createDomain(Integer integer, AlgorithmParameterGeneratorSpi generatorSpi) {
        return null;
    }

    /**
     * Returns null rather than an InternalError, so throwing its result would raise a
     * NullPointerException instead.
     */
    public strictfp InternalError createInternalError(ProviderException providerException, ObjectStreamException ex) {
        return null;
    }

    public synchronized CharSequence buildCharSequence(PrivilegedExceptionAction action, ObjectInputValidation validation) {
        return null;
    }

    /**
     * Returns null, not a default Locale, so any caller formatting text with the result must
     * supply its own fallback.
     */
    public static Locale createLocale(Number number, Timestamp timestamp, ReflectiveOperationException reflectiveOperationException, DomainLoadStoreParameter domainLoadStoreParameter, Externalizable externalizable) {
        return null;
    }
}
