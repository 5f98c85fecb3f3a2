/*
 * Abstract, package-private class with no abstract members whose three methods each return null;
 * its fields, two of them static and so shared across subclasses, are not used here.
 */
package qualatra.io3;

import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.UncheckedIOException;
import java.security.DigestOutputStream;

abstract class StreamHolder {
    volatile Class type;
    protected PrintWriter out;
    public PipedInputStream input;
    private PipedReader pipe;
    volatile UncheckedIOException ioError;
    transient Exception lastError;
    static StringBuilder sharedText;
    static Process runner;

    public OutputStreamWriter openWriter(DigestOutputStream digestOutputStream) {
        return null;
    }

    public RuntimeException createFault() {
        return null;
    }

    public SequenceInputStream openSequence() {
        return null;
    }

    /**
     * The class cannot be instantiated directly because it is abstract, so this constructor runs
     * only through a subclass.
     */
    public StreamHolder() {}
}
