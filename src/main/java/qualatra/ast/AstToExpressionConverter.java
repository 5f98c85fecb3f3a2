/*
 * Turns a math-engine expression tree into a token list for display. convert builds a fresh
 * converter and runs convertInternal through TimeoutRunner with a limit of 2000. convertInternal
 * may first rewrite the tree by evaluating ReduceRadicalsFromDenominator on it, then calls visit.
 * visit walks the tree recursively and passes a context precedence down, so each branch can decide
 * whether to wrap its tokens in parentheses. The visited tokens are split at semicolon tokens,
 * each part goes through AstParser.convertToCalc, and the parts are joined again with semicolons;
 * the static debug and verifyConversion flags only add logging and checking.
 */
package qualatra.ast;

import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.IInteger;
import org.matheclipse.core.interfaces.INumber;
import org.matheclipse.core.interfaces.ISymbol;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IASTMutable;
import qualatra.bracket.BracketFactory;
import qualatra.concurrent.TimeoutRunner;
import qualatra.matrix4.AstParser;
import qualatra.evaluator.MathEvaluator;
import qualatra.cache4.ExpressionList;
import qualatra.numbers.NumberBase;
import qualatra.functions4.FunctionFactory;
import qualatra.log.DebugLog;
import qualatra.token.NumberToken;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.symbolic.RadicalChecker;
import qualatra.token2.TokenFactory;
import qualatra.token2.Token;
import org.matheclipse.core.expression.Num;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Converts evaluated expressions into token lists for display.
 */
public class AstToExpressionConverter {
    /**
     * The literal 1000 used for symbols, integers and leftover atoms matches this value, and it is
     * never bracketed because the context precedences passed in this class go no higher than 485.
     */
    public static final int MAX_PRECEDENCE = 1000;
    private static final String TAG = "SymjaAstToExpression";
    private static boolean debug;
    private static boolean verifyConversion;
    /**
     * Each converter owns its Options, so settings made on one instance do not reach conversions
     * done by another.
     */
    private Options options = new Options();
    /**
     * Passed to ast.has in convertInternal. When that call is true, the radical-reduction step is
     * skipped and the AST is rendered as given.
     */
    private Predicate<IExpr> assignmentPredicate = head -> isAssignmentHead(head);
    /**
     * Used to parse and evaluate the ReduceRadicalsFromDenominator call, and passed to the
     * debugger when verification runs.
     */
    private MathEvaluator engine;

    public AstToExpressionConverter(MathEvaluator engine) {
        this.engine = engine;
        // The field already defaults to true, so this call leaves radical reduction enabled for
        // every converter built here.
        Options.setReduceRadicals(options, true);
    }

    /**
     * Static entry point: a new converter per call means no per-instance state carries over
     * between conversions. The 2000 passed to TimeoutRunner.run bounds the whole conversion,
     * including the engine evaluation in the radical step.
     */
    public static ExpressionList convert(IExpr ast, MathEvaluator engine) {
        if (debug) {
            DebugLog.debug("SymjaAstToExpression", "convert: ast = " + ast);
        }
        AstToExpressionConverter converter = new AstToExpressionConverter(engine);
        return TimeoutRunner.run(() -> convertWith(converter, ast), 2000);
    }

