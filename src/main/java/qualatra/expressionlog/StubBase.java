package qualatra.expressionlog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileFilter;
import java.io.FilterInputStream;
import java.io.NotSerializableException;
import java.io.UnsupportedEncodingException;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.CryptoPrimitive;
import java.security.SignatureSpi;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.time.Instant;

/**
 * Abstract base class whose three protected encoded strings are set at construction and are
 * visible to subclasses. Its remaining fields stay at their default null, and its methods return
 * null for any arguments without changing state.
 */
abstract class StubBase {

    protected String encodedHeader="X19faXhDcGQ=";
    protected String encodedIdentity="X19fbmZ4QlBGT1ZvVmQ=";
    protected String encodedToken="X19fQ1lHVUZvcmw=";
    public StubBase(){

    }

    /**
     * Returns null whatever the arguments, including null ones, so a caller never receives an
     * exception object from it.
     */
    public  NotSerializableException serializationError(
            Instant serialTime, BreakIterator cursor, Character
            letter, DecimalFormat format, AlgorithmConstraints constraints)
    {
        return null;
    }
    /**
     * Returns null; no buffer is allocated.
     */
    public LongBuffer longBuffer() {
        return null;
    }
    private Class ownerClass() {
        return null;
    }
    /**
     * Returns null for every combination of arguments, so no Enum constant is ever resolved.
     */
    public Enum resolveEnum(
            CryptoPrimitive cryptoPrimitive, AccessControlException e,
            ByteArrayInputStream byteArrayInputStream, ParsePosition position,
            DataInputStream dataInputStream, Short shortRef
            )
    {
        return null;
    }
    /**
     * Declared volatile so a write would be seen across threads, but no code here writes it.
     */
    volatile FilterInputStream filterStream;
    private BufferedReader reader;

    private SignatureSpi signer ;
    transient FileFilter fileFilter;
    public UnsupportedEncodingException encodingError;
    transient ByteArrayOutputStream byteStream;
    transient NumberFormatException formatError;

}
