package qualatra.ast;

import qualatra.Jm.F;
import qualatra.Jm.G;
import qualatra.Jm.I;
import qualatra.Jm.L;
import qualatra.Jm.Z;
import qualatra.Jm.e;
import qualatra.Jm.h;
import qualatra.bracket.BracketTokens;
import qualatra.concurrent.TimeoutRunner;
import qualatra.convert.TokenProcessor;
import qualatra.engine.ExpressionEngine;
import qualatra.expression.TokenList;
import qualatra.format.NumberMode;
import qualatra.function.FunctionTokens;
import qualatra.log.DebugLog;
import qualatra.token.NumberToken;
import qualatra.operator.OperatorTokens;
import qualatra.symbolic.RadicalChecker;
import qualatra.tokens.SpecialTokens;
import qualatra.token2.Token;
import qualatra.zm.A1;
import qualatra.zm.N0;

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
     * Symbols and unhandled forms are rendered at this precedence. defaultConvert brackets only
     * when the operator precedence is below the context precedence, so these forms never get
     * brackets in any context up to 1000.
     */
    public static final int MAX_PRECEDENCE = 1000;
    private static final String TAG = "SymjaAstToExpression";
    private static boolean debug;
    private static boolean verifyConversion;
    private Options options = new Options();
    /**
     * Passed to ast.k5 in convertInternal. When that call is true, the radical-reduction step is
     * skipped and the AST is rendered as given.
     */
    private Predicate<F> assignmentPredicate = head -> isAssignmentHead(head);
    private ExpressionEngine engine;

    public AstToExpressionConverter(ExpressionEngine engine) {
        this.engine = engine;
        Options.setReduceRadicals(options, true);
    }

    /**
     * Each call builds a fresh converter, so Options changes never carry over between calls. The
     * work runs through TimeoutRunner with a limit of 2000.
     */
    public static TokenList convert(F ast, ExpressionEngine engine) {
        if (debug) {
            DebugLog.debug("SymjaAstToExpression", "convert: ast = " + ast);
        }
        AstToExpressionConverter converter = new AstToExpressionConverter(engine);
        return TimeoutRunner.run(() -> convertWith(converter, ast), 2000);
    }

    /**
     * Radical reduction is attempted only when all four gates pass and the leaf count is strictly
     * below maxLeafCount (50 by default, so 50 leaves already skip it). If reduction yields a
     * result for which nj() is false, the original AST is used.
     */
    private TokenList convertInternal(F ast) {
        F input;
        if (!ast.m5() && !ast.k5(assignmentPredicate, true) && Options.isReduceRadicals(options)
                && Options.isSimplifyAllowed(options)) {
            long leafCount = ast.o2();
            if (debug) {
                DebugLog.debug("SymjaAstToExpression", "convertInternal: leafCount = " + leafCount);
            }
            if (leafCount < Options.getMaxLeafCount(options) && RadicalChecker.shouldReduce(ast)) {
                input = reduceRadicalsFromDenominator(ast);
                if (!input.nj()) {
                    input = ast;
                }
            } else {
                input = ast;
            }
        } else {
            input = ast;
        }
        // Context precedence 0 means the outermost expression is never wrapped in brackets, since
        // no operator precedence used here is below 0.
        TokenList converted = visit(input, 0);
        // Verification runs only when both debug flags are set. Any checked failure is rethrown
        // unchecked and aborts the whole conversion.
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
        List<TokenList> parts = TokenListUtils.split(converted, token -> isSeparator(token));
        // A separator is added only once result already holds tokens. A part that processes to
        // nothing at the start therefore also drops the separator that would follow it.
        TokenList result = new TokenList();
        for (TokenList part : parts) {
            if (result.isNotEmpty()) {
                result.add(SpecialTokens.separator());
            }
            result.addAll(TokenProcessor.process(part));
        }
        return result;
    }

    /**
     * Renders the AST through its input string and re-tokenizes it in decimal mode. It is
     * bracketed when the operator binds more loosely than its context: precedence 310 inside a
     * context of 400 gets brackets, while 590 inside 400 does not.
     */
    private TokenList defaultConvert(F ast, int operatorPrecedence, int precedence) {
        if (debug) {
            DebugLog.debug("SymjaAstToExpression",
                    "defaultConvert() called with: ast = [" + toDebugString(ast) + "], precedence = [" + operatorPrecedence + "]");
        }
        TokenList result = new TokenList();
        if (operatorPrecedence < precedence) {
            result.add(BracketTokens.open());
        }
        result.addAll(ExpressionFormatter.tokenize(ExpressionFormatter.toInputString(ast), NumberMode.DECIMAL));
        if (operatorPrecedence < precedence) {
            result.add(BracketTokens.close());
        }
        return result;
    }

    /**
     * Returns null when the head is not a Z, so visit falls through to its later branches.
     */
    private qualatra.tn.c operatorOf(F ast) {
        if (ast.tl() instanceof Z) {
            return qualatra.Dm.g.Z((Z) ast.tl(), ast.c2());
        }
        return null;
    }

    private static TokenList convertWith(AstToExpressionConverter converter, F ast) {
        return converter.convertInternal(ast);
    }

    private static boolean isSeparator(Token token) {
        return token instanceof SpecialTokens.Separator;
    }

    private static boolean isAssignmentHead(F head) {
        return head == N0.Set || head == N0.SetDelayed || head == N0.AddTo || head == N0.AppendTo || head == N0.PrependTo
                || head == N0.Increment || head == N0.Decrement || head == N0.Part || head == N0.Extract || head == N0.ReplacePart
                || head == N0.SetAttributes || head == N0.SubtractFrom;
    }

    private String debugStringOf(F ast) {
        return toDebugString(ast);
    }

    private TokenList convertArgument(e ast, int index) {
        // Compound arguments use context 90, so anything with a lower precedence is bracketed,
        // such as SetDelayed at 40.
        return visit(ast.get(index), 90);
    }

    private String toDebugString(F ast) {
        if (ast instanceof e) {
            return "[" + ast.tl() + ", "
                    + ((e) ast).stream().map(argument -> debugStringOf(argument)).collect(Collectors.joining(", ")) + "]";
        }
        return ast.toString();
    }

    /**
     * Returns N0.NIL when evaluation throws, when nj() is false on the result, or when the call
     * comes back unevaluated. The caller tests nj() to fall back to the original AST. Exceptions
     * are logged and never propagated.
     */
    private F reduceRadicalsFromDenominator(F ast) {
        if (debug) {
            DebugLog.debug("SymjaAstToExpression", "reduceRadicalsFromDenominator     ast = " + ast);
        }
        try {
            ExpressionEngine engine = this.engine;
            F result = engine.evaluate(N0.kg(engine.parse("ReduceRadicalsFromDenominator"), ast));
            if (debug) {
                DebugLog.debug("SymjaAstToExpression", "reduceRadicalsFromDenominator newExpr = " + result);
                DebugLog.debug("SymjaAstToExpression", "                                      = " + result.af());
            }
            if (!result.nj()) {
                return N0.NIL;
            }
            F head = result.tl();
            // The function stayed unevaluated, so nothing was reduced
            return head instanceof Z && ((Z) head).t7().equalsIgnoreCase("ReduceRadicalsFromDenominator") ? N0.NIL : result;
        } catch (Exception exception) {
            DebugLog.error("SymjaAstToExpression", exception);
            return N0.NIL;
        }
    }

    /**
     * Branch order decides the rendering: the first matching test wins. The operator lookup comes
     * before the Tc() test, and anything left over is rendered at precedence 1000, so it is never
     * bracketed.
     */
    private TokenList visit(F ast, int precedence) {
        if (debug) {
            DebugLog.debug("SymjaAstToExpression", "SymjaAstToExpression.visit ast = " + toDebugString(ast));
        }
        boolean isAst = ast instanceof e;
        if (isAst && ast.Sd()) {
            return visitPower((e) ast, precedence);
        }
        if (isAst && ast.j1()) {
            return visitTimes((e) ast, precedence);
        }
        if (isAst && ast.Df() && ast.Ub(N0.SetDelayed)) {
            return visitSetDelayed((e) ast, precedence);
        }
        if (ast instanceof Z) {
            return visitSymbol((Z) ast);
        }
        if (ast instanceof L) {
            return visitNumber((L) ast, precedence);
        }
        if (isAst && ast.Ub(N0.CompoundExpression)) {
            return visitCompound((e) ast);
        }
        qualatra.tn.c operator = operatorOf(ast);
        if (operator != null) {
            return defaultConvert(ast, operator.c(), precedence);
        }
        if (isAst && ast.Tc()) {
            return visitCompound((e) ast);
        }
        return defaultConvert(ast, 1000, precedence);
    }

    private int precedenceOf(G fraction) {
        return 0;
    }

    private TokenList visitCompound(e ast) {
        F head = ast.tl();
        if (head == N0.Block && ast.Df()) {
            // Block is rendered from ast.bk() and ast.ul() only, each at argument context 90.
            return TokenBuilder.function(FunctionTokens.named("Block"), Arrays.asList(new TokenList[]{visit(ast.bk(), 90), visit(ast.ul(), 90)}));
        }
        if (head == N0.CompoundExpression) {
            // Indices 1 to size()-1 become arguments; index 0 is skipped.
            List arguments = IntStream.range(1, ast.size()).mapToObj(index -> convertArgument(ast, index)).collect(Collectors.toList());
            return TokenBuilder.function(FunctionTokens.compound(), arguments);
        }
        return ExpressionFormatter.tokenize(ExpressionFormatter.toInputString(ast), NumberMode.DECIMAL);
    }

    /**
     * Numbers for which C2() is true render unbracketed whatever the context. Numbers reaching the
     * final fallback use operator precedence 0, so they are bracketed in any context above 0, for
     * example as a factor at 400.
     */
    private TokenList visitNumber(L number, int precedence) {
        if (number.C2()) {
            return defaultConvert(number, 1000, 0);
        }
        if (number.Zm() && number instanceof G) {
            G fraction = (G) number;
            BigInteger numerator = fraction.A0();
            BigInteger denominator = fraction.G2();
            return TokenBuilder.fraction(TokenList.of(new NumberToken(numerator)), TokenList.of(new NumberToken(denominator)));
        }
        if (number instanceof A1) {
            double value = ((A1) number).doubleValue();
            boolean negative;
            // Only the magnitude goes into the token, and the sign becomes a separate negative
            // operator: -2.5 yields negative, 2.5. The value -0.0 fails the < 0.0 test and keeps
            // its sign in the token.
            if (value < 0.0) {
                value = -value;
                negative = true;
            } else {
                negative = false;
            }
            NumberToken token = new NumberToken(value);
            // Values from A1 are marked inexact, unlike the BigInteger tokens built elsewhere.
            token.setExact(false);
            TokenList result = new TokenList();
            if (negative) {
                result.add(OperatorTokens.negative());
            }
            result.add(token);
            return result;
        }
        return defaultConvert(number, 0, precedence);
    }

    private TokenList integerTokens(BigInteger value) {
        return TokenList.of(new NumberToken(value));
    }

    private TokenList visitPower(e power, int precedence) {
        // When the split yields parts, the result is numerator over denominator, or the numerator
        // alone when denominator.f2() holds. An optional third part is prefixed as a multiplied
        // factor.
        qualatra.B8.r split = qualatra.qm.g.L(power, false, true, false, false, false, false);
        F multiplier = null;
        F[] parts = (F[]) split.k(null);
        if (parts != null) {
            F numerator = parts[0];
            F denominator = parts[1];
            if (parts.length >= 3) {
                multiplier = parts[2];
            }
            TokenList result = new TokenList();
            // Bracketed only for contexts above 400, for example 485 after a leading minus in
            // visitTimes.
            if (precedence > 400) {
                result.add(BracketTokens.open());
            }
            if (multiplier != null) {
                result.addAll(visit(multiplier, 400));
                result.add(OperatorTokens.multiply());
            }
            result.addAll(!denominator.f2() ? TokenBuilder.fraction(visit(numerator, 0), visit(denominator, 0)) : visit(numerator, 400));
            if (precedence > 400) {
                result.add(BracketTokens.close());
            }
            return result;
        }
        if (power.c2() == 2) {
            F base = power.bk();
            F exponent = power.ul();
            if (exponent.Yc(N0.C1D2)) {
                return TokenBuilder.unaryFunction(FunctionTokens.sqrt(), visit(base, 0));
            }
            if (exponent.K0() && exponent.q0()) {
                // Negative exponent: written as 1 over the power with the negated exponent
                h reciprocal = power.Dh(2, exponent.l());
                return TokenBuilder.fraction(TokenList.of(new NumberToken(1)), visit(reciprocal, 0));
            }
        }
        // Unhandled powers fall back at precedence 590, so they are bracketed only in contexts
        // above 590.
        return defaultConvert(power, 590, precedence);
    }

    /**
     * Both sides use context 40, and the whole assignment is bracketed in any tighter context,
     * including the argument context 90.
     */
    private TokenList visitSetDelayed(e ast, int precedence) {
        TokenList result = new TokenList();
        if (precedence > 40) {
            result.add(BracketTokens.open());
        }
        result.addAll(visit(ast.bk(), 40));
        result.add(OperatorTokens.delayedAssign());
        result.addAll(visit(ast.ul(), 40));
        if (precedence > 40) {
            result.add(BracketTokens.close());
        }
        return result;
    }

    private TokenList visitSymbol(Z symbol) {
        return defaultConvert(symbol, 1000, 0);
    }

    /**
     * The split path is tried first, exactly as in visitPower. Only when it yields no parts do the
     * argument-count rules below apply.
     */
    private TokenList visitTimes(e timesAst, int precedence) {
        if (debug) {
            DebugLog.debug("SymjaAstToExpression",
                    "visitTimes() called with: timesAST = [" + toDebugString(timesAst) + "], precedence = [" + precedence + "]");
        }
        boolean separate = false;
        qualatra.B8.r split = qualatra.qm.g.L(timesAst, false, true, false, false, false, false);
        F multiplier = null;
        F[] parts = (F[]) split.k(null);
        int index = 3;
        if (parts != null) {
            F numerator = parts[0];
            F denominator = parts[1];
            if (parts.length >= 3) {
                multiplier = parts[2];
            }
            TokenList result = new TokenList();
            if (precedence > 400) {
                result.add(BracketTokens.open());
            }
            if (multiplier != null) {
                result.addAll(visit(multiplier, 400));
                result.add(OperatorTokens.multiply());
            }
            result.addAll(!denominator.f2() ? TokenBuilder.fraction(visit(numerator, 0), visit(denominator, 0)) : visit(numerator, 400));
            if (precedence > 400) {
                result.add(BracketTokens.close());
            }
            return result;
        }
        int argCount = timesAst.c2();
        if (argCount < 2) {
            return defaultConvert(timesAst, 400, precedence);
        }
        if (argCount == 2) {
            F first = timesAst.bk();
            F second = timesAst.ul();
            TokenList numeratorTokens;
            TokenList denominatorTokens;
            if (second instanceof e && second.Sd()) {
                e powerAst = (e) second;
                F base = powerAst.bk();
                F exponent = powerAst.ul();
                if (exponent.q0()) {
                    F negatedExponent = exponent.l();
                    h reciprocal = powerAst.Dh(2, negatedExponent);
                    // When f2() holds for the negated exponent, the power's own base goes in the
                    // denominator. Otherwise the rebuilt power with the negated exponent does.
                    if (!negatedExponent.f2()) {
                        base = reciprocal;
                    }
                    // A G first factor keeps only A0() on top. G2() is combined with the base
                    // through N0.Rb in the denominator.
                    if (first instanceof G) {
                        G fraction = (G) first;
                        BigInteger numerator = fraction.A0();
                        I denominator = N0.Lc(fraction.G2());
                        numeratorTokens = integerTokens(numerator);
                        denominatorTokens = visit(N0.Rb(denominator, base), 0);
                        return TokenBuilder.fraction(numeratorTokens, denominatorTokens);
                    }
                    numeratorTokens = visit(first, 0);
                    denominatorTokens = visit(base, 0);
                    return TokenBuilder.fraction(numeratorTokens, denominatorTokens);
                }
            }
            // Applies only when the first factor is a G whose numerator has magnitude 1. A
            // numerator of -1 becomes a leading minus on the top of the fraction, and second is
            // visited at 485 so that looser operators get brackets.
            if (timesAst.bk() instanceof G) {
                G fraction = (G) timesAst.bk();
                BigInteger numerator = fraction.A0();
                boolean negative;
                if (numerator.signum() < 0) {
                    numerator = numerator.negate();
                    negative = true;
                } else {
                    negative = false;
                }
                if (numerator.compareTo(BigInteger.ONE) == 0) {
                    if (negative) {
                        numeratorTokens = visit(second, 485);
                        numeratorTokens.prepend(OperatorTokens.minus());
                    } else {
                        numeratorTokens = visit(second, 0);
                    }
                    denominatorTokens = TokenList.of(fraction.G2());
                    return TokenBuilder.fraction(numeratorTokens, denominatorTokens);
                }
            }
        }
        TokenList result = new TokenList();
        F first = timesAst.bk();
        F second = timesAst.ul();
        // When Rl() holds, the first factor is written as a leading minus and the second factor
        // follows it; the loop then resumes at index 3. Otherwise every factor from index 1 is
        // joined with multiply tokens.
        if (first.Rl()) {
            result.add(OperatorTokens.minus());
            result.addAll(visit(second, 485));
        } else {
            index = 1;
            separate = true;
        }
        for (; index <= argCount; index++) {
            F factor = timesAst.get(index);
            if (index > 1 && separate) {
                result.add(OperatorTokens.multiply());
            } else {
                separate = true;
            }
            // Factors use context 400, so any factor with a lower precedence is bracketed.
            result.addAll(visit(factor, 400));
        }
        // Brackets are added after the loop, using prepend for the opening one, so that they wrap
        // every branch of the general product.
        if (precedence > 400) {
            result.prepend(BracketTokens.open());
            result.add(BracketTokens.close());
        }
        return result;
    }

    /**
     * Defaults: reduction on, simplification allowed, maximum of 50 leaves. The accessors are
     * static and take the instance as their argument.
     */
    public static class Options {
        private boolean reduceRadicals = true;
        private boolean simplifyAllowed = true;
        private int maxLeafCount = 50;

        public static boolean isReduceRadicals(Options options) {
            return options.reduceRadicals;
        }

        /**
         * Returns the value that was just stored.
         */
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
