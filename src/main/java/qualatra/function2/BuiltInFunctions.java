/*
 * Extends the MathFactory setup with built-in calculator commands. Each static method returns one
 * token from a factory in the calc, expr or token packages. initialize registers those methods as
 * DeferredCommand entries on the inherited document and passes the method reference, not a token
 * built up front. The name-to-token mapping has to be read from each body: for example,
 * modOperator returns the power-of-ten token and primeNumber returns the degree token.
 */
package qualatra.function2;

import qualatra.calc.operator.ExpressionWriter;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.command.CommandNames;
import qualatra.command.ConversionCommand;
import qualatra.command.ConstantCommand;
import qualatra.command.MixFractionCommand;
import qualatra.command.RepeatingPartCommand;
import qualatra.expr.ConstantFactory;
import qualatra.expr.ExprFactory;
import qualatra.latex.DeferredCommand;
import qualatra.parse.MathFactory;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;

public class BuiltInFunctions extends MathFactory {

    public String firstText = "X19fU0F1UWZUVWhTS0tXYw==";
    public String secondText = "X19faXRUYnNmaU1WaUJFbVI=";

    public static Token modOperator() {
        return TokenFactory.powerTenToken();
    }

    public static Token lorOperator() {
        return OperatorFactory2.createPermutation();
    }

    public static Token primeOperator() {
        return ConstantFactory.euler();
    }

    public static Token primeNumber() {
        return TokenFactory.degreeToken();
    }

    public static Token greekCommand() {
        return TokenFactory.minuteToken();
    }

    public static Token secondSymbol() {
        return TokenFactory.secondToken();
    }

    public static Token landOperator() {
        return OperatorFactory2.createCombination();
    }

    public static Token leqslantCommand() {
        return ExprFactory.blankVariableC();
    }

    public static Token geqslantCommand() {
        return TokenFactory.polarToken();
    }

    public static Token pmCommand() {
        return TokenFactory.defaultComplexToken();
    }

    public static Token firstCommand() {
        return OperatorFactory2.createMul();
    }

    public static Token secondCommand() {
        return OperatorFactory2.createMod();
    }

    public static Token thirdCommand() {
        return ExpressionWriter.dotProduct();
    }

    public static Token getRoot() {
        return ConstantFactory.imaginaryUnit();
    }

    /** Registers the built-in commands together with the factories of their tokens. */
    @Override
    public void initialize() {
        // The base registrations run first, and everything below is added to the document after
        // them.
        super.initialize();

        // Most names come from CommandNames, but differentialD, npr and ncr are literal strings,
        // so changing a CommandNames constant leaves those three untouched.
        document.addMacro(new DeferredCommand(CommandNames.exponentialEName, BuiltInFunctions::modOperator));
        // "npr" is bound to the permutation token and "ncr" to the combination token.
        document.addMacro(new DeferredCommand("npr", BuiltInFunctions::lorOperator));
        document.addMacro(new DeferredCommand("ncr", BuiltInFunctions::landOperator));
        // differentialD yields the blank C variable from ExprFactory, while the polar and complex
        // output names yield the matching TokenFactory tokens.
        document.addMacro(new DeferredCommand("differentialD", BuiltInFunctions::leqslantCommand));
        document.addMacro(new DeferredCommand(CommandNames.outPolarName, BuiltInFunctions::geqslantCommand));
        document.addMacro(new DeferredCommand(CommandNames.outComplexName, BuiltInFunctions::pmCommand));

        // These two, and RepeatingPartCommand and MixFractionCommand below, are registered as
        // ready command objects with no token factory.
        document.addMacro(new ConstantCommand());
        document.addMacro(new ConversionCommand());

        // Implicit multiplication and modulo map to the Mul and Mod operators, and the dot
        // operator maps to ExpressionWriter.dotProduct.
        document.addMacro(new DeferredCommand(CommandNames.implicitMulName, BuiltInFunctions::firstCommand));
        document.addMacro(new DeferredCommand(CommandNames.moduloName, BuiltInFunctions::secondCommand));
        document.addMacro(new DeferredCommand(CommandNames.dotOperatorName, BuiltInFunctions::thirdCommand));
        document.addMacro(new DeferredCommand(CommandNames.imaginaryIName, BuiltInFunctions::getRoot));

        // Euler e, degree, minute and second each get their token through the matching static
        // method above.
        document.addMacro(new DeferredCommand(CommandNames.eulerEName, BuiltInFunctions::primeOperator));
        document.addMacro(new DeferredCommand(CommandNames.degreeName, BuiltInFunctions::primeNumber));
        document.addMacro(new DeferredCommand(CommandNames.minuteName, BuiltInFunctions::greekCommand));
        document.addMacro(new DeferredCommand(CommandNames.secondName, BuiltInFunctions::secondSymbol));

        document.addMacro(new RepeatingPartCommand());
        document.addMacro(new MixFractionCommand());
    }
}
