/*
 * Registers a fixed set of derived functions and named numeric constants on a DialogHandle. Each
 * function is given as a formula string built from primitives such as e, ln, sqrt, abs, the
 * trigonometric functions and the &, |, ~, =, <> operators. The static registerBuiltins is the
 * entry point; GraphExpressionParser calls it from its constructor before adding its variables.
 */
package qualatra.graph2;

import qualatra.model.UserFunction;
import qualatra.parser.Constant;
import qualatra.parser.DialogHandle;

import java.io.ByteArrayOutputStream;

class BuiltinFunctions {
    public String key = "X19fWGxhSUdGcFJfbA==";
    public StringIndexOutOfBoundsException failure;
    private ByteArrayOutputStream buffer;

    public BuiltinFunctions() {}

    public VirtualMachineError vmError() {
        return null;
    }

    public ClassCircularityError circularityError() {
        return null;
    }

    public Exception exception() {
        return null;
    }

    /**
     * Single-argument entries use the two-argument UserFunction constructor with formulas written
     * in x. Multi-argument entries pass explicit parameter names and a fourth argument, which is
     * null for surd/isurd and the handle itself for the logical and comparison functions.
     */
    public static void registerBuiltins(DialogHandle dialogHandle) {
        dialogHandle.addFunction(new UserFunction("cbrt", "x^(1/3)"));
        dialogHandle.addFunction(new UserFunction("sinh", "(e^x-e^(-x))/2"));
        dialogHandle.addFunction(new UserFunction("cosh", "(e^x+e^(-x))/2"));
        dialogHandle.addFunction(new UserFunction("tanh", "(e^x-e^(-x))/(e^x+e^(-x))"));
        dialogHandle.addFunction(new UserFunction("coth", "(e^x+e^(-x))/(e^x-e^(-x))"));
        dialogHandle.addFunction(new UserFunction("csch", "2/(e^x-e^(-x))"));
        dialogHandle.addFunction(new UserFunction("sech", "2/(e^x+e^(-x))"));
        dialogHandle.addFunction(new UserFunction("arcsinh", "ln(x+sqrt(x^2+1))"));
        dialogHandle.addFunction(new UserFunction("arccosh", "ln(x+sqrt(x^2-1))"));
        dialogHandle.addFunction(new UserFunction("arctanh", "ln((1+x)/(1-x))/2"));
        dialogHandle.addFunction(new UserFunction("arccsch", "ln(sqrt(1+x^(-2))+1/x)"));
        dialogHandle.addFunction(new UserFunction("arcsech", "ln(sqrt(x^(-2)-1)+1/x)"));
        dialogHandle.addFunction(new UserFunction("arccoth", "ln((x+1)/(x-1))/2"));
        dialogHandle.addFunction(new UserFunction("arccot", "pi/2-arctan(x)"));
        dialogHandle.addFunction(new UserFunction("arcsec", "arccos(1/x)"));
        dialogHandle.addFunction(new UserFunction("arccsc", "arcsin(1/x)"));
        // sign is defined as x/abs(x), so at x = 0 the formula divides zero by zero instead of
        // giving 0.
        dialogHandle.addFunction(new UserFunction("sign", "x/abs(x)"));
        dialogHandle.addFunction(new UserFunction("log", "ln(x)"));
        // surd(x, y) is x^(1/y), so surd(8, 3) = 8^(1/3) = 2; isurd swaps the roles, so isurd(3,
        // 8) also gives 2.
        dialogHandle.addFunction(new UserFunction("surd", new String[]{"x", "y"}, "x^(1/y)", null));
        dialogHandle.addFunction(new UserFunction("isurd", new String[]{"x", "y"}, "y^(1/x)", null));
        dialogHandle.addFunction(new UserFunction("andfunc", new String[]{"x", "y"}, "x & y", dialogHandle));
        dialogHandle.addFunction(new UserFunction("orfunc", new String[]{"x", "y"}, "x | y", dialogHandle));
        // XOR is composed from AND, OR and NOT: x=1, y=0 evaluates (1 & ~0) | (~1 & 0), where only
        // the left term survives.
        dialogHandle.addFunction(new UserFunction("xorfunc", new String[]{"x", "y"}, "(x & ~y) | (~x & y)", dialogHandle));
        dialogHandle.addFunction(new UserFunction("notfunc", new String[]{"x"}, "~x", dialogHandle));
        dialogHandle.addFunction(new UserFunction("equal", new String[]{"x", "y"}, "x = y", dialogHandle));
        dialogHandle.addFunction(new UserFunction("unequal", new String[]{"x", "y"}, "x <> y", dialogHandle));
        dialogHandle.addConstant(new Constant("gol", 1.618033988749895d));
        dialogHandle.addConstant(new Constant("cc", 299792458.0d));
        // These two constants are a mantissa times Math.pow(10, exponent), so the stored double
        // carries the rounding of that product.
        dialogHandle.addConstant(new Constant("gr", Math.pow(10.0d, -11.0d) * 6.6742867d));
        dialogHandle.addConstant(new Constant("h", Math.pow(10.0d, -34.0d) * 6.6260689633d));
        dialogHandle.addConstant(new Constant("g", 9.80665d));
        // Each forward function gets degree and gradian variants that convert the argument to
        // radians first: sindegree(90) evaluates sin(90*pi/180) = sin(pi/2). The loop bound of 3
        // matches the array length.
        String[] names = {"sin", "cos", "tan"};
        for (int i = 0; i < 3; i++) {
            String name = names[i];
            dialogHandle.addFunction(new UserFunction(name + "degree", name + "(x*pi/180)"));
            dialogHandle.addFunction(new UserFunction(name + "gradian", name + "(x*pi/200)"));
        }
        // The inverse variants convert the radian result instead: arctandegree(1) =
        // arctan(1)*180/pi = 45. The gradian forms scale by 200/pi.
        String[] inverseNames = {"arcsin", "arccos", "arctan"};
        for (int i2 = 0; i2 < 3; i2++) {
            String name = inverseNames[i2];
            dialogHandle.addFunction(new UserFunction(name + "degree", name + "(x)*180/pi"));
            dialogHandle.addFunction(new UserFunction(name + "gradian", name + "(x)*200/pi"));
        }
    }
}
