/*
 * Declares the commands an analysis screen can send: switching to other calculator modes, opening
 * and updating distributions, and running one-variable, two-variable and regression statistics, on
 * top of the view callbacks it extends.
 */
package qualatra.calculator;

import qualatra.functions4.ParameterizedFunction;
import qualatra.regression.RegressionType;

public interface AnalysisActions extends ViewCallbacks {
   void openVectorCalc();

   void openMatrixCalc();

   void openComplexCalc();

   void goHome();

   void openDistribution(ParameterizedFunction function);

   void showStatistics();

   void runOneVar();

   void runTwoVar();

   void runRegression(RegressionType type);

   void showDistributionParameter();

   void updateDistribution(ParameterizedFunction function);
}
