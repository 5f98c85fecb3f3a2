/*
 * Defines the statistics, regression and distribution rules in the given Symja evaluator, so they
 * exist there only after writeStatFunctions has run. Summaries and fits weight each value by its
 * frequency in f. NcalcStatCount gives the total weight and raises the empty-data error both for
 * empty lists and for frequencies that sum to zero. The ___ rules catch calls whose arguments are
 * not lists. The regressions share NcalcLinearFit on transformed data, and the distribution rules
 * map over a list x through NcalcEach.
 */
package qualatra.calc6;

import org.matheclipse.core.eval.ExprEvaluator;

/**
 * The functions the statistics script (StatScripts) calls: the one- and two-variable summaries
 * read by position (MeanX is part 1, ...), the regressions read as {a, b, r, r\u00b2} (quadratic:
 * {c, b, a, R\u00b2} for a + b*x + c*x\u00b2), the normal distribution P, Q and R, and the
 * distribution functions (normal, binomial, Poisson; x may be a list) the distribution menu builds.
 * Empty data throws ErrorNcalcStatDataEmpty, a probability outside 0..1 ErrorProbabilityInterval.
 */
public class StatFunctions {
    /**
     * Every rule uses := so its body runs only when called. NcalcQuartiles expands each value by
     * its frequency, sorts, and takes the medians of the lower and upper floor(n/2) values. For
     * example, x={1,2,3} with f={1,1,1} gives half 1 and quartiles {1, 2, 3}; a single value gives
     * itself three times. One-variable results are {mean, Σx, Σx², Σx³, Σx⁴, sample sd, population
     * sd, n, min, max, Q1, median, Q3}. Two-variable results give the first ten of these for x,
     * then mean, Σy, Σy², Σxy, Σx²y, both sds, min and max for y.
     */
    public static void writeStatFunctions(ExprEvaluator out) {
        // NcalcLinearFit returns {a, b, r, r²} with b = Suv/Suu and a = mean v − b·mean u. For
        // u={1,2,3}, v={2,4,6}, f={1,1,1}, Suu is 2, Svv 8 and Suv 4, giving {0, 2, 1, 1}. Ln,
        // inverse and power fits first replace the data with ln x, 1/x or ln y. Exponential and
        // power fits return e^a (TiExpReg also e^b), with r from the transformed data. TiQuadReg
        // solves the 3×3 normal equations with powers running from 2 to 0, so the x² coefficient
        // comes first. Q(t) = Φ(|t|) − ½, so at t=0, P is 0.5, Q is 0 and R is 0.5.
        out.eval(
                "NcalcStatCount[f_] := If[Length[f] == 0 || Total[f] == 0, Throw[ErrorNcalcStatDataEmpty], Total[f]];\n" +
                "NcalcOneVarStats[___] := Throw[ErrorNcalcStatDataEmpty];\n" +
                "NcalcTwoVarStats[___] := Throw[ErrorNcalcStatDataEmpty];\n" +
                "NcalcQuartiles[x_, f_] := Block[{ncSorted, ncHalf},\n" +
                "  ncSorted = Sort[Flatten[MapThread[ConstantArray[#1, #2] &, {x, f}]]];\n" +
                "  ncHalf = Floor[Length[ncSorted] / 2];\n" +
                "  If[ncHalf == 0, {First[ncSorted], First[ncSorted], First[ncSorted]},\n" +
                "    {Median[Take[ncSorted, ncHalf]], Median[ncSorted], Median[Take[ncSorted, -ncHalf]]}]];\n" +
                "NcalcOneVarStats[x_List, f_List] := Block[{ncCount, ncMean, ncSum1, ncSum2, ncQuartiles},\n" +
                "  ncCount = NcalcStatCount[f]; ncSum1 = Total[x * f]; ncSum2 = Total[x^2 * f]; ncMean = ncSum1 / ncCount;\n" +
                "  ncQuartiles = NcalcQuartiles[x, f];\n" +
                "  {ncMean, ncSum1, ncSum2, Total[x^3 * f], Total[x^4 * f], Sqrt[(ncSum2 - ncCount * ncMean^2) / (ncCount - 1)], Sqrt[ncSum2 / ncCount - ncMean^2],\n" +
                "    ncCount, Min[x], Max[x], Part[ncQuartiles, 1], Part[ncQuartiles, 2], Part[ncQuartiles, 3]}];\n" +
                "NcalcTwoVarStats[x_List, y_List, f_List] := Block[{ncCount, ncMeanx, ncMeany, ncSumx2, ncSumy2},\n" +
                "  ncCount = NcalcStatCount[f]; ncMeanx = Total[x * f] / ncCount; ncMeany = Total[y * f] / ncCount;\n" +
                "  ncSumx2 = Total[x^2 * f]; ncSumy2 = Total[y^2 * f];\n" +
                "  {ncMeanx, Total[x * f], ncSumx2, Total[x^3 * f], Total[x^4 * f], Sqrt[(ncSumx2 - ncCount * ncMeanx^2) / (ncCount - 1)],\n" +
                "    Sqrt[ncSumx2 / ncCount - ncMeanx^2], ncCount, Min[x], Max[x], ncMeany, Total[y * f], ncSumy2, Total[x * y * f], Total[x^2 * y * f],\n" +
                "    Sqrt[(ncSumy2 - ncCount * ncMeany^2) / (ncCount - 1)], Sqrt[ncSumy2 / ncCount - ncMeany^2], Min[y], Max[y]}];\n" +
                "NcalcLinearFit[u_, v_, f_] := Block[{ncCount, ncMeanu, ncMeanv, ncSuu, ncSvv, ncSuv, ncSlope},\n" +
                "  ncCount = NcalcStatCount[f]; ncMeanu = Total[u * f] / ncCount; ncMeanv = Total[v * f] / ncCount;\n" +
                "  ncSuu = Total[(u - ncMeanu)^2 * f]; ncSvv = Total[(v - ncMeanv)^2 * f]; ncSuv = Total[(u - ncMeanu) * (v - ncMeanv) * f];\n" +
                "  ncSlope = ncSuv / ncSuu;\n" +
                "  {ncMeanv - ncSlope * ncMeanu, ncSlope, ncSuv / Sqrt[ncSuu * ncSvv], ncSuv^2 / (ncSuu * ncSvv)}];\n" +
                "TiLinReg[x_, y_, f_] := NcalcLinearFit[x, y, f];\n" +
                "TiLnReg[x_, y_, f_] := NcalcLinearFit[N[Log[x]], y, f];\n" +
                "TiInverseReg[x_, y_, f_] := NcalcLinearFit[1 / x, y, f];\n" +
                "TiEulerExpReg[x_, y_, f_] := Block[{ncFit}, ncFit = NcalcLinearFit[x, N[Log[y]], f];\n" +
                "  {Exp[Part[ncFit, 1]], Part[ncFit, 2], Part[ncFit, 3], Part[ncFit, 4]}];\n" +
                "TiExpReg[x_, y_, f_] := Block[{ncFit}, ncFit = NcalcLinearFit[x, N[Log[y]], f];\n" +
                "  {Exp[Part[ncFit, 1]], Exp[Part[ncFit, 2]], Part[ncFit, 3], Part[ncFit, 4]}];\n" +
                "TiPwrReg[x_, y_, f_] := Block[{ncFit}, ncFit = NcalcLinearFit[N[Log[x]], N[Log[y]], f];\n" +
                "  {Exp[Part[ncFit, 1]], Part[ncFit, 2], Part[ncFit, 3], Part[ncFit, 4]}];\n" +
                "TiQuadReg[x_, y_, f_] := Block[{ncCount, ncCoef, ncMeany},\n" +
                "  ncCount = NcalcStatCount[f]; ncMeany = Total[y * f] / ncCount;\n" +
                "  ncCoef = LinearSolve[Table[Total[x^(ncRow + ncCol) * f], {ncRow, 2, 0, -1}, {ncCol, 2, 0, -1}], Table[Total[x^ncRow * y * f], {ncRow, 2, 0, -1}]];\n" +
                "  {Part[ncCoef, 1], Part[ncCoef, 2], Part[ncCoef, 3],\n" +
                "    1 - Total[(y - (Part[ncCoef, 1] * x^2 + Part[ncCoef, 2] * x + Part[ncCoef, 3]))^2 * f] / Total[(y - ncMeany)^2 * f]}];\n" +
                "CDFNormalDistP[t_] := N[CDF[NormalDistribution[0, 1], t]];\n" +
                "CDFNormalDistQ[t_] := N[CDF[NormalDistribution[0, 1], Abs[t]] - 1 / 2];\n" +
                "CDFNormalDistR[t_] := N[1 - CDF[NormalDistribution[0, 1], t]];\n" +
                "NcalcEach[f_, x_] := If[ListQ[x], Map[f, x], f[x]];\n" +
                "Cw880NormalPdf[x_, mu_, sigma_] := N[NcalcEach[PDF[NormalDistribution[mu, sigma], #] &, x]];\n" +
                "Cw880NormalCdf[lower_, upper_, mu_, sigma_] := N[CDF[NormalDistribution[mu, sigma], upper] - CDF[NormalDistribution[mu, sigma], lower]];\n" +
                "Cw880InvNormal[area_, mu_, sigma_] := If[area < 0 || area > 1, Throw[ErrorProbabilityInterval], N[InverseCDF[NormalDistribution[mu, sigma], area]]];\n" +
                "CwBinomialPdf[x_, trials_, p_] := If[p < 0 || p > 1, Throw[ErrorProbabilityInterval], N[NcalcEach[PDF[BinomialDistribution[trials, p], #] &, x]]];\n" +
                "CwBinomialCdf[x_, trials_, p_] := If[p < 0 || p > 1, Throw[ErrorProbabilityInterval], N[NcalcEach[CDF[BinomialDistribution[trials, p], #] &, x]]];\n" +
                "CwPoissonPdf[x_, lambda_] := N[NcalcEach[PDF[PoissonDistribution[lambda], #] &, x]];\n" +
                "CwPoissonCdf[x_, lambda_] := N[NcalcEach[CDF[PoissonDistribution[lambda], #] &, x]];\n");
    }
}
