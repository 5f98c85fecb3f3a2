/*
 * Factory of statistics tokens. Each accessor builds a named variable from a StatNames key and the
 * symbol the display shows, and every alias calls the accessor that owns the key, so an alias and
 * its target always give the same key and symbol. The four estimate and variate operators are
 * PostfixOperator tokens that share one precedence, and parse rebuilds them from stored JSON by
 * token type. The normal distribution entries are aliased functions named P, Q and R.
 */
package qualatra.stats;

import qualatra.calc.operator.PostfixOperator;
import qualatra.calc6.StatScripts.StatNames;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.types.TokenType;

/**
 * The statistics quantities as tokens: the variables the one- and two-variable statistics fill
 * (n, x̄, Σx, Sx, σx, quartiles, regression coefficients...), the estimate operators x̂ and ŷ and
 * the normal distribution functions. The plain and the ...Symbol forms give the same variable.
 */
public final class NumericTokenParser {

    /** The estimate and variate operators bind like other postfix operators. */
    private static final int POSTFIX_PRECEDENCE = 180;

    private NumericTokenParser() {
    }

    /**
     * Every variable goes through here, so each key is paired with its display symbol in one
     * place; the symbols use Unicode such as ∑ (U+2211), σ (U+03C3) and superscript digits.
     */
    private static BaseExpr stat(String key, String symbol) {
        return ExprFactory.namedVariable(key, symbol);
    }

    /** Restores the estimate and variate operators by their type; null for any other token. */
    public static Token parse(TokenType type, JsonObject2 json) {
        // Only the four types that estimateX, estimateX2, estimateY and standardVariate create are
        // restored here; every other type gives null.
        switch (type) {
            case OPERATOR_ESTIMATE_X:
            case OPERATOR_ESTIMATE_X2:
            case OPERATOR_ESTIMATE_Y:
            case OPERATOR_NORMALIZE_VARIATE:
                return new PostfixOperator(json);
            default:
                return null;
        }
    }

    // ---- counts, sums and means ----

    public static BaseExpr count() {
        // n is shown for the key NUMBER_OF_ITEMS; countN and countSymbol both lead here.
        return stat(StatNames.NUMBER_OF_ITEMS, "n");
    }

    public static BaseExpr countN() {
        return count();
    }

    public static BaseExpr countSymbol() {
        return count();
    }

    public static BaseExpr sumX() {
        return stat(StatNames.SUM_X, "\u2211x");
    }

    public static BaseExpr sumXSymbol() {
        return sumX();
    }

    /**
     * The sums of powers pair each key with its symbol: ∑x², ∑x³ and ∑x⁴ use the superscript
     * digits U+00B2, U+00B3 and U+2074.
     */
    public static BaseExpr sumX2() {
        return stat(StatNames.SUM_X2, "\u2211x\u00b2");
    }

    public static BaseExpr sumXSquaredSymbol() {
        return sumX2();
    }

    public static BaseExpr sumX3() {
        return stat(StatNames.SUM_X3, "\u2211x\u00b3");
    }

    public static BaseExpr sumXCubedSymbol() {
        return sumX3();
    }

    public static BaseExpr sumX4() {
        return stat(StatNames.SUM_X4, "\u2211x\u2074");
    }

    public static BaseExpr sumXFourthSymbol() {
        return sumX4();
    }

    /**
     * The y sums mirror the x sums but stop at ∑y²; the mixed sums are ∑xy and ∑x²y.
     */
    public static BaseExpr sumY() {
        return stat(StatNames.SUM_Y, "\u2211y");
    }

    public static BaseExpr sumYSymbol() {
        return sumY();
    }

    public static BaseExpr sumY2() {
        return stat(StatNames.SUM_Y2, "\u2211y\u00b2");
    }

    public static BaseExpr sumYSquaredSymbol() {
        return sumY2();
    }

    public static BaseExpr sumXY() {
        return stat(StatNames.SUM_XY, "\u2211xy");
    }

    public static BaseExpr sumXYSymbol() {
        return sumXY();
    }

    public static BaseExpr sumX2Y() {
        return stat(StatNames.SUM_X2_Y, "\u2211x\u00b2y");
    }

    public static BaseExpr sumXSquaredYSymbol() {
        return sumX2Y();
    }

