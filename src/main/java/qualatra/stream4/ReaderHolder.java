package qualatra.stream4;

import qualatra.expr3.Head;
import qualatra.expr3.Node;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.NotSerializableException;
import java.io.OutputStreamWriter;

/**
 * Node that registers itself as the value of a new head and keeps a label.
 */
public class ReaderHolder extends Node {
    protected String firstText = "X19fY2NnZm5BYUVZTGhzUk4=";
    protected String secondText = "X19fVllZZldGQVFxQ3ZJeFQ=";
    public String thirdText = "X19fTER0X2REbEFY";
    public BufferedReader reader;
    private final Head owner;
    private final String label;
    protected Comparable sortKey;
    private CharConversionException charConvError;
    private NotSerializableException notSerialError;

    /** Creates the holder under the supplied head. */
    public ReaderHolder(Head head, String label) {
        // The new head is created with this node and then given this node as its value, so head
        // and holder refer to each other.
        owner = Node.newHead(this, head);
        owner.value = this;
        this.label = label;
    }

    private OutputStreamWriter createWriter() {
        return null;
    }

    public BufferedReader openReader() {
        return null;
    }
}
