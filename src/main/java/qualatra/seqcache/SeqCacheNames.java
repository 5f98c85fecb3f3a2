/*
 * Collects named-function tokens, each method with no state. Every method passes one name constant
 * to FunctionFactory.namedFunction and returns the result. Most constants come from
 * ScriptTemplates.FunctionNames, while the two ...StatsFunction variants use
 * StatScripts.StatNames. Nothing is cached here, so each call goes through the factory again, and
 * methods may be called in any order.
 */
package qualatra.seqcache;

import qualatra.calc6.StatScripts;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.mathfunc2.ScriptTemplates.FunctionNames;

/**
 * Function tokens of the statistics, regression, sequence and finance commands, named as the
 * evaluation scripts define them.
 */
public final class SeqCacheNames {
    private SeqCacheNames() {
    }

    /**
     * Token for FunctionNames.ANOVA. The test and interval methods below follow the same pattern,
     * one constant each.
     */
    public static ParameterizedFunction anova() {
        return FunctionFactory.namedFunction(FunctionNames.ANOVA);
    }

    public static ParameterizedFunction chiSquareGofTest() {
        return FunctionFactory.namedFunction(FunctionNames.CHI_SQUARE_GOF_TEST);
    }

    public static ParameterizedFunction chiSquareTest() {
        return FunctionFactory.namedFunction(FunctionNames.CHI_SQUARE_TEST);
    }

    /**
     * The regression methods all use TI_-prefixed constants. The method name and the constant name
     * do not always match letter for letter.
     */
    public static ParameterizedFunction cubicReg() {
        return FunctionFactory.namedFunction(FunctionNames.TI_CUBIC_REG);
    }

    /**
     * Returns the sequence-function token, under the constant TI_SEQ_FUNC.
     */
    public static ParameterizedFunction defaultSeqName() {
        return FunctionFactory.namedFunction(FunctionNames.TI_SEQ_FUNC);
    }

    public static ParameterizedFunction expReg() {
        return FunctionFactory.namedFunction(FunctionNames.TI_EXP_REG);
    }

    /**
     * getSeqU, getSeqV and getSeqW differ only in their constant: TI_SEQ_GET_CACHE_U, _V and _W.
     */
    public static ParameterizedFunction getSeqU() {
        return FunctionFactory.namedFunction(FunctionNames.TI_SEQ_GET_CACHE_U);
    }

    public static ParameterizedFunction getSeqV() {
        return FunctionFactory.namedFunction(FunctionNames.TI_SEQ_GET_CACHE_V);
    }

    public static ParameterizedFunction getSeqW() {
        return FunctionFactory.namedFunction(FunctionNames.TI_SEQ_GET_CACHE_W);
    }

    /**
     * linRegABx maps to TI_LIN_REG2, while linRegAxB below maps to TI_LIN_REG. Swapping them would
     * swap the two linear forms.
     */
    public static ParameterizedFunction linRegABx() {
        return FunctionFactory.namedFunction(FunctionNames.TI_LIN_REG2);
    }

    public static ParameterizedFunction linRegAxB() {
        return FunctionFactory.namedFunction(FunctionNames.TI_LIN_REG);
    }

    public static ParameterizedFunction linRegTInt() {
        return FunctionFactory.namedFunction(FunctionNames.LIN_REG_T_INT);
    }

    public static ParameterizedFunction linRegTTest() {
        return FunctionFactory.namedFunction(FunctionNames.LIN_REG_T_TEST);
    }

    public static ParameterizedFunction lnReg() {
        return FunctionFactory.namedFunction(FunctionNames.TI_LN_REG);
    }

    public static ParameterizedFunction logisticReg() {
        return FunctionFactory.namedFunction(FunctionNames.TI_LOGISTIC_REG);
    }

    public static ParameterizedFunction onePropZInt() {
        return FunctionFactory.namedFunction(FunctionNames.ONE_PROP_Z_INT);
    }

    public static ParameterizedFunction onePropZTest() {
        return FunctionFactory.namedFunction(FunctionNames.ONE_PROP_Z_TEST);
    }

    /**
     * oneVarStats uses FunctionNames.TI_ONE_VAR_STATS. The next method takes its name from
     * StatScripts.StatNames instead, so the two tokens name different script functions.
     */
    public static ParameterizedFunction oneVarStats() {
        return FunctionFactory.namedFunction(FunctionNames.TI_ONE_VAR_STATS);
    }

    /**
     * Reads NCALC_ONE_VAR_STATS from StatScripts.StatNames, not from FunctionNames.
     */
    public static ParameterizedFunction oneVarStatsFunction() {
        return FunctionFactory.namedFunction(StatScripts.StatNames.NCALC_ONE_VAR_STATS);
    }