    /**
     * The means draw x̄ and ȳ as the letter followed by the combining macron U+0304, so the bar
     * sits over the letter.
     */
    public static BaseExpr meanX() {
        return stat(StatNames.MEAN_X, "x\u0304");
    }

    public static BaseExpr meanY() {
        return stat(StatNames.MEAN_Y, "y\u0304");
    }

    // ---- spread ----

    public static BaseExpr sampleStdDevX() {
        // Sample standard deviations show as sx and sy; each has two aliases, a ...Symbol form and
        // a short sampleStd form.
        return stat(StatNames.SAMPLE_STD_DEV_X, "sx");
    }

    public static BaseExpr sampleStdDevXSymbol() {
        return sampleStdDevX();
    }

    public static BaseExpr sampleStdX() {
        return sampleStdDevX();
    }

    public static BaseExpr sampleStdDevY() {
        return stat(StatNames.SAMPLE_STD_DEV_Y, "sy");
    }

    public static BaseExpr sampleStdDevYSymbol() {
        return sampleStdDevY();
    }

    public static BaseExpr sampleStdY() {
        return sampleStdDevY();
    }

    /**
     * Population forms use σ (U+03C3) and show as σx and σy; popStd... and population...Symbol are
     * aliases.
     */
    public static BaseExpr popStdDevX() {
        return stat(StatNames.POPULATION_STD_DEV_X, "\u03c3x");
    }

    public static BaseExpr populationStdDevXSymbol() {
        return popStdDevX();
    }

    public static BaseExpr popStdX() {
        return popStdDevX();
    }

    public static BaseExpr popStdDevY() {
        return stat(StatNames.POPULATION_STD_DEV_Y, "\u03c3y");
    }

    public static BaseExpr populationStdDevYSymbol() {
        return popStdDevY();
    }

    public static BaseExpr popStdY() {
        return popStdDevY();
    }

    /**
     * Variances put the superscript 2 between the letter and the variable: s²x, s²y, σ²x and σ²y,
     * each again with two aliases.
     */
    public static BaseExpr sampleVarianceX() {
        return stat(StatNames.SAMPLE_VARIANCE_X, "s\u00b2x");
    }

    public static BaseExpr sampleVarianceXSymbol() {
        return sampleVarianceX();
    }

    public static BaseExpr sampleVarX() {
        return sampleVarianceX();
    }

    public static BaseExpr sampleVarianceY() {
        return stat(StatNames.SAMPLE_VARIANCE_Y, "s\u00b2y");
    }

    public static BaseExpr sampleVarianceYSymbol() {
        return sampleVarianceY();
    }

    public static BaseExpr sampleVarY() {
        return sampleVarianceY();
    }

    public static BaseExpr popVarianceX() {
        return stat(StatNames.POPULATION_VARIANCE_X, "\u03c3\u00b2x");
    }

    public static BaseExpr populationVarianceXSymbol() {
        return popVarianceX();
    }

    public static BaseExpr popVarX() {
        return popVarianceX();
    }

    public static BaseExpr popVarianceY() {
        return stat(StatNames.POPULATION_VARIANCE_Y, "\u03c3\u00b2y");
    }

    public static BaseExpr populationVarianceYSymbol() {
        return popVarianceY();
    }

    public static BaseExpr popVarY() {
        return popVarianceY();
    }

    // ---- order statistics ----

    public static BaseExpr minX() {
        // Extremes show as min(x), max(x), min(y) and max(y), each with a ...Symbol alias.
        return stat(StatNames.MIN_X, "min(x)");
    }

    public static BaseExpr minXSymbol() {
        return minX();
    }

    public static BaseExpr maxX() {
        return stat(StatNames.MAX_X, "max(x)");
    }

    public static BaseExpr maxXSymbol() {
        return maxX();
    }

    public static BaseExpr minY() {
        return stat(StatNames.MIN_Y, "min(y)");
    }

    public static BaseExpr minYSymbol() {
        return minY();
    }

    public static BaseExpr maxY() {
        return stat(StatNames.MAX_Y, "max(y)");
    }

    public static BaseExpr maxYSymbol() {
        return maxY();
    }

    /**
     * There is one median key, STAT_MEDIAN, shown as Med; medianSymbol and medianX both return it,
     * and no y-specific median accessor exists.
     */
    public static BaseExpr median() {
        return stat(StatNames.STAT_MEDIAN, "Med");
    }

