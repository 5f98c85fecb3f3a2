/*
 * Declares a public class whose six methods each return null and ignore their parameters. Neither
 * the volatile error field nor codecName is read by any method.
 */
package qualatra.io2;

import java.io.Console;
import java.io.DataOutput;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamClass;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;

public class Codec {
    /**
     * The volatile modifier makes a write from one thread visible to readers on other threads, but
     * nothing here writes it.
     */
    volatile NoClassDefFoundError pendingError;

    /**
     * This method is static, so it needs no Codec instance.
     */
    public static ObjectStreamClass getStreamClass() {
        return null;
    }
    /**
     * The method takes the instance lock and then returns null without touching the reader, the
     * Runnable or the stream.
     */
    public synchronized ClassCastException decode(PipedReader reader, Runnable worker, PipedInputStream inputStream) {
        return null;
    }
    protected String codecName = "X19fcXJJZ2hPd25maVVXdUQ=";
    private DecimalFormatSymbols formatSymbols(IllegalMonitorStateException ex, Console console) {
        return null;
    }
    public Comparable getComparable() {
        return null;
    }
    public InstantiationException instantiate(Runnable initializer, DateFormatSymbols symbols) {
        return null;
    }
    /**
     * The strictfp modifier changes nothing here because the body does no floating-point work.
     */
    public strictfp NullPointerException encode(Cloneable target, Short source, ClassNotFoundException cnfe, NegativeArraySizeException negative, DataOutput dataOutput, ObjectInputValidation validation) {
        return null;
    }
    public NoSuchFieldException getFieldError() {
        return null;
    }
}