    /**
     * Radical reduction is attempted only when all four gates pass and the leaf count is strictly
     * below maxLeafCount (50 by default, so 50 leaves already skip it). If reduction yields a
     * result for which isPresent() is false, the original AST is used.
     */
    private ExpressionList convertInternal(IExpr ast) {
        IExpr input;
        // ast.has is called with true, so heads at any depth are tested as well; an input such as
        // f(x_) := 1/Sqrt(2) contains SetDelayed and is rendered as written rather than rewritten.
        if (!ast.isAtom() && !ast.has(assignmentPredicate, true) && Options.isReduceRadicals(options)
                && Options.isSimplifyAllowed(options)) {
            long leafCount = ast.leafCount();
            if (debug) {
                DebugLog.debug("SymjaAstToExpression", "convertInternal: leafCount = " + leafCount);
            }
            // For example, a leaf count of 12 with RadicalChecker agreeing tries the reduction,
            // while a count of 50 or more renders the AST unchanged without asking RadicalChecker.
            if (leafCount < Options.getMaxLeafCount(options) && RadicalChecker.shouldReduce(ast)) {
                input = reduceRadicalsFromDenominator(ast);
                if (!input.isPresent()) {
                    input = ast;
                }
            } else {
                input = ast;
            }
        } else {
            input = ast;
        }
        // Starting at context 0 keeps the outermost power, product or := unbracketed, since those
        // add parentheses only above 400 or 40.
        ExpressionList converted = visit(input, 0);
        // Runs only when both static flags are set; any exception from the check is rethrown as a
        // RuntimeException, so a failed verification aborts the conversion.
        if (debug && verifyConversion) {
            DebugLog.debug("SymjaAstToExpression", "convertInternal: convertedExpr = " + converted);
            DebugLog.debug("SymjaAstToExpression", "                               = " + ExpressionFormatter.toText(converted));
            try {
                AstToExpressionDebugger.verifyConversion(ast, converted, engine);
            } catch (Exception exception) {
                throw new RuntimeException(exception);
            }
        }
        // Process each separated part on its own and join them again with separators
        List<ExpressionList> parts = TokenListUtils.split(converted, token -> isSeparator(token));
        ExpressionList result = new ExpressionList();
        for (ExpressionList part : parts) {
            // The separator goes in only once result already holds tokens, so the output never
            // begins with a semicolon, even when leading parts convert to nothing.
            if (result.isNotEmpty()) {
                result.add(TokenFactory.semicolonToken());
            }
            result.addAll(AstParser.convertToCalc(part));
        }
        return result;
    }

    /**
     * Fallback renderer: the engine's input-form text is tokenized again in decimal base.
     * Parentheses are added when the operator binds more loosely than its context; for example, an
     * operator of precedence 300 visited as a factor at 400 is bracketed, but at context 0 it is
     * not.
     */
    private ExpressionList defaultConvert(IExpr ast, int operatorPrecedence, int precedence) {
        if (debug) {
            DebugLog.debug("SymjaAstToExpression",
                    "defaultConvert() called with: ast = [" + toDebugString(ast) + "], precedence = [" + operatorPrecedence + "]");
        }
        ExpressionList result = new ExpressionList();
        if (operatorPrecedence < precedence) {
            result.add(BracketFactory.createParenthesesOpen());
        }
        result.addAll(ExpressionFormatter.tokenize(ExpressionFormatter.toInputString(ast), NumberBase.DECIMAL));
        if (operatorPrecedence < precedence) {
            result.add(BracketFactory.createParenthesesClose());
        }
        return result;
    }

    /**
     * Returns null when the head is not an ISymbol, so visit falls through to its later branches.
     */
    private org.matheclipse.parser.client.operator.Operator operatorOf(IExpr ast) {
        // The lookup uses the head symbol together with the argument count, so the same head can
        // map to different operators depending on its arity.
        if (ast.head() instanceof ISymbol) {
            return org.matheclipse.core.form.output.OutputFormFactory.getOperator((ISymbol) ast.head(), ast.argSize());
        }
        return null;
    }

    private static ExpressionList convertWith(AstToExpressionConverter converter, IExpr ast) {
        return converter.convertInternal(ast);
    }

    private static boolean isSeparator(Token token) {
        return token instanceof TokenFactory.SemicolonToken;
    }

    /**
     * Heads are compared by identity with the built-in symbols; if any of them occurs anywhere in
     * the tree, radical reduction is skipped in convertInternal.
     */
    private static boolean isAssignmentHead(IExpr head) {
        return head == S.Set || head == S.SetDelayed || head == S.AddTo || head == S.AppendTo || head == S.PrependTo
                || head == S.Increment || head == S.Decrement || head == S.Part || head == S.Extract || head == S.ReplacePart
                || head == S.SetAttributes || head == S.SubtractFrom;
    }

    private String debugStringOf(IExpr ast) {
        return toDebugString(ast);
    }

    /**
     * Each CompoundExpression element is rendered at context 90, so a := element (which brackets
     * above 40) comes out in parentheses.
     */
    private ExpressionList convertArgument(IAST ast, int index) {
        return visit(ast.get(index), 90);
    }

