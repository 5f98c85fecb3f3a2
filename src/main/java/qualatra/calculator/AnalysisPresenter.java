/*
 * Drives the statistics, distribution and table screens by reacting to analysis commands and
 * steering the PanelHost returned by getThreadError between calculator modes. Each statistics or
 * regression run cancels any pending task, then hands a static converter to runAsync. Its callback
 * fills the list-result panel with one titled entry, navigates there and hides progress; errors
 * hide progress and show the exception. Distribution handling moves between the distribution list
 * and parameter panels, reusing panels the host already holds. The table columns it reports depend
 * on the document's layout mode, and a static block sets a StatEvaluator flag when the class
 * loads.
 */
package qualatra.calculator;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.arrays.ArrayUtils;
import qualatra.ast.ElementUtils;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.Tuple;
import qualatra.calc.EvaluationConfig;
import qualatra.calc2.FunctionCallBuilder;
import qualatra.display3.MatrixHelper;
import qualatra.display3.ResultFragment;
import qualatra.distribution.DistributionFunctions;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.functions4.StatisticsVariables;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.regression.RegressionType;
import qualatra.result.Result;
import qualatra.screens.ResultListFragment;
import qualatra.screens.ParameterFragment;
import qualatra.screens.ScreenController;
import qualatra.stat.StatEvaluator;
import qualatra.stats2.StatVariables;
import qualatra.vector.FunctionSupplier;
import qualatra.support.Named;
import qualatra.support.ResourceBinding;
import qualatra.table2.LayoutMode;
import qualatra.table3.AutoAskMode;
import qualatra.eval.ChartFunctions;
import qualatra.evaluation.CalcTask;
import qualatra.token2.StringToken;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.List;

public class AnalysisPresenter extends CalculatorPresenter implements AnalysisActions {
   public AnalysisPresenter(AppCompatActivity activity, PanelHost host, ScreenBase.KeypadCallbacks keypadCallbacks) {
      super(activity, host, keypadCallbacks);
   }

   @Override
   public FunctionSupplier getStatisticsColumn() {
      // TableCalculator's auto path uses this as its source column, so auto tables draw their rows
      // from the variable labelled varManualTable.
      return StatVariables.labelVariable("varManualTable");
   }

   @Override
   public List<BaseExpr> getVariables() {
      LayoutMode mode = this.getDocumentManager().getLayoutMode();
      List<BaseExpr> list = new ArrayList<>();
      BaseExpr var;
      // Columns follow the layout mode: FX_GX gives f then g, FX gives only f, and GX gives only
      // g.
      if (mode == LayoutMode.FX_GX) {
         BaseExpr fxVar = StatisticsVariables.fxVariable();
         list.add(fxVar);
         var = StatisticsVariables.gxVariable();
      } else if (mode == LayoutMode.FX) {
         var = StatisticsVariables.fxVariable();
      } else if (mode == LayoutMode.GX) {
         var = StatisticsVariables.gxVariable();
      } else {
         // Any other layout mode yields an empty list, so the table is generated with no function
         // columns.
         return list;
      }
      list.add(var);
      return list;
   }

   @Override
   public BaseExpr getPrimaryVariable() {
      // Both auto and manual tables use this blank variable as their independent variable.
      return ExprFactory.blankVariableI();
   }

   @Override
   public void showStatistics() {
      // An existing statistics panel is pointed at the current document before navigation, so the
      // panel works on this document when shown.
      ScreenController existing = this.getThreadError().findPanel(CalculatorMode.STATISTICS_CALC);
      if (existing != null) {
         existing.setDocument(this.getDocumentManager());
      }
      this.getThreadError().navigateTo(CalculatorMode.STATISTICS_CALC);
   }

   @Override
   public void openVectorCalc() {
      this.getThreadError().navigateTo(CalculatorMode.VECTOR_CALC);
   }

   @Override
   public void openMatrixCalc() {
      this.getThreadError().navigateTo(CalculatorMode.MATRIX_CALC);
   }

   @Override
   public void openComplexCalc() {
      this.getThreadError().navigateTo(CalculatorMode.COMPLEX);
   }

   @Override
   public void goHome() {
      this.getThreadError().navigateTo(CalculatorMode.HOME);
   }

   @Override
   public void openDistribution(ParameterizedFunction fn) {
      // Opening goes through the wizard-result handler from CalculatorPresenter;
      // updateDistribution also falls back to this path.
      this.handleWizardResult(fn);
   }

