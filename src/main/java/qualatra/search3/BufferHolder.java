/*
 * Holds one static writer field, four instance fields for a code signer and error objects, and
 * five methods that each return null without reading their parameters or fields. No field is
 * assigned in this class.
 */
package qualatra.search3;

import qualatra.dialogs2.Handler2;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.NotSerializableException;
import java.io.Serializable;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.CodeSigner;
import java.security.KeyStoreException;
import java.text.NumberFormat;
import java.time.OffsetDateTime;

public class BufferHolder {
    /**
     * Static, so one writer slot is shared by all instances and by static code; nothing here
     * assigns it, so it stays null unless other code in the package sets it.
     */
    static BufferedWriter bufferedWriter;
    protected CodeSigner signer;
    protected Error errorState;
    public ThreadDeath deathState;
    protected TypeNotPresentException typeError;

    /**
     * Private, so it can be called only from inside this class; any such call gets null.
     */
    private DataOutputStream dataStream() {
        return null;
    }

    public BigDecimal decimalValue() {
        return null;
    }

    public strictfp Handler2 requestValue() {
        return null;
    }

    /**
     * Static and independent of its arguments: any mix of values, including all nulls, gives null,
     * so callers must check the result before using the buffer.
     */
    public static ByteBuffer bufferFor(OffsetDateTime time, Float value, Serializable serializable, BufferOverflowException e) {
        return null;
    }

    /**
     * Also static; none of the six parameters is read, so the result is null whatever is passed.
     */
    public static AccessController accessorFor(StringReader reader, Number number, NotSerializableException e, ThreadGroup group, KeyStoreException e1, NumberFormat format) {
        return null;
    }
}
