/*
 * Lists the Roman symbols, with the subtractive pairs, as constants holding their integer values,
 * and can give them largest first.
 */
package qualatra.roman;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Roman numeral symbols, with the subtractive pairs, and their values.
 */
public enum Numeral {
    /**
     * Declared in ascending order of value, which orderedValues relies on to produce a descending
     * list by reversing.
     */
    I(1), IV(4), V(5), IX(9), X(10), XL(40), L(50), XC(90), C(100), CD(400), D(500), CM(900), M(1000);

    private final int value;

    Numeral(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * All numerals from the largest value to the smallest.
     */
    public static List<Numeral> orderedValues() {
        // values() returns a new array on every call, so reversing the fixed-size list backed by
        // it leaves the enum's own order untouched; the result runs M, CM, D, CD, C, ... IV, I.
        List<Numeral> numerals = Arrays.asList(values());
        Collections.reverse(numerals);
        return numerals;
    }
}
