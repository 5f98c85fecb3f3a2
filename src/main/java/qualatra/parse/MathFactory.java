/*
 * Builds the math-mode command table. initialize extends the base registrations with environments,
 * fraction, root and text commands, log, limit, integral and trig functions, set and bracket
 * symbols and spacing names. Many names are registered as a DeferredCommand pairing a name with a
 * static method reference, and every static method below except lnFunction is such a Token
 * supplier. flush applies the current scope's defaults, parseWith wraps a token list in an
 * ArrayGroup over the same document, and install does nothing.
 */
package qualatra.parse;

import qualatra.bracket.BracketFactory;
import qualatra.calc.operator.OperatorFactory;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.command.CommandNames;
import qualatra.expression.TokenList;
import qualatra.expression.EmptyToken;
import qualatra.latex.DeferredCommand;
import qualatra.latex.FracCommand;
import qualatra.latex.GroupCommand;
import qualatra.latex.HlineCommand;
import qualatra.latex.LeftCommand;
import qualatra.latex.MathbbCommand;
import qualatra.latex.OverlineCommand;
import qualatra.latex.RightCommand;
import qualatra.latex.SqrtCommand;
import qualatra.latex.TextCommand;
import qualatra.latex.commands.DeterminantCommand;
import qualatra.latex.commands.IntegralCommand;
import qualatra.latex.commands.LimitCommand;
import qualatra.latex.commands.LimitsCommand;
import qualatra.latex.commands.LogCommand;
import qualatra.latex.commands.OperatorNameCommand;
import qualatra.latex.commands.TrigFunctionCommand;
import qualatra.latex.commands.FunctionCommand;
import qualatra.token2.SeparatorFactory;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.expr.ConstantFactory;
import qualatra.expr.ExprFactory;
import qualatra.parse2.ArrayGroup;
import qualatra.parse2.NewlineCommand;
import qualatra.vector.DefaultVector;
import qualatra.vector.NamedVector;
import qualatra.command.VariableCommand;
import qualatra.symbol.CeilSymbol;
import qualatra.symbol.CloseBraceSymbol;
import qualatra.symbol.FloorSymbol;
import qualatra.symbol.NamedSymbol;
import qualatra.symbol.OpenBraceSymbol;
import qualatra.formula.Overline;
import qualatra.formula.Underline;
import qualatra.environment.CasesEnvironment;
import qualatra.environment.EndCommand;
import qualatra.environment.TabularEnvironment;
import qualatra.tex.TexParseException;
import qualatra.cache4.ExpressionList;

public class MathFactory extends BaseFactory {
    /**
     * Delegates to the document's current scope, so setDocument must have run first.
     */
    public void flush() {
        getDocument().scope().applyDefaults();
    }

    /**
     * Builds the group over this factory's own document; any TexParseException comes from the
     * ArrayGroup constructor.
     */
    public ArrayGroup parseWith(TokenList tokenList) throws TexParseException {
        return new ArrayGroup(getDocument(), tokenList);
    }

