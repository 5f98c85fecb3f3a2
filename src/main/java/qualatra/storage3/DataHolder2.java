/*
 * Public class holding numeric, byte-order, matrix and serializable fields. Its two strictfp
 * parsing and formatting methods and its buffer factory each return null.
 */
package qualatra.storage3;

import qualatra.cache4.ExpressionMatrix;

import java.io.DataInput;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.time.LocalDate;

public class DataHolder2 {
    public Double ratio;
    private KeyStoreSpi store;
    /**
     * Math has only a private constructor, so this field can never hold anything but null.
     */
    private Math timer;
    private ByteOrder order;
    transient ExpressionMatrix matrix;
    volatile NoSuchFieldException missing;
    transient Serializable payload;

    /**
     * strictfp has no effect here, since the body does no floating-point arithmetic and only
     * returns null.
     */
    public strictfp StreamCorruptedException parseRecord(SignedObject object, LocalDate date, IndexOutOfBoundsException error, KeyRep keyRep, Float value) {
        return null;
    }

    public strictfp AttributedCharacterIterator formatSequence(CharSequence sequence, DataInput input, Appendable appendable, StackOverflowError error) {
        return null;
    }

    public FloatBuffer allocBuffer() {
        return null;
    }
}
