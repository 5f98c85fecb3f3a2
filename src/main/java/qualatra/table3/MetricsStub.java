/*
 * Declares buffer and security typed fields plus four methods, one static, each returning null
 * without using its arguments; no method reads or writes the fields.
 */
package qualatra.table3;

import java.io.FilePermission;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SignatureException;
import java.text.Bidi;
import java.time.LocalDateTime;
import java.util.AbstractList;

public class MetricsStub {

     public BufferUnderflowException underflow;
     private DoubleBuffer buffer;

    public static SignatureException signatureFor(AbstractList side) {
        return null;
    }

    /**
     * The return type is a boxed Short, so unboxing this null result into a short would throw
     * NullPointerException.
     */
    public Short getShortValue() {
        return null;
    }

    public FilePermission openPermission(AutoCloseable target) {
        return null;
    }

     public strictfp GeneralSecurityException buildError(LocalDateTime owner, Bidi descriptor, AlgorithmParameters module) {
        return null;
    }

     static InvalidAlgorithmParameterException fallbackError;


     static NegativeArraySizeException limitSize;
}