    /**
     * polarToRectX and polarToRectY, like rectToPolarTheta further down, are single conversion
     * tokens named by FunctionNames.
     */
    public static ParameterizedFunction polarToRectX() {
        return FunctionFactory.namedFunction(FunctionNames.POLAR_TO_RECT_X);
    }

    public static ParameterizedFunction polarToRectY() {
        return FunctionFactory.namedFunction(FunctionNames.POLAR_TO_RECT_Y);
    }

    public static ParameterizedFunction pwrReg() {
        return FunctionFactory.namedFunction(FunctionNames.TI_PWR_REG);
    }

    public static ParameterizedFunction quadReg() {
        return FunctionFactory.namedFunction(FunctionNames.TI_QUAD_REG);
    }

    public static ParameterizedFunction quartReg() {
        return FunctionFactory.namedFunction(FunctionNames.TI_QUART_REG);
    }

    public static ParameterizedFunction rectToPolarTheta() {
        return FunctionFactory.namedFunction(FunctionNames.RECT_TO_POLAR_THETA);
    }

    public static ParameterizedFunction sinReg() {
        return FunctionFactory.namedFunction(FunctionNames.TI_SIN_REG);
    }

    /**
     * sortA and sortD use the separate constants SORT_A and SORT_D.
     */
    public static ParameterizedFunction sortA() {
        return FunctionFactory.namedFunction(FunctionNames.SORT_A);
    }

    public static ParameterizedFunction sortD() {
        return FunctionFactory.namedFunction(FunctionNames.SORT_D);
    }

    public static ParameterizedFunction tInterval() {
        return FunctionFactory.namedFunction(FunctionNames.T_INTERVAL);
    }

    public static ParameterizedFunction tTest() {
        return FunctionFactory.namedFunction(FunctionNames.T_TEST);
    }

    /**
     * The five TVM solver methods each pick one TVM_ constant. tvmIrSolver uses TVM_I, not an _IR
     * name.
     */
    public static ParameterizedFunction tvmFvSolver() {
        return FunctionFactory.namedFunction(FunctionNames.TVM_FV);
    }

    public static ParameterizedFunction tvmIrSolver() {
        return FunctionFactory.namedFunction(FunctionNames.TVM_I);
    }

    public static ParameterizedFunction tvmNSolver() {
        return FunctionFactory.namedFunction(FunctionNames.TVM_N);
    }

    public static ParameterizedFunction tvmPmtSolver() {
        return FunctionFactory.namedFunction(FunctionNames.TVM_PMT);
    }

    public static ParameterizedFunction tvmPvSolver() {
        return FunctionFactory.namedFunction(FunctionNames.TVM_PV);
    }

    /**
     * The two-proportion and two-sample methods each map to their own test or interval constant.
     */
    public static ParameterizedFunction twoPropZInt() {
        return FunctionFactory.namedFunction(FunctionNames.TWO_PROP_Z_INT);
    }

    public static ParameterizedFunction twoPropZTest() {
        return FunctionFactory.namedFunction(FunctionNames.TWO_PROP_Z_TEST);
    }

    public static ParameterizedFunction twoSampFTest() {
        return FunctionFactory.namedFunction(FunctionNames.TWO_SAMP_F_TEST);
    }

    public static ParameterizedFunction twoSampTInt() {
        return FunctionFactory.namedFunction(FunctionNames.TWO_SAMP_T_INT);
    }

    public static ParameterizedFunction twoSampTTest() {
        return FunctionFactory.namedFunction(FunctionNames.TWO_SAMP_T_TEST);
    }

    public static ParameterizedFunction twoSampZInt() {
        return FunctionFactory.namedFunction(FunctionNames.TWO_SAMP_Z_INT);
    }

    public static ParameterizedFunction twoSampZTest() {
        return FunctionFactory.namedFunction(FunctionNames.TWO_SAMP_Z_TEST);
    }

    /**
     * Like oneVarStats, it has a StatScripts twin right below it.
     */
    public static ParameterizedFunction twoVarStats() {
        return FunctionFactory.namedFunction(FunctionNames.TI_TWO_VAR_STATS);
    }

    /**
     * Reads NCALC_TWO_VAR_STATS from StatScripts.StatNames.
     */
    public static ParameterizedFunction twoVarStatsFunction() {
        return FunctionFactory.namedFunction(StatScripts.StatNames.NCALC_TWO_VAR_STATS);
    }

    public static ParameterizedFunction zInterval() {
        return FunctionFactory.namedFunction(FunctionNames.Z_INTERVAL);
    }

    public static ParameterizedFunction zTest() {
        return FunctionFactory.namedFunction(FunctionNames.Z_TEST);
    }

}
