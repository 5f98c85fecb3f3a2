/*
 * Maps each associativity to the string key used in a token's JSON form, and back again.
 */
package qualatra.types;

/**
 * How an operator groups with others of the same precedence. The key is what a token's JSON form
 * stores.
 */
public enum Associativity {
    NONE("none"),
    LEFT_ASSOCIATIVE("left"),
    RIGHT_ASSOCIATIVE("right"),
    PREFIX("prefix"),
    POSTFIX("postfix");

    private final String key;

    Associativity(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /** Unknown keys throw IllegalArgumentException. */
    public static Associativity fromKey(String key) {
        // The scan is linear over the five constants and case-sensitive, so "Left" is unknown. A
        // null key matches nothing and also ends in the IllegalArgumentException.
        for (Associativity a : values()) {
            if (a.key.equals(key)) {
                return a;
            }
        }
        throw new IllegalArgumentException("Unknown associativity " + key);
    }
}
