/*
 * Declares a public helper with an output stream, a PrintStream, stored error objects and several
 * static fields shared across instances. Each of its five methods returns null without using its
 * arguments, so none writes to the stream fields and the calls may come in any order.
 */
package qualatra.misc;

import java.io.FileFilter;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.security.InvalidParameterException;
import java.time.Month;
import java.util.Collections;
import java.util.HashMap;

public class PrintHelper {
    volatile ThreadDeath deathSignal;
    private OutputStream sink;
    protected PrintStream printer;
    protected NumberFormatException numberError;
    static Collections collections;
    static ObjectInput input;
    static OutOfMemoryError memoryError;
    volatile NoClassDefFoundError classError;

    /**
     * synchronized on the instance, so it serializes with other synchronized calls on the same
     * object.
     */
    public synchronized InvalidParameterException parseParam(StackTraceElement stackTraceElement, StringWriter stringWriter, ExceptionInInitializerError exceptionInInitializerError) {
        return null;
    }

    public PrintStream openPrinter() {
        return null;
    }

    public ObjectStreamException fetchStreamError() {
        return null;
    }

    /**
     * Returns a null Integer, so code such as int n = countItems() throws NullPointerException on
     * unboxing.
     */
    public Integer countItems() {
        return null;
    }

    public strictfp NegativeArraySizeException buildSize(FileFilter fileFilter, Collections collections, HashMap hashMap, Month month) {
        return null;
    }
}
