/*
 * Defines the string keys that name calculator error conditions. ErrorMessages uses each key to
 * find the English text for that error, and ALL_KEYS gathers every key in one array.
 */
package qualatra.mathfunc2;

public class ErrorKeys {

	public final static String DATA_TYPE_KEY = "ErrorDataType";
	public final static String ARG_NOT_LIST_KEY = "ErrorArgNotList";
	public final static String DIM_MISMATCH_KEY = "ErrorDimMismatch";
	public final static String DATA_EMPTY_KEY = "ErrorDataEmpty";

	/**
	 * Unlike its neighbours, this key is spelled in lower case; ErrorMessages keeps a
	 * case-insensitive table, so the key still finds its message.
	 */
	public final static String NONINT_FREQ_KEY = "errornonintfreq";
	public final static String START_NOT_NUMBER_KEY = "ErrorStartIsNotANumber";
	public final static String STEP_NOT_NUMBER_KEY = "ErrorStepIsNotANumber";

	public final static String STEP_IS_ZERO_KEY = "ErrorStepIsZero";
	public final static String PROBABILITY_INTERVAL_KEY = "ErrorProbabilityInterval";
	public final static String ARG_NOT_INTEGER_LIST_KEY = "ErrorArgNotIntegerList";
	
	public final static String ARG_NOT_INTEGER_KEY = "ErrorArgNotInteger";
	public final static String ARG_NOT_NUMBER_KEY = "ErrorArgNotNumber";
	public final static String NCALC_STAT_DATA_EMPTY_KEY = "ErrorNcalcStatDataEmpty";
	public final static String ARG_OUT_OF_RANGE_KEY = "ErrorArgOutOfRange";
	public final static String NON_SQUARE_MATRIX_KEY = "ErrorNonSquareMatrix";
	/**
	 * Lists the fifteen key constants above, each once. A new key has to be added here to appear
	 * in this array, and it also needs an entry in ErrorMessages.initMessages to have text.
	 */
	public final static String ALL_KEYS[] = {DATA_TYPE_KEY, ARG_NOT_LIST_KEY, DIM_MISMATCH_KEY,
		DATA_EMPTY_KEY, NONINT_FREQ_KEY, START_NOT_NUMBER_KEY,
		STEP_NOT_NUMBER_KEY, STEP_IS_ZERO_KEY, PROBABILITY_INTERVAL_KEY,
		ARG_NOT_INTEGER_LIST_KEY, ARG_NOT_INTEGER_KEY, ARG_NOT_NUMBER_KEY,
		NCALC_STAT_DATA_EMPTY_KEY, ARG_OUT_OF_RANGE_KEY, NON_SQUARE_MATRIX_KEY};
	public StringBuffer scratchBuffer() {
		return null;
	}
	public InternalError internalError;
	protected AbstractMethodError methodError;
	public TypeNotPresentException typeError() { return null; }
	protected UnknownError unknownError;
}
