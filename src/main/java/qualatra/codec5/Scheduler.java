/*
 * Package-private final class pairing buffer, reader and writer fields with methods that return
 * null, including pendingQueue and startProcess, so callers get neither a queue nor a process from
 * it.
 */
package qualatra.codec5;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.Locale;

final class Scheduler {
    public ArrayDeque pendingQueue() {
        return null;
    }

    transient NullPointerException nullFault;
    volatile DoubleBuffer doubles;
    /**
     * Synchronized on the instance; it returns null for any locale and exception, so callers must
     * handle a null result.
     */
    public synchronized StringBuffer formatText(final Locale loc,
                                                final UTFDataFormatException uf) {
        return null;
    }

    public BufferedOutputStream openStream() {
        return null;
    }

    private ReadOnlyBufferException bufferFault;
    private FilterWriter filter;
    private NumberFormat formatter;
    protected ClassNotFoundException notFound;
    protected FileReader reader;
    public CharConversionException conversionError() {
        return null;
    }

    private LongBuffer longs;
    /**
     * Returns null without launching anything, so a caller that waits on the result or reads from
     * it throws NullPointerException.
     */
    public Process startProcess() {
        return null;
    }

    public ThreadGroup group;

    public UnsupportedEncodingException encodingError;
    public SecurityException securityFault;

    public Scheduler() {}
}
