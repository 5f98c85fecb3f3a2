/*
 * Declares fields of assorted library types and two methods, lookup and createTokenizer, each of
 * which returns null without reading its arguments or any field.
 */
package qualatra.table3;

import java.io.StreamTokenizer;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.InvalidMarkException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.Timestamp;

import qualatra.matrix2.DimensionPickerFragment;

public class LegacyStub {
     public BigInteger value;
     public InvalidAlgorithmParameterException reason;
     transient Timestamp stamp;
     
     private String payload = "X19fZ0h0b2hhVUxB";

    /**
     * Gives null for every combination of arguments, including all nulls, so callers must handle a
     * null result.
     */
    public final InvalidAlgorithmParameterException lookup(InvalidMarkException name, ClassNotFoundException args, StringReader source, KeyStore line, DimensionPickerFragment container) {
        return null;
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }
     private Thread worker;

     static UnsatisfiedLinkError instance;
}
