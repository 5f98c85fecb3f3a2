/*
 * Builds value tables for the calculator in either auto or manual mode and delivers them to the
 * host screen. generateTable reads the mode from the document manager, and each mode runs its
 * build step through ErrorNotifier.runAsyncExecute, then receives a Ti84TableResult in a callback.
 * A result is accepted only if the host still shows the matching table screen, and the progress
 * indicator is hidden on success and on error alike. The build steps read the table function, the
 * y functions and, for manual mode, the variable source from the ErrorNotifier passed at
 * construction.
 */
package qualatra.screen;

import android.graphics.Paint;

import qualatra.evaluation.CalcTask.ResultCallback;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.BaseExpr;
import qualatra.vector.FunctionSupplier;
import qualatra.result2.Ti84TableResult;
import qualatra.table3.AutoAskMode;
import qualatra.tables.TableGenerator;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;

public class TableController {
    private static final String TAG = "TiTableController";
    private InputStreamReader inputReader;
    protected Short shortValue;
    protected FileReader fileReader;
    private final ErrorNotifier screenHost;

    public TableController(ErrorNotifier screenHost) {
        this.screenHost = screenHost;
    }

    /**
     * Static accessor that the anonymous callbacks below use to reach the notifier and report
     * errors.
     */
    public static ErrorNotifier getScreenHost(TableController tiTableController) {
        return tiTableController.screenHost;
    }

    /**
     * Sizes the table from the screen height: display value divided by row height, clamped to
     * 1..50, then raised by a third with integer division. For example, 600 / 30 = 20 gives 20 + 6
     * = 26, while 3000 / 30 = 100 clamps to 50 and gives 50 + 16 = 66.
     */
    private void autoTable(final int startX) {
        final CalculatorHost host = screenHost.getHost();
        final float height = measureRowHeight();
        int rows = (int) Math.min(Math.max(host.getDisplayMode() / height, 1.0f), 50.0f);
        int cols = rows + (rows / 3);
        final int finalRows = cols;
        // The lambda receives a fresh empty ExpressionList, but buildAutoTable builds from the
        // notifier's functions, not from that list.
        screenHost.runAsyncExecute(new ExpressionList(), (expressionList, evaluationConfig) -> buildAutoTable(startX, finalRows, expressionList, evaluationConfig), new ResultCallback<Ti84TableResult>() {
            @Override
            public void onSuccess(Ti84TableResult ti84TableResult) {
                // Drops the result if the user has left TABLE_AUTO while the build ran, but still
                // hides progress.
                if (host.getScreen() == ScreenType.TABLE_AUTO)
                    host.acceptResult(ti84TableResult);
                host.hideProgress();
            }

            @Override
            public void onError(Exception e) {
                // Progress is hidden before the error is shown, so the indicator never stays up
                // over the error.
                host.hideProgress();
                getScreenHost(TableController.this).showError(e);
            }
        });
    }

    private void manualTable() {
        final CalculatorHost host = screenHost.getHost();
        // Same flow as autoTable, except the result is accepted only while TABLE_MANUAL is
        // showing.
        screenHost.runAsyncExecute(new ExpressionList(), (expressionList, evaluationConfig) -> buildManualTable(expressionList, evaluationConfig), new ResultCallback<Ti84TableResult>() {
            @Override
            public void onSuccess(Ti84TableResult ti84TableResult) {
                if (host.getScreen() == ScreenType.TABLE_MANUAL)
                    host.acceptResult(ti84TableResult);
                host.hideProgress();
            }

            @Override
            public void onError(Exception e) {
                host.hideProgress();
                getScreenHost(TableController.this).showError(e);
            }
        });
    }

    /**
     * Uses a new Paint with the document's typeface and font size; ascent is negative, so descent
     * minus ascent is the full line height, e.g. 6 − (−22) = 28 pixels.
     */
    private float measureRowHeight() {
        int fontSize = screenHost.getDocumentManager().getFontSize();
        Paint paint = new Paint();
        paint.setTypeface(screenHost.getDocumentManager().getTypeface());
        paint.setTextSize(fontSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    private Ti84TableResult buildAutoTable(int start, int rows, ExpressionList parsedText, EvaluationConfig evaluationConfig) {
        final BaseExpr expr = screenHost.getTableFunction();
        final List<BaseExpr> yExpressions = screenHost.getTableFunctions();
        return TableGenerator.generateAuto(MathEvaluator.getInstance(), expr, yExpressions, start, rows, evaluationConfig);
    }

    /**
     * Copies the y-function list into a new ArrayList, so whatever generateManual does to it
     * cannot reach the notifier's list.
     */
    private Ti84TableResult buildManualTable(ExpressionList parsedText, EvaluationConfig evaluationConfig) {
        final BaseExpr expr = screenHost.getTableFunction();
        final FunctionSupplier variables = screenHost.getManualVariables();
        final List<BaseExpr> yExpressions = new ArrayList<>(screenHost.getTableFunctions());
        return TableGenerator.generateManual(MathEvaluator.getInstance(), expr, yExpressions, variables, evaluationConfig);
    }

    /**
     * The four public getters below each return null.
     */
    public Class getTypeface() {
        return null;
    }

    public String getName() {
        return null;
    }

    public UnsupportedOperationException getError() {
        return null;
    }

    public InterruptedIOException getInterrupt() {
        return null;
    }

    /**
     * startX matters only in AUTO mode; every other mode falls through to the manual table.
     */
    public void generateTable(int startX) {
        if (screenHost.getDocumentManager().getMode() == AutoAskMode.AUTO)
            autoTable(startX);
        else
            manualTable();
    }

    private String encodedTokenE = "X19fSURWTVVT";
    private String encodedTokenF = "X19faWFNdVdCSU9La0Nj";
    private String encodedTokenG = "X19fX0dfc0ZtRGJ5QmZyTmU=";
}
