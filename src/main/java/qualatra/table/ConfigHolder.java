/*
 * Public class that holds a timestamp, a StringBuilder, a name and three fixed label strings. Its
 * factory methods for rounding modes, buffers, collation iterators, permissions, Security and
 * Serializable values each return null. labelE, labelF and labelG are set when an instance is
 * built; the other fields start as null.
 */
package qualatra.table;

import qualatra.cache4.ExpressionList;

import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.Security;
import java.security.Signature;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.time.LocalDateTime;
import java.util.Comparator;

/**
 * No constructor is declared, so instances come only from Java's default public no-argument
 * constructor.
 */
public class ConfigHolder {
    volatile Timestamp timestamp;
    /**
     * Static, so it is shared across all instances and stays null until assigned.
     */
    static ReadOnlyBufferException readOnlyError;
    protected StringBuilder builder;
    private String labelE = "X19fQV9Hc1lJclhw";
    private String name;
    protected String labelF = "X19fUGdKbmZxS2tWRQ==";
    public String labelG = "X19fVGtxckthcg==";


    private RoundingMode createRoundingMode() {
        return null;
    }

    public ShortBuffer createShortBuffer(StrictMath mathObj, VirtualMachineError virtualMachineError) {
        return null;
    }

    public synchronized CollationElementIterator createCollationIterator() {
        return null;
    }

    public PermissionCollection createPermissionCollection(Process process) {
        return null;
    }

    /**
     * Static and independent of any instance; the final parameters cannot be reassigned in the
     * body, which returns null.
     */
    public static Security createSecurity(AccessControlContext accessControlContext, final AccessController controller,
                                          final ClassCastException castError,
                                          final StreamCorruptedException streamError,
                                          final DateFormatSymbols dateFormatSymbols,
                                          final Comparator comparator) {
        return null;
    }

    private Serializable buildSerializable(PermissionCollection collection, Signature signature, MessageDigestSpi digestSpi, ExpressionList expressionList, LocalDateTime localDateTime) {
        return null;
    }
}
