/*
 * Builds function tokens for the expression model, and each method that returns a function token
 * constructs a new one. Most factories pair a display name with a machine expression and a token
 * type; when the machine expression is absent, the symbol string falls back to the inherited one.
 * functionByName maps typed names onto these factories. createFunctionOf rebuilds tokens from the
 * JSON their writeTo methods produce, dispatching on the token type so that subclass fields such
 * as row, col and conditionSize are restored.
 */
package qualatra.functions4;

import qualatra.token2.Token;
import qualatra.expr.ConstantExpr;
import qualatra.expr.ConstantFactory;
import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.json.JsonObject2;
import qualatra.types.TokenType;

import java.util.Locale;

public class FunctionFactory {
    public static ParameterizedFunction derivativeFunction() {
        return new ParameterizedFunction("Derivative", "D", TokenType.FUN_DERIVATIVE);
    }

    /**
     * The one-argument constructor gives the generic FUNCTION type and no machine expression, so
     * only the display name Tanh identifies this token.
     */
    public static ParameterizedFunction tanhFunction() {
        return new ParameterizedFunction("Tanh");
    }


    public static ParameterizedFunction expandAllFunction() {
        return new ParameterizedFunction("ExpandAll", "ExpandAll", TokenType.FUN_EXPAND_ALL);
    }

    public static ParameterizedFunction undefinedIntegrateFunction() {
        return new ParameterizedFunction("UndefinedIntegrate", "UndefinedIntegrate", TokenType.FUN_UNDEFINED_INTEGRATE);
    }

    public static ParameterizedFunction factorFunction() {
        return new ParameterizedFunction("Factor", "Factor", TokenType.FUN_FACTOR);
    }

    /**
     * Passes one row and size columns to ExprBuilder.buildBlock together with a VectorFunction of
     * the same size, matching the 1 x size shape that VectorFunction sets on itself.
     */
    public static ExpressionList createVectorBlock(int size) {
        return ExprBuilder.buildBlock(1, size, newVectorFunction(size));
    }

    public static ParameterizedFunction floorFunction() {
        return new ParameterizedFunction("Floor");
    }

    public static VectorFunction newVectorFunction(int size) {
        return new VectorFunction(size);
    }

    public static ParameterizedFunction fromDmsFunction() {
        return namedFunction("FromDms");
    }

    public static ParameterizedFunction fullSimplifyFunction() {
        return namedFunction("FullSimplify");
    }

    /**
     * Uses the two-argument constructor, so the machine expression stays null and getSymbolString
     * defers to the inherited symbol.
     */
    public static ParameterizedFunction namedFunction(String name) {
        return new ParameterizedFunction(name, TokenType.FUNCTION);
    }

    /**
     * Unlike namedFunction, this stores alias as the machine expression, which getSymbolString
     * returns in place of the display name when non-empty; for example ceilingFunction shows Ceil
     * but its symbol string is Ceiling.
     */
    public static ParameterizedFunction aliasedFunction(String name, String alias) {
        return functionWithType(name, alias, TokenType.FUNCTION);
    }

    public static ParameterizedFunction functionWithType(String name, String alias, TokenType tokenType) {
        return new ParameterizedFunction(name, alias, tokenType);
    }

    public static ParameterizedFunction gcdFunction() {
        return new ParameterizedFunction("GCD");
    }


    /**
     * GaussKronrodIntegral, LegendreGaussIntegral, RombergIntegral and DIntegrate all use
     * FUN_DEFINED_INTEGRATE, so the machine expression is what sets them apart.
     * ParameterizedFunction.compareTo checks it once the inherited comparison ties, and hashCode
     * mixes it in.
     */
    public static ParameterizedFunction gaussKronrodFunction() {
        return new ParameterizedFunction("GaussKronrodIntegral", "GaussKronrodIntegral", TokenType.FUN_DEFINED_INTEGRATE);
    }

    public static ParameterizedFunction iSurdFunction() {
        return new ParameterizedFunction("", "ISurd", TokenType.FUN_I_SURD);
    }

