/*
 * validate is the one method that checks bracket structure. The other helpers are a bounds-checked
 * token test, the parser's token preparation and a JSON round trip for fractions.
 */
package qualatra.evaluator;

import qualatra.ast.Codec;
import qualatra.bracket.Bracket;
import qualatra.cache4.ExpressionList;
import qualatra.token2.Token;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Checks expressions on their way to the display and the evaluator without throwing: tokens that
 * break the structure are marked as errors so that the display can show them.
 */
public final class ExpressionValidator {

    private ExpressionValidator() {
    }

    /**
     * Clears the error marks, then marks every closing bracket with no matching opening bracket
     * before it and every opening bracket left unclosed. Returns the same list.
     */
    public static ExpressionList validate(ExpressionList tokens) {
        Deque<Bracket> open = new ArrayDeque<>();
        for (Token t : tokens) {
            // Every token is cleared first, so marks from an earlier pass on the same list do not
            // linger.
            t.setError(false);
            if (!(t instanceof Bracket)) {
                continue;
            }
            Bracket b = (Bracket) t;
            if (b.isOpen()) {
                open.push(b);
            } else if (!open.isEmpty() && open.peek().isMatchingPair(b)) {
                open.pop();
            } else {
                // A closing bracket pops only when it matches the innermost open one. A wrong one
                // is marked and the stack stays as it is, so in ([)] the ) and the unclosed ( are
                // marked while the ] closes the [.
                b.setError(true);
            }
        }
        // Whatever is left on the stack was never closed; for )( both brackets end up marked.
        for (Bracket b : open) {
            b.setError(true);
        }
        return tokens;
    }

    /** True when index lies in the list and the token there passes the test. */
    public static boolean matchesAt(ExpressionList tokens, int index, Predicate<Token> test) {
        // The bounds are checked first, so an index out of range gives false instead of an
        // exception.
        return index >= 0 && index < tokens.size() && test.test(tokens.get(index));
    }

    /** The tokens as the parser reads them: digits joined into numbers, implied products written. */
    public static CopyOnWriteArrayList<Token> toTokenList(ExpressionList tokens) {
        return Codec.prepare(tokens, null, false);
    }

    /** A fraction as JSON, its numerator and denominator written as decimal strings. */
    public static qualatra.json.JsonObject encodeFraction(qualatra.fraction.Fraction fraction) {
        qualatra.json.JsonObject object = new qualatra.json.JsonObject();
        // Decimal strings keep numerators and denominators of any size exact in JSON.
        object.put("numerator", fraction.getNumerator().toString());
        object.put("denominator", fraction.getDenominator().toString());
        return object;
    }

    /** Reads back a fraction written by encodeFraction. */
    public static qualatra.fraction.Fraction decodeFraction(qualatra.json.JsonObject object) {
        // Text that is not a decimal integer makes the BigInteger constructor throw
        // NumberFormatException.
        return new qualatra.fraction.Fraction(new java.math.BigInteger(object.getString("numerator")),
                new java.math.BigInteger(object.getString("denominator")));
    }
}
