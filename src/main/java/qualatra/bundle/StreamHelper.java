/*
 * Public holder of output stream, writer and error fields plus an encoded string, with methods
 * that return null without reading their arguments or the fields. Nothing here opens, writes or
 * closes a stream, so no call order applies.
 */
package qualatra.bundle;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOError;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.security.DigestException;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.UnrecoverableEntryException;
import java.time.YearMonth;

public class StreamHelper {
    /**
     * Transient, so Java serialization skips this field.
     */
    transient CloneNotSupportedException cloneError;
    protected String encodedTokenF = "X19fcUVLcllOcExobUV0VA==";
    private BufferedOutputStream outputBuffer;
    private FileOutputStream fileOut;
    protected IllegalThreadStateException threadState;
    /**
     * Volatile, so a writer set on one thread is visible to others.
     */
    volatile PrintWriter writer;

    /**
     * Private, and returns null instead of an open stream for any tokenizer and key factory.
     */
    private FileOutputStream openStream(StreamTokenizer tokenizer, KeyFactorySpi spi) {
        return null;
    }

    private Comparable getComparable() {
        return null;
    }

    /**
     * Synchronized on the instance, yet it returns null without creating a pipe.
     */
    public synchronized PipedInputStream createPipe(DigestException digestError, IOError ioError) {
        return null;
    }

    /**
     * Returns null for any YearMonth and exceptions passed in.
     */
    public StackOverflowError buildError(YearMonth month, KeyManagementException keyError, UnrecoverableEntryException entryError) {
        return null;
    }
}
