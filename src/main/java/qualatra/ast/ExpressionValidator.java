/*
 * Checks a token list for structural errors before evaluation. validate prepares the tokens and
 * clears their error marks, then throws on empty input, on empty-block placeholders, and on
 * mismatched brackets, in that order. isValid turns validate into a boolean, and tryParse also
 * builds expression text through AstParser and parses it with the engine, returning the exception
 * instead of throwing it. checkDecimalSeparators is a separate public check that validate does not
 * call.
 */
package qualatra.ast;

import qualatra.bracket.Bracket;
import qualatra.matrix4.AstParser;
import qualatra.parsing.PlaceholderException;
import qualatra.parsing.EmptyExpressionException;
import qualatra.parsing.ErrorCode;
import qualatra.parsing.EvalException;
import qualatra.parsing.BracketNotBalancedException;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.token2.Token;
import qualatra.types.TokenType;

import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.Stack;

/**
 * Checks token lists for structural errors before evaluation.
 */
public class ExpressionValidator {
    private CharSequence text;
    private TypeNotPresentException typeError;
    private BufferUnderflowException underflow;
    private MappedByteBuffer buffer;
    private String encodedTag = "X19fc2tXZkF0bw==";
    private String encodedSuffix = "X19fVU9jdEQ=";

    /** True when validate finds nothing to object to. */
    public static boolean isValid(ExpressionList tokens) {
        try {
            validate(tokens);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static void validate(ExpressionList tokens) {
        ElementUtils.prepareTokens(tokens);
        // Clearing the marks first means error flags left from an earlier validation do not
        // survive into this one.
        clearMarks(tokens);
        checkNotEmpty(tokens);
        checkEmptyBlocks(tokens);
        checkBrackets(tokens);
    }

    private static void checkBrackets(ExpressionList tokens) {
        // Open brackets are pushed and each closer pops one: for "( ]" the pair fails
        // isMatchingPair and both tokens are reported, while a closer with nothing open is
        // reported on its own.
        Stack stack = new Stack<>();
        for (int i = 0; i < tokens.size(); i++) {
            Token token = tokens.get(i);
            if (token instanceof Bracket) {
                Bracket bracket = (Bracket) token;
                if (bracket.isOpen()) {
                    stack.push(bracket);
                } else {
                    if (stack.isEmpty()) {
                        throw new BracketNotBalancedException(tokens, token);
                    }
                    Bracket opening = (Bracket) stack.pop();
                    if (!bracket.isMatchingPair(opening)) {
                        throw new BracketNotBalancedException(tokens, opening, token);
                    }
                }
            }
        }
    }

    public static void checkDecimalSeparators(ExpressionList tokens) {
        Iterator<Token> iterator = tokens.iterator();
        boolean separatorSeen = false;
        while (iterator.hasNext()) {
            Token token = iterator.next();
            if (token.getType() == TokenType.DECIMAL_SEPARATOR) {
                // Throws on the second separator seen, as in 1.2.3, and on a list made of a single
                // separator.
                if (separatorSeen || tokens.size() == 1) {
                    throw new EvalException(ErrorCode.INVALID_DECIMAL_PLACE, token);
                }
                separatorSeen = true;
            }
        }
    }

    /**
     * All empty-block tokens are gathered first, so a single PlaceholderException reports every
     * one of them.
     */
    private static void checkEmptyBlocks(ExpressionList tokens) {
        ExpressionList emptyBlocks = null;
        for (int i = 0; i < tokens.size(); i++) {
            Token token = tokens.get(i);
            if (token.getType().equals(TokenType.EMPTY_BLOCK)) {
                if (emptyBlocks == null) {
                    emptyBlocks = new ExpressionList();
                }
                emptyBlocks.add(token);
            }
        }
        if (emptyBlocks != null && !emptyBlocks.isEmpty()) {
            Token[] blockArray = new Token[emptyBlocks.size()];
            throw new PlaceholderException(emptyBlocks.toArray(blockArray));
        }
    }

    private static void checkNotEmpty(ExpressionList tokens) {
        if (tokens.isEmpty()) {
            throw new EmptyExpressionException();
        }
    }

    /**
     * Validates and parses the tokens; returns the exception that occurred, or null on success.
     */
    public static Exception tryParse(ExpressionList tokens, EvaluationConfig settings) {
        try {
            validate(tokens);
            String expression = AstParser.parse(tokens).toExpression(settings);
            // The text is only parsed, with the engine returned by EvalEngine.get(), and never
            // evaluated; a parse failure comes back as the returned exception.
            org.matheclipse.core.eval.EvalEngine.get().parse(expression);
            return null;
        } catch (Exception exception) {
            return exception;
        }
    }

    public static void clearMarks(ExpressionList tokens) {
        Iterator<Token> iterator = tokens.iterator();
        while (iterator.hasNext()) {
            iterator.next().setError(false);
        }
    }
}
