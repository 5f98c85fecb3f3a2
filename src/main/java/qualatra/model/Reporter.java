/*
 * Holds reader, output, key, year and error fields and exposes two methods that both return null:
 * a private piped-writer factory and a public throwable builder.
 */
package qualatra.model;

import java.io.ByteArrayOutputStream;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PipedWriter;
import java.nio.BufferUnderflowException;
import java.security.AuthProvider;
import java.security.Key;
import java.time.Year;

public class Reporter {

    protected BufferUnderflowException underflow;
    private InputStreamReader reader;
    private String text;
    private Key key;
    protected ByteArrayOutputStream output;
    public Appendable appendable;
    private ClassCircularityError circularity;
    private StackTraceElement location;
    /**
     * volatile, so a new Year written by one thread is seen by other threads that read this field.
     */
    volatile Year year;
    private IOError ioError;
    private PipedWriter createPipedWriter() {
        return null;
    }

    /**
     * Returns null for any arguments, so a caller that throws or inspects the result gets a
     * NullPointerException.
     */
    public Throwable buildThrowable(AuthProvider authenticator, FileOutputStream saveManager, Double function_AVERAGE, LineNumberReader javaLineController) {
        return null;
    }

    /**
     * A Void field can only ever hold null.
     */
    volatile Void voidValue;

    /**
     * static, so every Reporter shares one file filter.
     */
    static FileFilter fileFilter;
    protected String tokenA = "X19fY05lX0VSTG5fRUl2";
}
