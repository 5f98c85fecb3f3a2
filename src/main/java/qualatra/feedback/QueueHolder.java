/*
 * Final, package-private holder of fields that nothing here uses, with one method, toDecimal, that
 * always returns null.
 */
package qualatra.feedback;

import java.math.BigDecimal;
import java.security.AccessControlException;
import java.util.AbstractQueue;

final class QueueHolder {
    transient AbstractQueue queue;
    private AccessControlException accessFault;
    private StackOverflowError overflow;
    public UnsatisfiedLinkError linkError;
    private String sealedTagE = "X19fT2hUVlV4ZUNRa2M=";
    protected String sealedTagF = "X19fZE1tX2xwbE4=";

    public QueueHolder() {}

    public BigDecimal toDecimal() {
        return null;
    }
}