    /**
     * Builds a nested bracketed form for log messages by recursing through debugStringOf into
     * every IAST argument; atoms use their own toString.
     */
    private String toDebugString(IExpr ast) {
        if (ast instanceof IAST) {
            return "[" + ast.head() + ", "
                    + ((IAST) ast).stream().map(argument -> debugStringOf(argument)).collect(Collectors.joining(", ")) + "]";
        }
        return ast.toString();
    }

    /**
     * Returns F.NIL when evaluation throws, when isPresent() is false on the result, or when the call
     * comes back unevaluated. The caller tests isPresent() to fall back to the original AST. Exceptions
     * are logged and never propagated.
     */
    private IExpr reduceRadicalsFromDenominator(IExpr ast) {
        if (debug) {
            DebugLog.debug("SymjaAstToExpression", "reduceRadicalsFromDenominator     ast = " + ast);
        }
        try {
            MathEvaluator engine = this.engine;
            // The function name is parsed into a symbol at each call and applied to the AST as a
            // one-argument call before evaluation.
            IExpr result = engine.eval(F.unaryAST1(engine.parse("ReduceRadicalsFromDenominator"), ast));
            if (debug) {
                DebugLog.debug("SymjaAstToExpression", "reduceRadicalsFromDenominator newExpr = " + result);
                DebugLog.debug("SymjaAstToExpression", "                                      = " + result.fullFormString());
            }
            if (!result.isPresent()) {
                return F.NIL;
            }
            IExpr head = result.head();
            // The function stayed unevaluated, so nothing was reduced
            return head instanceof ISymbol && ((ISymbol) head).getSymbolName().equalsIgnoreCase("ReduceRadicalsFromDenominator") ? F.NIL : result;
        } catch (Exception exception) {
            DebugLog.error("SymjaAstToExpression", exception);
            return F.NIL;
        }
    }

    /**
     * Branch order decides the rendering: the first matching test wins. The operator lookup comes
     * before the isAST() test, and anything left over is rendered at precedence 1000, so it is never
     * bracketed.
     */
    private ExpressionList visit(IExpr ast, int precedence) {
        if (debug) {
            DebugLog.debug("SymjaAstToExpression", "SymjaAstToExpression.visit ast = " + toDebugString(ast));
        }
        // Power, Times and two-argument SetDelayed are checked before any other branch, so these
        // never reach the generic operator path.
        boolean isAst = ast instanceof IAST;
        if (isAst && ast.isPower()) {
            return visitPower((IAST) ast, precedence);
        }
        if (isAst && ast.isTimes()) {
            return visitTimes((IAST) ast, precedence);
        }
        if (isAst && ast.isAST2() && ast.isAST(S.SetDelayed)) {
            return visitSetDelayed((IAST) ast, precedence);
        }
        if (ast instanceof ISymbol) {
            return visitSymbol((ISymbol) ast);
        }
        if (ast instanceof INumber) {
            return visitNumber((INumber) ast, precedence);
        }
        // CompoundExpression is caught here, before the operator lookup, so it is always built as
        // a compound call rather than rendered from input text.
        if (isAst && ast.isAST(S.CompoundExpression)) {
            return visitCompound((IAST) ast);
        }
        // Any other head that has an operator for its argument count is rendered from input text
        // and bracketed against the caller's context.
        org.matheclipse.parser.client.operator.Operator operator = operatorOf(ast);
        if (operator != null) {
            return defaultConvert(ast, operator.getPrecedence(), precedence);
        }
        // Heads without an operator, such as ordinary function calls, go to visitCompound, which
        // renders them as unbracketed input text unless the head is Block with two arguments.
        if (isAst && ast.isAST()) {
            return visitCompound((IAST) ast);
        }
        // Leftover atoms that are neither symbols nor numbers end up here.
        return defaultConvert(ast, 1000, precedence);
    }

    private int precedenceOf(IFraction fraction) {
        return 0;
    }

