package qualatra.template;

import qualatra.evaluation.EvaluatedTemplate;
import qualatra.evaluation.EvaluationScope;
import qualatra.visitor.NodeVisitor;

import java.io.IOException;
import java.io.Writer;

public class FlaggedNode extends TemplateNode {

    public final Template delegate;

    public FlaggedNode(Template delegate) {
        // The line number is always 0.
        super(0);

        this.delegate = delegate;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitFlagged(this);
    }

    @Override
    public void render(EvaluatedTemplate context, Writer writer, EvaluationScope scope) throws IOException {
        // Sets the flag on the shared delegate on every render and never clears it.
        this.delegate.setFlagged(true);
        this.delegate.render(context, writer, scope);
    }

    public Template getDelegate() {
        return delegate;
    }
}
