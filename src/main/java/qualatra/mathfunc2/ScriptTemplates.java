/*
 * Holds the names of functions used when calculator expressions run in a Symja ExprEvaluator, and
 * installs the angle conversion rules. FunctionNames is a flat list of String constants.
 * writeTemplates sends the definitions for six of those names to the evaluator, then evaluates two
 * more inputs.
 */
package qualatra.mathfunc2;

import org.matheclipse.core.eval.ExprEvaluator;

import java.io.FileWriter;
import java.io.InvalidObjectException;
import java.nio.ReadOnlyBufferException;

public class ScriptTemplates {

	public Appendable output() {
		return null;
	}

	/**
	 * Function names kept as String constants, so that Java code and evaluator input spell each
	 * name the same way. SequenceEmitter writes "TiSeqFunc" and "TiNonRecurSeqFunc" as literals,
	 * the same text as TI_SEQ_FUNC and TI_NON_RECUR_SEQ_FUNC, so renaming one side means changing
	 * the other.
	 */
	public static class FunctionNames {
		public static final String RECT_TO_POLAR_R = "RectToPolarR";
		public static final String RECT_TO_POLAR_THETA = "RectToPolarTheta";
		/**
		 * These six are the only names that writeTemplates gives definitions to.
		 */
		public static final String GRADIAN_TO_RADIAN = "GradianToRadian";
		public static final String DEGREE_TO_RADIAN = "DegreeToRadian";
		public static final String RADIAN_TO_DEGREE = "RadianToDegree";
		public static final String RADIAN_TO_GRADIAN = "RadianToGradian";
		public static final String DEGREE_TO_GRADIAN = "DegreeToGradian";
		public static final String GRADIAN_TO_DEGREE = "GradianToDegree";
		public static final String LIST_SEQUENCE = "ListSequence";
		public static final String DIM = "Dim";
		public static final String FILL = "Fill";
		public static final String AUGMENT = "Augment";
		public static final String SORT_A = "SortA";
		public static final String SORT_D = "SortD";
		public static final String MIN_LIST = "MinList";
		public static final String MAX_LIST = "MaxList";
		public static final String DELTA_LIST = "DeltaList";
		public static final String CUM_SUM = "cumSum";
		public static final String POLAR_TO_RECT_X = "PolarToRectX";
		public static final String POLAR_TO_RECT_Y = "PolarToRectY";
		public static final String REMAINDER = "Remainder";
		/**
		 * Several of these values equal FunctionHelp lookup keys, such as normalpdf and invt,
		 * while chisquarepdf differs from that class's χ²pdf key.
		 */
		public static final String NORMAL_PDF = "normalpdf";
		public static final String NORMAL_CDF = "normalcdf";
		public static final String INV_NORM = "invNorm";
		public static final String INV_T = "invt";
		public static final String T_PDF = "tpdf";
		public static final String T_CDF = "tcdf";
		public static final String CHI_SQUARE_PDF = "chisquarepdf";
		public static final String CHI_SQUARE_CDF = "chisquarecdf";
		public static final String F_PDF = "Fpdf";
		public static final String F_CDF = "Fcdf";
		public static final String BINOM_PDF = "binompdf";
		public static final String BINOM_CDF = "binomcdf";
		public static final String POISSON_PDF = "poissonpdf";
		public static final String POISSON_CDF = "poissoncdf";
		public static final String GEOMET_PDF = "geometpdf";
		public static final String GEOMET_CDF = "geometcdf";
		public static final String REF = "ref";
		public static final String RREF = "RREF";
		public static final String RAND_M = "RandM";
		public static final String ROW_SWAP = "RowSwap";
		public static final String ROW_PLUS = "RowPlus";
		public static final String ROW_MULTIPLY_PLUS = "RowMultiplyPlus";
		public static final String ROW_MULTIPLY = "RowMultiply";
		public static final String Z_TEST = "ZTest";
		public static final String T_TEST = "tiTTest";
		public static final String TWO_SAMP_Z_TEST = "TwoSampZTest";
		public static final String TWO_SAMP_T_TEST = "TwoSampTTest";
		public static final String ONE_PROP_Z_TEST = "OnePropZTest";
		public static final String TWO_PROP_Z_TEST = "TwoPropZTest";
		public static final String Z_INTERVAL = "ZInterval";
		public static final String T_INTERVAL = "TInterval";
		public static final String TWO_SAMP_Z_INT = "TwoSampZInt";
		public static final String TWO_SAMP_T_INT = "TwoSampTInt";
		public static final String ONE_PROP_Z_INT = "OnePropZInt";
		public static final String TWO_PROP_Z_INT = "TwoPropZInt";
		public static final String CHI_SQUARE_TEST = "ChiSquareTest";
		public static final String CHI_SQUARE_GOF_TEST = "ChiSquareGOFTest";
		public static final String TWO_SAMP_F_TEST = "TwoSampFTest";
		public static final String LIN_REG_T_TEST = "LinRegTTest";
		public static final String LIN_REG_T_INT = "LinRegTInt";
		public static final String ANOVA = "ANOVA";
		public static final String TVM_PMT = "TvmPmt";
		/**
		 * The constant is TVM_I, but its value is "TvmIR", not "TvmI".
		 */
		public static final String TVM_I = "TvmIR";
		public static final String TVM_PV = "TvmPV";
		public static final String TVM_N = "TvmN";
		public static final String TVM_FV = "TvmFV";
		public static final String TI_SEQ_FUNC = "TiSeqFunc";
		public static final String TI_NON_RECUR_SEQ_FUNC = "TiNonRecurSeqFunc";
		/**
		 * There is one cache reader per sequence letter here, whereas SequenceEmitter calls the
		 * shared "TiSeqGetCache" and passes the cache name and index as arguments.
		 */
		public static final String TI_SEQ_GET_CACHE_U = "TiSeqGetCacheU";
		public static final String TI_SEQ_GET_CACHE_V = "TiSeqGetCacheV";
		public static final String TI_SEQ_GET_CACHE_W = "TiSeqGetCacheW";
		public static final String TI_TABLE = "TiTable";
		public static final String TI_ONE_VAR_STATS = "tionevarstats";
		public static final String TI_TWO_VAR_STATS = "titwovarstats";
		public static final String TI_LIN_REG = "tilinreg";
		public static final String TI_QUAD_REG = "tiquadreg";
		public static final String TI_CUBIC_REG = "ticubicreg";
		public static final String TI_QUART_REG = "tiquartreg";
		public static final String TI_LIN_REG2 = "tilinreg2";
		public static final String TI_LN_REG = "tilnreg";
		public static final String TI_EULER_EXP_REG = "TiEulerExpReg";
		public static final String TI_EXP_REG = "tiexpreg";
		public static final String TI_PWR_REG = "tipwrreg";
		public static final String TI_LOGISTIC_REG = "tilogisticreg";
		public static final String TI_SIN_REG = "tisinreg";
		public static final String TI_INVERSE_REG = "TiInverseReg";
		public static final String TI_MEAN = "TiMean";
		public static final String TI_SUM = "TiSum";
		public static final String TI_PROD = "TiProd";
		public static final String TI_STD_DEV = "TiStdDev";
		public static final String TI_VARIANCE = "TiVariance";
		public static final String TI_MEDIAN = "TiMedian";
		public static final String TI_ROUND = "TiRound";
		public static final String TI_RAND = "TiRand";
		public static final String RAND_INT = "randInt";
		public static final String RAND_INT_NO_REP = "RandIntNoRep";
		public static final String RAND_NORM = "randNorm";
		public static final String RAND_BIN = "randBin";
		public static final String ANGLE = "Angle";
		protected FileWriter fileWriter;
		protected Cloneable cloneable;
		protected InstantiationException instError;
		private Float ratio;

