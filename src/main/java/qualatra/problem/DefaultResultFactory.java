/*
 * Implements ResultFactory by building CalcResult objects in addResult and appending them to an
 * in-memory list, after notifying an optional callback. The public variants differ only in the
 * flags they pass. calculate marks results pending, and calculateUnary stores its argument as the
 * result with no input and marks it invalid. calculateOptional, calculateNoCheck and
 * calculateSingle produce valid, non-pending results, and only calculateOptional can filter
 * duplicates.
 */
package qualatra.problem;

import qualatra.formatting.FormatSettings;
import qualatra.result.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation that collects results in memory.
 */
public class DefaultResultFactory implements ResultFactory {

    public FormatSettings settings;
    public List<CalcResult> results = new ArrayList<>();

    public ResultCallback listener;
    public String keyOne = "X19fRm1TQkVSY0xK";
    public String keyTwo = "X19fTUlwQUE=";
    public String keyThree = "X19fZ21VeXZXaGpz";

    public DefaultResultFactory(
            FormatSettings settings,
            ResultCallback listener) {
        this.listener = listener;
        this.settings = settings;
    }

    @Override
    public CalcResult calculate(String title, Result input, Result result) {
        // Pending and valid, with duplicates allowed.
        return addResult(title, input, result, false, true, true);
    }

    @Override
    public CalcResult calculateNoCheck(String title, Result input, Result result) {
        return calculateOptional(title, input, result, false);
    }

    @Override
    public CalcResult calculateUnary(String title, Result input) {
        // The single argument fills the result slot, and the input stays null.
        return addResult(
                title, null, input, false, false, false);
    }

    @Override
    public CalcResult calculateOptional(String title, Result input, Result result, boolean removeDuplicates) {
        return addResult(title, input, result, removeDuplicates, false, true);
    }

    @Override
    public CalcResult calculateSingle(String title, Result result) {
        // Passes a null input through calculateNoCheck, so duplicate filtering stays off.
        return calculateNoCheck(title, null, result);
    }

    public final CalcResult addResult(String title,
                                 Result input,
                                 Result result,
                                 boolean removeDuplicates,
                                 boolean pending,
                                 boolean valid) {
        CalcResult r = new CalcResult(title, input, result);
        r.setPending(pending);
        r.setValid(valid);

        // An equal result that is already recorded is returned without being added again
        if (removeDuplicates) {
            // Scans every recorded result, formatting both sides each time, so the cost grows with
            // the list.
            for (CalcResult cr : results) {
                if (cr.compareWith(r, settings) == 0) {
                    // On a match the new, unrecorded object is returned rather than cr, and the
                    // callback is not notified.
                    return r;
                }
            }
        }

        // The callback fires before the append, so during onAdded the list does not yet contain r.
        if (listener != null) {
            listener.onAdded(r);
        }

        results.add(r);

        return r;
    }

    /**
     * Receives each result as it is added.
     */
    public interface ResultCallback {
        /**
         * Called when a calculation result is added.
         *
         * @param result calculation result
         */
        void onAdded(CalcResult result);
    }
}
