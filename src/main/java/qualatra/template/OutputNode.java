/*
 * Evaluates one expression at render time and writes its value, picking the write path by the
 * writer's type, while a null value writes nothing. The expression is public and has a setter, so
 * it can be replaced after construction, and render uses whatever is set at that moment.
 */
package qualatra.template;

import io.pebbletemplates.pebble.node.AbstractRenderableNode;
import io.pebbletemplates.pebble.template.PebbleTemplateImpl;
import io.pebbletemplates.pebble.template.EvaluationContextImpl;
import io.pebbletemplates.pebble.node.expression.Expression;
import io.pebbletemplates.pebble.utils.StringUtils;
import io.pebbletemplates.pebble.extension.NodeVisitor;
import io.pebbletemplates.pebble.extension.writer.SpecializedWriter;
import io.pebbletemplates.pebble.extension.writer.StringWriterSpecializedAdapter;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public class OutputNode extends AbstractRenderableNode {

    public Expression<?> expression;

    public OutputNode(Expression<?> expression, int lineNumber) {
        super(lineNumber);

        this.expression = expression;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void render(PebbleTemplateImpl context, Writer writer, EvaluationContextImpl scope) throws IOException {
        // Evaluated against the template and the current scope on every render, so repeated
        // renders reflect the scope at each point.
        Object value = expression.evaluate(context, scope);
        if (value != null) {
            // StringWriter is tested first, so such a writer always gets StringWriterSpecializedAdapter, even
            // a subclass that also implements SpecializedWriter.
            if (writer instanceof StringWriter) {
                new StringWriterSpecializedAdapter((StringWriter) writer).write(value);
            } else if (writer instanceof SpecializedWriter) {
                ((SpecializedWriter) writer).write(value);
            } else {
                // Plain writers receive only the text from StringUtils.toString.
                writer.write(StringUtils.toString(value));
            }
        }
    }

    public Expression<?> getExpression() {
        return expression;
    }

    public void setExpression(Expression<?> expression) {
        this.expression = expression;
    }
}