   @Override
   public void showDistributionParameter() {
      // Acts only while the distribution list is on screen and its panel holds a builder with a
      // context token; in any other case nothing changes and no navigation happens.
      if (this.getThreadError().getScreen() == CalculatorMode.DISTRIBUTION_LIST) {
         ResultFragment rf = (ResultFragment)this.getThreadError().getPanel();
         if (rf != null) {
            FunctionCallBuilder builder = rf.getCalculation();
            Token ctx = builder != null ? builder.getContext() : null;
            if (ctx != null) {
               // The parameter panel is filled from the current calculation before switching to
               // it: the title comes from the context symbol, the items from MatrixHelper, and
               // editing and deletion are turned on.
               ParameterFragment paramList = (ParameterFragment)this.getThreadError().findPanel(CalculatorMode.DISTRIBUTION_PARAMETER);
               if (paramList != null) {
                  paramList.setTitle(ctx.getSymbol());
                  paramList.setItems(MatrixHelper.collectItems(rf.getCalculation()));
                  paramList.setAllowEdit(true);
                  paramList.setCanDelete(true);
                  this.getThreadError().navigateTo(CalculatorMode.DISTRIBUTION_PARAMETER);
               }
            }
         }
      }
   }

   @Override
   public void updateDistribution(ParameterizedFunction fn) {
      PanelHost host = this.getThreadError();
      ResultFragment existingFragment = (ResultFragment)host.findPanel(CalculatorMode.DISTRIBUTION_LIST);
      // Only the first builder for the function is used; a missing distribution-list panel, a null
      // list or an empty list ends the method with no change.
      List<FunctionCallBuilder> callList = DistributionFunctions.functionsFor(fn);
      if (existingFragment != null && callList != null && !callList.isEmpty()) {
         FunctionCallBuilder existing = callList.get(0);
         Named firstArg = existing.getArguments().get(0);
         // The direct path needs the first argument to be an enabled ResourceBinding, otherwise
         // control drops to openDistribution. A null source returns after setCalculation has
         // already run, without navigating.
         if (firstArg instanceof ResourceBinding) {
            ResourceBinding binding = (ResourceBinding)firstArg;
            if (binding.isEnabled()) {
               existingFragment.setCalculation(existing);
               ParameterizedFunction func = existing.getContext();
               BaseExpr listVar = binding.getSource();
               if (listVar == null) {
                  return;
               }

               FunctionSupplier functionList = StatisticsVariables.distListVariable();
               ExpressionList call = existing.buildFunctionCall();
               // The built call becomes the value of a variable named from the symbol string plus
               // DummyVar, e.g. a symbol string "f" gives "fDummyVar", which is passed as the
               // panel's only extra input.
               String name = func.getSymbolString() + "DummyVar";
               BaseExpr stub = ExprFactory.namedVariable(name, func.getSymbol());
               stub.setValue(call);
               existingFragment.setInputs(listVar, functionList, ArrayUtils.toList(new BaseExpr[]{stub}));
               existingFragment.setAskMode(AutoAskMode.ASK);
               host.navigateTo(CalculatorMode.DISTRIBUTION_LIST);
               return;
            }
         }

         this.openDistribution(fn);
      }
   }

   @Override
   public void runOneVar() {
      // Runs before the new task is queued. The empty ExpressionList given to runAsync does not
      // feed the numbers, since oneVarStats takes its data from StatEvaluator.
      this.cancelPendingTask();
      EvaluationConfig config = this.getSettings();
      ChartFunctions.ConverterFunction convert = (list, cfg) -> oneVarStats(list, cfg);
      CalcTask.ChartData callback = new CalcTask.ChartData() {
         @Override
         public void onError(Exception e) {
            AnalysisPresenter.this.getThreadError().hideProgress();
            AnalysisPresenter.this.showError(e);
         }

         @Override
         public void onSuccess(Result result) {
            PanelHost host = AnalysisPresenter.this.getThreadError();
            // If the list-result panel does not exist, the result is not shown, but progress is
            // still hidden below.
            ResultListFragment listFragment = (ResultListFragment) host.findPanel(CalculatorMode.LIST_RESULT);
            if (listFragment != null) {
               List<Tuple<ExpressionList, Result>> resultList = new ArrayList<>();
               // The result goes in as a single tuple titled by a text token, and the hint is
               // hidden before navigating.
               ExpressionList list = ExpressionList.fromObject(new StringToken("1-Var Results"));
               resultList.add(new Tuple(list, result));
               listFragment.setResults(resultList);
               listFragment.setHintHidden(true);
               host.navigateTo(CalculatorMode.LIST_RESULT);
            }
            host.hideProgress();
         }
      };
      this.runAsync(new ExpressionList(), convert, config, callback);
   }

   /**
    * Matches ConverterFunction's shape; only cfg reaches the evaluation, and the figures come from
    * StatEvaluator's evaluateAllStats with the shared MathEvaluator.
    */
   public static Result oneVarStats(ExpressionList list, EvaluationConfig cfg) {
      return StatEvaluator.getInstance().evaluateAllStats(MathEvaluator.getInstance(), cfg);
   }

