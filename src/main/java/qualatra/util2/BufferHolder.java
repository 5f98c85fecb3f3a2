/*
 * Holds fields of assorted library types, plus three methods that each return null without reading
 * their arguments or any field.
 */
package qualatra.util2;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.KeyException;
import java.security.Principal;
import java.text.BreakIterator;
import java.util.AbstractCollection;
import java.util.Locale;

import qualatra.cache4.ExpressionMatrix;

public class BufferHolder {

    public String tokenH = "X19fRGRxQm0=";


    protected NegativeArraySizeException sizeError;


    public Runnable getTask() {
        return null;

    }

    /**
     * Static, so it can be called without an instance; it ignores both arguments and returns null.
     */
    public static KeyException buildKeyError(AbstractCollection resultSet, StringBuffer breakIterator) {
        return null;
    }

    protected ByteBuffer byteBuffer;

    transient BreakIterator breaker;

    private ExpressionMatrix handler;

    private Principal principal;
    private InstantiationException instError;

    private Serializable localeValue(Locale cacheFactory, NoSuchMethodError wordProperty) {
        return null;
    }

    /**
     * volatile makes a write from one thread visible to later reads of payload in other threads.
     */
    volatile Object payload;

}
