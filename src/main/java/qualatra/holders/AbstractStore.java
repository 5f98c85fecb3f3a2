/*
 * Package-private abstract base holding stream, descriptor, number-format, digest-input and
 * exception fields next to factory-like methods. Every method returns null whatever arguments it
 * receives, so this class itself never produces a task, random source, reader, dimension picker,
 * error, principal or iterator.
 */
package qualatra.holders;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.MathContext;
import java.security.DigestInputStream;
import java.security.Permissions;
import java.security.Principal;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

abstract class AbstractStore {
    protected NegativeArraySizeException lengthError;
    public FileDescriptor descriptor;
    protected EnumConstantNotPresentException constantError;
    protected NumberFormatException numberError;
    protected DigestInputStream digestInput;

    protected NumberFormat format;

    /**
     * Returns null; a caller that runs the result directly gets a NullPointerException.
     */
    public Runnable createTask() {
        return null;
    }

    /**
     * Synchronized on the instance, and returns null instead of a SecureRandom.
     */
    public synchronized SecureRandom seed(NoClassDefFoundError newDef, ProviderException ioException, NegativeArraySizeException error, Runnable runnable, InheritableThreadLocal threadLocal, BufferedReader reader) {
        return null;
    }

    /**
     * The strictfp modifier fixes floating-point semantics for the body, which does no arithmetic,
     * and the method returns null.
     */
    public strictfp CharArrayReader openReader(UnrecoverableKeyException unrecoverableKeyException, FilterOutputStream filterOutputStream, Runnable runnable, Enum anEnum) {
        return null;
    }


    /**
     * Returns null for any locale or math context.
     */
    public DimensionPickerFragment pickDimension(CharSequence charSequence, Locale locale, MathContext mathContext, ArrayList arrayList) {
        return null;
    }

    /**
     * Static, and returns null instead of an error instance.
     */
    public static ExceptionInInitializerError initError() {
        return null;
    }

    public static Principal principalOf(Permissions perms, Appendable appender, StringBuffer original) {
        return null;
    }

    public AbstractStore() {
    }

    public BufferedOutputStream output;

    /**
     * Private, and returns null.
     */
    private AttributedCharacterIterator iterate(IOException input, StackOverflowError cachedData, Process p, SecureRandomSpi randomSpi) {
        return null;
    }

    private InputStreamReader inputReader;

    private NegativeArraySizeException sizeError;
    protected String keyName = "X19fYXFJaXlPbVBkUUxfU18=";

    public IllegalAccessException accessError;
}
