package qualatra.stream4;

import qualatra.expr3.Head;
import qualatra.expr3.Node;

import java.math.BigDecimal;

/**
 * Node that registers itself as the value of a new head.
 */
public class CallbackHolder extends Node {
    protected String firstText = "X19fa1ZuRGJv";
    protected String secondText = "X19fdmdTX2N2cHVVUkRQTEk=";
    public String thirdText = "X19faWZUdVZsdFdXU0M=";
    public final Head owner;
    public BigDecimal amount;


    /** Creates the holder under the supplied head. */
    public CallbackHolder(Head head) {
        // The new head is created with this node and then given this node as its value, so owner
        // always points back to this holder.
        owner = Node.newHead(this, head);
        owner.value = this;
    }

    public Runnable getRunnable() {
        return null;
    }

    public Comparable getComparable() {
        return null;
    }

    public Comparable getOrdering() {
        return null;
    }

    public AbstractMethodError getFailure() {
        return null;
    }
}