    public static ParameterizedFunction imFunction() {
        return namedFunction("Im");
    }

    public static ParameterizedFunction lcmFunction() {
        return new ParameterizedFunction("LCM");
    }


    public static ParameterizedFunction legendreGaussFunction() {
        return new ParameterizedFunction("LegendreGaussIntegral", "LegendreGaussIntegral", TokenType.FUN_DEFINED_INTEGRATE);
    }

    /**
     * DLimit, LimFromAbove and LimFromBelow share the display name Lim and are told apart by their
     * token types and machine expressions; plain Limit comes from limitFunction instead.
     */
    public static ParameterizedFunction dLimitFunction() {
        return new ParameterizedFunction("Lim", "DLimit", TokenType.FUN_LIMIT);
    }

    public static ParameterizedFunction limFromAboveFunction() {
        return new ParameterizedFunction("Lim", "LimFromAbove", TokenType.FUN_LIM_FROM_ABOVE);
    }

    public static ParameterizedFunction limFromBelowFunction() {
        return new ParameterizedFunction("Lim", "LimFromBelow", TokenType.FUN_LIM_FROM_BELOW);
    }

    public static ParameterizedFunction listFunction() {
        return new ParameterizedFunction("", "List", TokenType.FUN_LIST);
    }

    public static ParameterizedFunction lnFunction() {
        return new ParameterizedFunction("Ln", "Ln", TokenType.FUN_LN);
    }

    /**
     * Shows as Log but carries the Log10 machine expression and FUN_LOG10, while logNFunction
     * shares the display name with FUN_LOG_N and has no machine expression.
     */
    public static ParameterizedFunction log10Function() {
        return new ParameterizedFunction("Log", "Log10", TokenType.FUN_LOG10);
    }

    public static ParameterizedFunction logNFunction() {
        return new ParameterizedFunction("Log", TokenType.FUN_LOG_N);
    }

    /**
     * Hands row and col to ExprBuilder.buildBlock along with a MatrixFunction of the same
     * dimensions, so the block shape and the token agree.
     */
    public static ExpressionList createMatrixBlock(int row, int col) {
        return ExprBuilder.buildBlock(row, col, new MatrixFunction(row, col));
    }

    public static MatrixFunction newMatrixFunction(int row, int col) {
        return new MatrixFunction(row, col);
    }

    public static ParameterizedFunction mixedFractionFunction() {
        return new ParameterizedFunction("MixedFraction", TokenType.FUN_MIXED_FRACTION);
    }

    public static ParameterizedFunction nIntegrateFunction() {
        return namedFunction("NIntegrate");
    }

    /**
     * ParameterizedFunction.writeTo marks every subclass with tokenClass function. Without these
     * three cases, a matrix, vector or calc-piecewise token would fall to the default branch and
     * come back as a plain function without its row, col or conditionSize.
     */
    public static Token createFunctionOf(TokenType tokenType, JsonObject2 jsonObject2) {
        switch (tokenType) {
            case FUN_MATRIX:
                return new MatrixFunction(jsonObject2);
            case FUNC_CALC_PIECEWISE:
                return new CalcPiecewiseFunction(jsonObject2);
            case FUN_VECTOR:
                return new VectorFunction(jsonObject2);
            default:
                // Every other type is rebuilt only when tokenClass is function, the marker that
                // ParameterizedFunction.writeTo writes. A missing or different class falls through
                // to the null return, which callers must handle.
                String tokenClass = jsonObject2.readString("tokenClass");
                if (tokenClass != null && "function".equals(tokenClass)) {
                    return new ParameterizedFunction(jsonObject2);
                }
        }
        return null;
    }

    public static ParameterizedFunction numericDerivativeFunction() {
        return new ParameterizedFunction("NumericDerivative", TokenType.FUN_NUMERIC_DERIVATIVE);
    }


