/*
 * Abstract, package-private base whose methods all return null regardless of their inputs. It can
 * only be used through a subclass within the package, and subclasses inherit the public fields as
 * plain mutable state.
 */
package qualatra.codec5;

import java.io.BufferedOutputStream;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.SecurityPermission;
import java.text.AttributedCharacterIterator;
import java.text.CollationElementIterator;
import java.text.Collator;
import java.time.OffsetTime;
import java.util.HashMap;

abstract class Descriptor {
    public FilterReader reader;

    /**
     * Public no-argument constructor, though it is reachable only from subclasses because the
     * class is abstract.
     */
    public Descriptor() {}

    public Cloneable cloneableValue() {
        return null;
    }

    public StrictMath mathFor() {
        return null;
    }

    private String describeSelf() {
        return null;
    }

    public BigDecimal decimalFor(final HashMap map) {
        return null;
    }

    /**
     * Per-instance string initialized with a fixed literal; it is not final, so it can be replaced
     * after construction.
     */
    private String tagAnother = "X19fUkl1VUh0Qmw=";
    public Process process;
    public DomainLoadStoreParameter parameterFor(
            final BufferedOutputStream buf, final SecurityPermission perm) {
        return null;
    }

    private Class type;
    public VirtualMachineError vmError;
    public ThreadLocal localValue() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers run one at a time here, yet it returns
     * null for any combination of arguments, including all nulls.
     */
    public synchronized Collator collatorFor(
            final EnumConstantNotPresentException cnpe, final OffsetTime offset,
            final GeneralSecurityException security, final CollationElementIterator collit,
            final AttributedCharacterIterator attrib, final NegativeArraySizeException badarr) {
        return null;
    }

    public IllegalMonitorStateException monitorError(
            final EnumConstantNotPresentException cnpe, final Exception ex,
            final InvalidObjectException invalidn, final SecurityException secur) {
        return null;
    }
}
