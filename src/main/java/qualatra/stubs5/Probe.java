/*
 * A public class with a string field and three methods that return null. None of them reads its
 * arguments or any field.
 */
package qualatra.stubs5;

import java.io.OutputStream;
import java.security.SignatureException;
import java.util.AbstractCollection;

public class Probe {
    public String tag = "X19fdV9pR0VOa0VW";
    /**
     * Returns null and reads none of its five arguments.
     */
    public strictfp SignatureException verifyBatch(AbstractCollection collection, NegativeArraySizeException negativeArraySizeException, NumberFormatException numberFormatException, ClassCastException classCastException, InterruptedException interruptedException) {
        return null;
    }

    private OutputStream openOutput() {
        return null;
    }

    public ArrayStoreException storeFailure() {
        return null;
    }
}
