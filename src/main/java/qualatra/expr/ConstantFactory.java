package qualatra.expr;

import qualatra.json.JsonObject;
import qualatra.types.TokenType;

/**
 * Static-only factory, with a private constructor, that builds ConstantExpr instances for named
 * constants and rebuilds them from JSON. Each named method passes type, symbol, name and machine
 * expression to the String constructor. So every constant built here is a string constant whose
 * evaluate yields a StringToken of its machine expression, and each call returns a new instance.
 */
public class ConstantFactory {
    private ConstantFactory() {
    }

    public static ConstantExpr load(TokenType type, JsonObject jsonObject) {
        String tokenClass = jsonObject.getString("tokenClass");
        // Returns null rather than throwing when tokenClass is missing or is not "constant", the
        // marker ConstantExpr.writeTo emits, so callers must check for null.
        if (tokenClass == null || !tokenClass.equals("constant")) {
            return null;
        }
        return new ConstantExpr(jsonObject);
    }

    public static ConstantExpr complexInfinity() {
        return new ConstantExpr(TokenType.CONST_COMPLEX_INFINITY, "Complex Infinity", "ComplexInfinity", "ComplexInfinity");
    }

    public static ConstantExpr complexes() {
        return new ConstantExpr(TokenType.CONSTANT, "Complexes", "", "Complexes");
    }

    public static ConstantExpr directedInfinity() {
        return new ConstantExpr(TokenType.CONST_INFINITY, "DirectedInfinity", "", "DirectedInfinity");
    }

    public static ConstantExpr euler() {
        return new ConstantExpr(TokenType.CONST_E, "Euler", "", "");
    }

    public static ConstantExpr falseValue() {
        return new ConstantExpr(TokenType.CONST_FALSE, "False", "False", "False");
    }

    public static ConstantExpr goldenRatio() {
        return new ConstantExpr(TokenType.CONSTANT, "GoldenRatio", "\u03C6", "GoldenRatio");
    }

    public static ConstantExpr imaginaryUnit() {
        return imaginary("");
    }

    /**
     * The argument fills the name slot while the symbol slot is fixed to "Imaginary".
     * imaginaryUnit is this method with an empty argument.
     */
    public static ConstantExpr imaginary(String symbol) {
        return new ConstantExpr(TokenType.CONST_I, "Imaginary", symbol, "");
    }

    public static ConstantExpr indeterminate() {
        return new ConstantExpr(TokenType.CONST_INDETERMINATE, "Indeterminate", "Indeterminate", "Indeterminate");
    }

    public static ConstantExpr infinity() {
        return new ConstantExpr(TokenType.CONST_INFINITY, "Infinity", "", "Infinity");
    }

    public static ConstantExpr integers() {
        return new ConstantExpr(TokenType.CONSTANT, "Integers", "", "Integers");
    }

    public static ConstantExpr pi() {
        return new ConstantExpr(TokenType.CONST_PI, "", "", "");
    }

    public static ConstantExpr reals() {
        return new ConstantExpr(TokenType.CONSTANT, "Reals", "", "Reals");
    }

    public static ConstantExpr namedConstant(String symbol) {
        // One string fills symbol, name and machine expression, so namedConstant("Foo") evaluates
        // to a StringToken "Foo".
        return new ConstantExpr(TokenType.CONSTANT, symbol, symbol, symbol);
    }

    public static ConstantExpr namedConstant(String symbol, String stringConstant) {
        // Same as the one-argument form, except that evaluation yields a StringToken holding
        // stringConstant instead of the symbol.
        return new ConstantExpr(TokenType.CONSTANT, symbol, symbol, stringConstant);
    }

    public static ConstantExpr trueValue() {
        return new ConstantExpr(TokenType.CONST_TRUE, "True", "True", "True");
    }
}
