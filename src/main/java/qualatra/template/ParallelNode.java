package qualatra.template;

import qualatra.concurrent.Engine;
import qualatra.concurrent.ResultFuture;
import qualatra.evaluation.EvaluatedTemplate;
import qualatra.evaluation.EvaluationScope;
import qualatra.logging.Logger2;
import qualatra.logging.LoggerProvider;
import qualatra.util.FutureWriter;
import qualatra.visitor.NodeVisitor;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Locale;

/**
 * Node that renders its contents in a separate thread using an {@link Engine}.
 *
 */
public class ParallelNode extends TemplateNode {

    public final Logger2 logger = LoggerProvider.forClass(ParallelNode.class);

    /**
     * Kept per node rather than per render, so the warning is logged once for this node's lifetime
     * and then stays quiet.
     */
    public boolean warnedMissingExecutor = false;

    public final Template delegate;

    public ParallelNode(int lineNumber, Template delegate) {
        super(lineNumber);

        this.delegate = delegate;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitParallel(this);
    }

    @Override
    @SuppressWarnings("resource")
    public void render(final EvaluatedTemplate context, Writer writer, EvaluationScope scope) throws IOException {
        final Engine engine = scope.getExecutorService();

        // Without an executor the delegate renders inline into the same writer, so output order is
        // unchanged.
        if (engine == null) {
            if (!warnedMissingExecutor) {
                logger.warn(String.format(Locale.US,
                        "The parallel tag was used [%s:%d] but no ExecutorService was provided. The parallel tag will be ignored and it's contents will be rendered in sequence with the rest of the template.",
                        context.getName(), getLineNumber()));
                warnedMissingExecutor = true;
            }
            delegate.render(context, writer, scope);
        } else {
            // The task gets a scope from copyFor and its own buffer. With an executor, the
            // caller's writer must be a FutureWriter, or the cast after submit fails.
            final EvaluationScope newScope = scope.copyFor(context);
            final StringWriter baseWriter = new StringWriter();
            final Writer newWriter = new FutureWriter(baseWriter);

            ParallelNode node = ParallelNode.this;
            ResultFuture future = engine.submit(() -> {
                return node.renderToString(context, newWriter, newScope, baseWriter);
            });

            ((FutureWriter) writer).enqueue(future);
        }
    }

    public Template getDelegate() {
        return delegate;
    }

    public final String renderToString(EvaluatedTemplate context, Writer writer, EvaluationScope scope, StringWriter baseWriter) {
        try {
            delegate.render(context, writer, scope);
            // Flush and close before reading, so nothing still buffered in the wrapping writer is
            // missing from baseWriter.
            writer.flush();
            writer.close();
            return baseWriter.toString();
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
        // Erasure makes this cast unchecked, so any Throwable, including IOException, is thrown as
        // is. The method never returns normally.
        throw (T) ex;
    }
}
