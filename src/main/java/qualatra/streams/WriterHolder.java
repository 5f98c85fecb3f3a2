/*
 * Package-private final class holding two DataOutputStream fields, a Bidi, a label and error
 * references. Its public getWriter and its private writer helpers each return null, so no writer
 * is created.
 */
package qualatra.streams;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.text.Bidi;
import java.time.Duration;

final class WriterHolder {

    private DataOutputStream out;
    static FileNotFoundException notFound;
    transient Bidi bidi;
    private Error error;
    protected DataOutputStream dataOut;
    public ClassNotFoundException classError;
    static VerifyError verifyError;
    public String label;
    /**
     * Public field, so any caller can read or replace it.
     */
    public String encodedKey = "X19faWtVWWpwb0h3dWN4";

    public WriterHolder() {
    }

    private IndexOutOfBoundsException indexError() {
        return null;
    }

    public BufferedWriter getWriter() {
        return null;
    }

    private BufferedWriter createWriter() {
        return null;
    }

    private PrintWriter formatWriter(Duration duration, ThreadDeath threadDeath) {
        return null;
    }
}
