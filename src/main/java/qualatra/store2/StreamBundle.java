/*
 * A final, package-private bundle of process, thread, stream, key and error references with only
 * an empty constructor. It groups values that callers assign directly.
 */
package qualatra.store2;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.nio.MappedByteBuffer;
import java.security.PublicKey;

final class StreamBundle {
    public ProcessBuilder processBuilder;
    public Runnable task;
    transient ObjectOutputStream output;
    private TypeNotPresentException notPresent;
    protected InvalidObjectException invalidState;
    protected PublicKey publicKey;
    public InterruptedIOException interruptCause;
    volatile Class targetClass;
    volatile Thread worker;
    public MappedByteBuffer mappedData;
    /**
     * Static, so this one stream is shared by all bundles rather than held by each instance.
     */
    static BufferedInputStream sharedStream;
    volatile FileNotFoundException missingFile;
    protected FileWriter logWriter;

    public StreamBundle() {}
}
