/*
 * Converts an infix ExpressionList into postfix order using an operator stack in the shunting-yard
 * manner. convert clears the state, feeds every input token to processToken, then feeds a
 * closing-parenthesis sentinel until the stack is empty, flushing what remains. processToken sends
 * operands straight to output and pushes functions and operators after popping any of equal or
 * higher precedence. Closing brackets, commas and semicolons pop down to an open bracket and
 * update argument counts of the function beneath it. currentToken and previousToken carry the last
 * two processed tokens between calls and decide unary versus binary operators, implicit
 * multiplication and empty calls.
 */
package qualatra.rpn;

import qualatra.calc.operator.OperatorFactory2;
import qualatra.calc.operator.PostfixOperator;
import qualatra.calc.operator.PrefixOperator;
import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.calc6.StatScripts.StatNames;
import qualatra.expr.BaseExpr;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.util.MessageFormat2;
import qualatra.matrix.MatrixToken;
import qualatra.parsing.EmptyExpressionException;
import qualatra.parsing.ErrorCode;
import qualatra.parsing.EvalException;
import qualatra.parsing.UnexpectedTokenException;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory.CommaToken;
import qualatra.token2.TokenFactory.SemicolonToken;
import qualatra.token2.StringToken;
import qualatra.atoms.EmptyToken;
import qualatra.types.Associativity;
import qualatra.types.TokenType;

import java.util.Stack;

public class RpnConverter {

    private static final String TAG = "RpnConverter";

    /**
     * The same list is returned by every convert call, so a later convert or reset empties a
     * result a caller still holds.
     */
    private final ExpressionList output;

    private final Stack<Token> operatorStack = new Stack<>();

    /**
     * A closing parenthesis used as the end-of-input marker. processToken compares t against it to
     * report a dangling operator with MISSING_OPERAND_AFTER.
     */
    private final Bracket startToken;

    private Token currentToken, previousToken;

    public RpnConverter() {
        output = new ExpressionList();
        startToken = BracketFactory.createParenthesesClose();
        // Gives the sentinel index -1 rather than a position from the input list.
        startToken.setIndexInList(-1);
    }

    /**
     * True for a FUN_LIST ParameterizedFunction, or one whose expressionText equals
     * StatNames.RANDOM_REAL or "TiRand" ignoring case. It is consulted only when a closing bracket
     * follows a command.
     */
    private boolean isFunctionLike(Token t) {
        if (t == null) return false;
        if (!(t instanceof ParameterizedFunction)) return false;
        if (t.getType() == TokenType.FUN_LIST) return true;
        String exprText = ((ParameterizedFunction) t).expressionText();
        return StatNames.RANDOM_REAL.equalsIgnoreCase(exprText) || "TiRand".equalsIgnoreCase(exprText);
    }

    /**
     * Tells whether t ends a complete left operand. A postfix operator counts because it comes
     * after its operand. A null token returns false, so at the start of input every operator is
     * treated as having no left operand.
     */
    public static boolean isOperandLike(Token t) {
        if (t == null) return false;
        return t instanceof NumberToken
                || t instanceof DigitToken
                || t instanceof BaseExpr
                || t instanceof MatrixToken
                || t instanceof StringToken
                || t.isTerminal()
                || t instanceof PostfixOperator;
    }

    private Token peek() {
        return operatorStack.isEmpty() ? null : operatorStack.peek();
    }

    /**
     * Ties pop as well, which groups equal operators from the left. For example, in a-b-c the
     * second minus has the same precedence as the stacked first one, so the first moves to output
     * before the second is pushed.
     */
    private void popOperatorsWithPrecedence(int precedence) {
        Token top;
        while ((top = peek()) != null
                && top.getPrecedence() >= precedence) {
            output.add(top);
            operatorStack.pop();
        }
    }

    /**
     * Must run after each handled token. Skipping it leaves currentToken stale, and the next token
     * misjudges whether an operand precedes it.
     */
    private void rememberPrevious(Token t) {
        previousToken = currentToken;
        currentToken = t;
    }

    /**
     * Empty input still ends with an error rather than an empty result: the do-while runs the
     * sentinel once, currentToken is still null, and processToken throws MISSING_OPERAND.
     */
    public ExpressionList convert(ExpressionList tokens) {
        reset();
        output.reserve(tokens.size());
        for (final Token t : tokens) {
            processToken(t);
        }
        // Each pass pops operators above the next open bracket or prefix operator and removes that
        // one entry, so the loop stops once nothing is left.
        do {
            processToken(startToken);
        } while (peek() != null);
        return output;
    }

