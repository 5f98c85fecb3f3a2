/*
 * Maps error kinds to message keys by the constant name alone, so renaming a constant changes its
 * key.
 */
package qualatra.codes;

import java.util.Locale;

/**
 * Codes of the errors raised while evaluating; each names the message resource that describes it.
 */
public enum ErrorCode {
    SYNTAX_ERROR,
    MATH_ERROR,
    NUMBER_OVERFLOW,
    APFLOAT_NUMBER_OVERFLOW,
    NON_SQUARE_MATRIX,
    OUT_OF_MEMORY,
    CALCULATION_EXCEEDED_MEMORY_LIMIT,
    CALCULATION_TIMEOUT,
    ITERATION_LIMIT_EXCEEDED,
    RECURSION_LIMIT_EXCEEDED,
    OPERATION_IS_NOT_SUPPORTED,
    CANNOT_ASSIGN_VALUE_TO_CONSTANT,
    STATISTICAL_DATA_IS_EMPTY;

    /** For example "error.evaluation.math-error" for MATH_ERROR. */
    public String getResourceKey() {
        return "error.evaluation." + name().toLowerCase(Locale.US).replace('_', '-');
    }
}
