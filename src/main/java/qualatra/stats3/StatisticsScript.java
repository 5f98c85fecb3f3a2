/*
 * Defines, as one script string in a symbolic-math language, statistics and regression names over
 * a table named $data, whose columns are split into lists. NcalcStatFuncImpl runs NcalcOneVarStats
 * on columns 1 and 2 when NcalcStatFunc equals it, and otherwise runs NcalcTwoVarStats on columns
 * 1 to 3. TrueQ is False for anything but True, so an unset NcalcStatFunc takes the two-variable
 * branch. EstimateY substitutes a value for x in RegressionExpression.
 */
package qualatra.stats3;

/**
 * Every name is a delayed definition (:=), so each read calls NcalcStatFuncImpl again on the
 * current $data. The X names read parts 1 to 13 and the Y names read parts 11 to 19. Parts 11 to
 * 13 therefore serve as FirstQuartile, StatMedian and ThirdQuartile, or as MeanY, SumY and SumY2,
 * depending on which function NcalcStatFunc selects. Each variance squares the matching standard
 * deviation, so a standard deviation of 2 gives 4. With MeanX 5 and a population standard
 * deviation of 2, NormalizeVariate[7] gives (7-5)/2 = 1.
 */
public class StatisticsScript {
    /**
     * Each regression name throws ErrorNcalcStatDataEmpty when $data is empty, then passes columns
     * 1, 2 and 3 as xList, yList and freq to RegressionFunc, which defaults to TiLinReg. For
     * TiQuadReg, A is part 3, C is part 1, the correlation is Indeterminate and
     * RegressionExpression also substitutes c. Otherwise A is part 1, and in every case B is part
     * 2 and the determination is part 4. EstimateX inverts power and exponential fits directly:
     * parts 2 and 3 with y = 16 give (16/2)^(1/3) = 2. For other fits EstimateX solves
     * RegressionExpression == y, taking the first solution, and EstimateX2 takes the second.
     */
    public static final String statScript =
            "\n " +
                    "\n " +
                    "\n " +
                    "\n " +
                    "\n" +
                    "\n" +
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
                    "    ];\n";

    protected String encodedA = "X19fVVZtdkpLZXJsQ18=";

    public String encodedB = "X19fT3VNa1I=";
}
