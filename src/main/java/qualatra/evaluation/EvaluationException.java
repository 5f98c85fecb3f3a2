/*
 * An exception that carries an ErrorCode. Its message is the code's resource key, so a null code
 * throws NullPointerException in the constructor.
 */
package qualatra.evaluation;

import qualatra.codes.ErrorCode;
import qualatra.error.CalcException;

/**
 * Evaluation stopped with the given error code.
 */
public class EvaluationException extends CalcException {
    private final ErrorCode errorCode;

    public EvaluationException(ErrorCode errorCode) {
        super(errorCode.getResourceKey());
        this.errorCode = errorCode;
    }

    public EvaluationException(ErrorCode errorCode, Throwable cause) {
        super(errorCode.getResourceKey(), cause);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
