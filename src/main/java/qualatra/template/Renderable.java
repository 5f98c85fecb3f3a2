package qualatra.template;

import io.pebbletemplates.pebble.node.Node;
import io.pebbletemplates.pebble.template.PebbleTemplateImpl;
import io.pebbletemplates.pebble.template.EvaluationContextImpl;

import java.io.IOException;
import java.io.Writer;

/**
 * Base interface for nodes that write their output to a {@link Writer}.
 *
 */
public interface Renderable extends Node {

    /**
     * Writes this node's output to writer. Here model is the evaluation scope, and IOExceptions
     * from the writer propagate.
     */
    void render(PebbleTemplateImpl context, Writer writer, EvaluationContextImpl model) throws IOException;
}
