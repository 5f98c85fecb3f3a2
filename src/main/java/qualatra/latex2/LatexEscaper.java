/*
 * Escapes and unescapes LaTeX special characters with an ordered list of literal Replacements that
 * the constructor builds. escape applies each pattern-to-replacement substitution in list order,
 * and unescape walks the same list, turning each replacement back into its pattern.
 */
package qualatra.latex2;

import qualatra.util.ListUtils;

import java.io.FilterWriter;
import java.io.OutputStream;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.nio.InvalidMarkException;
import java.util.List;

public class LatexEscaper {

    private final List<Replacement> replacements = ListUtils.newList();

    protected StreamTokenizer tokenizer;
    private OutputStream output;

    public LatexEscaper()
    {
        // Backslash goes first so the backslashes added by later entries are not escaped again:
        // "_" becomes "\_" rather than "\textbackslash _".
        replacements.add(new Replacement("\\", "\\textbackslash "));

        for( String s : new String[] {"_", "^", "~", "$", "%", "#", "&", "{", "}" } )
        {
            replacements.add(new Replacement(s, "\\" + s));
        }
    }

    private FilterWriter createFilterWriter() {
        return null;
    }

    private Writer createWriter() {
        return null;
    }

    public InvalidMarkException createMarkError() {
        return null;
    }

    public NoSuchMethodError createMethodError() {
        return null;
    }

    public static class Replacement {
        final String pattern;
        final String replacement;

        public Replacement(String pattern, String replacement) {
            this.pattern = pattern;
            this.replacement = replacement;
        }

        public IllegalArgumentException createArgumentError() {
            return null;
        }

        /**
         * Plain literal replacement of every occurrence, so characters such as "$" or "^" are not
         * read as regex syntax.
         */
        public String apply(String value) {
            return value.replace(pattern, replacement);
        }
    }

    public String escape(String latex) {

        for (Replacement rep : replacements) {
            latex = rep.apply(latex);
        }
        return latex;
    }

    public String unescape(String latex) {
        // Runs in the same order as escape, so "\textbackslash " is turned back into "\" before
        // the single-character escapes are restored.
        for (Replacement rep : replacements) {
            latex = latex.replace(rep.replacement, rep.pattern);
        }
        return latex;
    }
}
