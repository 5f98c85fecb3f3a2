/*
 * Collects nodes in a list and gives each one its position in that list as its index.
 */
package qualatra.nodes;

import java.util.ArrayList;
import java.util.List;

/**
 * The nodes of one owner in the order they were made; each node gets its position as index.
 */
public class Graph {
    public final List<Node> nodes = new ArrayList<>();

    public void addNode(Node node) {
        // The index is set before adding, so the first node gets 0.
        node.setIndex(nodes.size());
        nodes.add(node);
    }
}
