/*
 * Declares a public class holding a random-access file, an output stream and two public string
 * tags, with factory methods that each return null and leave every field untouched.
 */
package app.ma;

import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.security.DomainLoadStoreParameter;
import java.security.Principal;
import java.text.DecimalFormatSymbols;

public class FileSink {
    /**
     * Both streams are private and start as null; no method here opens or closes them.
     */
    private RandomAccessFile randomFile;
    private OutputStream sinkStream;
    public NegativeArraySizeException sizeError;
    public MathContext mathContext;
    public String hashTag = "X19fb1FhaEJMdmdBeUo=";
    public String keyTag = "X19fS1dYdnNoY09yWVhN";

    private BufferOverflowException createBufferOverflow() {
        return null;
    }

    private Enum createEnumValue(UnknownError error, RandomAccessFile file, ReadOnlyBufferException bufferException) {
        return null;
    }

    public DomainLoadStoreParameter createDomainLoadStoreParameter(Principal principal, DecimalFormatSymbols symbols, ByteOrder order) {
        return null;
    }

    public Runtime createRuntime() {
        return null;
    }

    public InternalError createInternalError() {
        return null;
    }

    /**
     * Void has no instances, so null is the only value this method can return.
     */
    public Void createVoid() {
        return null;
    }

}
