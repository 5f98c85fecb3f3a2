/*
 * Connects Java code to a statistics and regression script run in an expression evaluator. Four
 * static getters parse a symbol name through MathEvaluator.getInstance() on first use and cache
 * the resulting ISymbol in a static field for later calls. writeStatScript evaluates, on a given
 * ExprEvaluator, a script that defines delayed accessors for one- and two-variable statistics and
 * for regression coefficients, estimates and fit measures, all reading the $data symbol. StatNames
 * lists those accessor names as strings, together with distribution, rounding, sorting and vector
 * names.
 */
package qualatra.calc6;

import org.matheclipse.core.interfaces.ISymbol;
import qualatra.evaluator.MathEvaluator;
import org.matheclipse.core.eval.ExprEvaluator;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;

public class StatScripts {
    /**
     * Cached symbols; null means not parsed yet. They are shared by every caller, and once a
     * getter has stored a value, later calls return that same ISymbol instance without parsing
     * again.
     */
    private static ISymbol dataVariable = null;
    private static ISymbol statFunc = null;
    private static ISymbol regressionEq = null;
    private static ISymbol regressionFunc = null;
    private AssertionError assertionError;
    private BufferedOutputStream outputBuffer;
    private BufferedInputStream inputBuffer;
    protected IllegalThreadStateException threadError;
    public String encodedText = "X19faVBfRkJF";

    /**
     * Returns the $data symbol the script reads. The script transposes its value and takes columns
     * 1, 2 and 3, so each row needs three entries for the two-variable statistics and every
     * regression accessor, while the one-variable branch reads only the first two columns.
     */
    public static ISymbol getDataVariable() {
        if (dataVariable == null) {
            dataVariable = MathEvaluator.getInstance().parseSymbol("$data");
        }

        return dataVariable;
    }

    /**
     * NcalcStatFunc selects the list NcalcStatFuncImpl builds: the one-variable branch runs only
     * when TrueQ[NcalcStatFunc == NcalcOneVarStats] holds, and any other value, including an
     * unassigned symbol, falls through to NcalcTwoVarStats.
     */
    public static ISymbol getStatFunc() {
        if (statFunc == null) {
            statFunc = MathEvaluator.getInstance().parseSymbol("NcalcStatFunc");
        }

        return statFunc;
    }

    /**
     * RegressionEq is the template with free symbols a, b, c and x; the script sets it to a + b *
     * x, and RegressionExpression substitutes the fitted coefficients into whatever value it holds
     * when evaluated.
     */
    public static ISymbol getRegressionEq() {
        if (regressionEq == null) {
            regressionEq = MathEvaluator.getInstance().parseSymbol("RegressionEq");
        }

        return regressionEq;
    }

