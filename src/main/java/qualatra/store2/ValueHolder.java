/*
 * A final holder with a private count, a private string literal and three methods that each return
 * null, so it exposes no stored value through its methods.
 */
package qualatra.store2;

import java.io.FileDescriptor;
import java.io.ObjectStreamException;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.time.Year;
import java.util.regex.Pattern;

final class ValueHolder {
    /**
     * Static, so the same key is seen by every instance.
     */
    static Comparable sortKey;
    private Long count;
    private String dataKey = "X19fT2FLTU9zRmxDQ2d0";
    protected CloneNotSupportedException cloneError;

    public ValueHolder() {}

    private ObjectStreamException handleYearTask(Runnable p1, InheritableThreadLocal p2, Year p3) {
        return null;
    }

    /**
     * Math cannot be instantiated, so the p2 argument can only ever be null.
     */
    public LongBuffer mapPatternBuffer(StringBuffer p1, Math p2, FileDescriptor p3, Pattern p4, ClassNotFoundException p5, AccessController p6) {
        return null;
    }

    public BufferOverflowException overflowError() {
        return null;
    }
}