    public static BaseExpr medianSymbol() {
        return median();
    }

    public static BaseExpr medianX() {
        return median();
    }

    /**
     * Quartiles Q1 and Q3 likewise have one key each, with a ...Symbol alias and a q1X or q3X
     * alias.
     */
    public static BaseExpr firstQuartile() {
        return stat(StatNames.FIRST_QUARTILE, "Q1");
    }

    public static BaseExpr firstQuartileSymbol() {
        return firstQuartile();
    }

    public static BaseExpr q1X() {
        return firstQuartile();
    }

    public static BaseExpr thirdQuartile() {
        return stat(StatNames.THIRD_QUARTILE, "Q3");
    }

    public static BaseExpr thirdQuartileSymbol() {
        return thirdQuartile();
    }

    public static BaseExpr q3X() {
        return thirdQuartile();
    }

    // ---- regression ----

    public static BaseExpr coefficientA() {
        // Regression coefficients show as a, b and c, with regA, regB and regC as aliases.
        return stat(StatNames.COEFFICIENT_A, "a");
    }

    public static BaseExpr regA() {
        return coefficientA();
    }

    public static BaseExpr coefficientB() {
        return stat(StatNames.COEFFICIENT_B, "b");
    }

    public static BaseExpr regB() {
        return coefficientB();
    }

    public static BaseExpr coefficientC() {
        return stat(StatNames.COEFFICIENT_C, "c");
    }

    public static BaseExpr regC() {
        return coefficientC();
    }

    /**
     * r and r² use keys with an NCALC prefix; rSquared leads to determination.
     */
    public static BaseExpr correlation() {
        return stat(StatNames.NCALC_CORRELATION_COEFFICIENT, "r");
    }

    public static BaseExpr determination() {
        return stat(StatNames.NCALC_COEFFICIENT_OF_DETERMINATION, "r\u00b2");
    }

    public static BaseExpr rSquared() {
        return determination();
    }

    public static BaseExpr regEquation() {
        // RegEQ is the symbol shown for the key REGRESSION_EXPRESSION.
        return stat(StatNames.REGRESSION_EXPRESSION, "RegEQ");
    }

    // ---- estimates and the normal distribution ----

    /** x̂: the x the regression gives for a y. */
    public static Token estimateX() {
        // Each call builds a new operator token; x̂ is x followed by the combining circumflex
        // U+0302.
        return new PostfixOperator("x\u0302", TokenType.OPERATOR_ESTIMATE_X, POSTFIX_PRECEDENCE);
    }

    /** x̂₁: the first of the two x a quadratic regression gives for a y. */
    public static Token estimateX1() {
        // Returns the same x̂ token, of type OPERATOR_ESTIMATE_X, so only x̂₂ has its own type.
        return estimateX();
    }

    /** x̂₂: the second of the two x a quadratic regression gives for a y. */
    public static Token estimateX2() {
        // Subscript two (U+2082) follows the circumflexed x; parse recognises this token by its
        // type OPERATOR_ESTIMATE_X2.
        return new PostfixOperator("x\u0302\u2082", TokenType.OPERATOR_ESTIMATE_X2, POSTFIX_PRECEDENCE);
    }

    /** ŷ: the y the regression gives for an x. */
    public static Token estimateY() {
        return new PostfixOperator("y\u0302", TokenType.OPERATOR_ESTIMATE_Y, POSTFIX_PRECEDENCE);
    }

    /** ►t: the standardized variate of a value. */
    public static Token standardVariate() {
        // Shown as ► (U+25BA) followed by t.
        return new PostfixOperator("\u25bat", TokenType.OPERATOR_NORMALIZE_VARIATE, POSTFIX_PRECEDENCE);
    }

    /** P(: the normal distribution's probability left of a value. */
    public static ParameterizedFunction normalP() {
        // P, Q and R are aliased functions, each tied to one CDF_NORMAL_DIST key.
        return FunctionFactory.aliasedFunction("P", StatNames.CDF_NORMAL_DIST_P);
    }

    public static ParameterizedFunction normalQ() {
        return FunctionFactory.aliasedFunction("Q", StatNames.CDF_NORMAL_DIST_Q);
    }

    public static ParameterizedFunction normalR() {
        return FunctionFactory.aliasedFunction("R", StatNames.CDF_NORMAL_DIST_R);
    }
}