    /**
     * Matches the lowercased name against a fixed sequence of spellings and returns the first
     * match, otherwise falling back to namedFunction with the name in its original case. Locale.US
     * keeps the lowercasing independent of the default locale, for example the Turkish dotted i.
     * Traces: ASIN becomes asin and gives arcSinFunction; Log becomes log and gives lnFunction,
     * not log10Function; Foo matches nothing and yields namedFunction("Foo"). A null name throws
     * NullPointerException from toLowerCase.
     */
    public static ParameterizedFunction functionByName(String name) {
        String lc = name.toLowerCase(Locale.US);
        if (lc.equals("sum"))
            return sumFunction();
        if (lc.equals("dsum"))
            return dSumFunction();
        if (lc.equals("product"))
            return productFunction();
        // prod maps to the DProduct token with FUN_PRODUCT, whereas product gives the generic
        // Product token from productFunction.
        if (lc.equals("prod") || lc.equals("dproduct"))
            return dProductFunction();
        // Both limit and lim yield the generic Limit token; only dlimit selects the FUN_LIMIT
        // token.
        if (lc.equals("limit") || lc.equals("lim"))
            return limitFunction();
        if (lc.equals("dlimit"))
            return dLimitFunction();
        // int, integrate and undefinedintegrate all map to the FUN_UNDEFINED_INTEGRATE token, so
        // none of them reaches integrateFunction or NamedFunctions.integerPartFunction.
        if (lc.equals("int") || lc.equals("integrate") || lc.equals("undefinedintegrate"))
            return undefinedIntegrateFunction();
        if (lc.equals("dintegrate"))
            return dIntegrateFunction();
        // lc is already lowercase, so the equalsIgnoreCase checks in this method behave like the
        // equals checks around them.
        if (lc.equalsIgnoreCase("NIntegrate"))
            return nIntegrateFunction();
        if (lc.equals("isurd"))
            return iSurdFunction();
        if (lc.equals("csc"))
            return cscFunction();
        if (lc.equals("sec"))
            return secFunction();
        if (lc.equals("cot"))
            return cotFunction();
        if (lc.equals("arccot") || lc.equals("acot"))
            return arcCotFunction();
        if (lc.equals("sin"))
            return sinFunction();
        if (lc.equals("arcsin") || lc.equals("asin"))
            return arcSinFunction();
        if (lc.equals("cos"))
            return cosFunction();
        if (lc.equals("arccos") || lc.equals("acos"))
            return arcCosFunction();
        if (lc.equals("tan"))
            return tanFunction();
        if (lc.equals("arctan") || lc.equals("atan"))
            return arcTanFunction();
        if (lc.equals("log10"))
            return log10Function();
        // log is routed to the natural logarithm token here; only the exact spelling log10 reaches
        // log10Function.
        if (lc.equals("log") || lc.equals("ln"))
            return lnFunction();
        if (lc.equals("sqrt"))
            return sqrtFunction();
        if (lc.equals("abs"))
            return absFunction();
        if (lc.equals("pol"))
            return polFunction();
        if (lc.equals("rec"))
            return recFunction();
        if (lc.equals("arg"))
            return argFunction();
        if (lc.equals("coth"))
            return cothFunction();
        if (lc.equals("arccoth") || lc.equals("acoth"))
            return arcCothFunction();
        if (lc.equals("list"))
            return listFunction();
        if (lc.equals("solve"))
            return solveFunction();
        if (lc.equals("simplify"))
            return simplifyFunction();
        if (lc.equals("expandall"))
            return expandAllFunction();
        if (lc.equals("factor"))
            return factorFunction();
        if (lc.equals("derivative"))
            return derivativeFunction();
        if (lc.equals("numericderivative"))
            return numericDerivativeFunction();
        if (lc.equals("mixedfraction"))
            return mixedFractionFunction();
        if (lc.equalsIgnoreCase("ConditionalExpression"))
            return conditionalExpressionFunction();
        if (lc.equalsIgnoreCase("Piecewise"))
            return piecewiseFunction();
        if (lc.equalsIgnoreCase("Sequence"))
            return sequenceFunction();
        // Any unmatched name becomes a generic FUNCTION token with no machine expression,
        // including names that have their own factory here such as tanh or floor.
        return namedFunction(name);
    }

