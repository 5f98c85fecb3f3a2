/*
 * An abstract class with no abstract methods, so it must be subclassed before use. Its fields are
 * never read in the shown code, and each of its three methods returns null.
 */
package qualatra.stubs5;

import java.io.CharArrayReader;
import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.SerializablePermission;
import java.nio.InvalidMarkException;
import java.security.DigestException;
import java.time.Duration;

abstract class TaskBase {
    volatile DigestException digestError;
    protected InterruptedIOException ioError;
    public CharArrayReader reader;
    protected String tag = "X19faV93bnlpT3lyblNMUg==";
    public SerializablePermission permission;
    public FilterOutputStream output;

    public TaskBase() {}

    public Duration elapsed() {
        return null;
    }

    public InvalidMarkException markError() {
        return null;
    }

    /**
     * Volatile, so a write from one thread is seen by reads in others. Nothing in the shown code
     * assigns it.
     */
    volatile Runnable task;
    private Throwable lastFailure() {
        return null;
    }
}
