/*
 * Splits a token list on a separator test that the caller supplies. Tokens stream into a current
 * run, and each separator closes that run and starts a fresh one.
 */
package qualatra.ast;

import qualatra.cache4.ExpressionList;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Helpers on token lists. */
public final class TokenListUtils {
    private TokenListUtils() {
    }

    /**
     * The runs of tokens between the tokens that pass the test, which are dropped: n such tokens
     * give n + 1 parts, some of them possibly empty.
     */
    public static List<ExpressionList> split(ExpressionList list, Predicate<Token> isSeparator) {
        List<ExpressionList> parts = new ArrayList<>();
        ExpressionList current = new ExpressionList();
        for (Token token : list) {
            if (isSeparator.test(token)) {
                parts.add(current);
                // Each part gets a new list, so no two parts share a list.
                current = new ExpressionList();
            } else {
                current.add(token);
            }
        }
        // The last run is added after the loop, so a trailing separator gives an empty last part:
        // [a, ',', b, ','] gives [a], [b], []. An empty input gives one empty part.
        parts.add(current);
        return parts;
    }
}
