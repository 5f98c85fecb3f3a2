/*
 * Lists the parsing and evaluation error codes, and each one is bound to a fixed message key
 * string that getKey returns. EvalException stores one of these and exposes it through getCode.
 * Several subclasses hard-wire a single code: BRACKET_NOT_BALANCED, EMPTY_INPUT,
 * MISSING_OPEN_PARENTHESES, INVALID_COMMA_POSITION, PLACEHOLDER_ERROR and LOOP_VARIABLE_VALUE.
 */
package qualatra.parsing;

public enum ErrorCode {

  /**
   * Key strings do not always follow the constant name. Some end in -v2 or -2, and some reorder
   * words, as EXPECTED_ARG_VARIABLE_TYPE_LIST uses "expected-arg-list-variable". When matching
   * message entries, search by key rather than by constant name.
   */
  EXPECTED_SECOND_ARG_MATRIX_OR_LIST("error.parsing.expected-second-arg-matrix-or-list"),
  EXPECTED_MATRIX_ARG("error.parsing.expected-matrix-arg"),
  EXPECTED_SECOND_ARG_VARIABLE("error.parsing.expected-second-arg-variable"),
  EXPECTED_VARIABLE_TO_STORE_VALUE("error.parsing.expected-variable-to-store-value"),
  EXPECTED_MINUTES_TOKEN("error.parsing.expected-minutes-token-2"),
  EXPECTED_SECONDS_TOKEN("error.parsing.expected-seconds-token-2"),
  EXPECTED_DEGREE_TOKEN("error.parsing.expected-degree-token-2"),
  EXPECTED_OPERAND("error.parsing.expected-operand"),
  MISSING_OPERAND_AFTER("error.parsing.missing-operand-after"),
  MISSING_OPERAND_BEFORE("error.parsing.missing-operand-before"),
  EXPECTED_PIECEWISE_FUNCTION("error.parsing.expected-piecewise-function"),
  EXPECTED_COMPARISON_OPERATOR("error.parsing.expected-comparison-operator"),
  EXPECTED_ARG_LIST_OF_VARIABLES("error.parsing.expected-arg-list-of-variables"),
  EXPECTED_ARG_VARIABLE_TYPE_LIST("error.parsing.expected-arg-list-variable"),
  EXPECTED_ARG_1_LIST_OF_VARIABLES("error.parsing.expected-arg-1-list-of-variables"),
  EXPECTED_ARG_1_VARIABLE_TYPE_LIST("error.parsing.expected-arg-1-list-variable"),
  EXPECTED_ARG_2_LIST_OF_VARIABLES("error.parsing.expected-arg-2-list-of-variables"),
  EXPECTED_ARG_2_VARIABLE_TYPE_LIST("error.parsing.expected-arg-2-list-variable"),
  EXPECTED_NUMBER_BEFORE_DEGREE_TOKEN("error.parsing.expected-number-before-degree-token"),
  EXPECTED_LIST_ARG("error.parsing.expected-list-arg"),
  EXPECTED_VARIABLE("error.parsing.expected-variable"),
  EXPECTED_VARIABLE_ARG_INDEX_1("error.parsing.expected-variable-arg-index-1"),
  EXPECTED_VARIABLE_ARG_INDEX_2("error.parsing.expected-variable-arg-index-2"),
  EXPECTED_VARIABLE_ARG_INDEX_3("error.parsing.expected-variable-arg-index-3"),
  EXPECTED_VARIABLE_ARG_INDEX_4("error.parsing.expected-variable-arg-index-4"),
  /**
   * The FX and GX pairs differ only in the function named, but only FX_FUNCTION_NOT_DEFINED
   * carries a -v2 suffix in its key.
   */
  FX_FUNCTION_NOT_DEFINED("error.parsing.fx-function-not-defined-v2"),
  GX_FUNCTION_NOT_DEFINED("error.parsing.gx-function-not-defined"),

  FX_SYNTAX_ERROR("error.parsing.fx-syntax-error"),
  GX_SYNTAX_ERROR("error.parsing.gx-syntax-error"),

  INVALID_VARIABLE_VALUE("error.parsing.invalid-variable-value"),
  INVALID_SEQUENCE_VARIABLE("error.parsing.invalid-sequence-variable"),

