/*
 * Factories that build a new NumberToken for 0 or 1 on every call, so no instance is shared.
 */
package qualatra.numbers;

import qualatra.token.NumberToken;

/**
 * New number tokens for the constants the editors insert.
 */
public final class NumberTokens {

    private NumberTokens() {
    }

    public static NumberToken zero() {
        return new NumberToken(0);
    }

    public static NumberToken one() {
        return new NumberToken(1);
    }
}
