/*
 * Holds one expression as a tree node that is visited but has no render method; toString returns
 * the expression's own text form.
 */
package qualatra.template;

import io.pebbletemplates.pebble.node.expression.Expression;
import io.pebbletemplates.pebble.extension.NodeVisitor;
import io.pebbletemplates.pebble.node.Node;

public class ValueNode implements Node {

    public final Expression<?> value;

    public ValueNode(Expression<?> value) {
        this.value = value;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public Expression<?> getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