    private ExpressionList visitCompound(IAST ast) {
        IExpr head = ast.head();
        if (head == S.Block && ast.isAST2()) {
            // Block is rendered from ast.arg1() and ast.arg2() only, each at argument context 90.
            return ExprBuilder.buildCall(FunctionFactory.namedFunction("Block"), Arrays.asList(new ExpressionList[]{visit(ast.arg1(), 90), visit(ast.arg2(), 90)}));
        }
        // Arguments are indices 1 through size()-1, and each is visited at context 90 through
        // convertArgument.
        if (head == S.CompoundExpression) {
            List arguments = IntStream.range(1, ast.size()).mapToObj(index -> convertArgument(ast, index)).collect(Collectors.toList());
            return ExprBuilder.buildCall(FunctionFactory.compoundExpressionFunction(), arguments);
        }
        // No precedence reaches this path, so the text is never wrapped in parentheses here,
        // whatever the surrounding context.
        return ExpressionFormatter.tokenize(ExpressionFormatter.toInputString(ast), NumberBase.DECIMAL);
    }

    /**
     * Numbers for which isInteger() is true render unbracketed whatever the context. Numbers reaching the
     * final fallback use operator precedence 0, so they are bracketed in any context above 0, for
     * example as a factor at 400.
     */
    private ExpressionList visitNumber(INumber number, int precedence) {
        if (number.isInteger()) {
            return defaultConvert(number, 1000, 0);
        }
        // The sign stays inside the numerator value; for example -3/4 becomes a fraction with a
        // NumberToken of -3 over a NumberToken of 4.
        if (number.isFraction() && number instanceof IFraction) {
            IFraction fraction = (IFraction) number;
            BigInteger numerator = fraction.toBigNumerator();
            BigInteger denominator = fraction.toBigDenominator();
            return ExprBuilder.fraction(ExpressionList.of(new NumberToken(numerator)), ExpressionList.of(new NumberToken(denominator)));
        }
        // For machine doubles the sign is split off: -2.5 becomes a negative operator token
        // followed by a NumberToken for 2.5 with rationalize turned off.
        if (number instanceof Num) {
            double value = ((Num) number).doubleValue();
            boolean negative;
            if (value < 0.0) {
                value = -value;
                negative = true;
            } else {
                negative = false;
            }
            NumberToken token = new NumberToken(value);
            token.setRationalize(false);
            ExpressionList result = new ExpressionList();
            if (negative) {
                result.add(OperatorFactory2.createNegative());
            }
            result.add(token);
            return result;
        }
        return defaultConvert(number, 0, precedence);
    }

    /**
     * Wraps a single integer in a one-token list; used for the numerator when a fraction factor is
     * moved over a power.
     */
    private ExpressionList integerTokens(BigInteger value) {
        return ExpressionList.of(new NumberToken(value));
    }

    private ExpressionList visitPower(IAST power, int precedence) {
        // When the split yields parts, the result is numerator over denominator, or the numerator
        // alone when denominator.isOne() holds. An optional third part is prefixed as a multiplied
        // factor.
        java.util.Optional<IExpr[]> split = java.util.Optional.ofNullable(org.matheclipse.core.builtin.Algebra.fractionalPartsTimesPower(power, false, true, false, false, false, false));
        IExpr multiplier = null;
        IExpr[] parts = split.orElse(null);
        // The split returns null when the power cannot be broken into parts; only then do the sqrt
        // and negative-exponent branches below run.
        if (parts != null) {
            IExpr numerator = parts[0];
            IExpr denominator = parts[1];
            if (parts.length >= 3) {
                multiplier = parts[2];
            }
            ExpressionList result = new ExpressionList();
            // Brackets only above 400, for example when the power is the operand after a leading
            // minus, which is visited at 485.
            if (precedence > 400) {
                result.add(BracketFactory.createParenthesesOpen());
            }
            if (multiplier != null) {
                result.addAll(visit(multiplier, 400));
                result.add(OperatorFactory2.createMul());
            }
            // Numerator and denominator are each visited at 0, because the fraction layout already
            // separates them; a lone numerator is visited at 400 like a factor.
            result.addAll(!denominator.isOne() ? ExprBuilder.fraction(visit(numerator, 0), visit(denominator, 0)) : visit(numerator, 400));
            if (precedence > 400) {
                result.add(BracketFactory.createParenthesesClose());
            }
            return result;
        }
        if (power.argSize() == 2) {
            IExpr base = power.arg1();
            IExpr exponent = power.arg2();
            // An exponent numerically equal to 1/2 becomes a sqrt call on the base, with the base
            // visited at context 0.
            if (exponent.isNumEqualRational(F.C1D2)) {
                return ExprBuilder.buildCall1(FunctionFactory.sqrtFunction(), visit(base, 0));
            }
            // For example, x^(-3) becomes 1 over x^3; the rebuilt power is visited again, so it
            // can itself use the split or the sqrt branch.
            if (exponent.isNumber() && exponent.isNegative()) {
                // Negative exponent: written as 1 over the power with the negated exponent
                IASTMutable reciprocal = power.setAtCopy(2, exponent.negate());
                return ExprBuilder.fraction(ExpressionList.of(new NumberToken(1)), visit(reciprocal, 0));
            }
        }
        // Generic powers are rendered at precedence 590, which is above every context used in this
        // class, so they are not bracketed.
        return defaultConvert(power, 590, precedence);
    }