    public void processToken(Token t) {
// These tokens go straight to output without touching the stack, which is what puts operands ahead
// of their operators.
if (t.isImplicit() || t.isConstantValue() || t.isPrefixOnly() || t.isStringLiteral() || t.isHidden()) {
    //some operands may be e.g. NumberToken
    output.add(t);
} else if (t.isCommand() || t.isMultiArgument() || t.isInfixOnly()) {
    //functions and operators
    if (t.getAssociative() == Associativity.PREFIX) {//prefix operators e.g. sin
        //these operators should be placed on stack immediately
        if (t.isCommand()) {
            //a command right after the postfix d operator turns it into the infix d operator
            Token ptrPeek = peek();
            // Popping the postfix d and pushing the infix form, then recording it as current,
            // makes the check below look at the new operator instead of the postfix token, which
            // isOperandLike would count as an operand.
            if (ptrPeek instanceof PostfixOperator && ptrPeek.getType() == TokenType.OPERATOR_POSTFIX_D) {
                operatorStack.pop();
                Token newToken = OperatorFactory2.createInfixD();
                operatorStack.push(newToken);
                rememberPrevious(newToken);
            }
        }
        //1kcos(25) => ( 1kcos)(25) => (1k * cos)(25)
        if (isOperandLike(currentToken)) {
            //implicit multiplication
            Token implicitOperator = OperatorFactory2.createMulLiteral();
            // The recursive call treats the multiplication as a binary operator: it pops by
            // precedence, pushes it and makes it currentToken, and then the prefix token t is
            // pushed above it. For 1kcos(25), this places a multiplication between 1k and cos.
            processToken(implicitOperator);
        }
    } else if (!isOperandLike(currentToken)) {
        //no operand on the left side, the operator can only be unary
        if (t.getType() == TokenType.OPERATOR_SUBTRACT) {
            //e.g. -2, -1 parse as negative sign
            t = OperatorFactory2.createNegative();
        } else if (t.getType() == TokenType.OPERATOR_PLUS) {
            //prefix +, just ignore it - as if it didn't exist
            return;
        } else if (t instanceof PrefixOperator) {
            //we will allow here only an unary operator
        } else {
            // Reached for an operator that needs a left operand when none precedes it, such as the
            // * in *2 or after an opening bracket.
            throw new EvalException(ErrorCode.MISSING_OPERAND_BEFORE, MessageFormat2.of("operator", t.getSymbol()), t);
        }
    } else {
        //right associative operators pop only operators of higher precedence
        int elevation = t.getAssociative() == Associativity.RIGHT_ASSOCIATIVE ? 1 : 0;
        // For example, a right-associative token of precedence 5 passes 6, so a stacked token of
        // precedence 5 stays and the new one groups to the right.
        int currentPrecedence = t.getPrecedence() + elevation;
        popOperatorsWithPrecedence(currentPrecedence);
    }
    // Every branch above that does not return or throw pushes t here, including the negative sign
    // that replaced a unary minus.
    operatorStack.push(t);
} else {//delimiters or parentheses
    if (t.isTerminal()) {
        //closing parenthesis right after opening parenthesis
        Token prev;
        // An opening bracket directly before this closing one, with a function before the bracket,
        // means empty parentheses such as f(). The function's argument count is lowered instead of
        // requiring an operand.
        if (currentToken instanceof Bracket
                && ((Bracket) currentToken).isOpen()
                && (prev = previousToken) instanceof ParameterizedFunction) {
            //e.g. f() - a function called without arguments
            ((ParameterizedFunction) prev).decrementParamsCount();
        } else if (!isOperandLike(currentToken)) {
            // A closing bracket or end of input with nothing processed yet, for example empty
            // input, has no operator to name, so the error carries no message.
            if (currentToken == null) {
                throw new EvalException(ErrorCode.MISSING_OPERAND);
            }
            Token prevToken;
            if (currentToken.isCommand()
                    && (prevToken = previousToken) != null
                    && prevToken.isInfixOnly() && isFunctionLike(previousToken)) {
                //a command after a function-like token is allowed here
            } else if (t == startToken) {
                // At end of input the message names the dangling operator in currentToken. For 2+
                // that is the +, while a bracket closed mid-input, as in (2+), names the bracket
                // instead.
                throw new EvalException(ErrorCode.MISSING_OPERAND_AFTER, MessageFormat2.of("operator", currentToken.getSymbol()), t);
            } else {
                throw new EvalException(ErrorCode.MISSING_OPERAND, MessageFormat2.of("operator", t.getSymbol()), t);
            }
        }
        // Moves every operator above the matching open bracket to output before the bracket itself
        // is examined.
        popOperatorsWithPrecedence(t.getPrecedence());
        Token ptrPeek = peek(), ptrPeekPeek;
        if (ptrPeek != null) {
            // The cast relies on conversion tokens on the stack being Brackets. An infix-only
            // token found under the removed bracket, such as a function or indexer, goes to output
            // right after its arguments.
            if (ptrPeek.isConversion() && ((Bracket) ptrPeek).isOpen()) {
                operatorStack.pop();//remove ( or [
                ptrPeekPeek = peek();
                if ((ptrPeekPeek != null && ptrPeekPeek.isInfixOnly())) {
                    output.add(ptrPeekPeek);
                    operatorStack.pop();//remove e.g. indexer
                }
            } else if (ptrPeek instanceof PrefixOperator) {
                //the prefix operator goes to the output
                output.add(ptrPeek);
                // Reassigning t makes the popped prefix operator, not the bracket, the token that
                // rememberPrevious records.
                t = operatorStack.pop();
            } else {
                //no matching opening bracket
                throw new EmptyExpressionException();
            }
        }
    } else if (t instanceof CommaToken) {
        // A comma must follow a complete argument, so max(,2) or 1+,2 throws here.
        if (!isOperandLike(currentToken)) {
            throw new UnexpectedTokenException(t);
        }
        //functions which can receive more than one argument e.g. max
        popOperatorsWithPrecedence(t.getPrecedence());
        Token ptrPeek = peek();
        // A comma at top level with an empty stack gets a synthetic open bracket. The code below
        // then finds no ParameterizedFunction beneath it and pushes a list function, so 1,2
        // becomes a list of both values.
        if (ptrPeek == null) {
            Bracket tParen = BracketFactory.createParenthesesOpen();
            operatorStack.push(tParen);
            ptrPeek = tParen;
        }
        if (ptrPeek.isConversion()) {
            //removes ( or [
            //but leaves other function intact
            ptrPeek = operatorStack.pop();
            Token ptrPeekPeek = peek();

            //an empty token below the bracket gets a sequence function
            if (ptrPeekPeek instanceof EmptyToken)
            {
                // The sequence function is pushed above the EmptyToken, which stays on the stack
                // beneath it.
                ptrPeekPeek = FunctionFactory.sequenceFunction();
                operatorStack.push(ptrPeekPeek);
            }
            if (!(ptrPeekPeek instanceof ParameterizedFunction)) {
                //otherwise a list function takes the arguments
                ptrPeekPeek = FunctionFactory.listFunction();
                operatorStack.push(ptrPeekPeek);
            }
            final boolean infixOrCommand = ptrPeekPeek.isInfixOnly() || ptrPeekPeek.isCommand();
            if (infixOrCommand) {
                //parameterized function
                if (ptrPeekPeek.isInfixOnly()) {
                    ((ParameterizedFunction) ptrPeekPeek).incrementParamsCount();
                }
            } else {
                //no parameterized or array indexing function
                throw new UnexpectedTokenException(t);
            }
        } else {
            throw new UnexpectedTokenException(t);
        }
        // Re-pushing the bracket above the function lets the next argument and the closing bracket
        // find it again.
        operatorStack.push(ptrPeek);
    } else if (t instanceof SemicolonToken) {
        //separates the expressions of a compound expression
        if (isOperandLike(currentToken)) {
            popOperatorsWithPrecedence(t.getPrecedence());
            Token ptrPeek = peek();
            if (ptrPeek == null) {
                // A semicolon at top level starts a compound expression: the compound function
                // goes under a new bracket, and later semicolons and the final closing sentinel
                // find them there.
                ptrPeek = FunctionFactory.compoundExpressionFunction();
                operatorStack.push(ptrPeek);
                Bracket leftParen = BracketFactory.createParenthesesOpen();
                operatorStack.push(leftParen);
                ptrPeek = leftParen;
            }
            //top operator should be conversion
            if (ptrPeek.isConversion()) {
                ptrPeek = operatorStack.pop();//remove ( or [
                Token ptrPeekPeek = peek();
                if (ptrPeekPeek != null
                        && ptrPeekPeek.isInfixOnly()
                        && ptrPeekPeek.getType() == TokenType.FUNC_COMPOUND_EXPRESSION) {
                    ((ParameterizedFunction) ptrPeekPeek).incrementParamsCount();
                } else {
                    // The function under the bracket must be the compound-expression function, so
                    // a semicolon inside another call such as f(a;b) is rejected.
                    throw new EvalException(ErrorCode.INVALID_COMPOUND_EXPRESSION, t);
                }
            } else {
                throw new EvalException(ErrorCode.INVALID_COMPOUND_EXPRESSION, t);
            }
            operatorStack.push(ptrPeek);
        } else {
            // A semicolon with no operand before it, such as a leading ; or 1+;2, is rejected
            // here.
            throw new EvalException(ErrorCode.EXPECTED_OPERAND, MessageFormat2.of("operator", t.getSymbol()), t);
        }
    } else {
        throw new EvalException(ErrorCode.PARSER_NOT_SUPPORTED_TOKEN, t);
    }
}
// Skipped by the early return for a unary plus, so +2 leaves currentToken as it was before the
// plus.
rememberPrevious(t);
    }

    /**
     * Clears the output and stack, and forgets currentToken and previousToken from the last run.
     */
    public void reset() {
        // Clearing output also empties the list returned by the previous convert, since it is the
        // same object.
        output.clear();
        operatorStack.clear();
        currentToken = null;
        previousToken = null;
    }
}
