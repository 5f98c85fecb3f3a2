/*
 * Sends edits of statistical data to StatEvaluator on a background run, and turns a failed
 * evaluation into either a prompt to enter data or the base error handling. Each DataListener
 * callback builds a ConverterFunction and hands it to runAsync, so the chosen StatEvaluator call
 * decides the result. Only computeAsync forwards the caller's expressions; every other callback
 * passes a new empty ExpressionList. Errors go through showError, which also pushes the message
 * text to the view, and through showOutOfMemoryDialog, which intercepts the empty-data case.
 */
package qualatra.stat;

import android.content.DialogInterface;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.client.StatFragment;
import qualatra.codes.ErrorCode;
import qualatra.evaluation.CalcTask.ChartData;
import qualatra.eval.ChartFunctions.ConverterFunction;
import qualatra.alert.ThemedDialogBuilder;
import qualatra.error.ErrorMessages;
import qualatra.error.WrappedCalcException;
import qualatra.evaluator.MathEvaluator;
import qualatra.keyboard3.PageContract;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.result.Result;
import qualatra.theme.ColorScheme;

import java.io.FilterWriter;
import java.math.BigInteger;

import scientific.calculator.app.R;
import scientific.calculator.c880.main.MainActivity;

public class StatsErrorPresenter extends CalculatorPresenter implements StatListeners.DataListener {
    protected String tag = "X19fUkRnUkN1dFY=";

    public BigInteger getBigValue() {
        return null;
    }

    public FilterWriter getWriter() {
        return null;
    }

    /**
     * Positive-button handler of the empty-data dialog. It detaches the current item of the
     * screen's child fragment, and does nothing when that fragment is not a StatFragment.
     */
    private void onEnterStatDataClicked(DialogInterface dialog, int which) {
        PageContract fragment = getScreen().getChildFragment();
        if( fragment instanceof StatFragment ){
            StatFragment statFragment = (StatFragment) fragment;
            statFragment.detachItem(statFragment.getCurrentItem());
        }

    }

    public ClassNotFoundException getLastClassError() {
        return null;
    }

    /**
     * Narrows the base view to StatListeners.ViewListener so this class can call isEditMode and
     * onTextReceived; the cast throws ClassCastException if the base returns any other type.
     */
    @Override
    public StatListeners.ViewListener getThreadError() {
        return (StatListeners.ViewListener) super.getThreadError();
    }

    public StatsErrorPresenter(MainActivity caltrasticsActivity, StatListeners.ViewListener view,
                               ScreenBase.KeypadCallbacks keypadCallbacks) {
        super(caltrasticsActivity, view, keypadCallbacks);
    }

    /**
     * Negative-button handler; it calls cancel rather than dismiss, so a cancel listener, if one
     * is set on the dialog, also runs.
     */
    private static void onDismissClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Matches the ConverterFunction shape so onColumnAdded can pass it as a method reference. The
     * expression list is ignored, and the full statistics come from the shared StatEvaluator and
     * MathEvaluator instances.
     */
    private static Result buildStatsRequest(final ExpressionList expressionList, final EvaluationConfig config) {
        final StatEvaluator evaluator = StatEvaluator.getInstance();
        final MathEvaluator mathEvaluator = MathEvaluator.getInstance();
        final Result result = evaluator.evaluateFullStats(mathEvaluator, config);
        return result;
    }

    @Override
    public void showError(Throwable throwable) {
        // The base handling runs first, then the view receives the text getErrorMessage builds for
        // the same throwable.
        super.showError(throwable);
        getThreadError().onTextReceived(getErrorMessage(throwable));
    }

