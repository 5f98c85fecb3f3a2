/*
 * Collects expression function names in the nested FunctionNames class and offers two static
 * helpers built on a Symja ExprEvaluator and on those names. writeBlankLines feeds a
 * whitespace-only input to the evaluator and ignores both its result and any exception.
 * isRelationOperator classifies a head name by comparing it with the six relational names from
 * FunctionNames, so the two parts stay linked only through those constants.
 */
package qualatra.calc6;

import org.matheclipse.core.eval.ExprEvaluator;

import java.io.FileReader;
import java.io.Writer;

public class MathHelper {
    protected Error error;
    protected Writer writer;

    /**
     * Names grouped for radicals (Surd, RealSurd, Sqrt), limits taken from above or below, numeric
     * integration method names, D-prefixed counterparts of Limit, Sum, Product and the integrals,
     * piecewise and compound forms, and relations; they are plain strings, so callers compare them
     * by text.
     */
    public static class FunctionNames {
        protected ThreadDeath deathSignal;
        public FileReader fileReader;
        protected Short code;
        public static final String SEQUENCE = "Sequence";
        public static final String REDUCE_RADICALS_FROM_DENOMINATOR = "ReduceRadicalsFromDenominator";
        public String encodedFirst = "X19fQUJJSWVLTURTY2M=";
        public static final String REAL_SURD = "RealSurd";
        public static final String SURD = "Surd";
        public static final String SQRT = "Sqrt";
        public static final String POWER = "Power";
        public static final String DET = "Det";
        public static final String RULE = "Rule";
        protected String label;
        public static final String PLUS_MINUS = "PlusMinus";
        protected String encodedSecond = "X19faEtZVnV1UkJzQVRf";
        public static final String FACTORIAL = "Factorial";
        public static final String FROM_DMS = "FromDms";
        public static final String LIM_FROM_ABOVE = "LimFromAbove";
        public static final String LIM_FROM_BELOW = "LimFromBelow";
        public static final String GAUSS_KRONROD_INTEGRAL = "GaussKronrodIntegral";
        public static final String ROMBERG_INTEGRAL = "RombergIntegral";
        public static final String LEGENDRE_GAUSS_INTEGRAL = "LegendreGaussIntegral";
        public static final String LIMIT = "Limit";
        public static final String D_LIMIT = "DLimit";
        public static final String D_SUM = "DSum";
        public static final String D_PRODUCT = "DProduct";
        public static final String D_INTEGRATE = "DIntegrate";
        public static final String D_N_INTEGRATE = "DNIntegrate";
        public static final String UNDEFINED_INTEGRATE = "UndefinedIntegrate";
        public static final String N_INTEGRATE = "NIntegrate";
        public static final String METHOD = "Method";
        public static final String LIST = "List";
        public static final String PIECEWISE = "Piecewise";
        public static final String CALC_PIECEWISE = "CalcPiecewise";
        public static final String CONDITIONAL_EXPRESSION = "ConditionalExpression";
        public static final String COMPOUND_EXPRESSION = "CompoundExpression";
        /**
         * LESS through UNEQUAL are exactly the six names isRelationOperator accepts; adding
         * another relation name here does not change what that method returns.
         */
        public static final String LESS = "Less";
        public static final String LESS_EQUAL = "LessEqual";
        public static final String GREATER = "Greater";
        public static final String GREATER_EQUAL = "GreaterEqual";
        public static final String EQUAL = "Equal";
        public static final String UNEQUAL = "Unequal";
        public String encodedThird = "X19fc3NJRE4=";

        public Thread getThread() {
            return null;
        }
    }

    /**
     * Evaluates a string of three newline-separated spaces; any Exception from eval is caught and
     * dropped, so this method never reports failure, and the evaluation result is discarded.
     */
    public static void writeBlankLines(ExprEvaluator out) {
        try {
        out.eval("\n \n \n");
        } catch (Exception e) {}
    }

    /**
     * Matches ignoring case, so "greaterequal" and "GreaterEqual" both return true while "Plus"
     * returns false; a null headName throws NullPointerException from the first equalsIgnoreCase
     * call.
     */
    public static boolean isRelationOperator(String headName) {
        return headName.equalsIgnoreCase(FunctionNames.LESS)
                || headName.equalsIgnoreCase(FunctionNames.LESS_EQUAL)
                || headName.equalsIgnoreCase(FunctionNames.GREATER)
                || headName.equalsIgnoreCase(FunctionNames.GREATER_EQUAL)
                || headName.equalsIgnoreCase(FunctionNames.EQUAL)
                || headName.equalsIgnoreCase(FunctionNames.UNEQUAL);
    }
}
