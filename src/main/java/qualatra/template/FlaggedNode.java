/*
 * Wraps a BodyNode and, before rendering it into the caller's writer and scope, switches it to
 * render only inheritance-safe nodes. The flag is set on the delegate itself and never turned back
 * off, so later renders of that same BodyNode keep this mode. Visitors see the wrapper, and the
 * body is reached through getDelegate.
 */
package qualatra.template;

import io.pebbletemplates.pebble.node.AbstractRenderableNode;
import io.pebbletemplates.pebble.node.BodyNode;
import io.pebbletemplates.pebble.template.PebbleTemplateImpl;
import io.pebbletemplates.pebble.template.EvaluationContextImpl;
import io.pebbletemplates.pebble.extension.NodeVisitor;

import java.io.IOException;
import java.io.Writer;

public class FlaggedNode extends AbstractRenderableNode {

    public final BodyNode delegate;

    public FlaggedNode(BodyNode delegate) {
        super(0);

        this.delegate = delegate;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void render(PebbleTemplateImpl context, Writer writer, EvaluationContextImpl scope) throws IOException {
        this.delegate.setOnlyRenderInheritanceSafeNodes(true);
        this.delegate.render(context, writer, scope);
    }

    public BodyNode getDelegate() {
        return delegate;
    }
}
