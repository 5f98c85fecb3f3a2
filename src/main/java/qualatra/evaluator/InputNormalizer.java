/*
 * Walks the token list once with a stack of open brackets, pushing each opener and popping it when
 * a closer matches the top, so afterwards the stack holds only the unmatched openers, innermost on
 * top. Popping them appends closers in the right nesting order: "(1+[2" gains "]" and then ")".
 */
package qualatra.evaluator;

import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.token2.Token;
import qualatra.types.TokenType;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Brings typed input into the form the parser reads: parentheses and list brackets the user left
 * open are closed at the end, innermost first. The editor's own blocks (fractions, roots, powers)
 * are always closed and are left alone. The list is changed in place.
 */
public final class InputNormalizer {
    private InputNormalizer() {
    }

    public static void normalize(ExpressionList tokens) {
        Deque<Bracket> open = new ArrayDeque<>();
        for (Token token : tokens) {
            if (token instanceof Bracket) {
                Bracket bracket = (Bracket) token;
                if (bracket.isOpen()) {
                    open.push(bracket);
                } else if (!open.isEmpty() && bracket.isMatchingPair(open.peek())) {
                    // A closer that does not match the top opener, or that comes when the stack is
                    // empty, is skipped and leaves the stack unchanged.
                    open.pop();
                }
            }
        }
        while (!open.isEmpty()) {
            TokenType closing = Bracket.getClosing(open.pop().getType());
            // Openers of other types are popped without adding anything.
            if (closing == TokenType.B_PARENTHESES_CLOSE || closing == TokenType.B_LIST_CLOSE) {
                tokens.add(BracketFactory.createBracketForType(closing));
            }
        }
    }
}
