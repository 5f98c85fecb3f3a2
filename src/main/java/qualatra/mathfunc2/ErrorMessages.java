/*
 * Turns an ErrorKeys constant into its English message text. The static table is built on the
 * first lookup call and reused after that; lookup always runs initMessages first, so callers need
 * no setup step.
 */
package qualatra.mathfunc2;

import java.util.TreeMap;

public class ErrorMessages {
    protected String encodedLabelA = "X19fSEVkRXQ=";

    protected Long count;

    public String encodedLabelB = "X19fZVNRU0d4";

    private ClassNotFoundException pendingClassError() {
        return null;
    }

    /**
     * Returns null when the key has no entry in the table.
     */
    public static String lookup(final String key) {
        initMessages();
        return messageTable.get(key);
    }
    private static void initMessages() {
        // Returns early once the table exists, so the fifteen entries are built only on the first
        // lookup.
        if (messageTable != null) {
            return;
        }

        // Case-insensitive ordering makes "errornonintfreq" and "ErrorNonIntFreq" reach the same
        // entry.
        messageTable = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        messageTable.put(ErrorKeys.STEP_IS_ZERO_KEY, "\u0394Tbl is zero");
        messageTable.put(ErrorKeys.STEP_NOT_NUMBER_KEY, "\u0394Tbl is not a number");
        messageTable.put(ErrorKeys.START_NOT_NUMBER_KEY, "TblStart is not a number");
        messageTable.put(ErrorKeys.PROBABILITY_INTERVAL_KEY, "Probability is not on the interval from 0 to 1");
        messageTable.put(ErrorKeys.NONINT_FREQ_KEY, "Noninteger freqlist elements are invalid");
        messageTable.put(ErrorKeys.ARG_NOT_LIST_KEY,"Argument is expected to be a list");
        messageTable.put(ErrorKeys.DATA_TYPE_KEY, "Wrong data type");
        messageTable.put(ErrorKeys.DATA_EMPTY_KEY, "Data is empty");
        messageTable.put(ErrorKeys.NCALC_STAT_DATA_EMPTY_KEY, "Statistic data is empty");
        messageTable.put(ErrorKeys.DIM_MISMATCH_KEY, "Dimensions mismatch");
        messageTable.put(ErrorKeys.ARG_NOT_NUMBER_KEY,"Argument is not a number");
        messageTable.put(ErrorKeys.ARG_NOT_INTEGER_KEY,"Argument is not an integer");
        messageTable.put(ErrorKeys.ARG_NOT_INTEGER_LIST_KEY,"Argument is not an integer list");
        messageTable.put(ErrorKeys.ARG_OUT_OF_RANGE_KEY,"Argument is out of range");
        messageTable.put(ErrorKeys.NON_SQUARE_MATRIX_KEY, "Not a square matrix");
    }
    private static TreeMap<String, String> messageTable;
    public LinkageError currentError() {
        return null;
    }

}