    private ExpressionList visitSetDelayed(IAST ast, int precedence) {
        ExpressionList result = new ExpressionList();
        // Both sides are rendered at 40, and the whole assignment is bracketed in any context
        // above 40, for example inside a Block argument at 90.
        if (precedence > 40) {
            result.add(BracketFactory.createParenthesesOpen());
        }
        result.addAll(visit(ast.arg1(), 40));
        result.add(OperatorFactory2.createSetDelayed());
        result.addAll(visit(ast.arg2(), 40));
        if (precedence > 40) {
            result.add(BracketFactory.createParenthesesClose());
        }
        return result;
    }

    private ExpressionList visitSymbol(ISymbol symbol) {
        return defaultConvert(symbol, 1000, 0);
    }

    private ExpressionList visitTimes(IAST timesAst, int precedence) {
        if (debug) {
            DebugLog.debug("SymjaAstToExpression",
                    "visitTimes() called with: timesAST = [" + toDebugString(timesAst) + "], precedence = [" + precedence + "]");
        }
        // Decides whether a multiply token goes in front of the factor being added; the two start
        // paths below both set it to true.
        boolean separate = false;
        java.util.Optional<IExpr[]> split = java.util.Optional.ofNullable(org.matheclipse.core.builtin.Algebra.fractionalPartsTimesPower(timesAst, false, true, false, false, false, false));
        IExpr multiplier = null;
        IExpr[] parts = split.orElse(null);
        // Starts after the two factors that the leading-minus path writes itself; the else branch
        // resets it to 1.
        int index = 3;
        // Same split-and-layout logic as visitPower, with parentheses when the context is above
        // 400.
        if (parts != null) {
            IExpr numerator = parts[0];
            IExpr denominator = parts[1];
            if (parts.length >= 3) {
                multiplier = parts[2];
            }
            ExpressionList result = new ExpressionList();
            if (precedence > 400) {
                result.add(BracketFactory.createParenthesesOpen());
            }
            if (multiplier != null) {
                result.addAll(visit(multiplier, 400));
                result.add(OperatorFactory2.createMul());
            }
            result.addAll(!denominator.isOne() ? ExprBuilder.fraction(visit(numerator, 0), visit(denominator, 0)) : visit(numerator, 400));
            if (precedence > 400) {
                result.add(BracketFactory.createParenthesesClose());
            }
            return result;
        }
        int argCount = timesAst.argSize();
        // A product with fewer than two factors is rendered as input text at precedence 400.
        if (argCount < 2) {
            return defaultConvert(timesAst, 400, precedence);
        }
        if (argCount == 2) {
            IExpr first = timesAst.arg1();
            IExpr second = timesAst.arg2();
            ExpressionList numeratorTokens;
            ExpressionList denominatorTokens;
            // A second factor with a negative exponent moves to the denominator: 3*x^(-2) becomes
            // 3 over x^2, and y*x^(-1) becomes y over x.
            if (second instanceof IAST && second.isPower()) {
                IAST powerAst = (IAST) second;
                IExpr base = powerAst.arg1();
                IExpr exponent = powerAst.arg2();
                if (exponent.isNegative()) {
                    IExpr negatedExponent = exponent.negate();
                    IASTMutable reciprocal = powerAst.setAtCopy(2, negatedExponent);
                    // When isOne() holds for the negated exponent, the power's own base goes in the
                    // denominator. Otherwise the rebuilt power with the negated exponent does.
                    if (!negatedExponent.isOne()) {
                        base = reciprocal;
                    }
                    // An IFraction first factor keeps only toBigNumerator() on top. toBigDenominator() is combined with the base
                    // through F.Times in the denominator.
                    if (first instanceof IFraction) {
                        IFraction fraction = (IFraction) first;
                        BigInteger numerator = fraction.toBigNumerator();
                        IInteger denominator = F.ZZ(fraction.toBigDenominator());
                        numeratorTokens = integerTokens(numerator);
                        // For example, (2/3)*x^(-2) becomes 2 over the rendering of Times(3, x^2).
                        denominatorTokens = visit(F.Times(denominator, base), 0);
                        return ExprBuilder.fraction(numeratorTokens, denominatorTokens);
                    }
                    numeratorTokens = visit(first, 0);
                    denominatorTokens = visit(base, 0);
                    return ExprBuilder.fraction(numeratorTokens, denominatorTokens);
                }
            }
            // Applies only when the first factor is an IFraction whose numerator has magnitude 1. A
            // numerator of -1 becomes a leading minus on the top of the fraction, and second is
            // visited at 485 so that looser operators get brackets.
            if (timesAst.arg1() instanceof IFraction) {
                IFraction fraction = (IFraction) timesAst.arg1();
                BigInteger numerator = fraction.toBigNumerator();
                boolean negative;
                if (numerator.signum() < 0) {
                    numerator = numerator.negate();
                    negative = true;
                } else {
                    negative = false;
                }
                if (numerator.compareTo(BigInteger.ONE) == 0) {
                    if (negative) {
                        // For example, (-1/2)*x becomes a fraction whose top is a minus followed
                        // by x and whose bottom is 2.
                        numeratorTokens = visit(second, 485);
                        numeratorTokens.prepend(OperatorFactory2.createSubtract());
                    } else {
                        numeratorTokens = visit(second, 0);
                    }
                    denominatorTokens = ExpressionList.of(new NumberToken(fraction.toBigDenominator()));
                    return ExprBuilder.fraction(numeratorTokens, denominatorTokens);
                }
            }
        }
        ExpressionList result = new ExpressionList();
        IExpr first = timesAst.arg1();
        IExpr second = timesAst.arg2();
        // When isMinusOne() holds, the first factor is written as a leading minus and the second factor
        // follows it; the loop then resumes at index 3. Otherwise every factor from index 1 is
        // joined with multiply tokens.
        if (first.isMinusOne()) {
            result.add(OperatorFactory2.createSubtract());
            result.addAll(visit(second, 485));
            separate = true;
        } else {
            index = 1;
            separate = true;
        }
        for (; index <= argCount; index++) {
            IExpr factor = timesAst.get(index);
            // With index starting at 1, the first factor takes the else branch, so no multiply
            // token comes before it.
            if (index > 1 && separate) {
                result.add(OperatorFactory2.createMul());
            } else {
                separate = true;
            }
            result.addAll(visit(factor, 400));
        }
        // prepend and add wrap the already finished product, so the parentheses enclose any
        // leading minus as well.
        if (precedence > 400) {
            result.prepend(BracketFactory.createParenthesesOpen());
            result.add(BracketFactory.createParenthesesClose());
        }
        return result;
    }

    /**
     * Per-converter flags read by convertInternal; only reduceRadicals has a setter, so
     * simplifyAllowed and maxLeafCount keep their defaults.
     */
    public static class Options {
        private boolean reduceRadicals = true;
        private boolean simplifyAllowed = true;
        /**
         * Compared with a strict less-than, so a tree with exactly 50 leaves is not reduced.
         */
        private int maxLeafCount = 50;

        public static boolean isReduceRadicals(Options options) {
            return options.reduceRadicals;
        }

        public static boolean setReduceRadicals(Options options, boolean value) {
            options.reduceRadicals = value;
            return value;
        }

        public static boolean isSimplifyAllowed(Options options) {
            return options.simplifyAllowed;
        }

        public static int getMaxLeafCount(Options options) {
            return options.maxLeafCount;
        }
    }
}
