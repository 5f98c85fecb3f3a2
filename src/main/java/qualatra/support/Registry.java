/*
 * Public class whose methods each return null in place of a snapshot, an exception, an amount, an
 * error or a cloneable. It also holds fields for an entry, date-format symbols and two labels.
 */
package qualatra.support;

import java.math.BigDecimal;
import java.security.PrivilegedActionException;
import java.security.SignedObject;
import java.text.DateFormatSymbols;

public class Registry {

    public SignedObject snapshot() {
        return null;
    }

    public UnsupportedOperationException unsupported() {
        return null;
    }

    /**
     * Volatile, so updates are visible across threads.
     */
    volatile PrivilegedActionException actionError;

    /**
     * Returns null, not zero, so arithmetic on the result throws NullPointerException.
     */
    public BigDecimal amount() {
        return null;
    }

    protected Object entry;

    public VirtualMachineError machineError() {
        return null;
    }

    public Cloneable cloneable() {
        return null;
    }

    public DateFormatSymbols symbols;

    public String labelOne = "X19fU3hCSm5vVU1pdENu";
    protected String labelTwo = "X19fR29sT1lKbW8=";

}
