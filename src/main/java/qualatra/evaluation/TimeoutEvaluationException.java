/*
 * Every constructor uses the CALCULATION_TIMEOUT code; they differ only in the cause they attach.
 */
package qualatra.evaluation;

import qualatra.codes.ErrorCode;

/**
 * Evaluation ran past its time limit, optionally while working on the given expression.
 */
public class TimeoutEvaluationException extends EvaluationException {

    public TimeoutEvaluationException() {
        super(ErrorCode.CALCULATION_TIMEOUT);
    }

    public TimeoutEvaluationException(Throwable cause) {
        super(ErrorCode.CALCULATION_TIMEOUT, cause);
    }

    public TimeoutEvaluationException(Object expression) {
        // The expression becomes the message of a plain RuntimeException cause, and a null
        // expression gives the text null.
        super(ErrorCode.CALCULATION_TIMEOUT, new RuntimeException(String.valueOf(expression)));
    }
}