  /**
   * ArgumentSizeException picks ARGUMENT_SIZE_1 through ARGUMENT_SIZE_4 for expected counts 1 to 4
   * and ARGUMENT_SIZE for any other count. The other argument-size codes are never chosen by that
   * mapping.
   */
  ARGUMENT_SIZE("error.parsing.argument-size"),
  ARGUMENT_SIZE_1("error.parsing.argument-size-1"),
  ARGUMENT_SIZE_2("error.parsing.argument-size-2"),
  ARGUMENT_SIZE_3("error.parsing.argument-size-3"),
  ARGUMENT_SIZE_4("error.parsing.argument-size-4"),
  ARGUMENT_SIZE_NOT_EXACT_2("error.parsing.argument-size-not-exact-2"),
  ARGUMENT_SIZE_NOT_EVEN("error.parsing.argument-size-not-even"),

  /**
   * These are the lower-bound and either-or variants, and their keys spell the choices out, as
   * ARGUMENT_SIZE_2_3 uses "argument-size-2-or-3".
   */
  ARGUMENT_SIZE_LESS_THAN_EXPECTED("error.parsing.argument-size-less-than-expected"),
  ARGUMENT_SIZE_LESS_THAN_1("error.parsing.argument-size-less-than-1"),
  ARGUMENT_SIZE_LESS_THAN_2("error.parsing.argument-size-less-than-2"),
  ARGUMENT_SIZE_2_3("error.parsing.argument-size-2-or-3"),
  ARGUMENT_SIZE_2_3_4("error.parsing.argument-size-2-or-3-or-4"),

  /**
   * PARSER_UNSUPPORTED_CHARACTER uses a -v2 key, like BRACKET_NOT_BALANCED and
   * LOOP_VARIABLE_VALUE.
   */
  PARSER_UNSUPPORTED_CHARACTER("error.parsing.parser-unsupported-character-v2"),
  PARSER_INVALID_ASCII_MATH_TEXT("error.parsing.parser-invalid-ascii-math-text"),
  PARSER_STACK_NOT_EMPTY("error.parsing.parser-stack-not-empty"),
  PARSER_NOT_SUPPORTED_TOKEN("error.parsing.parser-not-supported-token"),

  /**
   * The key reverses the constant's word order to "expected-no-variable".
   */
  NO_VARIABLE_EXPECTED("error.parsing.expected-no-variable"),

  NO_VARIABLE_FOUND("error.parsing.no-variable-found"),

  NO_FUNCTION_VARIABLE_FOUND("error.parsing.no-function-variable-found"),

  LOOP_VARIABLE_VALUE("error.parsing.loop-variable-value-v2"),

  INVALID_NUMBER("error.parsing.invalid-number"),
  UNSUPPORTED_RECURSIVE_CALLS("error.parsing.unsupported-recursive-calls"),
  INVALID_DECIMAL_PLACE("error.parsing.invalid-decimal-place"),
  INVALID_REPEAT_DECIMAL_PART("error.parsing.invalid-repeated-decimal-part"),
  ONLY_DIGIT_ALLOWED_IN_REPEATED_DECIMAL_PART("error.parsing.only-digit-allowed-in-repeated-decimal-part"),
  NO_VARIABLE_FOR_SOLVING("error.parsing.no-variable-for-solving"),

  PLACEHOLDER_ERROR("error.parsing.placeholder-error"),

  /**
   * EmptyExpressionException reports MISSING_OPEN_PARENTHESES, and UnexpectedTokenException
   * reports INVALID_COMMA_POSITION. So these codes cover those exception types as well as the
   * cases their names describe.
   */
  MISSING_OPEN_PARENTHESES("error.parsing.missing-open-parentheses"),
  BRACKET_NOT_BALANCED("error.parsing.bracket-not-balanced-v2"),
  INVALID_COMMA_POSITION("error.parsing.invalid-comma-position"),
  EMPTY_INPUT("error.parsing.input-empty"),
  INVALID_COMPOUND_EXPRESSION("error.parsing.invalid-compound-expression"),
  MISSING_OPERAND("error.parsing.missing-operand"),
  SYNTAX_ERROR("error.parsing.syntax-error"),

  INVALID_FUNCTION_NAME("error.parsing.invalid-function-name"),
  /**
   * The semicolon ends the constants, so new ones go before it. Because each key is stored per
   * constant, the order only affects ordinal() and values().
   */
  INVALID_DIGIT_IN_NUMBER_SYSTEM("error.parsing.invalid-digit-in-number-system");

  /**
   * Set once in the constructor and never reassigned, and getKey returns it as is.
   */
  private final String key;

  ErrorCode(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }
}
