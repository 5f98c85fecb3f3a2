/*
 * Declares fields of assorted library types, two initialised strings, and four methods that each
 * return null and ignore their arguments. No method reads or writes any of the fields.
 */
package qualatra.stubs2;

import qualatra.cache4.ExpressionList;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.Buffer;
import java.security.InvalidParameterException;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.YearMonth;

public class MixedHolder {
    public java.io.EOFException eofFault;
    public FileInputStream stream;
    public IncompatibleClassChangeError incompatibleFault;
    protected Serializable serial;

    protected InheritableThreadLocal threadLocal;

    private String encodedValueL = "X19fS0x1WEV4R0hmY3Vn";
    public String encodedValueM = "X19fZFdPbl9XQ1hfag==";
    public FilterOutputStream outputStream;

    /**
     * Marked transient, so Java serialization would skip them, although the class does not
     * implement Serializable.
     */
    transient StrictMath math;
    transient AutoCloseable closeable;
    private TypeNotPresentException typeFault;
    private InstantiationError instantiationFault;

    transient YearMonth month;

    /**
     * Private, so only this class can call it.
     */
    private BufferedReader getReader() {
        return null;
    }

    public final Duration computeDuration(java.io.PrintStream stream, LinkageError error) {
        return null;
    }

    public Double getValue() {
        return null;
    }

    /**
     * Takes an ExpressionList along with the other arguments but, like the other methods, returns
     * null.
     */
    public InvalidParameterException createParameterError(Buffer buffer, InputStreamReader streamToMessWith,
                                                          ExpressionList expressionList, DateTimeException dateError, InterruptedException threadError) {
        return null;
    }
}
