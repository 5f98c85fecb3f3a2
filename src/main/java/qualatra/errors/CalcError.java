/*
 * An exception for input errors that carries an ErrorType category and an integer code next to its
 * message; both are fixed at construction.
 */
package qualatra.errors;

import qualatra.error.CalcException;

/**
 * An error found while checking or evaluating input: its type, a message and the code of the
 * place that raised it (0 when none is given, -1 for editor checks).
 */
public class CalcError extends CalcException {

    /**
     * Categories that callers can tell apart through getErrorType without parsing the message.
     */
    public enum ErrorType {
        SYNTAX,
        NO_VARIABLE_FOUND,
        DATA_TYPE,
        INVALID_DIMENSION,
        DIM_MISMATCH,
        DOMAIN,
        CANNOT_SORT,
        UNKNOWN
    }

    private final ErrorType errorType;
    private final int code;

    public CalcError(ErrorType errorType, String message, int code) {
        super(message);
        this.errorType = errorType;
        this.code = code;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public int getCode() {
        return code;
    }
}
