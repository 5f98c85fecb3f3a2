/*
 * Works on flat token lists where brackets are ordinary tokens. extractGroup counts nesting depth
 * to cut out one bracketed group, and extract forwards to it. findPrevious and findNext walk the
 * list for cursor stops, using each token's before and after flags. findPrevious answers with a
 * gap between tokens, numbered 0 to size, while findNext answers with a token index.
 */
package qualatra.ast;

import qualatra.bracket.Bracket;
import qualatra.cache4.ExpressionList;
import qualatra.token2.Token;
import qualatra.types.TokenType;

/**
 * Reads bracket groups out of a token list and finds where the cursor may stop.
 */
public final class TokenParser {

    private TokenParser() {
    }

    /**
     * The group that opens at start, delimiters included, up to its matching close (groups of the
     * same kind nested inside are skipped whole). A function key puts plain parentheses after the
     * name, so another opening bracket at start gives its own group. Empty when start is out of
     * range or holds no opening bracket; a group left open runs to the end of the list.
     */
    public static ExpressionList extractGroup(ExpressionList list, int start, TokenType open, TokenType close) {
        ExpressionList group = new ExpressionList();
        // Any opening bracket at start overrides the requested pair, and its closing type comes
        // from Bracket.getClosing. A null from getClosing means the token opens nothing, and then
        // the passed types stay in force.
        if (start >= 0 && start < list.size() && Bracket.getClosing(list.get(start).getType()) != null) {
            open = list.get(start).getType();
            close = Bracket.getClosing(open);
        }
        // When start was not an opening bracket, the passed open type must match the token at
        // start, or the group is empty.
        if (start < 0 || start >= list.size() || list.get(start).getType() != open) {
            return group;
        }
        // Depth counts only this pair's open and close types, so other bracket kinds inside are
        // copied without moving the end. For example, ( x + ( 1 ) ) read from the first ( goes
        // through depths 1, 2, 1, 0 and stops at the last ).
        int depth = 0;
        for (int i = start; i < list.size(); i++) {
            Token t = list.get(i);
            group.add(t);
            if (t.getType() == open) {
                depth++;
            } else if (t.getType() == close) {
                depth--;
                // Breaking at the balancing close keeps the tokens after it out of the group.
                if (depth == 0) {
                    break;
                }
            }
        }
        return group;
    }

    public static ExpressionList extract(ExpressionList list, int start, TokenType open, TokenType close) {
        return extractGroup(list, start, open, close);
    }

    /**
     * The nearest position at or before index where the cursor may stand: before a token that
     * allows it, or after one that allows it. -1 when there is none.
     */
    public static int findPrevious(ExpressionList list, int index) {
        // The search starts at most at the gap after the last token, because gaps run from 0 to
        // size.
        for (int i = Math.min(index, list.size()); i >= 0; i--) {
            boolean beforeOk = i < list.size() && list.get(i).getCanPutCursorBefore();
            boolean afterOk = i > 0 && list.get(i - 1).getCanPutCursorAfter();
            // Gap 0 always qualifies, so the result is never -1 for an index of 0 or more. Only a
            // negative index skips the loop.
            if (i == 0 || beforeOk || afterOk) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The first token at or after index that the cursor may stand after. -1 when there is none.
     */
    public static int findNext(ExpressionList list, int index) {
        // A negative index starts the search at 0. The cursor gap after the returned token is that
        // index plus one.
        for (int i = Math.max(index, 0); i < list.size(); i++) {
            if (list.get(i).getCanPutCursorAfter()) {
                return i;
            }
        }
        return -1;
    }
}
