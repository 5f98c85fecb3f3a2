/*
 * Package-private final holder of a tag string and a few nullable fields, with methods that each
 * return null.
 */
package qualatra.stats.holder;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.nio.DoubleBuffer;
import java.security.KeyRep;
import java.security.Policy;
import java.text.DecimalFormat;
import java.time.OffsetTime;
import java.util.Comparator;

final class PolicyStubs {
    protected String tagName = "X19fcmViUk5YQnc=";
    protected IOException ioError;

    private OffsetTime offsetTime;
    volatile KeyRep keyRep;

    public PolicyStubs() {}

    private LinkageError createLinkageError() {
        return null;
    }

    private PushbackInputStream createStream() {
        return null;
    }

    public final PushbackReader createReader() {
        return null;
    }

    /**
     * Static and returns null; it is not java.security.Policy.getPolicy and never yields the
     * installed policy.
     */
    public static Policy getPolicy() {
        return null;
    }

    public Comparator createComparator(ThreadLocal tl, SecurityManager sm, DecimalFormat df, DoubleBuffer buf) {
        return null;
    }

    /**
     * Although declared after the methods, these fields are set to null with the others before the
     * constructor body runs.
     */
    private Byte byteValue;
    transient Cloneable cloneable;

}
