/*
 * Holds the configuration and callback that subclasses share, while each subclass supplies start,
 * scheduling and the handle of its running work. The convenience starts all route to start with
 * the stored configuration, and delayed starts go through schedule. cancel raises a flag that the
 * subclass can poll through isCancelled and also stops the current handle.
 */
package qualatra.evaluation;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.result.Result;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * A calculation run off the main thread: it evaluates an expression with a configuration and
 * hands the result or the failure to its callback, unless it was cancelled first.
 */
public abstract class CalcTask<R> {

    /** Computes the result of an expression. */
    public interface Evaluator<R> {
        R evaluate(ExpressionList expression, EvaluationConfig config) throws Exception;
    }

    /** Receives the outcome on the main thread. */
    public interface ResultCallback<R> {
        void onSuccess(R result);

        void onError(Exception e);
    }

    /** Callback of calculations whose outcome is a Result. */
    public interface ChartData extends ResultCallback<Result> {
    }

    protected final EvaluationConfig config;
    protected final ResultCallback<R> callback;
    /**
     * Atomic because cancel and the checks of isCancelled may run on different threads.
     */
    protected final AtomicBoolean cancelled = new AtomicBoolean(false);

    public CalcTask(EvaluationConfig config, ResultCallback<R> callback) {
        this.config = config;
        this.callback = callback;
    }

    public abstract void start(ExpressionList expression, EvaluationConfig config);

    public abstract TaskHandle getHandle();

    public abstract void schedule(ExpressionList expression, int delay);

    public abstract void schedule(ExpressionList expression, int delay, Consumer<ExpressionList> consumer);

    public void start(ExpressionList expression) {
        start(expression, config);
    }

    /** Starts after delay milliseconds; the consumer sees the expression just before. */
    public void startWithDelay(ExpressionList expression, int delay, Consumer<ExpressionList> consumer) {
        schedule(expression, delay, consumer);
    }

    /** Called when a scheduled start is due. */
    public void finish(ExpressionList expression) {
        // Uses the configuration given at construction, not one passed to an earlier start.
        start(expression, config);
    }

    public void cancel() {
        // The flag is set before the handle is looked up, so a task that has no handle yet still
        // ends up cancelled.
        cancelled.set(true);
        TaskHandle handle = getHandle();
        if (handle != null) {
            handle.cancel();
        }
    }

    public boolean isCancelled() {
        return cancelled.get();
    }
}
