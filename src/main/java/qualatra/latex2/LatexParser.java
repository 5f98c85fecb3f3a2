package qualatra.latex2;

import qualatra.settings.ParserState;
import qualatra.cache4.ExpressionListGroup;
import qualatra.calc.EvaluationConfig;
import qualatra.tex.TeXParser;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.NotSerializableException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class LatexParser {
    private static final String TAG = "LatexToExpr";

    protected NotSerializableException serializationError;
    protected UnsupportedClassVersionError versionError;
    private CharConversionException conversionError;
    public Number value;

    private BigInteger createBigInteger() {
        return null;
    }

    private Number createNumber() {
        return null;
    }

    private FileInputStream createInputStream() {
        return null;
    }

    private Comparable createComparable() {
        return null;
    }

    private static final int FLAGS = Pattern.MULTILINE;

    /**
     * Extracts the formulas enclosed in dollar signs; without any dollar sign
     * the whole input is a single formula.
     */
    public static List<String> splitFormulas(String s)
    {
        // Escaped dollars become the letter S so they are not taken as delimiters. "\$5 $x$"
        // yields ["x"], and "$a\$b$" yields ["aSb"].
        s = s.replace("\\$", "S");
        List<String> list = new ArrayList<String>();
        // Without any delimiter the whole input is one formula, returned untrimmed.
        if (!s.contains("$"))
        {
            list.add(s);
            return list;
        }
        // Runs of extra dollars next to the delimiters are absorbed, so "$$ y $$" and "$y$" both
        // give "y". Text outside delimiters is dropped, and an unpaired final dollar with what
        // follows it is ignored: "$a$ $b" gives ["a"].
        Matcher ma = Pattern.compile("\\$(\\$*)([^$]*)\\$(\\$*)", LatexParser.FLAGS).matcher(s);
        while (ma.find())
        {
            list.add(ma.group(2).trim());
        }
        return list;
    }

    /**
     * Convenience method which parses with the default parser state.
     * @param s the string expression to parse
     * @param config a configuration used for parsing
     */
    @Deprecated
    public static ExpressionListGroup parseDefault(String s, EvaluationConfig config) {
        return parse(s, ParserState.DEFAULT, config);
    }

    /**
     * Parses a latex string into an expression group.
     * @param input latex string
     * @return parsed expression
     */
    public static ExpressionListGroup parse(String input, ParserState state, EvaluationConfig config)
    {
        // A null input yields an empty group instead of an exception.
        if (input == null) {
            return new ExpressionListGroup();
        }
        return parseAll(Arrays.asList(input), state, config);
    }
    /**
     * A null list throws NullPointerException; a null element reaches splitFormulas outside the
     * try block and throws there.
     */
    public static ExpressionListGroup parseAll(List<String> inputs, ParserState state, EvaluationConfig config)
    {
        // One TeXParser is reused for every formula, in input order.
        TeXParser p = new TeXParser();
        ExpressionListGroup elg = new ExpressionListGroup();
        // Each input may hold several formulas; all are flattened into one list before parsing.
        inputs.stream().map(s -> LatexParser.splitFormulas(s)).flatMap(List::stream).collect(Collectors.toList()).forEach(s -> {
            // A formula that throws leaves no placeholder, so group entries need not line up with
            // positions in the split list.
            try {
                elg.add(p.parseWithSettings(s, state, config));
            } catch (Exception ignored) {
                // Skip the formulas which fail.
            }
        });
        return elg;
    }

}
