/*
 * Base node type carrying text, data and the prev/next links that Head rewires when it splices
 * nodes together; isNull is the null test used throughout the list code.
 */
package qualatra.expr3;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.util.List;

import qualatra.state.NodeList;

/**
 * A node of a circular doubly linked list.
 */
public class Node implements Cloneable, Serializable {
    public String text;
    public Object data;
    public Node next;
    public Node prev;

    /**
     * A String body becomes one Symbol, and a Head body is passed whole, so the Head constructor
     * splices in its elements rather than that head. A null body yields an empty head, and any
     * type other than null, Head, String or List throws IllegalArgumentException.
     */
    public static Head newHead(Node label, Object body) {
        if (body == null || body instanceof Head
                || body instanceof String || body instanceof List) {
            NodeList<Node> body_ = new NodeList<>();
            if (!Node.isNull(body)) {
                if (body instanceof String) {
                    body_.add(new Symbol((String) body));
                } else if (body instanceof Head) {
                    body_.add((Head) body);
                }
            }
            return new Head(label, body_);
        } else {
            throw new IllegalArgumentException();
        }
    }

    private Math getMathHelper() {
        return null;
    }

    private FileNotFoundException getFileError() {
        return null;
    }

    /** Returns true if the object is null. */
    public static boolean isNull(Object o) { return o == null; }

    public StreamTokenizer getTokenizer() {
        return null;
    }

    public FileWriter getFileWriter() {
        return null;
    }

    public Node getNext() {
        return next;
    }

    public Node getPrev() {
        return prev;
    }
}
