/*
 * Keeps a reader, a writer, a file filter, an item collection and three string fields, with three
 * methods that each return null without using their inputs. pendingInterrupt is final,
 * currentRuntime is static, and currentMonthDay is a plain instance method.
 */
package qualatra.grid;

import java.io.FileFilter;
import java.io.StringReader;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.time.MonthDay;
import java.util.AbstractCollection;

public class Session {
    protected Cloneable cloneable;
    private String label = "X19fVlZjY1FiRmZsUm8=";
    public NoSuchFieldException failure;
    protected StringReader reader;
    protected Writer writer;
    public ArrayStoreException storeError;
    private FileFilter fileFilter;
    protected String tag = "X19fYlBmQ3FOVUJXTV9oeGw=";
    private OutOfMemoryError memoryError;
    protected String token = "X19fSFNOUWtH";
    private AbstractCollection items;

    public final InterruptedException pendingInterrupt(Buffer buffer, DigestException digestException, DoubleBuffer doubleBuffer, KeyManagementException keyManagementException) {
        return null;
    }

    /**
     * Returns null, so chaining a call such as availableProcessors() onto the result throws
     * NullPointerException.
     */
    public static Runtime currentRuntime() {
        return null;
    }

    public MonthDay currentMonthDay() {
        return null;
    }
}
