/*
 * An unchecked exception carrying the function text and the variable it failed to parse with; for
 * "sin(" and "x" the message is "Cannot parse f(x) = sin(".
 */
package qualatra.parser;

/** A function text that could not be read as a function of the given variable. */
public class FunctionParseException extends RuntimeException {
    private final String function;
    private final String variable;

    public FunctionParseException(String function, String variable) {
        super("Cannot parse f(" + variable + ") = " + function);
        this.function = function;
        this.variable = variable;
    }

    public String getFunction() {
        return function;
    }

    public String getVariable() {
        return variable;
    }
}
