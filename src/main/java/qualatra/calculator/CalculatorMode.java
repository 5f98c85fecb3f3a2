package qualatra.calculator;

/**
 * The screen the calculator is in: the home input line, or one of the editors, solvers and
 * result lists.
 */
public enum CalculatorMode {
    NONE,
    HOME,
    COMPLEX,
    LIST_RESULT,
    LIST_EDITOR,
    MATRIX_CALC,
    MATRIX_EDITOR,
    VECTOR_CALC,
    VECTOR_EDITOR,
    STATISTICS_CALC,
    STATISTICS_EDITOR,
    DISTRIBUTION_LIST,
    DISTRIBUTION_PARAMETER,
    TABLE_MANUAL,
    TABLE_RANGE_SETUP,
    VARIABLES_EDITOR,
    FUNCTION_WIZARD,
    NUMERIC_EQUATION_EDITOR,
    NUMERIC_SOLVER_VARIABLE_SELECTION,
    POLYNOMIAL_COEFFICIENTS_EDITOR,
    SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR
}
