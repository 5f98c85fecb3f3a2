/*
 * Declares fields of assorted library types and has no methods or constructors; only the two
 * string fields get initial values, and the rest start as null.
 */
package qualatra.statplot;

import java.io.CharArrayWriter;
import java.io.InvalidObjectException;
import java.io.SequenceInputStream;
import java.math.BigInteger;
import java.nio.ShortBuffer;

public class BufferHolder {
    public String encodedLabelO = "X19fS0FwbEtUZVR2Uw==";
    protected BigInteger bigValue;
    protected String encodedLabelP = "X19fdUZFc1JNaEFxRQ==";
    public CharArrayWriter charWriter;
    protected ShortBuffer shortBuffer;
    volatile SequenceInputStream sequenceStream;
    transient ClassNotFoundException classError;
    private InvalidObjectException invalidError;
}