		private StringBuffer scratchBuffer() {
			return null;
		}

		public UnsatisfiedLinkError pendingLinkError() {
			return null;
		}

		public Double lastValue() {
			return null;
		}
	}
	protected ReadOnlyBufferException readOnlyError;
	private InvalidObjectException invalidObject;
	protected LinkageError linkError;
	/**
	 * Defines the angle conversions of FunctionNames (DegreeToRadian ... GradianToDegree), then
	 * writes "{\n\n}\n\n": a brace block and a blank line. Any failure is rethrown wrapped in
	 * RuntimeException, so callers need no throws clause.
	 */
	public static void writeTemplates(ExprEvaluator writer) {
		try {
			// Each := rule matches any single argument through x_ and evaluates its body at call
			// time. Worked values: DegreeToRadian[90] gives Pi/2, GradianToRadian[100] gives Pi/2,
			// DegreeToGradian[90] gives 100 and GradianToDegree[100] gives 90. The semicolons let
			// all six definitions go in one eval call.
			writer.eval("DegreeToRadian[x_]:=x*Pi/180;RadianToDegree[x_]:=x*180/Pi;GradianToRadian[x_]:=x*Pi/200;"
					+ "RadianToGradian[x_]:=x*200/Pi;DegreeToGradian[x_]:=x*10/9;GradianToDegree[x_]:=x*9/10");
			writer.eval("{\n\n}\n");
			writer.eval("\n");
		} catch (Exception e) {
			// The original exception stays attached as the cause of the RuntimeException.
			throw new RuntimeException(e);
		}
	}
	private String encodedNameA = "X19fYUFjU0lh";

    public String encodedNameB = "X19fSUJDR1VoVk9FX3Z0Q0Q=";
}
