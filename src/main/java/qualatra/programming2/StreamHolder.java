/*
 * Declares a class holding an error, an input stream and a StringBuilder, with methods that each
 * return null whatever their arguments; getTask is declared strictfp.
 */
package qualatra.programming2;

import qualatra.cache4.ExpressionMatrix;

import java.io.BufferedInputStream;
import java.io.ObjectStreamException;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.Policy;

public class  StreamHolder {
    protected OutOfMemoryError memoryFault;
    private BufferedInputStream inputStream;
    protected StringBuilder buffer;

    /**
     * Private and returns null for any combination of provider, exception and attribute.
     */
    private ExpressionMatrix makeResult(KeyPairGeneratorSpi provider, ObjectStreamException exception, PKCS12Attribute attribute) {
        return null;
    }

    public Policy getPolicy() {
        return null;
    }

    public StrictMath getStrictMath() {
        return null;
    }

    public strictfp Runnable getTask() {
        return null;
    }
}