    /**
     * Offers to open the stat data entry when the statistical data is empty;
     * any other error goes to the default handling.
     *
     * @param e Exception to be passed
     */
    @Override
    public void showOutOfMemoryDialog(final Throwable e) {
        // Only a WrappedCalcException whose label equals ErrorNcalcStatDataEmpty, ignoring case,
        // gets the custom dialog. A null label, any other label or any other exception type falls
        // through to the base dialog.
        if (e instanceof WrappedCalcException) {
            WrappedCalcException werr = (WrappedCalcException) e;
            final String label = werr.getLabel();
            if (label != null) {
                if (label.equalsIgnoreCase("ErrorNcalcStatDataEmpty")) {
                    final AutoCloseDialogHandler wrapped = new AutoCloseDialogHandler(activity);
                    final ThemedDialogBuilder builder = new ThemedDialogBuilder(activity);
                    builder.setTitle(ErrorMessages.describeErrorCode(ErrorCode.STATISTICAL_DATA_IS_EMPTY));
                    builder.setMessage(R.string.error_message_do_you_want_to_enter_stat_data);
                    builder.setPositiveButton(R.string.yes, (dialog, which) -> onEnterStatDataClicked(dialog, which));
                    builder.setNegativeButton(R.string.no, (dialog, which)
                            -> onDismissClicked(dialog, which)
                    );
                    // Returning right after showing keeps the base dialog from also appearing for
                    // the same error.
                    wrapped.showDialog(builder);
                    return;
                }
            }
        }
        super.showOutOfMemoryDialog(e);
    }

    @Override
    public void onSelectionChanged(final ChartData data, final EvaluationConfig config) {
        // The converter captures the scheme object read here, not whatever getGraphTheme returns
        // when the background run executes.
        final ColorScheme activeScheme = getDocumentManager().getGraphTheme();
        final ConverterFunction r = new ConverterFunction() {
            @Override
            public Result convert(final ExpressionList expressions, final EvaluationConfig config) {
                // Inside convert, config is the method's own parameter and shadows the outer one,
                // so the plot uses the config that runAsync passes in.
                return StatEvaluator.getInstance().createScatterPlotWithFit(config, activeScheme);
            }
        };
        final ExpressionList expressions = new ExpressionList();
        this.runAsync(expressions, r, config, data);
    }

    @Override
    public void onValueEdited(final ChartData updated, final EvaluationConfig config) {
        ConverterFunction r = new ConverterFunction() {
            @Override
            public Result convert(final ExpressionList expressions, final EvaluationConfig config) {
                // Recomputes the regression after an edit; the expression list given to runAsync
                // is empty and not read here.
                return StatEvaluator.getInstance().evaluateRegression(MathEvaluator.getInstance(), config);
            }
        };
        this.runAsync(new ExpressionList(), r, config, updated);
    }

    @Override
    public void computeAsync(final ExpressionList expressionList, final ChartData data, final EvaluationConfig config) {
        final StatListeners.ViewListener viewListener = getThreadError();
        // While the data is edited the base computation handles the input. Otherwise the
        // expressions are evaluated through StatEvaluator.
        if (viewListener.isEditMode()) {
            super.computeAsync(expressionList, data, config);
            return;
        }
        // Outside edit mode this is the only path in the class that forwards the caller's
        // expression list to StatEvaluator instead of a new empty one.
        this.runAsync(expressionList, new ConverterFunction() {
            @Override
            public Result convert(final ExpressionList expressions, final EvaluationConfig config) {
                return StatEvaluator.getInstance().compute(MathEvaluator.getInstance(), expressions, config);
            }
        }, config, data);
    }


    @Override
    public void onColumnAdded(final ChartData data, final EvaluationConfig config) {
        // Runs the same full-statistics evaluation as buildStatsRequest; the new empty
        // ExpressionList only satisfies the runAsync signature.
        runAsync(new ExpressionList(), StatsErrorPresenter::buildStatsRequest, config, data);
    }

    @Override
    public void onDataReset(final ChartData data, final EvaluationConfig config) {
        ConverterFunction r = new ConverterFunction() {
            @Override
            public Result convert(final ExpressionList expressions, final EvaluationConfig config) {
                // After a reset every statistic is recomputed through evaluateAllStats, which
                // differs from the evaluateFullStats call used when a column is added.
                return StatEvaluator.getInstance().evaluateAllStats(MathEvaluator.getInstance(), config);
            }
        };
        this.runAsync(new ExpressionList(), r, config, data);
    }

}