    /**
     * Distinct from CalcPiecewiseFunction: this token has FUNC_PIECEWISE and no condition count.
     */
    public static ParameterizedFunction piecewiseFunction() {
        return functionWithType("Piecewise", "Piecewise", TokenType.FUNC_PIECEWISE);
    }

    public static ParameterizedFunction arcCschFunction() {
        return namedFunction("ArcCsch");
    }

    public static ParameterizedFunction polFunction() {
        return new ParameterizedFunction("Pol", TokenType.FUN_POL);
    }

    public static ParameterizedFunction absFunction() {
        return new ParameterizedFunction("Abs", TokenType.FUN_ABS);
    }

    public static ParameterizedFunction dProductFunction() {
        return new ParameterizedFunction("DProduct", "DProduct", TokenType.FUN_PRODUCT);
    }


    /**
     * The display name appends a superscript minus one to Cos while the machine expression is
     * ArcCos. arcSin, arcTan and arcCot follow the same pattern with dedicated token types,
     * whereas the hyperbolic inverses go through aliasedFunction and keep the generic FUNCTION
     * type.
     */
    public static ParameterizedFunction arcCosFunction() {
        return new ParameterizedFunction("Cos\u207b\u00B9", "ArcCos", TokenType.FUN_ARCCOS);
    }

    public static ParameterizedFunction randomIntFunction() {
        return aliasedFunction("RanInt#", "RandomInt");
    }

    public static ParameterizedFunction arcCoshFunction() {
        return aliasedFunction("Cosh\u207b\u00B9", "ArcCosh");
    }

    /**
     * Unlike randomRealFunction, this goes through ConstantFactory and yields a ConstantExpr,
     * passing Ran# and the call text RandomReal() as its two names.
     */
    public static ConstantExpr randomRealSymbol() {
        return ConstantFactory.namedConstant("Ran#", "RandomReal()");
    }

    public static ParameterizedFunction arcCotFunction() {
        return new ParameterizedFunction("Cot\u207b\u00B9", "ArcCot", TokenType.FUN_ARCCOT);
    }

    public static ParameterizedFunction randomRealFunction() {
        return namedFunction("RandomReal");
    }

    public static ParameterizedFunction arcCothFunction() {
        return aliasedFunction("Coth\u207b\u00B9", "ArcCoth");
    }

    public static ParameterizedFunction rationalizeFunction() {
        return new ParameterizedFunction("Rationalize");
    }

    public static ParameterizedFunction arcSinFunction() {
        return new ParameterizedFunction("Sin\u207b\u00B9", "ArcSin", TokenType.FUN_ARCSIN);
    }

    public static ParameterizedFunction reFunction() {
        return namedFunction("Re");
    }

    public static ParameterizedFunction arcSinhFunction() {
        return aliasedFunction("Sinh\u207b\u00B9", "ArcSinh");
    }

    public static ParameterizedFunction recFunction() {
        return new ParameterizedFunction("Rec", TokenType.FUN_REC);
    }

    public static ParameterizedFunction arcTanFunction() {
        return new ParameterizedFunction("Tan\u207b\u00B9", "ArcTan", TokenType.FUN_ARCTAN);
    }

    public static ParameterizedFunction rombergIntegralFunction() {
        return new ParameterizedFunction("RombergIntegral", "RombergIntegral", TokenType.FUN_DEFINED_INTEGRATE);
    }

    public static ParameterizedFunction arcTanhFunction() {
        return aliasedFunction("Tanh\u207b\u00B9", "ArcTanh");
    }

    public static ParameterizedFunction roundFunction() {
        return namedFunction("Round");
    }

    public static ParameterizedFunction argFunction() {
        return new ParameterizedFunction("Arg", TokenType.FUN_ARG);
    }

    public static ParameterizedFunction secFunction() {
        return new ParameterizedFunction("Sec", "Sec", TokenType.FUN_SEC);
    }

