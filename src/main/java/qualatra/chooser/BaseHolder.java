/*
 * Abstract base type with a public no-argument constructor, fields typed with library exception,
 * stream and number classes, and two loader methods that return null without reading any state.
 */
package qualatra.chooser;

import java.io.FileNotFoundException;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.GeneralSecurityException;

abstract class BaseHolder {
    public BaseHolder() {
    }

    /**
     * Returns null on every call, so a caller must handle a null result.
     */
    public NoSuchMethodError loadNoSuchMethodError() {
        return null;
    }

    private BigDecimal loadDecimal() {
        return null;
    }

    private Void voidHolder;

    /**
     * volatile makes an assigned thread-local visible to other threads at once.
     */
    volatile InheritableThreadLocal threadLocal;

    public String keyTokenA = "X19fV3R5aHZLZA==";
    public String keyTokenB = "X19fVXh0RHBZWQ==";
    private IllegalMonitorStateException monitorError;
    public BigInteger bigValue;
    private UnsupportedOperationException unsupportedError;

    protected ObjectOutputStream objectStream;
    protected FileNotFoundException fileNotFoundError;
    transient GeneralSecurityException securityError;

    protected NotActiveException notActiveError;
}
