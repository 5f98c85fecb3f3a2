package qualatra.template;

import qualatra.evaluation.EvaluatedTemplate;
import qualatra.evaluation.EvaluationScope;
import qualatra.expression.Expression;
import qualatra.util.ValueFormatter;
import qualatra.visitor.NodeVisitor;
import qualatra.writer.ObjectWriter;
import qualatra.writer.StringObjectWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public class OutputNode extends TemplateNode {

    /**
     * Not final, since setExpression can replace it after construction.
     */
    public Expression<?> expression;

    public OutputNode(Expression<?> expression, int lineNumber) {
        super(lineNumber);

        this.expression = expression;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitOutput(this);
    }

    @Override
    public void render(EvaluatedTemplate context, Writer writer, EvaluationScope scope) throws IOException {
        Object value = expression.evaluate(context, scope);
        // A null result writes nothing at all.
        if (value != null) {
            // StringWriter is tested first, so such a writer always gets StringObjectWriter, even
            // a subclass that also implements ObjectWriter.
            if (writer instanceof StringWriter) {
                new StringObjectWriter((StringWriter) writer).writeObject(value);
            } else if (writer instanceof ObjectWriter) {
                ((ObjectWriter) writer).writeObject(value);
            } else {
                // Plain writers receive only the text from ValueFormatter.
                writer.write(ValueFormatter.format(value));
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
