package qualatra.stream4;

import qualatra.expr3.Head;
import qualatra.expr3.Node;

import java.io.ObjectInputStream;

/**
 * Node that registers itself as the value of a new head.
 */
public class StreamHolder extends Node {
    public String firstText = "X19fR0dWTlZM";
    public String secondText = "X19fZmV3VkVsRGpQZllIa1g=";
    public String thirdText = "X19fZFdrWUNYd3VMWGVjeQ==";
    protected Runtime runtime;
    public final Head owner;



    /** Creates the holder under the supplied head. */
    public StreamHolder(Head head) {
        // The new head is created with this node and then given this node as its value, so each
        // refers to the other.
        owner = Node.newHead(this, head);
        owner.value = this;
    }

    public ObjectInputStream openStream() {
        return null;
    }


}
