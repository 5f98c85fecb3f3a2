/*
 * Keeps usage strings for calculator commands and finds the right one by command name. Each *_HELP
 * constant, along with several inline strings, goes through registerNames. That method derives a
 * lookup key from the text itself (the part before the first '(' or '[') and stores the whole
 * string under that key in a static case-insensitive TreeMap. The map is filled once, by
 * initIndex, which lookupHelp calls the first time a name is asked for; later calls read the
 * filled map.
 */
package qualatra.mathfunc2;

import java.io.FilterReader;
import java.nio.CharBuffer;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Usage hints for calculator functions, looked up case-insensitively by function name.
 */
public class FunctionHelp {
	public String encodedKeyOne = "X19fa0l3QV8=";
	public String encodedKeyTwo = "X19feFFMZWtoU3RQZVlu";
	private String encodedKeyThree = "X19fa0FrcnNi";

	public CharBuffer charBuffer;
	
	/**
	 * Registered under "randint", the text before '('; lookupHelp returns the whole string,
	 * arguments included.
	 */
	public static final String RAND_INT_HELP = "randInt(lower,upper[,numtrials])";
	public static final String RAND_NORM_HELP = "randNorm(\u03bc,\u03c3[,numtrials])";//mu
	public static final String RAND_BIN_HELP = "randBin(numtrials,prob[,numsimulations])";
	public static final String RAND_INT_NO_REP_HELP = "randIntNoRep(lowerint, upperint)";
	
	public static final String SEQ_HELP = "seq(expression,variable,begin,end[,increment])";
	public static final String MOD_HELP = "mod(dividend, divisor)";
	public static final String R_TO_PR_HELP = "R\u25baPr(x,y)";
	public static final String R_TO_P_THETA_HELP = "R\u25baP\u03b8(x,y)";
	public static final String P_TO_RX_HELP = "P\u25baRx(r,\u03b8)";
	public static final String P_TO_RY_HELP = "P\u25baRy(r,\u03b8)";
	public static final String NORMAL_PDF_HELP = "normalpdf(x[,mean,sigma])";
	public static final String NORMAL_CDF_HELP = "normalcdf(lowerbound,upperbound[, mean, sigma])";
	public static final String INV_NORM_HELP = "invNorm(area[,mean,sigma])";
	public static final String INV_T_HELP = "invT(area,df)";
	public static final String T_PDF_HELP = "tpdf(x,df)";
	public static final String T_CDF_HELP = "tcdf(lowerbound,upperbound,df)";
	public static final String CHI_SQUARE_PDF_HELP = "\u03C7\u00B2pdf(x,df)";//卡方
	public static final String CHI_SQUARE_CDF_HELP = "\u03C7\u00B2cdf(lowerbound, upperbound, df)";
	public static final String F_PDF_HELP = "Fpdf(x, numerator df, denominator df)";
	public static final String F_CDF_HELP = "Fcdf(lowerbound, upperbound, numerator df, denominator df)";
	public static final String BINOM_PDF_HELP = "binompdf(numtrials,p[,x])";
	public static final String BINOM_CDF_HELP = "binomcdf(numtrials,p[,x])";
	public static final String POISSON_PDF_HELP = "poissonpdf(mean,x)";
	public static final String POISSON_CDF_HELP = "poissoncdf(mean,x)";
	public static final String GEOMET_PDF_HELP = "geometpdf(p,x)";
	public static final String GEOMET_CDF_HELP = "geometcdf(p,x)";
	public static final String RAND_M_HELP = "randM(rows,columns)";
	public static final String ROW_SWAP_HELP = "rowSwap(matrix,rowA,rowB)";
	/**
	 * Symbols stay in the key: this entry is stored as "row+" and the next two as "*row" and
	 * "*row+", so the three never collide.
	 */
	public static final String ROW_PLUS_HELP = "row+(matrix,rowA,rowB)";
	public static final String ROW_MULTIPLY_HELP = "*row(value,matrix,row)";
	public static final String ROW_MULTIPLY_PLUS_HELP = "*row+(value,matrix,rowA,rowB)";
	public static final String ONE_PROP_Z_TEST_HELP = "1-PropZTest(p0, x, n, alt)";
	public static final String TWO_PROP_Z_TEST_HELP = "2-PropZTest(x1, n1, x2, n2, alt)";