    /**
     * RegressionFunc names the fit function called with the x, y and frequency columns; the script
     * defaults it to TiLinReg and branches on TiQuadReg, TiPwrReg, TiEulerExpReg and TiExpReg, so
     * any other function takes the generic branches.
     */
    public static ISymbol getRegressionFunc() {
        if (regressionFunc == null) {
            regressionFunc = MathEvaluator.getInstance().parseSymbol("RegressionFunc");
        }

        return regressionFunc;
    }
    /**
     * Installs the script in out. Every definition uses :=, so nothing is computed here; each
     * access re-reads $data, NcalcStatFunc and RegressionFunc and recomputes the full statistics
     * list or regression result, so values follow later data changes. Regression accessors first
     * check Length[$data] == 0 and Throw[ErrorNcalcStatDataEmpty] instead of fitting. The script
     * assigns RegressionFunc and RegressionEq directly, so calling this method again resets them
     * to TiLinReg and a + b * x.
     */
    public static void writeStatScript(ExprEvaluator out) {
        // Any Exception from parsing or evaluating the script is caught and dropped, so the caller
        // is not told when definitions are missing. Accessors pick positions of the list from
        // NcalcStatFuncImpl[]: MeanX is part 1 and SumX part 2, up to ThirdQuartile at 13, and the
        // Y values sit at 11 to 19. Positions 11 to 13 are read both as FirstQuartile, StatMedian,
        // ThirdQuartile and as MeanY, SumY, SumY2, so their meaning depends on which list the
        // selected function returns. Each variance is the square of its standard deviation.
        try {
        // For a fit result res, CoefficientB is part 2 and CoefficientA is part 1, except under
        // TiQuadReg where A is part 3 and CoefficientC is part 1; the correlation coefficient is
        // part 3 (Indeterminate under TiQuadReg) and determination is part 4. EstimateX inverts in
        // closed form: with res = {2, 3}, TiPwrReg gives (16/2)^(1/3) = 2 for y = 16, and TiExpReg
        // gives Log[18/2]/Log[3] = 2 for y = 18. Other fits solve RegressionExpression == y for x
        // and take the first solution. EstimateY substitutes xVal for x.
        out.eval("\n \n \n \n \n"
                + "\n" +
            "NcalcStatFuncImpl[] := If[TrueQ[NcalcStatFunc == NcalcOneVarStats],\n" +
            "    NcalcOneVarStats[Part[Transpose[$data], 1], Part[Transpose[$data], 2]],\n" +
            "    NcalcTwoVarStats[Part[Transpose[$data], 1], Part[Transpose[$data], 2], Part[Transpose[$data], 3]]\n" +
            "];\n" +
            "\n" +
            "MeanX := Part[NcalcStatFuncImpl[], 1];\n" +
            "SumX := Part[NcalcStatFuncImpl[], 2];\n" +
            "SumX2 := Part[NcalcStatFuncImpl[], 3];\n" +
            "SumX3 := Part[NcalcStatFuncImpl[], 4];\n" +
            "SumX4 := Part[NcalcStatFuncImpl[], 5];\n" +
            "SampleStdDevX := Part[NcalcStatFuncImpl[], 6];\n" +
            "SampleVarianceX := Power[SampleStdDevX, 2];\n" +
            " \n" +
            "PopulationStdDevX := Part[NcalcStatFuncImpl[], 7];\n" +
            "PopulationVarianceX := Power[PopulationStdDevX, 2];\n" +
            "NumberOfItems := Part[NcalcStatFuncImpl[], 8];\n" +
            "MinX := Part[NcalcStatFuncImpl[], 9];\n" +
            "MaxX := Part[NcalcStatFuncImpl[], 10];\n" +
            "FirstQuartile := Part[NcalcStatFuncImpl[], 11];\n" +
            "StatMedian := Part[NcalcStatFuncImpl[], 12];\n" +
            " \n" +
            "ThirdQuartile := Part[NcalcStatFuncImpl[], 13];\n" +
            "NormalizeVariate[x_] := (x - MeanX) / PopulationStdDevX;\n" +
            "\n" +
            "MeanY := Part[NcalcStatFuncImpl[], 11];\n" +
            "SumY := Part[NcalcStatFuncImpl[], 12];\n" +
            "SumY2 := Part[NcalcStatFuncImpl[], 13];\n" +
            "SumXY := Part[NcalcStatFuncImpl[], 14];\n" +
            "SumX2Y := Part[NcalcStatFuncImpl[], 15];\n" +
            "SampleStdDevY := Part[NcalcStatFuncImpl[], 16];\n" +
            "SampleVarianceY := Power[SampleStdDevY, 2];\n" +
            "PopulationStdDevY := Part[NcalcStatFuncImpl[], 17];\n" +
            "PopulationVarianceY := Power[PopulationStdDevY, 2];\n" +
            "MinY := Part[NcalcStatFuncImpl[], 18];\n" +
            "MaxY := Part[NcalcStatFuncImpl[], 19];\n" +
                "\n" +
            " \n" +
                "\n" +
            " \n" +
            " \n" +
            " \n" +
            " \n" +
            " \n" +
            "RegressionFunc := TiLinReg;\n" +
            "RegressionEq := a + b * x;\n" +
            "CoefficientA :=\n" +
            "    If[Length[$data] == 0,\n" +
            "      Throw[ErrorNcalcStatDataEmpty],\n" +
            "      Block[{xList, yList, freq, res},\n" +
            "        xList = Part[Transpose[$data], 1];\n" +
            "        yList = Part[Transpose[$data], 2];\n" +
            "        freq = Part[Transpose[$data], 3];\n" +
            "        res = RegressionFunc[xList, yList, freq];\n" +
            "         \n" +
            "        If[SameQ[RegressionFunc, TiQuadReg], Part[res, 3], Part[res, 1]]\n" +
            "      ]];\n" +
            "CoefficientB :=\n" +
            "    If[Length[$data] == 0,\n" +
            "      Throw[ErrorNcalcStatDataEmpty],\n" +
            "      Block[{xList, yList, freq},\n" +
            "        xList = Part[Transpose[$data], 1];\n" +
            "        yList = Part[Transpose[$data], 2];\n" +
            "        freq = Part[Transpose[$data], 3];\n" +
            "        Part[RegressionFunc[xList, yList, freq], 2]\n" +
            "      ]];\n" +
            "CoefficientC :=\n" +
            "    If[Length[$data] == 0,\n" +
            "      Throw[ErrorNcalcStatDataEmpty],\n" +
            "      Block[{xList, yList, freq},\n" +
            "        xList = Part[Transpose[$data], 1];\n" +
            "        yList = Part[Transpose[$data], 2];\n" +
            "        freq = Part[Transpose[$data], 3];\n" +
            "        Part[RegressionFunc[xList, yList, freq], 1]  \n" +
            "      ]];\n" +
            " \n" +
            "RegressionExpression :=\n" +
            "    If[Length[$data] == 0,\n" +
            "      Throw[ErrorNcalcStatDataEmpty],\n" +
            "      Block[{},\n" +
            "        Clear[a, b, c, x];\n" +
            "        If[SameQ[RegressionFunc, TiQuadReg],\n" +
            "          ReplaceAll[RegressionEq, {a -> CoefficientA, b -> CoefficientB, c -> CoefficientC}],\n" +
            "          ReplaceAll[RegressionEq, {a -> CoefficientA, b -> CoefficientB}]\n" +
            "        ]\n" +
            "      ]];\n" +
            "NcalcCorrelationCoefficient :=\n" +
            "    If[Length[$data] == 0,\n" +
            "      Throw[ErrorNcalcStatDataEmpty],\n" +
            "      Block[{xList, yList, res, freq},\n" +
            "        xList = Part[Transpose[$data], 1];\n" +
            "        yList = Part[Transpose[$data], 2];\n" +
            "        freq = Part[Transpose[$data], 3];\n" +
            "        res = RegressionFunc[xList, yList, freq];\n" +
            "        If[SameQ[RegressionFunc, TiQuadReg], Indeterminate, Part[res, 3]]\n" +
            "      ]];\n" +
            " \n" +
            "NcalcCoefficientOfDetermination :=\n" +
            "    If[Length[$data] == 0,\n" +
            "      Throw[ErrorNcalcStatDataEmpty],\n" +
            "      Block[{xList, yList, freq, res},\n" +
            "        xList = Part[Transpose[$data], 1];\n" +
            "        yList = Part[Transpose[$data], 2];\n" +
            "        freq = Part[Transpose[$data], 3];\n" +
            "        res = RegressionFunc[xList, yList, freq];\n" +
            "        If[SameQ[RegressionFunc, TiQuadReg], Part[res, 4], Part[res, 4]]\n" +
            "      ]\n" +
            "    ];\n" +
            " \n" +
            "EstimateX[y_] :=\n" +
            "    If[Length[$data] == 0,\n" +
            "      Throw[ErrorNcalcStatDataEmpty],\n" +
            "      If[Or[SameQ[RegressionFunc, TiPwrReg], SameQ[RegressionFunc, TiEulerExpReg],\n" +
            "        SameQ[RegressionFunc, TiExpReg]],\n" +
            "        Block[{xList, yList, freq, res},\n" +
            "          xList = Part[Transpose[$data], 1];\n" +
            "          yList = Part[Transpose[$data], 2];\n" +
            "          freq = Part[Transpose[$data], 3];\n" +
            "          res = RegressionFunc[xList, yList, freq];\n" +
            "          If[SameQ[RegressionFunc, TiPwrReg],\n" +
            "             \n" +
            "            Power[y / Part[res, 1], 1 / Part[res, 2] ],\n" +
            "             \n" +
            "            If[SameQ[RegressionFunc, TiEulerExpReg],\n" +
            "              (Log[y / Part[res, 1]]) / Part[res, 2],\n" +
            "               \n" +
            "              Log[y / Part[res, 1]] / Log[Part[res, 2]]\n" +
            "            ]\n" +
            "          ]\n" +
            "        ],\n" +
            "        Block[{res},\n" +
            "          Clear[x];\n" +
            "          res = Solve[RegressionExpression == y, x];\n" +
            "          DebugPrint[res];\n" +
            "          If[SameQ[Head[res], ConditionalExpression],\n" +
            "            Part[Part[Normal[res], 1], 2],  \n" +
            "            Part[Part[Part[res, 1], 1], 2]  \n" +
            "          ]\n" +
            "        ]\n" +
            "      ]\n" +
            "    ];\n" +
            "EstimateX2[y_] :=\n" +
            "    If[Length[$data] == 0,\n" +
            "      Throw[ErrorNcalcStatDataEmpty],\n" +
            "      Block[{res},\n" +
            "        Clear[x];\n" +
            "        res = Solve[RegressionExpression == y, x];\n" +
            "        Part[Part[Part[res, 2], 1], 2]\n" +
            "      ]\n" +
            "    ];\n" +
            " \n" +
            "EstimateY[xVal_] :=\n" +
            "    If[Length[$data] == 0,\n" +
            "      Throw[ErrorNcalcStatDataEmpty],\n" +
            "      ReplaceAll[RegressionExpression, {x -> xVal}]\n" +
            "    ];\n");
        } catch (Exception e) {}
    }

