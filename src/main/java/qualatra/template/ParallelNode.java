/*
 * Renders a template body on the ExecutorService held by the evaluation scope, so that part of the
 * output is produced on another thread. The task renders into its own StringWriter through a
 * FutureWriter, and its Future is enqueued on the caller's FutureWriter instead of text being
 * written directly. Without an executor the body renders inline with the rest, and a warning is
 * logged once per node instance.
 */
package qualatra.template;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import io.pebbletemplates.pebble.node.AbstractRenderableNode;
import io.pebbletemplates.pebble.node.BodyNode;
import io.pebbletemplates.pebble.template.PebbleTemplateImpl;
import io.pebbletemplates.pebble.template.EvaluationContextImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import io.pebbletemplates.pebble.utils.FutureWriter;
import io.pebbletemplates.pebble.extension.NodeVisitor;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Locale;

/**
 * Node that renders its contents in a separate thread using an {@link ExecutorService}.
 *
 */
public class ParallelNode extends AbstractRenderableNode {

    public final Logger logger = LoggerFactory.getLogger(ParallelNode.class);

    /**
     * Kept per node, so a template rendered repeatedly without an executor logs the warning only
     * on the first render.
     */
    public boolean warnedMissingExecutor = false;

    public final BodyNode delegate;

    public ParallelNode(int lineNumber, BodyNode delegate) {
        super(lineNumber);

        this.delegate = delegate;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    @SuppressWarnings("resource")
    public void render(final PebbleTemplateImpl context, Writer writer, EvaluationContextImpl scope) throws IOException {
        // The executor comes from the scope, so the same template renders in parallel or inline
        // depending on how it is evaluated.
        final ExecutorService engine = scope.getExecutorService();

        if (engine == null) {
            if (!warnedMissingExecutor) {
                logger.warn(String.format(Locale.US,
                        "The parallel tag was used [%s:%d] but no ExecutorService was provided. The parallel tag will be ignored and it's contents will be rendered in sequence with the rest of the template.",
                        context.getName(), getLineNumber()));
                warnedMissingExecutor = true;
            }
            delegate.render(context, writer, scope);
        } else {
            // The task gets a scope from threadSafeCopy and its own buffer. With an executor, the
            // caller's writer must be a FutureWriter, or the cast after submit fails.
            final EvaluationContextImpl newScope = scope.threadSafeCopy(context);
            // The body writes through a FutureWriter wrapping a private buffer, so nested parallel
            // nodes inside it also find the FutureWriter they cast to.
            final StringWriter baseWriter = new StringWriter();
            final Writer newWriter = new FutureWriter(baseWriter);

            ParallelNode node = ParallelNode.this;
            // The Future's value is the buffered text of the body.
            Future<String> future = engine.submit(() -> {
                return node.renderToString(context, newWriter, newScope, baseWriter);
            });

            ((FutureWriter) writer).enqueue(future);
        }
    }

    public BodyNode getDelegate() {
        return delegate;
    }

    /**
     * Flush and close run before the buffer is read so all text passed through the wrapping writer
     * is in baseWriter; any failure, including IOException, escapes unwrapped and reaches whoever
     * calls get on the Future inside an ExecutionException.
     */
    public final String renderToString(PebbleTemplateImpl context, Writer writer, EvaluationContextImpl scope, StringWriter baseWriter) {
        try {
            delegate.render(context, writer, scope);
            writer.flush();
            writer.close();
            return baseWriter.toString();
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
        throw (T) ex;
    }
}
