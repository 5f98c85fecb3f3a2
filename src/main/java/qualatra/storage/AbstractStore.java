/*
 * Abstract base holding writer, random-number and month references and two string literals, with
 * methods that each return null whatever their arguments. fetchValidation, localeFor and
 * compareFlag are synchronized on the instance, so per object only one of them runs at a time.
 * closer is static and shared across all subclasses.
 */
package qualatra.storage;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.ObjectInputValidation;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.security.AccessControlException;
import java.security.KeyStoreSpi;
import java.security.SecureRandom;
import java.text.FieldPosition;
import java.time.Month;
import java.util.Comparator;
import java.util.Locale;
import java.util.Stack;

abstract class AbstractStore {
    protected String tokenG = "X19feFJNa2dOUFI=";
    transient OutputStreamWriter streamWriter;
    transient SecureRandom random;
    public String tokenF = "X19fdGh3Z3Js";
    public synchronized ObjectInputValidation fetchValidation(PipedWriter destination, ByteBuffer payload, InputStream input, Double ticket, AccessControlException error) {
        return null;
    }

    private Month month;
    public IllegalThreadStateException threadStateError() {
        return null;
    }

    public CharConversionException conversionError() {
        return null;
    }

    protected ArrayStoreException storeFault;
    static Closeable closer;
    public synchronized Locale localeFor(PrintWriter cache, FieldPosition batch, NumberFormatException failure, ThreadLocal guard, FilterInputStream stream) {
        return null;
    }

    public ExceptionInInitializerError initError(VirtualMachineError error, PipedReader source) {
        return null;
    }

    /**
     * Static, and returns null, so no reader is opened for the given month.
     */
    public static BufferedReader openMonthReader(Month target, Stack stack) {
        return null;
    }

    /**
     * Returns a null Boolean; using it as a condition unboxes it and throws NullPointerException.
     */
    public synchronized Boolean compareFlag(KeyStoreSpi page, Object module, Comparator dispatcher) {
        return null;
    }

    transient UnsupportedOperationException opFault;

    public AbstractStore() {}
}