    /**
     * String names of symbols the script defines, such as MeanX, CoefficientA and EstimateY,
     * beside names it only calls or never mentions, such as NcalcOneVarStats, RandomReal and the
     * Cw names. Most fields are static but not final, so any code can reassign them and change the
     * text later lookups use; only the Cw names are final.
     */
    public static class StatNames {
        public static String STAT_MEDIAN = "StatMedian";
        public static String POPULATION_STD_DEV_X = "PopulationStdDevX";
        public static String POPULATION_VARIANCE_X = "PopulationVarianceX";
        public static String SAMPLE_VARIANCE_X = "SampleVarianceX";
        public static String SAMPLE_STD_DEV_X = "SampleStdDevX";
        public static String POPULATION_STD_DEV_Y = "PopulationStdDevY";
        public static String POPULATION_VARIANCE_Y = "PopulationVarianceY";
        public static String SAMPLE_VARIANCE_Y = "SampleVarianceY";
        public static String SAMPLE_STD_DEV_Y = "SampleStdDevY";
        public static String THIRD_QUARTILE = "ThirdQuartile";
        public static String FIRST_QUARTILE = "FirstQuartile";
        public static String NUMBER_OF_ITEMS = "NumberOfItems";
        public static String SUM_X = "SumX";
        public static String SUM_X2 = "SumX2";
        public static String SUM_X3 = "SumX3";
        public static String SUM_X4 = "SumX4";
        public static String SUM_XY = "SumXY";
        public static String SUM_X2_Y = "SumX2Y";
        public static String SUM_Y = "SumY";
        public static String SUM_Y2 = "SumY2";
        /**
         * The script calls these two functions without defining them; NCALC_ONE_VAR_STATS is the
         * value NcalcStatFunc must equal for NcalcStatFuncImpl to choose one-variable statistics.
         */
        public static String NCALC_TWO_VAR_STATS = "NcalcTwoVarStats";
        public static String NCALC_ONE_VAR_STATS = "NcalcOneVarStats";
        public static String MEAN_X = "MeanX";
        public static String MEAN_Y = "MeanY";
        public static String MIN_X = "MinX";
        public static String MAX_X = "MaxX";
        public static String MIN_Y = "MinY";
        public static String MAX_Y = "MaxY";
        public static String NORMALIZE_VARIATE = "NormalizeVariate";
        /**
         * On non-empty data EstimateX2 always solves RegressionExpression == y and reads the
         * second solution, which exists only when the fitted equation has at least two roots in x,
         * as a quadratic fit can.
         */
        public static String ESTIMATE_X = "EstimateX";
        public static String ESTIMATE_X2 = "EstimateX2";
        public static String ESTIMATE_Y = "EstimateY";
        public static String COEFFICIENT_A = "CoefficientA";
        public static String COEFFICIENT_B = "CoefficientB";
        public static String COEFFICIENT_C = "CoefficientC";
        public static String REGRESSION_EXPRESSION = "RegressionExpression";
        public static String NCALC_CORRELATION_COEFFICIENT = "NcalcCorrelationCoefficient";
        public static String NCALC_COEFFICIENT_OF_DETERMINATION = "NcalcCoefficientOfDetermination";
        public static String RANDOM_REAL = "RandomReal";
        public static String CDF_NORMAL_DIST_P = "CDFNormalDistP";
        public static String CDF_NORMAL_DIST_Q = "CDFNormalDistQ";
        public static String CDF_NORMAL_DIST_R = "CDFNormalDistR";
        public static final String CW_NORMAL_CDF = "CwNormalCdf";
        public static final String CW_880_NORMAL_CDF = "Cw880NormalCdf";
        public static final String CW_INV_NORMAL = "CwInvNormal";
        public static final String CW_880_INV_NORMAL = "Cw880InvNormal";
        public static final String CW_NORMAL_PDF = "CwNormalPdf";
        public static final String CW_880_NORMAL_PDF = "Cw880NormalPdf";
        public static final String CW_BINOMIAL_PDF = "CwBinomialPdf";
        public static final String CW_BINOMIAL_CDF = "CwBinomialCdf";
        public static final String CW_POISSON_PDF = "CwPoissonPdf";
        public static final String CW_POISSON_CDF = "CwPoissonCdf";
        public static final String CW_ROUND_OFF = "CwRoundOff";
        public static final String CW_SORT_ASCENDING_BY = "CwSortAscendingBy";
        public static final String CW_SORT_DESCENDING_BY = "CwSortDescendingBy";
        public static String VECTOR_DOT = "VectorDot";
        public static String VECTOR_TIMES = "VectorTimes";
        public static String LIST_TIMES = "ListTimes";
        public static String MATRIX_TIMES = "MatrixTimes";
        public static String NCALC_MATRIX_POWER = "NcalcMatrixPower";
        public static String ABS_VECTOR = "AbsVector";
        public static String ARG_DEGREE = "ArgDegree";
        protected String encodedFirst = "X19fRlZnRW5xSklHRVlI";
        public String encodedSecond = "X19fb21UcVRWR2lwcGFI";
        private String encodedThird = "X19fdk5JY0tEWQ==";
    }
}
