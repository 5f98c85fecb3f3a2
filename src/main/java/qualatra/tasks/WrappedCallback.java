/*
 * Wraps a result callback so that results for input that has since changed are dropped. The
 * constructor takes a snapshot of the ExpressionList from the supplier. onSuccess and onError ask
 * the supplier again when a result arrives and forward it to the delegate only when compareTo
 * reports the two lists equal.
 */
package qualatra.tasks;

import qualatra.evaluation.CalcTask;
import qualatra.cache4.ExpressionList;

import java.io.FilterOutputStream;
import java.util.function.Supplier;

public class WrappedCallback<R> implements CalcTask.ResultCallback<R> {

    private static final String TAG = "InputCheckResultCallback";
    private Supplier<ExpressionList> expected;
    private ExpressionList current;

    public String tagH = "X19fRlFGVHFB";
    private String tagI = "X19fc0NLUXBfT2lDYw==";
    protected String tagJ = "X19fSWZSbl93";
    protected Float progress;

    private CalcTask.ResultCallback<R> delegate;
    private FilterOutputStream stream;
    public InstantiationException creationError;
    public ExceptionInInitializerError error;

    /**
     * expected.get() runs once here, and later values are compared against this snapshot, so the
     * wrapper should be built when the evaluation starts.
     */
    public WrappedCallback (Supplier<ExpressionList> expected, CalcTask.ResultCallback<R> delegate) {
        this.current = expected.get();
        this.expected = expected;
        this.delegate = delegate;
    }

    /**
     * Same as wrapReversed, with the arguments in the other order.
     */
    public static <R> CalcTask.ResultCallback<R> wrap(CalcTask.ResultCallback<R> callback, Supplier<ExpressionList> expected) {
        return WrappedCallback.wrapReversed(expected, callback);
    }

    public static <R> CalcTask.ResultCallback<R> wrapReversed(Supplier<ExpressionList> expected, CalcTask.ResultCallback<R> callback) {
        return new WrappedCallback<>(expected, callback);
    }

    private static boolean differs(ExpressionList current, ExpressionList expected) {
        // Compares with compareTo, not equals, and a null snapshot makes this call throw
        // NullPointerException.
        return current.compareTo(expected) != 0;
    }


    @Override
    public void onError (Exception e) {

        // For example, if the user edits the input while an evaluation runs, the supplier now
        // returns a different list, compareTo is non-zero, and the error is dropped without
        // notice.
        if (differs(current, expected.get())) {
            return;
        }

        delegate.onError(e);
    }


    @Override
    public void onSuccess (R result) {

        // Same check as in onError, so a stale success is dropped just like a stale error.
        if (differs(current, expected.get())) {
            return;
        }

        delegate.onSuccess(result);
    }

}
