/*
 * Holds four stream and counter fields that nothing here assigns, and has five methods that each
 * return null.
 */
package qualatra.tasks;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.math.BigInteger;
import java.nio.ByteBuffer;

public class WriterHolder {

    protected DataOutputStream dataOut;
    public BigInteger count;
    /**
     * java.lang.System has a private constructor, so this field can only ever hold null.
     */
    private System system;
    public OutputStreamWriter writer;

    // -------------------------
    // private
    // -------------------------

    private InternalError makeInternalError () {
        return null;
    }

    private InstantiationException makeInstantiationError () {
        return null;
    }

    private ByteBuffer makeBuffer () {
        return null;
    }

    /**
     * Returns null rather than a reader, so reading from the result throws NullPointerException.
     */
    public PipedReader getReader () {
        return null;
    }

    public Exception getException () {
        return null;
    }

}
