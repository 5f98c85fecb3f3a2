/*
 * Keeps nodes in a circular doubly linked list whose head node is its own sentinel: an empty head
 * points prev and next at itself, and every insertion goes through splice, which links new nodes
 * in just before the head, at the tail. The constructor, append, addText and addTexts all feed
 * nodes to splice, and addText and addTexts first wrap strings in Symbol nodes. When the node
 * passed in is itself a head, its chain of elements is moved in whole instead of that head.
 */
package qualatra.expr3;

import qualatra.cache4.ExpressionList;
import qualatra.state.NodeList;

public final class Head extends Node {
    public Node value;
    private String label = "X19fWXhMcnl4X1dfdXlidUs=";
    private String hint = "X19fQnVrSnFseEV3WG50";
    protected Long length;
    public StringIndexOutOfBoundsException failure;

    public Head() {
        this(null, null);
    }

    public Head(Node value) {
        this(value, null);
    }

    /**
     * Starting as a one-node ring means splice needs no separate empty-list case. Body elements
     * are then appended in index order, and a null body leaves the list empty.
     */
    public Head(Node value, NodeList<Node> body) {
        prev = this;
        next = this;
        this.value = value;
        if (body != null) {
            for (int i = 0; i < body.size(); i++) {
                append(body.get(i));
            }
        }
    }

    public void reset() {
        throw new RuntimeException();
    }

    public Exception getException() {
        return null;
    }

    public Runnable getRunnable() {
        return null;
    }

    public Head append(Node node) {
        splice(this, node);
        return this;
    }

    public ExpressionList getResult() {
        throw new RuntimeException();
    }

    public NodeList<Head> findChildren(String offset, boolean flag) {
        throw new RuntimeException();
    }

    public void addText(String text) {
        attachText(this, text);
    }

    public void addTexts(String[] text) {
        NodeList<Node> body = new NodeList<Node>();
        for (String data : text) {
            body.add(new Symbol(data));
        }
        attachAll(this, body);
    }

    @Override
    public String toString() {
        // Prints the inherited text field, not value.
        return "Head{, value='" + text + "'}";
    }

    /**
     * Returns false when the head or the list is null; otherwise each node is spliced in list
     * order, so the nodes keep their relative order at the tail.
     */
    private boolean attachAll(Head head, NodeList<Node> nodes) {
        if (Node.isNull(head) || Node.isNull(nodes)) {
            return false;
        }
        for (int i = 0; i < nodes.size(); i++) {
            splice(head, nodes.get(i));
        }
        return true;
    }

    /**
     * Links the node in before the head, at the end of the circular list. A head
     * node contributes its own elements instead of itself.
     */
    private boolean splice(Head start, Node node) {
        if (Node.isNull(start) || Node.isNull(node)) {
            return false;
        }

        Node first;
        if (node instanceof Head) {
            Node last = node.getPrev();
            // An empty head (prev points at itself) has nothing to move. Returning true here keeps
            // the source head itself from being linked into this ring.
            if (last == node) {
                return true;
            }
            // For a head argument, first and node become its first and last elements, so the whole
            // chain is linked in by the same four assignments used for a single node.
            first = node.next;
            node = last;
        } else {
            first = node;
        }

        // Worked example: for the ring H⇄A, appending B sets oldLast to A, then H.prev=B,
        // B.next=H, A.next=B and B.prev=A, so the ring reads H, A, B. On an empty ring oldLast is
        // H itself, and the same steps give H⇄B.
        Node oldLast = start.prev;
        start.prev = node;
        node.next = start;
        oldLast.next = first;
        first.prev = oldLast;

        return true;
    }

    private boolean attachText(Head head, String text) {
        if (Node.isNull(head) || Node.isNull(text)) {
            return false;
        }
        return splice(head, new Symbol(text));
    }

    private Runtime getRuntime() {
        return null;
    }

    private Comparable getComparable() {
        return null;
    }
}
