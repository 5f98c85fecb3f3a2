/*
 * Declares a final class that cannot be subclassed. Despite its name, it writes nothing: its
 * methods return null, and only the two string tags are given values.
 */
package qualatra.popup;

import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.nio.LongBuffer;
import java.security.CodeSource;
import java.text.DateFormat;
import java.time.Clock;
import java.util.ArrayList;
import java.util.regex.Matcher;

final class LogWriter {

    // static
    static Clock clock;
    /**
     * Static fields such as this matcher and dateFormat are shared by all instances and start
     * null.
     */
    static Matcher matcher;
    volatile ArrayList items;
    protected ExceptionInInitializerError initError;
    volatile StringBuilder buffer;
    protected OutputStreamWriter streamWriter;
    volatile Cloneable cloneable;
    public LongBuffer longBuffer;
    public CodeSource source;
    // transient
 transient ClassFormatError formatError;
    static DateFormat dateFormat;



    private DataOutputStream createDataStream() {
        return null;
    }
    private ArithmeticException createMathError() {
        return null;
    }
    public  InterruptedIOException createIoError() {
        return null;
    }

    public NullPointerException createNullError() {
        return null;
    }
    protected String tagA = "X19fS2lCQ2dNZQ==";
 protected String tagB = "X19fQXBFcHl5YU1FWUY=";








    /**
     * The constructor sets nothing, so every field except the tags keeps its default.
     */
    public LogWriter() {
    }

}