	public ThreadDeath threadError;
	public static final String LCM_HELP = "lcm(valueA,valueB)";
	public static final String ONE_PROP_Z_INT_HELP = "1-PropZInt(x, n, C-Level)";
	public static final String GCD_HELP = "gcd(valueA,valueB)";
	public static final String TWO_PROP_Z_INT_HELP = "2-PropZInt(x1, n1, x2, n2, C-Level)";
	public static final String ROUND_HELP = "round(value[,#decimals])";
	public static final String CHI_SQUARE_TEST_HELP = "\u03C7\u00B2-Test(observed, expected)";
	public static final String IPART_HELP = "iPart(value)";
	public static final String CHI_SQUARE_GOF_TEST_HELP = "\u03C7\u00B2GOF-Test(observed, expected, df)";
	public static final String FPART_HELP = "fPart(value)";
    public static final String ANOVA_HELP = "ANOVA(list1,list2,...,list6)";
    public static final String INT_HELP = "int(value)";

    /**
     * There is no '(' here, so only the '[' branch of registerNames applies and the key is
     * "tvm_pmt"; the text inside the brackets plays no part in the key.
     */
    public static final String TVM_PMT_HELP = "tvm_Pmt[N,I%,PV,FV,PY,CY]";
	/**
	 * Keys keep inner spaces, so this entry is found as "1-var stats".
	 */
	public static final String ONE_VAR_STATS_HELP = "1-Var Stats[Xlistname, freqlist]";
	public static final String TVM_I_HELP = "tvm_I%[N,PV,PMT,FV,PY,CY]";
	public static final String TWO_VAR_STATS_HELP = "2-Var Stats[Xlistname, Ylistname, freqlist]";
	public static final String TVM_PV_HELP = "tvm_PV[N,I%,PMT,FV,PY,CY]";
	/**
	 * This string has both '(' and '[', so registerNames stores it twice: under "linreg" and under
	 * "linreg(ax+b)".
	 */
	public static final String LIN_REG_AX_B_HELP = "LinReg(ax+b)[Xlistname, Ylistname, freqlist, regequ]";
    public static final String TVM_N_HELP = "tvm_N[I%,PV,PMT,FV,PY,CY]";
	public static final String QUAD_REG_HELP = "QuadReg[Xlistname, Ylistname, freqlist, regequ]";
	public static final String TVM_FV_HELP = "tvm_FV[N,I%,PV,PMT,PY,CY]";
	public static final String CUBIC_REG_HELP = "CubicReg[Xlistname, Ylistname, freqlist, regequ]";
    /**
     * Maps each lowercased key to its full help text; it stays null until lookupHelp first runs
     * initIndex.
     */
    private static TreeMap<String, String> helpIndex;
    public static final String QUART_REG_HELP = "QuartReg[Xlistname, Ylistname, freqlist, regequ]";
	/**
	 * This entry is also stored under "linreg". initIndex registers it after LIN_REG_AX_B_HELP, so
	 * lookupHelp("LinReg") returns this a+bx text, and only "linreg(ax+b)" reaches the ax+b form.
	 */
	public static final String LIN_REG_A_BX_HELP = "LinReg(a+bx)[Xlistname, Ylistname, freqlist, regequ]";
	public static final String LN_REG_HELP = "LnReg[Xlistname, Ylistname, freqlist, regequ]";
	public static final String EXP_REG_HELP = "ExpReg[Xlistname, Ylistname, freqlist, regequ]";
	public static final String PWR_REG_HELP = "PwrReg[Xlistname, Ylistname, freqlist, regequ]";
	public static final String LOGISTIC_HELP = "Logistic[Xlistname,Ylistname,freqlist,regequ]";
	public static final String SIN_REG_HELP = "SinReg[Xlistname,Ylistname,period,regequ]";
	public static final String REMAINDER_HELP = "remainder(dividend, divisor)";


