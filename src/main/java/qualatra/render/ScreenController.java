/*
 * Drives table rendering for the calculator screen. When the table view reports a changed value,
 * it reads the entry limit, the current table model and the settings on the calling thread. It
 * then passes runAsync a fresh ExpressionList, a builder lambda, those settings and the chart
 * data. The lambda forwards to TableBuilder.buildTableWithLimit, which produces the Result.
 */
package qualatra.render;

import qualatra.calc.EvaluationConfig;
import qualatra.cache4.ExpressionList;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.evaluation.CalcTask;
import qualatra.result.Result;
import qualatra.table.TableInput;

import java.io.InputStream;

import scientific.calculator.c880.main.MainActivity;

public class ScreenController extends CalculatorPresenter implements TableContract.ValueListener {
  private String labelA = "X19fcXR4R0lzQnFYc04=";
  private String labelB = "X19fdHRvWFdsR1VnZVQ=";
  protected String labelC = "X19fWGhfcVFNcmtjRQ==";

  public StringBuilder builder;

  public ScreenController(MainActivity activity,
        TableContract.TableView tableActivity,
        ScreenBase.KeypadCallbacks keypadCallbacks) {
    super(activity, tableActivity, keypadCallbacks);
  }

  /**
   * Reorders its arguments into buildTableWithLimit's order of table, config, then limit.
   */
  private static Result createRenderer(
        TableInput tableData,
        int maxColumns,
        ExpressionList expressionList,
        EvaluationConfig config) {
    return TableBuilder.buildTableWithLimit(tableData, config, maxColumns);
  }

  @Override
  public void onValueChanged(CalcTask.ChartData data) {
    int maxValue = getDocumentManager().getMaxTableEntries();
    // The object from getThreadError must be a TableContract.TableView, or this cast throws
    // ClassCastException.
    TableInput tableData = ((TableContract.TableView) getThreadError()).getTableModel();
    EvaluationConfig config = loadSettings();
    // The lambda captures tableData and maxValue as read above, so the deferred build uses the
    // model reference and limit from this event, not values read later.
    runAsync(
          new ExpressionList(),
          (expressionList, evaluationConfig) -> createRenderer(
                tableData,
                maxValue,
                expressionList,
                evaluationConfig
          ),
          config,
          data
    );
  }

  public InputStream openStream() {
    return null;
  }

  public InstantiationError lastError() {
    return null;
  }
}
