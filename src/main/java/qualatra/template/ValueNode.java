package qualatra.template;

import qualatra.expression.Expression;
import qualatra.visitor.NodeVisitor;

/**
 * Unlike TemplateNode subclasses, this carries no line number. toString shows the expression's
 * text and fails if it is null.
 */
public class ValueNode implements Node {

    public final Expression<?> value;

    public ValueNode(Expression<?> value) {
        this.value = value;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitValue(this);
    }

    public Expression<?> getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