   @Override
   public void runTwoVar() {
      // Same flow as runOneVar; only the converter and the result title differ.
      this.cancelPendingTask();
      EvaluationConfig config = this.getSettings();
      ChartFunctions.ConverterFunction convert = (list, cfg) -> twoVarStats(list, cfg);
      CalcTask.ChartData callback = new CalcTask.ChartData() {
         @Override
         public void onError(Exception e) {
            AnalysisPresenter.this.getThreadError().hideProgress();
            AnalysisPresenter.this.showError(e);
         }

         @Override
         public void onSuccess(Result result) {
            PanelHost host = AnalysisPresenter.this.getThreadError();
            ResultListFragment listFragment = (ResultListFragment) host.findPanel(CalculatorMode.LIST_RESULT);
            if (listFragment != null) {
               List<Tuple<ExpressionList, Result>> resultList = new ArrayList<>();
               ExpressionList list = ExpressionList.fromObject(new StringToken("2-Var Results"));
               resultList.add(new Tuple(list, result));
               listFragment.setResults(resultList);
               listFragment.setHintHidden(true);
               host.navigateTo(CalculatorMode.LIST_RESULT);
            }
            host.hideProgress();
         }
      };
      this.runAsync(new ExpressionList(), convert, config, callback);
   }

   public static Result twoVarStats(ExpressionList list, EvaluationConfig cfg) {
      // Only cfg is passed on; evaluateFullStats works on the data StatEvaluator holds.
      return StatEvaluator.getInstance().evaluateFullStats(MathEvaluator.getInstance(), cfg);
   }

   @Override
   public void runRegression(RegressionType type) {
      this.cancelPendingTask();
      // The type is stored on the document before evaluation starts, because regressionStats
      // receives no type argument of its own.
      this.getDocumentManager().setRegressionType(type);
      EvaluationConfig config = this.getSettings();
      ChartFunctions.ConverterFunction convert = (list, cfg) -> regressionStats(list, cfg);
      CalcTask.ChartData callback = new CalcTask.ChartData() {
         @Override
         public void onError(Exception e) {
            AnalysisPresenter.this.getThreadError().hideProgress();
            AnalysisPresenter.this.showError(e);
         }

         @Override
         public void onSuccess(Result result) {
            PanelHost host = AnalysisPresenter.this.getThreadError();
            ResultListFragment listFragment = (ResultListFragment)host.findPanel(CalculatorMode.LIST_RESULT);
            if (listFragment != null) {
               List<Tuple<ExpressionList, Result>> resultList = new ArrayList<>();
               ExpressionList list = ExpressionList.fromObject(new StringToken("Regression Results"));
               resultList.add(new Tuple(list, result));
               listFragment.setResults(resultList);
               listFragment.setHintHidden(true);
               host.navigateTo(CalculatorMode.LIST_RESULT);
            }
            host.hideProgress();
         }
      };
      this.runAsync(new ExpressionList(), convert, config, callback);
   }

   public static Result regressionStats(ExpressionList list, EvaluationConfig cfg) {
      return StatEvaluator.getInstance().evaluateRegression(MathEvaluator.getInstance(), cfg);
   }

   @Override
   public void computeAsync(ExpressionList list, CalcTask.ChartData callback, EvaluationConfig settings) {
      // Routes the caller's list and callback through runAsync, with evaluateList as the
      // converter.
      ChartFunctions.ConverterFunction convert = (list2, cfg) -> evaluateList(list2, cfg);
      this.runAsync(list, convert, settings, callback);
   }

   public static Result evaluateList(ExpressionList list, EvaluationConfig cfg) {
      if (ElementUtils.isMulti(list)) {
         // only the result of the last part is returned
         Result last = null;

         // Parts are evaluated in order, and each result replaces the previous one; if split
         // yields no parts, null is returned.
         for (ExpressionList child : ElementUtils.split(list)) {
            last = MathEvaluator.getInstance().evaluate(child, cfg);
         }

         return last;
      } else {
         return MathEvaluator.getInstance().evaluate(list, cfg);
      }
   }

   @Override
   public boolean handleBack() {
      // Back on the distribution list opens the parameter panel and reports the event as handled;
      // on every other screen it returns false so the caller handles back.
      if (this.getThreadError().getScreen() == CalculatorMode.DISTRIBUTION_LIST) {
         this.showDistributionParameter();
         return true;
      }
      return false;
   }

   static {
      // Runs once when the class loads, so the flag is set before any stat evaluation from this
      // presenter.
      qualatra.stat.StatEvaluator.useStatData = true;
   }
}
