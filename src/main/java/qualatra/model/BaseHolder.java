/*
 * Abstract base that holds a long buffer, a handle, a pending error, two fixed string fields and a
 * volatile cached value. Each of its three accessors returns null.
 */
package qualatra.model;

import java.nio.ByteOrder;
import java.nio.LongBuffer;

abstract class BaseHolder {
    private LongBuffer buffer;
    private Cloneable handle;
    private SecurityException pendingError;
    public String tokenA = "X19fYUVfSFNK";
    public BaseHolder() {
    }

    public AssertionError findAssertion() {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    public UnsupportedClassVersionError findError() {
        return null;
    }

    protected String tokenB = "X19fdV9PS05ITQ==";
    /**
     * volatile means a value written by one thread is seen by other threads that read this field.
     */
    volatile Object cachedValue;
}
