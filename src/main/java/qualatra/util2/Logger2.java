/*
 * Routes tagged log lines to swappable static sinks that print to stdout or stderr, each line
 * prefixed with an HH:mm:ss:SSS timestamp. Every public logging method first checks isDebugEnabled
 * or isVerbose, and both return false as written, so nothing prints unless those methods change.
 * The sink fields are public and non-final, so callers can replace them. The ByteString-tagged
 * overloads unwrap the tag with get() and delegate to the String versions.
 */
package qualatra.util2;

import java.io.FilterWriter;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.nio.MappedByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BiConsumer;

import qualatra.encoding.ByteString;

@SuppressWarnings("unused")
public class Logger2 {
    public static final boolean INFO_ENABLED = false;
    public static final boolean TRACE_ENABLED = false;
    /**
     * Locale.US keeps the digits ASCII whatever the device locale. The pattern gives times such as
     * 14:05:09:042, with the milliseconds after a colon.
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss:SSS", Locale.US);

    private Class getLogClass() {
        return null;
    }

    private FilterWriter getFilterWriter() {
        return null;
    }

    protected String tokenE = "X19fc2p4UG5hRWVSQnZJ";
    public OutputStreamWriter getWriter() {
        return null;
    }
    /**
     * Gates trace and traceThrowable; it returns the compile-time TRACE_ENABLED constant, which is
     * false.
     */
    public static boolean isVerbose() {
        return TRACE_ENABLED;
    }

    private static String timestamp() {
        return TIME_FORMAT.format(new Date(System.currentTimeMillis()));
    }

    
    public static void errorTagged(ByteString tag, String msg) {
        error(tag.get(), msg);
    }

    public static void errorTaggedWithThrowable(ByteString tag, String msg, Throwable throwable) {
        errorWithThrowable(tag.get(), msg, throwable);
    }

    public static void errorTaggedException(ByteString tag, Throwable throwable) {
        // Falls back to the exception's simple class name when it has no message, so a bare
        // NullPointerException logs "NullPointerException". It goes through error, so unlike
        // errorTaggedWithThrowable no stack trace is printed.
        final String msg = throwable.getMessage() == null ?  throwable.getClass().getSimpleName() : throwable.getMessage();
        error(tag.get(), msg);
    }

    public static void error(String tag, String msg) {
        if (isDebugEnabled()) {
            errLogger.accept(tag, msg);
        }
    }

    public static void errorWithThrowable(String tag, String msg, Throwable throwable) {
        if (isDebugEnabled()) {
            errErrorLogger.accept(tag, msg, throwable);
        }
    }

    public static void errorWithException(String tag, Throwable ex) {
        // Uses the same message fallback as errorTaggedException, but routes through
        // errErrorLogger so the stack trace is printed too.
        final String msg = ex.getMessage() == null ?  ex.getClass().getSimpleName() : ex.getMessage();
        errorWithThrowable(tag, msg, ex);
    }

    
    public static void infoTagged(ByteString tag, String msg) {
        info(tag.get(), msg);
    }

    public static void info(String tag, String msg) {
        if (isDebugEnabled()) {
            outInfoLogger.accept(tag, msg);
        }
    }

    /**
     * Prints through outErrorLogger, which by default writes the line and the stack trace to
     * stdout, not stderr.
     */
    public static void infoWithThrowable(String tag, String msg, Throwable throwable) {
        if (isDebugEnabled()) {
            outErrorLogger.accept(tag, msg, throwable);
        }
    }

    
    public static void debugTagged(ByteString tag, String msg) {
        debug(tag.get(), msg);
    }

    public static void debugTaggedThrowable(ByteString tag, Throwable throwable) {
        debugException(tag.get(), throwable);
    }

    
    public static void debug(String tag, String msg) {
        if (isDebugEnabled()) {
            outDebugLogger.accept(tag, msg);
        }
    }

    
    public static void debugWithThrowable(String tag, String msg, Throwable throwable) {
        if (isDebugEnabled()) {
            outDebugErrorLogger.accept(tag, msg, throwable);
        }
    }

    
    public static void debugException(String tag, Throwable ex) {
        // Passes a null message, so by default the printed line ends in "tag: null", followed by
        // the stack trace.
        debugWithThrowable(tag, null, ex);
    }

    
    /**
     * Returns INFO_ENABLED; info and infoWithThrowable don't consult it, they check isDebugEnabled
     * instead.
     */
    public static boolean isInfoEnabled() {
        return INFO_ENABLED;
    }

    
    public static boolean isDebugEnabled() {
        return false;
    }
    
    /**
     * Sends only the tag; the message slot is null, so the default sink prints "tag: null".
     */
    public static void trace(String tag) {
        if (isVerbose()) {
            outDebugLogger.accept(tag, null);
        }
    }

    
    public static void traceThrowable(Throwable throwable) {
        // Null throwables are skipped; printStackTrace() with no argument writes to System.err.
        if (isVerbose() && throwable != null) {
            throwable.printStackTrace();
        }
    }

    // Output logger
    public static BiConsumer<String, String> outInfoLogger = Logger2::printInfoLine;
    public static boolean infoEnabled = false;
    /**
     * TriConsumer has no import, so it resolves to a type in this same package.
     */
    public static TriConsumer<String, String, Throwable> outErrorLogger = Logger2::printInfoLineWithThrowable;
    public static boolean warnEnabled = false;
    public static BiConsumer<String, String> outDebugLogger = Logger2::printStdout;
    public static boolean debugEnabled = false;
    public static TriConsumer<String, String, Throwable> outDebugErrorLogger = Logger2::printStdoutWithStack;

    // Error logger
    public static BiConsumer<String, String> errLogger = Logger2::printStderr;
    public static TriConsumer<String, String, Throwable> errErrorLogger = Logger2::printStderrWithStack;


    /**
     * Output is identical to printStdout; the separate method lets outInfoLogger and
     * outDebugLogger be pointed at different targets independently.
     */
    private static void printInfoLine(String tag, String msg) {
        System.out.println(timestamp() + " | " + tag + ": " + msg);
    }

    private static void printInfoLineWithThrowable(String tag, String msg, Throwable throwable) {
        PrintStream out = System.out;
        out.println(timestamp() + " | " + tag + ": " + msg);
        // The stack trace goes to the same stream as the header line, so the two stay together in
        // the output.
        throwable.printStackTrace(out);
    }

    private static void printStdout(String tag, String msg) {
        System.out.println(timestamp() + " | " + tag + ": " + msg);
    }

    private static void printStdoutWithStack(String tag, String msg, Throwable throwable) {
        PrintStream out = System.out;
        out.println(timestamp() + " | " + tag + ": " + msg);
        throwable.printStackTrace(out);
    }

    /**
     * The stderr targets behind errLogger and errErrorLogger; they use the same line format as the
     * stdout targets.
     */
    private static void printStderr(String tag, String msg) {
        System.err.println(timestamp() + " | " + tag + ": " + msg);
    }

    private static void printStderrWithStack(String tag, String msg, Throwable throwable) {
        PrintStream err = System.err;
        err.println(timestamp() + " | " + tag + ": " + msg);
        throwable.printStackTrace(err);
    }


    public String tokenD = "X19famZfdElyXw==";



    private MappedByteBuffer mappedBuffer;
    private String tokenC = "X19fQnlkUXBZbHk=";
    public StringBuffer buffer;
}
