package qualatra.template;

import qualatra.evaluation.EvaluatedTemplate;
import qualatra.evaluation.EvaluationScope;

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
    void render(EvaluatedTemplate context, Writer writer, EvaluationScope model) throws IOException;
}
