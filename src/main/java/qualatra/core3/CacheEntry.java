/*
 * Keeps a group of fields, most of error, buffer and security types, that stay null until assigned
 * from outside, together with a fixed label string; buildText returns null, so no field feeds any
 * result here.
 */
package qualatra.core3;

import java.math.MathContext;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.BasicPermission;
import java.security.SignatureException;

final class CacheEntry {
    private ClassCircularityError circularityError;
    public BasicPermission permission;
    transient StringBuffer textBuffer;
    public MathContext mathContext;
    private Package pkg;
    protected Exception lastException;
    transient Boolean flag;
    transient SignatureException signatureError;
    protected LongBuffer longBuffer;
    volatile ClassNotFoundException notFound;
    protected Runtime runtime;
    public IntBuffer intBuffer;

    public StringBuilder buildText() {
        return null;
    }

    /**
     * Set by its field initializer each time the constructor runs, before the constructor's empty
     * body.
     */
    public String label = "X19fd2pCQVg=";

    public CacheEntry() {
    }
}
