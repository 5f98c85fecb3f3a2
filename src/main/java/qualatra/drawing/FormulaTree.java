/*
 * Collapses a Node tree in place: a node without groups whose single child is a leaf takes over
 * that leaf's tags and groups and drops it.
 */
package qualatra.drawing;

import qualatra.model3.Node;

import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.util.List;

public class FormulaTree {
    protected String storedText = "X19fb2xqd0Z4Zk9teA==";
    public FileInputStream inputStream;
    private String spareText = "X19fUXhYeW5uV3k=";
    public String extraText = "X19fY1NVbU1FdXJjWGNWcXY=";

    public CharArrayWriter writer() {
        return null;
    }

    // Merges a lone leaf child into its parent; otherwise recurses into the children
    private static void flattenNode(Node node) {
        // Example: A -> B -> C (leaf), with A and B groupless, recurses into B only. B absorbs C,
        // and A is not checked again, so A keeps B as its single child.
        if (node.hasNoGroups() && node.getChildren().size() == 1) {
            Node childNode = node.getChildren().get(0);
            if (childNode.hasNoChildren()) {
                node.addTags(childNode.getTags());
                node.addGroups(childNode.getGroups());
                node.getChildren().clear();
                return;
            }
            flattenNode(childNode);
            return;
        }
        flattenAll(node.getChildren());
    }

    public static void flattenAll(List<Node> nodes) {
        for (Node node : nodes) {
            flattenNode(node);
        }
    }
}
