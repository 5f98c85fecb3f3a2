/*
 * Builds value tables for a CalculatorPresenter through its runAsyncExecute, in one of two ways
 * chosen by calculate. The auto path generates rows from the presenter's statistics column and
 * shows them on any TableScreen panel. The manual path navigates to TABLE_MANUAL first, reads
 * start, stop and step, and shows the table only if that screen is still current. Both paths hide
 * progress and report errors through the presenter.
 */
package qualatra.calculator;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.BaseExpr;
import qualatra.functions4.StatisticsVariables;
import qualatra.result2.Ti84TableResult;
import qualatra.vector.FunctionSupplier;
import qualatra.table2.TableScreen;
import qualatra.table3.AutoAskMode;
import qualatra.tables.TableGenerator;
import qualatra.evaluation.CalcTask;

import java.util.ArrayList;
import java.util.List;

public class TableCalculator {
   /**
    * Supplies the variables, columns, settings, document and panel host that both table paths
    * read.
    */
   public final CalculatorPresenter host;
   public String encodedTag = "X19feHdudGRKdE9h";

   public TableCalculator(CalculatorPresenter presenter) {
      this.host = presenter;
   }

   /**
    * AUTO selects calculateManual and every other mode selects calculateAuto; for example, ASK
    * runs calculateAuto.
    */
   public void calculate(AutoAskMode mode) {
      if (mode == AutoAskMode.AUTO) {
         this.calculateManual();
      } else {
         this.calculateAuto();
      }

   }

   public final void calculateAuto() {
      PanelHost host = this.host.getThreadError();
      this.host.runAsyncExecute(new ExpressionList(), (list, cfg) -> this.computeAuto(list, cfg), new CalcTask.ResultCallback<Ti84TableResult>() {
         @Override
         public void onSuccess(Ti84TableResult table) {
            // Checks the panel type, not the mode, so any TableScreen gets the result. hideProgress
            // runs either way.
            if (host.getPanel() instanceof TableScreen) {
               host.showResult(table);
            }

            host.hideProgress();
         }

         @Override
         public void onError(Exception e) {
            host.hideProgress();
            TableCalculator.this.host.showError(e);
         }
      });
   }

   public final void calculateManual() {
      // The three settings are fetched as expressions here, but their values are read only inside
      // computeManual when the task runs.
      BaseExpr start = StatisticsVariables.tblStart();
      BaseExpr end = StatisticsVariables.tblStop();
      BaseExpr step = StatisticsVariables.tblStep();
      PanelHost host = this.host.getThreadError();
      // Navigating before the task starts lets onSuccess check that the screen is still
      // TABLE_MANUAL and drop the table if it is not.
      host.navigateTo(CalculatorMode.TABLE_MANUAL);
      this.host.runAsyncExecute(new ExpressionList(), (list, cfg) -> this.computeManual(start, end, step, list, cfg), new CalcTask.ResultCallback<Ti84TableResult>() {
         @Override
         public void onSuccess(Ti84TableResult table) {
            if (host.getScreen() == CalculatorMode.TABLE_MANUAL) {
               host.showResult(table);
            }

            host.hideProgress();
         }

         @Override
         public void onError(Exception e) {
            host.hideProgress();
            TableCalculator.this.host.showError(e);
         }
      });
   }

   public final Ti84TableResult computeAuto(ExpressionList list, EvaluationConfig cfg) {
      BaseExpr expr = this.host.getPrimaryVariable();
      FunctionSupplier variable = this.host.getStatisticsColumn();
      // Copies the presenter's columns into a new list before generation, while computeManual
      // passes its list as returned.
      List<BaseExpr> columns = new ArrayList<>(this.host.getVariables());
      return TableGenerator.generateManual(MathEvaluator.getInstance(), expr, columns, variable, cfg);
   }

   public final Ti84TableResult computeManual(BaseExpr start, BaseExpr end, BaseExpr step, ExpressionList list, EvaluationConfig cfg) {
      BaseExpr expr = this.host.getPrimaryVariable();
      List<BaseExpr> columns = this.host.getVariables();
      // Start, end and step values set the range, and the document's maximum table entry count is
      // passed as a limit.
      return TableGenerator.generateRange(MathEvaluator.getInstance(), expr, columns, start.getValue(), end.getValue(), step.getValue(), this.host.getDocumentManager().getMaxTableEntries(), cfg);
   }
}
