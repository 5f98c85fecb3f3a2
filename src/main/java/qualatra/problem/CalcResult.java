/*
 * Bundles a titled result with its optional input and with valid and pending flags. compareWith
 * tests equality by formatted text, not by ordering. It formats both results and both inputs with
 * the same FormatSettings and returns 0 only when all of them match, and -1 otherwise.
 */
package qualatra.problem;

import qualatra.formatting.FormatSettings;
import qualatra.result.Result;

/**
 * Container for a calculation result.
 */
public class CalcResult {
    public String title;
    public Result result;
    public Result input;
    /**
     * New results start valid and not pending; DefaultResultFactory sets both flags explicitly
     * after construction.
     */
    public boolean valid = true;
    public boolean pending = false;

    public CalcResult(String title, Result input, Result result) {

        this.title = title;
        this.input = input;
        this.result = result;
    }

    public int compareWith(CalcResult cr, FormatSettings formatSettings) {
        // format is called directly on both results, so neither result may be null.
        String resEval = getResult().format(formatSettings);
        String resCrEval = cr.getResult().format(formatSettings);

        if (resEval.compareTo(resCrEval) != 0) {
            return -1;
        }

        Result crInput = cr.getInput();

        // Two null inputs count as equal, while exactly one null makes the results differ. For
        // example, results "2" and "2" with inputs null and "1+1" give -1.
        if (getInput() == null || crInput == null) {
            if (getInput() == null && crInput == null) {
                return 0;
            }

            return -1;
        }

        String resInputEval = getInput().format(formatSettings);
        String crInputEval = crInput.format(formatSettings);

        // Any difference gives -1, never a positive value, so callers can only test for 0.
        if (resInputEval.compareTo(crInputEval) != 0) {
            return -1;
        }

        return 0;
    }

    /**
     * Returns result input.
     *
     * @return Result input
     */
    public Result getInput() {
        return input;
    }

    /**
     * Returns the calculated result.
     *
     * @return Result
     */
    public Result getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isPending() {
        return pending;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    @Override
    public String toString() {
        return "CalculateResult{" +
                "title='" + title + '\'' +
                ", result=" + result +
                ", input=" + input +
                "}";
    }

}
