/*
 * Builds a limit atom from an optional subscript, given either directly or after \limits. A rule
 * operator in the subscript splits it into the variable (the tokens before it) and the target (the
 * tokens after it); with no rule operator the variable stays a blank variable. When the target
 * ends in a one-sided marker, the four trailing tokens are dropped and the from-above or
 * from-below limit function replaces the plain limit function. The static predicates are the token
 * tests used for that suffix match.
 */
package qualatra.latex.commands;

import qualatra.cache4.ExpressionList;
import qualatra.expr.ExprFactory;
import qualatra.expression.AbstractVector;
import qualatra.expression.NamedReference;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.atoms.ParametricAtom;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.latex.CodePointToken;
import qualatra.tex.TexParseException;
import qualatra.token2.Token;
import qualatra.types.TokenType;
import qualatra.evaluator.ExpressionValidator;

public class LimitCommand extends AbstractVector {
    public String marker = "X19fbE54dG1Da05OTk8=";
    /**
     * Also used by OperatorNameCommand to route operatorname{lim} to this command's registered
     * macro.
     */
    public static String limitKeyword = "lim";

    public LimitCommand() {
        super(limitKeyword);
    }

    @Override
    public ExpressionList evaluate(Tokenizer tok) throws TexParseException {
        return evaluateIn(tok, tok);
    }

    private static boolean isRuleOperator(Token t) {
        return t.getType() == TokenType.OPERATOR_RULE;
    }

    /**
     * Same test as isExponentOperator; the from-above and from-below checks each use their own
     * named copy.
     */
    public static boolean isPowerOperator(Token t) {
        return t.getType() == TokenType.OPERATOR_POWER;
    }

    /**
     * isSpacingBefore and isSpacingAfter both test isCommand, and isBoundaryBefore and
     * isBoundaryAfter both test isTerminal, so both one-sided patterns check the same token kinds
     * at positions 0, 1 and 3.
     */
    public static boolean isSpacingBefore(Token t) {
        return t.isCommand();
    }

    public static boolean isPlusOperator(Token t) {
        return t.getType() == TokenType.OPERATOR_PLUS;
    }

    public static boolean isBoundaryAfter(Token t) {
        return t.isTerminal();
    }

    public static boolean isExponentOperator(Token t) {
        return t.getType() == TokenType.OPERATOR_POWER;
    }

    public static boolean isSpacingAfter(Token t) {
        return t.isCommand();
    }

    public static boolean isSubtractOperator(Token t) {
        return t.getType() == TokenType.OPERATOR_SUBTRACT;
    }

    public static boolean isBoundaryBefore(Token t) {
        return t.isTerminal();
    }

    @Override
    public Object clone() {
        return new LimitCommand();
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokens) throws TexParseException {
        qualatra.expression.Token t = tokens.peekToken();
        ExpressionList params = new ExpressionList();
        ExpressionList variable;
        qualatra.expression.Token paramsToken;
        ParameterizedFunction paramFunc;

        paramFunc = FunctionFactory.limitFunction();

        // Default variable, kept when no rule operator is found in the subscript.
        variable = ExpressionList.fromObject(ExprFactory.blankVariableI());

        // A subscript is evaluated directly; with \limits the \limits token is taken and its own
        // evaluation, LimitsCommand, reads the subscript or yields an empty list.
        if(t instanceof CodePointToken) {
            paramsToken = tokens.nextEvaluated(tokenizer);
            params = paramsToken.evaluateIn(tokenizer, tokens);
        } else if (t instanceof NamedReference &&
                   ((NamedReference)t).getName().equals("limits")) {
            paramsToken = tokens.nextValue(tokenizer);
            params = paramsToken.evaluateIn(tokenizer, tokens);
        }

        if(params != null) {
            // For a subscript evaluating to [x, rule, 0], ruleOpIndex is 1, so variable becomes
            // [x] and params becomes [0].
            int ruleOpIndex = params.indexOfMatch((Token a) -> isRuleOperator(a));
            if(ruleOpIndex >= 0) {
                variable = params.slice(0, ruleOpIndex);
                params = params.slice(ruleOpIndex + 1, params.size());
            }

            // Only the last four tokens are examined: power, command, plus, terminal selects the
            // from-above function, while power, command, subtract, terminal selects the from-below
            // function. Each match also removes those four tokens.
            if(params.size() >= 4) {
                final int paramSizeIndex = params.size() - 4;
                if (ExpressionValidator.matchesAt(params, paramSizeIndex, (Token t0) -> isPowerOperator(t0)) &&
                        ExpressionValidator.matchesAt(params, paramSizeIndex + 1, (Token t0) -> isSpacingBefore(t0)) &&
                        ExpressionValidator.matchesAt(params, paramSizeIndex + 2, (Token t0) -> isPlusOperator(t0)) &&
                        ExpressionValidator.matchesAt(params, paramSizeIndex + 3, (Token t0) -> isBoundaryAfter(t0))) {
                    // ^+
                    params = params.slice(0, params.size() - 4);
                    paramFunc = FunctionFactory.limFromAboveFunction();
                } else if (ExpressionValidator.matchesAt(params, paramSizeIndex, (Token t0) -> isExponentOperator(t0)) &&
                        ExpressionValidator.matchesAt(params, paramSizeIndex + 1, (Token t0) -> isSpacingAfter(t0)) &&
                        ExpressionValidator.matchesAt(params, paramSizeIndex + 2, (Token t0) -> isSubtractOperator(t0)) &&
                        ExpressionValidator.matchesAt(params, paramSizeIndex + 3, (Token t0) -> isBoundaryBefore(t0))) {
                    // ^-

                    params = params.slice(0, params.size() - 4);
                    paramFunc = FunctionFactory.limFromBelowFunction();
                }
            }
        }

        // Wraps the chosen function, the variable and the remaining target in one ParametricAtom.
        return ExpressionList.fromObject(new ParametricAtom(paramFunc, variable, params, tokenizer.grammarConfig().tokenOptions()));
    }
}
