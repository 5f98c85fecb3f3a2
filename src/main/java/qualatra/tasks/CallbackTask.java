/*
 * Runs a calculation off the main thread and routes its outcome back to callbacks. start builds a
 * TaskRunner, an AsyncTask on the thread-pool executor, which runs the optional pre hook, the
 * Evaluator, then the optional post hook, and captures any Exception or Error instead of throwing.
 * Its onPostExecute, on the main thread, passes a non-null result to onSuccess or the captured
 * failure to onError. schedule takes a separate path: it posts a delayed main-thread delivery that
 * runs an optional consumer and then finish(). The inherited cancelled flag gates both paths.
 */
package qualatra.tasks;

import android.os.AsyncTask;
import android.os.Handler;

import qualatra.evaluation.CalcTask;
import qualatra.evaluation.TaskHandle;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.error.ValidationException;
import qualatra.util4.Mapper;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.function.Consumer;

public class CallbackTask<R> extends CalcTask<R> {
    private final CalcTask.Evaluator<R> resultCallback;
    private TaskRunner<R> task;
    public IndexOutOfBoundsException indexError;
    private BigDecimal amount;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * construction on a thread without a Looper throws.
     */
    private final Handler handler = new Handler();
    private final Mapper<Void, Void> preBlock;
    private final Mapper<Void, Void> postBlock;

    protected String tagO = "X19fWV9kdE1x";
    protected String tagP = "X19fTmxrUXRy";
    private String tagQ = "X19fYllMbEU=";

    /**
     * Convenience form with no pre or post hooks.
     */
    public CallbackTask(EvaluationConfig config, Evaluator<R> resultCallback, ResultCallback<R> callback) {
        this(config, resultCallback, callback, null, null);
    }

    public CallbackTask(EvaluationConfig config, Evaluator<R> resultCallback, ResultCallback<R> callback, Mapper<Void, Void> preBlock, Mapper<Void, Void> postBlock) {
        super(config, callback);
        this.resultCallback = resultCallback;
        this.preBlock = preBlock;
        this.postBlock = postBlock;
    }

    @Override
    public void start(final ExpressionList exprs, EvaluationConfig query) {
        // A fresh runner is made on every start because an AsyncTask can execute only once. The
        // handle is replaced even when the task is already cancelled.
        this.task = new TaskRunner<>(this.resultCallback, query, this.callback, this.preBlock, this.postBlock);
        // When cancelled, the new runner is still returned by getHandle but is never executed.
        if (!this.cancelled.get()) {
            // THREAD_POOL_EXECUTOR lets evaluations run in parallel instead of queueing on
            // AsyncTask's default serial executor.
            this.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new ExpressionList[]{exprs});
        }
    }

    @Override
    public TaskHandle getHandle() {
        // Null until start has been called at least once.
        return this.task;
    }

    @Override
    public void schedule(final ExpressionList expressionList, int delay) {
        schedule(expressionList, delay, null);
    }

    private void deliverResult(Consumer consumer, ExpressionList expressionList) {
        // The flag is read when the delayed runnable fires, not when it is posted, so a cancel
        // during the delay drops the delivery.
        if (this.cancelled.get()) {
            return;
        }
        if (consumer != null) {
            consumer.accept(expressionList);
        }
        finish(expressionList);
    }

    @Override
    public void schedule(final ExpressionList expressionList, int delay, final Consumer<ExpressionList> consumer) {
        // The delay is in milliseconds. Each call posts its own runnable, so calling twice
        // delivers twice.
        this.handler.postDelayed(() -> CallbackTask.this.deliverResult(consumer, expressionList), delay);
    }

    public static class TaskRunner<R> extends AsyncTask<ExpressionList, Void, R> implements TaskHandle {
        private final EvaluationConfig query;
        private final CalcTask.ResultCallback<R> outputCallback;
        private final CalcTask.Evaluator<R> resultHook;
        private final Mapper<Void, Void> preHook;
        private final Mapper<Void, Void> postHook;
        public StrictMath timing;
        private Exception failure;
        public Runnable onCancel;
        private StringBuffer buffer;

        public TaskRunner(CalcTask.Evaluator<R> resultHook, EvaluationConfig query, CalcTask.ResultCallback<R> outputCallback) {
            this(resultHook, query, outputCallback, null, null);
        }

        @Override
        public void cancel() {
            // Passing true interrupts the worker thread if it is running; the isCancelled checks
            // in doInBackground then stop before the next step.
            cancel(true);
        }


        public TaskRunner(CalcTask.Evaluator<R> resultHook, EvaluationConfig query, CalcTask.ResultCallback<R> outputCallback, Mapper<Void, Void> preHook, Mapper<Void, Void> postHook) {
            this.resultHook = resultHook;
            this.query = query;
            this.outputCallback = outputCallback;
            this.preHook = preHook;
            this.postHook = postHook;
        }

        @Override
        public final R doInBackground(ExpressionList... exprs) {
            try {
                if (this.preHook != null) {
                    this.preHook.apply(null);
                }
                // Checked between steps, so a cancel that arrives during the pre hook skips
                // evaluation entirely.
                if (isCancelled()) {
                    return null;
                }
                // Only the first list is evaluated and any extra arguments are ignored. A call
                // with no arguments throws ArrayIndexOutOfBoundsException, which is caught below
                // and stored as the failure.
                R result = this.resultHook.evaluate(exprs[0], this.query);
                if (isCancelled()) {
                    return null;
                }
                if (this.postHook != null) {
                    this.postHook.apply(null);
                }
                return result;
            } catch (Exception e) {
                this.failure = e;
                return null;

            } catch (Error error) {
                this.failure = new ValidationException(error);
                return null;
            }

        }

        @Override
        public void onPostExecute(R result) {
            // AsyncTask calls onCancelled instead of this method after a cancel, so this check is
            // an extra guard.
            if (isCancelled()) {
                return;
            }
            if (this.outputCallback != null) {
                // A null result with no stored failure, for example when the Evaluator returns
                // null, reaches neither callback.
                if (result != null) {
                    this.outputCallback.onSuccess(result);
                } else if (this.failure != null) {
                    this.outputCallback.onError(this.failure);
                }
            }
        }

        public Double emptyDouble() {
            return null;
        }

        public UnsupportedEncodingException emptyUnsupportedError() {
            return null;
        }

        private Appendable emptyAppendable() {
            return null;
        }
    }
}