	// registers each entry under the name before '(' and under the text before '['
	private static void registerNames(String ... entries) {
        for (String text : entries) {
            int index;
            // Both checks run for every entry, so a string with '(' before '[' yields two keys. A
            // '(' or '[' at index 0 yields no key, because the test is > 0.
            if ((index = text.indexOf("(")) > 0) {
                final String key = text.substring(0, index);
                // Lowercasing with Locale.US gives the same key under any default locale,
                // including the Turkish one, where "I" does not lower to "i".
                helpIndex.put(key.toLowerCase(Locale.US), text);
            }
            // The search covers the whole string, not only the part after '(', so
            // "LinReg(ax+b)[...]" also gets the key "linreg(ax+b)".
            if ((index = text.indexOf('[')) > 0) {
                final String key = text.substring(0, index);
                // TreeMap.put overwrites a key that is already present, so the last registration
                // of a name wins.
                helpIndex.put(key.toLowerCase(Locale.US), text);
            }
        }
    }
    private static void initIndex() {
        // A non-empty map means the index is already built. The null check below keeps an existing
        // empty map rather than replacing it.
        if (helpIndex != null && helpIndex.size() > 0) {
            return;
        }
        if (helpIndex == null) {
            helpIndex = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        }
        // The order of these calls matters where two strings share a key, as with the two LinReg
        // forms, because a later put replaces the earlier value.
        registerNames(
                LCM_HELP, GCD_HELP, ROUND_HELP, IPART_HELP, FPART_HELP,
                INT_HELP, ONE_VAR_STATS_HELP, TWO_VAR_STATS_HELP,
                LIN_REG_AX_B_HELP, QUAD_REG_HELP);
        registerNames(
                CUBIC_REG_HELP, QUART_REG_HELP, LIN_REG_A_BX_HELP,
                LN_REG_HELP, EXP_REG_HELP, PWR_REG_HELP, LOGISTIC_HELP,
                SIN_REG_HELP);
        registerNames(REMAINDER_HELP);
        registerNames(RAND_INT_HELP, RAND_NORM_HELP, RAND_BIN_HELP,
                RAND_INT_NO_REP_HELP, SEQ_HELP);
        registerNames(R_TO_PR_HELP, R_TO_P_THETA_HELP, P_TO_RX_HELP, P_TO_RY_HELP);
        registerNames(NORMAL_PDF_HELP, NORMAL_CDF_HELP, INV_NORM_HELP, INV_T_HELP,
                T_PDF_HELP, T_CDF_HELP, CHI_SQUARE_PDF_HELP, CHI_SQUARE_CDF_HELP,
                F_PDF_HELP, F_CDF_HELP, BINOM_PDF_HELP, BINOM_CDF_HELP,
                POISSON_PDF_HELP, POISSON_CDF_HELP, GEOMET_PDF_HELP, GEOMET_CDF_HELP);
        registerNames(RAND_M_HELP, ROW_SWAP_HELP, ROW_PLUS_HELP,
                ROW_MULTIPLY_HELP, ROW_MULTIPLY_PLUS_HELP, MOD_HELP);
        // These inline strings hold two call forms joined by \n. The key comes from the first
        // form, here "z-test", and the stored value keeps both lines.
        registerNames("Z-Test(\u03bc0, \u03c3, list, freq, alt)\nZ-Test(\u03bc0, \u03c3, sampleMean, n, alt)",
                "T-Test(\u03bc0, list, freq, alt)\nT-Test(\u03bc0, sampleMean, Sx, n, alt)",
                "2-SampZTest(\u03c31, \u03c32, meanX1, n1, meanX2, n2, alt)\n2-SampZTest(\u03c31, \u03c32, list1, list2, freq1, freq2, alt)",
                "2-SampTTest(list1, list2, freq1, freq2, alt, pooled)\n2-SampTTest(meanX1, Sx1, n1, meanX2, Sx2, n2, alt, pooled)",
                ONE_PROP_Z_TEST_HELP, TWO_PROP_Z_TEST_HELP);
        registerNames("ZInterval(\u03c3, sampleMean, n, C-Level)\nZInterval(\u03c3, list, freq, C-Level)",
                "TInterval(list, freq, C-Level)\nTInterval(sampleMean, Sx, n, C-Level)",
                "2-SampZInt(\u03c31, \u03c32, list1, list2, Freq1, freq2, C-Level)\n2-SampZInt(\u03c31, \u03c32, sampleMean1, n1, sampleMean2, n2, C-Level)",
                "2-SampTInt(list1, list2, freq1, freq2, C-Level, pooled)\n2-SampTInt(sampleMean1, Sx1, n1, sampleMean2, Sx2, n2, C-Level, pooled)",
                ONE_PROP_Z_INT_HELP, TWO_PROP_Z_INT_HELP);
        registerNames(CHI_SQUARE_TEST_HELP, CHI_SQUARE_GOF_TEST_HELP,
                "2-SampFTest(list1, list2, freq1, freq2, alt)\n2-SampFTest(Sx1, n1, Sx2, n2, alt)",
                "LinRegTTest(list1, list2, freq, alt)\nLinRegTTest(list1, list2, freq, alt, RegEQ)",
                "LinRegTInt(list1, list2, freq, C-Level)\nLinRegTInt(list1, list2, freq, C-Level, RegEQ)",
                ANOVA_HELP);
        // The five tvm_ entries have no '(' and get keys such as "tvm_i%" and "tvm_fv".
        registerNames(TVM_PMT_HELP, TVM_I_HELP, TVM_PV_HELP,
                TVM_N_HELP, TVM_FV_HELP);
    }

    /**
     * Builds the index only while helpIndex is null, then lowercases the name with Locale.US and
     * returns null for an unknown name. A null name throws NullPointerException from toLowerCase.
     */
    public static String lookupHelp(String function_name) {
        if (helpIndex == null) {
            initIndex();
        }
        return helpIndex.get(function_name.toLowerCase(Locale.US));
    }
    public ClassFormatError pendingFormatError() {
		return null;
	}
	protected Class typeToken;

	public FilterReader filterReader() { return null; }
	private UnsupportedOperationException unsupportedError;
}
