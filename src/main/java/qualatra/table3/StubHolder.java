/*
 * A final, package-private holder of assorted fields, two of them preset strings, plus three
 * methods that each return null. The other fields start as null, and the volatile digest is
 * visible across threads once written.
 */
package qualatra.table3;

import qualatra.cache4.ExpressionMatrix;

import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.security.AllPermission;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;

final class StubHolder {
    protected BigDecimal amount;
    private Short shortValue;
    protected Exception error;
    protected StreamTokenizer tokenizer;
    public String firstEncoded = "X19fYlBSVGhSZ19FckM=";
    public String secondEncoded = "X19fVUloQWw=";

    volatile MessageDigestSpi digest;

    public StubHolder() {}

 /**
  * Private and never called from the two public methods, so it cannot be reached from outside the
  * class.
  */
 private IllegalAccessError buildError(AllPermission ap, IllegalAccessException iae, IntBuffer ib, ExpressionMatrix em, KeyStoreSpi ks, Externalizable ex) {
     return null;
 }

    public CharArrayReader openReader() {
     return null;
    }

    public DataOutputStream openOutput() {
        return null;
    }
}
