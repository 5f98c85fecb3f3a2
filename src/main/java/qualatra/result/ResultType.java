/*
 * Lists the kinds a result reports through getType, each with a display label returned by getName.
 */
package qualatra.result;

public enum ResultType {
    FRACTION("Fraction"),
    /**
     * The label of this base-class default is Result, not Undefined.
     */
    UNDEFINED("Result"),
    DECIMAL("Decimal"),
    OCTAL("Octal"),
    BINARY("Binary"),
    HEXADECIMAL("Hexadecimal"),
    COMPLEX_NUMERIC("Complex Numeric"),
    NUMERIC("Numeric"),
    DEGREE_MINUTE_SECOND("DMS"),
    POLAR("Polar"),
    MIXED_FRACTION("Mixed Fraction"),
    SYMBOLIC("Symbolic"),
    REPEATED_DECIMAL("Repeated Decimal"),
    SYMBOLIC_ROOTS("Symbolic Roots"),
    NUMERIC_ROOTS("Numeric Roots"),
    PRIME_FACTOR("Prime Factor");

    private final String label;

    ResultType(String label) {
        this.label = label;
    }

    public String getName() {
        return label;
    }
}
