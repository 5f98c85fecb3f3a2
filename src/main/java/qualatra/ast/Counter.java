/*
 * Finds the bounds of the operand next to a cursor index in an ExpressionList. findStart scans
 * backward over atoms and postfix operators; on a closing bracket it jumps to the matching opening
 * bracket and then takes a function or power sign just before it. findEnd scans forward over atoms
 * and whole bracket groups, a function followed by its group, and postfix operators. Both rely on
 * the depth-counting bracket matchers.
 */
package qualatra.ast;

import qualatra.bracket.Bracket;
import qualatra.calc.operator.PostfixOperator;
import qualatra.cache4.ExpressionList;
import qualatra.functions4.ParameterizedFunction;
import qualatra.token2.Token;
import qualatra.types.TokenType;

/**
 * Finds the operand next to a cursor position, which the templates (fraction, root, power, mixed
 * fraction) wrap: digits and numbers, variables and constants, a bracket group with the function
 * or power in front of it, and the postfix operators after it.
 */
public final class Counter {

    private Counter() {
    }

    private static boolean isAtom(Token t) {
        return ElementUtils.isDigitLike(t) || ElementUtils.isNumberLike(t)
                || t.getType() == TokenType.DIGITS_GROUPING
                || (t.isConstantValue() && !(t instanceof Bracket));
    }

    private static boolean isClose(Token t) {
        return t instanceof Bracket && !((Bracket) t).isOpen();
    }

    private static boolean isOpen(Token t) {
        return t instanceof Bracket && ((Bracket) t).isOpen();
    }

    /** Index of the bracket that opens the group closed at close. */
    private static int matchingOpen(ExpressionList list, int close) {
        // Depth reaches 1 at close itself, and nested pairs cancel out. If no opening bracket
        // balances it, the result falls back to 0, the start of the list.
        int depth = 0;
        for (int i = close; i >= 0; i--) {
            Token t = list.get(i);
            if (isClose(t)) {
                depth++;
            } else if (isOpen(t)) {
                depth--;
                if (depth == 0) {
                    return i;
                }
            }
        }
        return 0;
    }

    /** Index after the bracket that closes the group opened at open. */
    private static int afterMatchingClose(ExpressionList list, int open) {
        int depth = 0;
        for (int i = open; i < list.size(); i++) {
            Token t = list.get(i);
            if (isOpen(t)) {
                depth++;
            } else if (isClose(t)) {
                depth--;
                if (depth == 0) {
                    return i + 1;
                }
            }
        }
        // An unclosed group runs to the end of the list.
        return list.size();
    }

    /**
     * The start of the operand that ends at pos; pos itself when the token before pos is not
     * part of an operand (an operator, an opening bracket, the start of the list).
     */
    public static int findStart(ExpressionList list, int pos) {
        int i = Math.min(pos, list.size());
        while (i > 0) {
            Token t = list.get(i - 1);
            if (isAtom(t) || t instanceof PostfixOperator) {
                i--;
            } else if (isClose(t)) {
                // For example, with [2, ^, (, 3, )] and pos 5, this lands on index 2. The power
                // sign at 1 is then taken, and the loop goes on through the base 2, returning 0.
                i = matchingOpen(list, i - 1);
                if (i > 0) {
                    Token head = list.get(i - 1);
                    if (head instanceof ParameterizedFunction) {
                        i--;
                        // Nothing before a function is joined. With [2, sin, (, x, )] and pos 5,
                        // the result is 1.
                        break;
                    }
                    if (head.getType() == TokenType.OPERATOR_POWER) {
                        // the base of the power belongs to the operand too
                        i--;
                        continue;
                    }
                }
                break;
            } else {
                break;
            }
        }
        return i;
    }

    /**
     * The end (exclusive) of the operand that starts at pos; pos itself when the token at pos
     * cannot start an operand.
     */
    public static int findEnd(ExpressionList list, int pos) {
        int i = Math.max(pos, 0);
        while (i < list.size()) {
            Token t = list.get(i);
            if (isAtom(t)) {
                i++;
            } else if (isOpen(t)) {
                i = afterMatchingClose(list, i);
            } else if (t instanceof ParameterizedFunction && i + 1 < list.size() && isOpen(list.get(i + 1))) {
                i = afterMatchingClose(list, i + 1);
            } else if (t instanceof PostfixOperator && i > pos) {
                i++;
            } else {
                break;
            }
        }
        return i;
    }
}
