/*
 * Bundles a text with the variable and function maps to parse it against, as
 * DialogHandle.isRelation takes them. The maps are stored as passed, not copied, so later changes
 * to them show through the getters.
 */
package qualatra.parser;

import java.util.Map;

import qualatra.expression.VariableContext;
import qualatra.model.UserFunction;

/**
 * A text to parse together with the variables and functions it may use.
 */
public class ParseRequest {
    private final String text;
    private final Map<String, VariableContext> variables;
    private final Map<String, UserFunction> functions;

    public ParseRequest(String text, Map<String, VariableContext> variables, Map<String, UserFunction> functions) {
        this.text = text;
        this.variables = variables;
        this.functions = functions;
    }

    public String getText() {
        return text;
    }

    public Map<String, VariableContext> getVariables() {
        return variables;
    }

    public Map<String, UserFunction> getFunctions() {
        return functions;
    }
}
