/*
 * Final holder of stream, file, writer, callback and error references, several marked transient or
 * volatile. Every method returns null without using its parameters, and none touches the fields,
 * which stay null until other code in the package assigns them.
 */
package qualatra.math;

import qualatra.cache4.ExpressionMatrix;

import java.io.CharArrayReader;
import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.ObjectStreamConstants;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.io.Writer;
import java.nio.DoubleBuffer;
import java.security.AccessControlException;
import java.security.KeyRep;
import java.text.CollationKey;
import java.time.ZonedDateTime;

final class StreamHolder {
    /**
     * Marked transient, so Java serialization would skip it if the class were made serializable.
     */
    transient SyncFailedException syncError;

    transient Writer writer;

    /**
     * Declared volatile, so a value stored by one thread is seen by reads on other threads.
     */
    volatile IllegalAccessException accessError;

    transient ObjectStreamConstants constants;

    /**
     * Holds a Runnable that other code may assign; nothing in this class runs it.
     */
    public Runnable callback;

    protected StringIndexOutOfBoundsException indexError;

    transient InstantiationError instantiationError;

    protected IncompatibleClassChangeError changeError;

    public OutOfMemoryError memoryError;

    protected Writer output;

    protected RandomAccessFile file;

    private ClassFormatError buildFormatError() {
        return null;
    }

    /**
     * Private and returns null, so no callback is produced from the matrix or key arguments.
     */
    private Runnable buildCallback(ExpressionMatrix value, KeyRep factory) {
        return null;
    }

    public IllegalStateException buildState(AccessControlException error, ZonedDateTime time,
                                            CollationKey key,
                                            CharArrayReader reader) {
        return null;
    }

    public FileDescriptor getDescriptor() {
        return null;
    }

    public FilterOutputStream wrapStream(ObjectStreamConstants parameter) {
        return null;
    }

    /**
     * Declared strictfp, but it performs no floating-point work and returns null for all inputs.
     */
    public strictfp DoubleBuffer buildBuffer(NumberFormatException formatError,
                                             FilterReader filterReader,
                                             StreamTokenizer tokenizer,
                                             CharArrayReader charReader) {
        return null;
    }

    public StreamHolder() {}
}
