/*
 * Text helpers for repeating a string and tidying typed input.
 */
package qualatra.util;

import java.text.Normalizer;

/**
 * Small text helpers: repeating a string and normalizing typed text.
 */
public final class Padding {

    private Padding() {
    }

    /** The string written count times; a count of 0 or less gives "". */
    public static String repeat(String s, int count) {
        StringBuilder sb = new StringBuilder();
        // repeat("ab", 3) gives "ababab"; a null s appends "null" on each pass.
        for (int i = 0; i < count; i++) {
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Compatibility forms become plain ones (full-width digits, ligatures), runs of white space
     * become one space, and the ends are trimmed.
     */
    public static String normalize(String text) {
        // NFKC runs before the white space is collapsed, so full-width digits and compatibility
        // spaces turn into plain ones first; "１２   +３ " becomes "12 +3".
        return Normalizer.normalize(text, Normalizer.Form.NFKC).replaceAll("\\s+", " ").trim();
    }
}
