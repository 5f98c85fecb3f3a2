/*
 * Wraps an ErrorCode in an EvalException subtype, so handlers can single out the non-fatal case by
 * its class.
 */
package qualatra.errors;

import qualatra.parsing.ErrorCode;
import qualatra.parsing.EvalException;

/**
 * An evaluation error after which the input stays as it is; only the progress is hidden.
 */
public class EvalNonFatalException extends EvalException {
    public EvalNonFatalException(ErrorCode code) {
        super(code);
    }
}
