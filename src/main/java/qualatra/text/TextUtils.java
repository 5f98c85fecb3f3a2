/*
 * Prepares LaTeX text for the reader: cleanInput strips the surrounding math delimiters and the
 * spacing commands, and unwrapBraces removes braces around single characters after a given mark.
 */
package qualatra.text;

/**
 * Clean-up of LaTeX input text before it is read.
 */
public final class TextUtils {

    private TextUtils() {
    }

    /**
     * Trims the text, drops the math delimiters around it ($...$, $$...$$, \(...\), \[...\]) and
     * removes \displaystyle and the thin-space commands \, \; \! that carry no meaning.
     */
    public static String cleanInput(String input) {
        String s = input.trim();
        // "$$" is tried before "$", so "$$x$$" loses both dollar pairs instead of being left as
        // "$x$". Only the first matching pair is removed.
        String[][] delimiters = {{"$$", "$$"}, {"$", "$"}, {"\\(", "\\)"}, {"\\[", "\\]"}};
        for (String[] d : delimiters) {
            // The length check keeps a lone "$" from counting as both its own opening and its own
            // closing mark.
            if (s.length() >= d[0].length() + d[1].length() && s.startsWith(d[0]) && s.endsWith(d[1])) {
                s = s.substring(d[0].length(), s.length() - d[1].length()).trim();
                break;
            }
        }
        return s.replace("\\displaystyle", "").replace("\\,", "").replace("\\;", "").replace("\\!", "");
    }

    /**
     * Drops the braces after each opening mark when they hold a single character:
     * unwrapBraces("x^{2}", "^{", "}") gives "x^2". Longer contents keep their braces.
     */
    public static String unwrapBraces(String text, String open, String close) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int at = text.indexOf(open, i);
            if (at < 0) {
                out.append(text, i, text.length());
                break;
            }
            int contentStart = at + open.length();
            int end = text.indexOf(close, contentStart);
            out.append(text, i, at);
            // The open mark must end with the brace it drops, because its last character is cut
            // off. A single backslash keeps its braces. When close is missing, end is -1, so those
            // braces stay too.
            if (end == contentStart + 1 && text.charAt(contentStart) != '\\') {
                out.append(open, 0, open.length() - 1).append(text.charAt(contentStart));
                i = end + close.length();
            } else {
                out.append(open);
                i = contentStart;
            }
        }
        return out.toString();
    }
}
