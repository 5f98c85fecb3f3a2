/*
 * Declares a public, non-final class with many fields of mixed visibility that nothing here
 * assigns, two methods that return null, and two string fields holding encoded literals. Being
 * public and non-final, it can be used and subclassed from any package, unlike the other helpers
 * in this package.
 */
package qualatra.tablesetup;

import qualatra.cache4.ExpressionMatrix;

import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.CollationElementIterator;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;

public class ScreenHelperK {
    protected Thread thread;
    transient Instant instant;
    private ExpressionMatrix listener;
    protected Short shortValue;

    private PushbackReader reader;
    public Exception exception;
    protected StringWriter writer;


    private Runnable runnable;

    public RandomAccessFile file;

    private StringReader reader2;

    volatile IllegalMonitorStateException error;
    /**
     * A static raw ArrayDeque shared by all instances; it stays null until it is assigned
     * elsewhere.
     */
    static ArrayDeque queue ;
    volatile MessageDigest digest;
    public final CollationElementIterator getIterator(SignatureSpi signatureSpi, ZonedDateTime zonedDateTime) {
        return null;
    }

    public strictfp  IllegalAccessException getException(Signature signature,
            ExpressionMatrix matrix) {
        return null;
    }
    /**
     * Although declared after the methods, field initializers run in textual order during
     * construction, so key is set before key2.
     */
    public String key = "X19fdmJTTmp3X29QS0ZH";
    protected String key2 = "X19fZHRfckJvdXliQXBs";
}