    public void initialize() {
        // Runs first so that BaseFactory's default values and whitespace macros are in the
        // document before any math command is added.
        super.initialize();
        document.addMacro(new CasesEnvironment());
        document.addMacro(new EndCommand());
        // Two spellings, a backslash and "cr", both map to NewlineCommand.
        document.addMacro(new NewlineCommand("\\"));
        document.addMacro(new NewlineCommand("cr"));
        document.addMacro(new HlineCommand());
        document.addMacro(new FracCommand());
        document.addMacro(new SqrtCommand());
        document.addMacro(new TextCommand());
        // Each DeferredCommand pairs a command name with a static supplier below; the supplier is
        // passed as a method reference and is not called here.
        document.addMacro(new DeferredCommand("mod", MathFactory::modOperator));
        document.addMacro(new DeferredCommand("lor", MathFactory::lorOperator));
        document.addMacro(new DeferredCommand("land", MathFactory::landOperator));
        document.addMacro(new DeferredCommand("leqslant", MathFactory::leqslantCommand));
        document.addMacro(new DeferredCommand("geqslant", MathFactory::geqslantCommand));
        document.addMacro(new DeferredCommand("pm", MathFactory::pmCommand));
        // These three take their names from CommandNames constants rather than literals, so the
        // registered names are set in CommandNames, not in this class.
        document.addMacro(new DeferredCommand(CommandNames.quotientName, MathFactory::firstCommand));
        document.addMacro(new DeferredCommand(CommandNames.opReplaceAllName, MathFactory::secondCommand));
        document.addMacro(new DeferredCommand(CommandNames.opSetDelayedName, MathFactory::thirdCommand));
        document.addMacro(new LimitCommand());
        document.addMacro(new LogCommand());
        // The "ln" entry reuses LogCommand with lnFunction as its supplier, built from
        // ConstantFactory.euler().
        document.addMacro(new LogCommand("ln", MathFactory::lnFunction));
        document.addMacro(new DeterminantCommand());
        document.addMacro(new LimitsCommand());
        document.addMacro(new Overline());
        document.addMacro(new Underline());
        document.addMacro(new IntegralCommand());
        document.addMacro(new FunctionCommand());
        document.addMacro(new CloseBraceSymbol());
        // TrigFunctionCommand registers its own set of names into the same document.
        TrigFunctionCommand.registerTrigFunctions(document);
        document.addMacro(new DeferredCommand("prime", MathFactory::primeOperator));
        // Separator names from CommandNames: the term separator yields the term-separator token,
        // the decimal name yields the decimal separator, and both thousands names get suppliers
        // that return null.
        document.addMacro(new DeferredCommand(CommandNames.termSeparatorName, MathFactory::primeNumber));
        document.addMacro(new DeferredCommand(CommandNames.decimalSepName, MathFactory::greekCommand));
        document.addMacro(new DeferredCommand(CommandNames.thousandSepName, MathFactory::placeholderCommand));
        document.addMacro(new DeferredCommand(CommandNames.thousandthSepName, MathFactory::nullCommand));
        document.addMacro(new VariableCommand());
        document.addMacro(new DeferredCommand("block", MathFactory::blockCommand));
        document.addMacro(new DeferredCommand("blacksquare", MathFactory::blacksquareCommand));
        // Single-letter names R, Z and C map to ConstantFactory reals, integers and complexes.
        document.addMacro(new DeferredCommand("R", MathFactory::realCommand));
        document.addMacro(new DeferredCommand("Z", MathFactory::integerCommand));
        document.addMacro(new DeferredCommand("C", MathFactory::complexCommand));
        document.addMacro(new MathbbCommand());
        // One GroupCommand class serves three font names, told apart only by the name passed in.
        document.addMacro(new GroupCommand("mathrm"));
        document.addMacro(new GroupCommand("mathfrak"));
        document.addMacro(new GroupCommand("mathcal"));
        document.addMacro(new CeilSymbol());
        document.addMacro(new FloorSymbol());
        document.addMacro(new NamedSymbol("rfloor"));
        document.addMacro(new NamedSymbol("rceil"));
        document.addMacro(new OpenBraceSymbol());
        document.addMacro(new CloseBraceSymbol());
        // langle and rangle map to the list open and close brackets from BracketFactory.
        document.addMacro(new DeferredCommand("langle", MathFactory::langleCommand));
        document.addMacro(new DeferredCommand("rangle", MathFactory::rangleCommand));
        document.addMacro(new LeftCommand());
        document.addMacro(new RightCommand());
        // NamedVector entries register two arrows, a circle and the two quad spacings by name
        // alone.
        document.addMacro(new NamedVector("Leftrightarrow"));
        document.addMacro(new NamedVector("leftrightarrow"));
        document.addMacro(new NamedVector("bigcirc"));
        document.addMacro(new NamedVector("qquad"));
        document.addMacro(new NamedVector("quad"));
        document.addMacro(new DefaultVector());
        document.addMacro(new OperatorNameCommand());
        document.addMacro(new OverlineCommand());
        // The no-argument TabularEnvironment plus three named ones, array, cases and aligned, all
        // use the same class.
        document.addMacro(new TabularEnvironment());
        document.addMacro(new TabularEnvironment("array"));
        document.addMacro(new TabularEnvironment("cases"));
        document.addMacro(new TabularEnvironment("aligned"));
    }

    private static Token modOperator() {
        return OperatorFactory2.createMod();
    }

    private static Token lorOperator() {
        return OperatorFactory.createOrOperator();
    }

    private static Token primeOperator() {
        return TokenFactory.primeToken();
    }

    /**
     * Supplier for CommandNames.termSeparatorName; returns the term-separator token.
     */
    private static Token primeNumber() {
        return TokenFactory.termSeparatorToken();
    }

    /**
     * Supplier for CommandNames.decimalSepName; returns SeparatorFactory's decimal separator.
     */
    private static Token greekCommand() {
        return SeparatorFactory.decimalSeparator();
    }

    /**
     * Supplier for CommandNames.thousandSepName; yields null rather than a token.
     */
    private static Token placeholderCommand() {
        return null;
    }

    /**
     * Supplier for CommandNames.thousandthSepName; also yields null.
     */
    public static Token nullCommand() {
        return null;
    }

    /**
     * Shared by the "block" and "blacksquare" names; each call asks ExprFactory for the block
     * variable.
     */
    public static Token blockCommand() {
        return ExprFactory.blockVariable();
    }

    public static Token blacksquareCommand() {
        return ExprFactory.blockVariable();
    }

    public static Token realCommand() {
        return ConstantFactory.reals();
    }

    public static Token integerCommand() {
        return ConstantFactory.integers();
    }

    public static Token complexCommand() {
        return ConstantFactory.complexes();
    }

    private static Token landOperator() {
        return OperatorFactory.createAndOperator();
    }

    public static Token langleCommand() {
        return BracketFactory.createListOpen();
    }

    public static Token rangleCommand() {
        return BracketFactory.createListClose();
    }

    /**
     * Supplier for "leqslant", returning OperatorFactory's less-or-equal operator.
     */
    private static Token leqslantCommand() {
        return OperatorFactory.createLessEqualOperator();
    }

    private static Token geqslantCommand() {
        return OperatorFactory.createGreaterEqualOperator();
    }

    private static Token pmCommand() {
        return OperatorFactory2.createPlusMinus();
    }

    /**
     * Suppliers for the three CommandNames operators (quotient, replace-all and set-delayed), each
     * built by OperatorFactory2.
     */
    private static Token firstCommand() {
        return OperatorFactory2.createQuotient();
    }

    private static Token secondCommand() {
        return OperatorFactory2.createReplaceAll();
    }

    private static Token thirdCommand() {
        return OperatorFactory2.createSetDelayed();
    }

    /**
     * Returns an ExpressionList, not a Token, because LogCommand takes it for "ln"; the list wraps
     * ConstantFactory.euler() through fromObject.
     */
    public static ExpressionList lnFunction() {
        return ExpressionList.fromObject(ConstantFactory.euler());
    }

    /**
     * Satisfies Factory's abstract hook with an empty body, so installing a group has no effect
     * here.
     */
    public void install(EmptyToken tokenGroup) {
    }
}
