/*
 * A plain ArrayList of nodes that adds no members of its own.
 */
package qualatra.state;

import java.util.ArrayList;

/** An ordered list of nodes, such as the body of a head node. */
public class NodeList<E> extends ArrayList<E> {

    public NodeList() {
    }
}
