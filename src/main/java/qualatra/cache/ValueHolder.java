/*
 * Public holder with a label string, a few fields and methods that return null for each call. The
 * methods do not read or change the fields, so no state passes between calls.
 */
package qualatra.cache;

import java.io.CharConversionException;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactory;
import java.text.BreakIterator;

public class ValueHolder {

    /**
     * Public and mutable, so any caller can replace this initial literal.
     */
    public String payloadLabel = "X19fbG1wS09HWWh3WU5L";
    private CharConversionException buildCharError() {
        return null;
    }
    volatile Iterable entries;
    public NotActiveException lastError;
    public ValueHolder() {
    }

    /**
     * java.lang.Math has no accessible constructor, so this field can only ever hold null.
     */
    private Math mathHelper;

    public static DomainLoadStoreParameter createLoadParams() {
        return null;
    }

    public synchronized BreakIterator nextBreakIterator() {
        return null;
    }

    public Comparable resolveComparable() {
        return null;
    }

    public OutputStream openOutput() {
        return null;
    }

    public final KeyFactory getKeyFactory() {
        return null;
    }
}
