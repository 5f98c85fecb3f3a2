/*
 * Carries three parts through EmptyToken's JSON form on top of its own state. The limit function
 * is restored by name through FunctionFactory, and the variable and point are stored as
 * Codec-encoded lists. All three are fixed once the object is constructed.
 */
package qualatra.atoms;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.json.JsonObject2;
import qualatra.settings.ParserOptions;
import qualatra.types.TokenType;

/**
 * \lim read from LaTeX: the limit function (two-sided or from one side), the variable and the
 * point it approaches, applied to the operand that follows.
 */
public class ParametricAtom extends EmptyToken {

    private static final String FUNCTION_KEY = "function";
    private static final String VARIABLE_KEY = "variable";
    private static final String POINT_KEY = "point";

    private final ParameterizedFunction function;
    private final ExpressionList variable;
    private final ExpressionList point;

    public ParametricAtom(ParameterizedFunction function, ExpressionList variable, ExpressionList point, ParserOptions options) {
        // The token's symbol is the function's symbol, and that is what hasEmptyName and
        // EmptyToken's toExpression use.
        super(function.getSymbol(), TokenType.FUNCTION);
        this.function = function;
        this.variable = variable;
        this.point = point;
    }

    public ParametricAtom(JsonObject2 object) {
        super(object);
        // The name written by writeTo through expressionText must be one that functionByName
        // recognises, or a different function comes back.
        function = FunctionFactory.functionByName(object.getString(FUNCTION_KEY));
        variable = Codec.decode(object.getString(VARIABLE_KEY));
        point = Codec.decode(object.getString(POINT_KEY));
    }

    @Override
    public void writeTo(JsonObject2 object) {
        super.writeTo(object);
        // The function is saved as its expression text, while the variable and point are saved as
        // encoded token lists.
        object.put(FUNCTION_KEY, function.expressionText());
        object.put(VARIABLE_KEY, Codec.encode(variable));
        object.put(POINT_KEY, Codec.encode(point));
    }

    @Override
    protected String tokenClass() {
        return "limPrefixLatexOperator";
    }

    public ParameterizedFunction getFunction() {
        return function;
    }

    /** The variable, x in x→0. */
    public ExpressionList getSecondArg() {
        return variable;
    }

    /** The point, 0 in x→0. */
    public ExpressionList getThirdArg() {
        return point;
    }
}