    /**
     * The argument becomes the conditionSize that CalcPiecewiseFunction uses in ordering and JSON.
     */
    public static ParameterizedFunction calcPiecewiseFunction(int i) {
        return new CalcPiecewiseFunction(i);
    }

    public static ParameterizedFunction sequenceFunction() {
        return new ParameterizedFunction("Sequence", "Sequence", TokenType.FUN_SEQUENCE);
    }

    public static ParameterizedFunction ceilingFunction() {
        return aliasedFunction("Ceil", "Ceiling");
    }

    public static ParameterizedFunction simplifyFunction() {
        return new ParameterizedFunction("Simplify", "Simplify", TokenType.FUN_SIMPLIFY);
    }

    public static ParameterizedFunction compoundExpressionFunction() {
        return new ParameterizedFunction("CompoundExpression", TokenType.FUNC_COMPOUND_EXPRESSION);
    }

    public static ParameterizedFunction sinFunction() {
        return new ParameterizedFunction("Sin", "Sin", TokenType.FUN_SIN);
    }

    public static ParameterizedFunction conditionalExpressionFunction() {
        return new ParameterizedFunction("ConditionalExpression", TokenType.FUNC_CONDITIONAL_EXPRESSION);
    }

    public static ParameterizedFunction sinhFunction() {
        return namedFunction("Sinh");
    }

    public static ParameterizedFunction conjugateFunction() {
        return new ParameterizedFunction("Conjugate");
    }

    public static ParameterizedFunction solveFunction() {
        return new ParameterizedFunction("Solve", TokenType.FUN_SOLVE);
    }

    /**
     * Declared as Token rather than ParameterizedFunction, so callers need a cast to use function
     * methods such as the parameter count.
     */
    public static Token cFunction() {
        return functionWithType("c", "C", TokenType.FUNC_C);
    }

    public static ParameterizedFunction sqrtFunction() {
        return new ParameterizedFunction("Sqrt", "Sqrt", TokenType.FUN_SQRT);
    }

    public static ParameterizedFunction cosFunction() {
        return new ParameterizedFunction("Cos", TokenType.FUN_COS);
    }


    /**
     * DSum carries FUN_SUM, while sumFunction gives a generic Sum token; functionByName maps sum
     * and dsum separately.
     */
    public static ParameterizedFunction dSumFunction() {
        return new ParameterizedFunction("DSum", "DSum", TokenType.FUN_SUM);
    }


    /**
     * Display name and machine expression are both Cosh, unlike coth and sinh, which have no
     * machine expression.
     */
    public static ParameterizedFunction coshFunction() {
        return aliasedFunction("Cosh", "Cosh");
    }

    public static ParameterizedFunction surdFunction() {
        return new ParameterizedFunction("Surd", "Surd", TokenType.FUNC_SURD);
    }

    public static ParameterizedFunction cotFunction() {
        return functionWithType("Cot", "Cot", TokenType.FUN_COT);
    }


    /**
     * Not reached by functionByName, which sends integrate to undefinedIntegrateFunction.
     */
    public static ParameterizedFunction integrateFunction() {
        return namedFunction("Integrate");
    }

    public static ParameterizedFunction cothFunction() {
        return namedFunction("Coth");
    }


    public static ParameterizedFunction limitFunction() {
        return namedFunction("Limit");
    }


    public static ParameterizedFunction crossFunction() {
        return namedFunction("Cross");
    }

    public static ParameterizedFunction productFunction() {
        return namedFunction("Product");
    }


    public static ParameterizedFunction cscFunction() {
        return new ParameterizedFunction("Csc", "Csc", TokenType.FUN_CSC);
    }


    public static ParameterizedFunction sumFunction() {
        return namedFunction("Sum");
    }


    public static ParameterizedFunction dIntegrateFunction() {
        return new ParameterizedFunction("DIntegrate", "DIntegrate", TokenType.FUN_DEFINED_INTEGRATE);
    }


    public static ParameterizedFunction tanFunction() {
        return new ParameterizedFunction("Tan", TokenType.FUN_TAN);
    }
}
