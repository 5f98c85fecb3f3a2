/*
 * Wraps an ExpressionReference as a drawn result, exposes it read-only, and includes it in
 * toString.
 */
package qualatra.items;

import qualatra.reference.ExpressionReference;
import qualatra.result.DrawnResult;

/**
 * A result that is drawn as a 3D surface rather than written: the surface to show. It has no
 * expression form.
 */
public class TableItem extends DrawnResult {
    /**
     * Set once in the constructor. It is not checked for null.
     */
    private final ExpressionReference content;

    public TableItem(ExpressionReference content) {
        this.content = content;
    }

    public ExpressionReference getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "TableItem{content=" + content + "}";
    }
}
