/*
 * Holds the string passes and token passes used by the TeX pipeline. On the string side it applies
 * regex replacement rules built once in the static block, renames matrix environments, marks
 * function names, strips an integration constant and normalizes decimal commas. On the token side
 * it removes tokens stranded at the edges of the list or of bracket groups, and flattens matrix
 * functions to one column. toInfix hands the cleaned list to AstParser. The public static rule
 * list is applied in the order it was filled.
 */
package qualatra.tex;

import qualatra.settings.ParserState;
import qualatra.ast.ElementUtils;
import qualatra.ast.TokenParser;
import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.Tuple;
import qualatra.calc.operator.InfixOperator;
import qualatra.calc.operator.PrefixOperator;
import qualatra.expr2.ExprException;
import qualatra.functions4.MatrixFunction;
import qualatra.latex.commands.TrigFunctionCommand;
import qualatra.matrix.MatrixToken;
import qualatra.matrix4.AstParser;
import qualatra.token.DigitToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.types.TokenType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * to convert TEX (laTeX) expressions to infix notation to make it
 * understandable for java expression evaluation classes
 */
public class TexPreprocessor {

    // regex, replacement
    public static final ArrayList<Tuple<Pattern, String>> replacementRules =
            new ArrayList<Tuple<Pattern, String>>();

    static {
        // Rules are applied in the order they are added here. For the trig and hyperbolic names, a
        // bare name surrounded by whitespace becomes its backslash command; for example " sin x"
        // becomes " \sin x".
        replacementRules.add(new Tuple(Pattern.compile("\\\\operatorname\\s*\\{\\s*lim\\s*\\}"), "\\\\lim"));
        replacementRules.add(new Tuple(Pattern.compile("\\\\operatorname\\s*\\{\\s*log\\s*\\}"), "\\\\log"));
        replacementRules.add(new Tuple(Pattern.compile("\\\\operatorname\\s*\\{\\s*lop\\s*\\}"), "\\\\log"));
        for (String hype : TrigFunctionCommand.hyperbolicFunctions) {
            replacementRules.add(new Tuple(Pattern.compile("\\\\operatorname\\s+\\{\\s+" + hype + "\\s+\\}"), "\\\\" + hype));
            replacementRules.add(new Tuple(Pattern.compile("\\s+" + hype + "\\s+"), " \\\\" + hype + " "));
        }
        for (String trig : TrigFunctionCommand.trigFunctions) {
            replacementRules.add(new Tuple(Pattern.compile("\\\\operatorname\\s+\\{\\s+" + trig + "\\s+\\}"), "\\\\" + trig));
            replacementRules.add(new Tuple(Pattern.compile("(\\s+" + trig + "\\s+)|(^" + trig + "\\s+)"), " \\\\" + trig + " "));
        }
        // \left[ and \right] become plain parentheses, \longdiv becomes \sqrt, and the thin space
        // \, becomes a space.
        replacementRules.add(new Tuple(Pattern.compile("\\\\left\\["), "("));
        replacementRules.add(new Tuple(Pattern.compile("\\\\right]"), ")"));
        replacementRules.add(new Tuple(Pattern.compile("\\\\longdiv"), "\\\\sqrt"));
        replacementRules.add(new Tuple(Pattern.compile("\\\\,"), " "));
    }

    /**
     * Cleans expr in place, then converts it. An exception from convertToCalc is rethrown wrapped
     * in an ExprException, while one from cleanExpression propagates unchanged.
     */
    public static ExpressionList toInfix(ExpressionList expr, ParserState settings) {
        cleanExpression(expr, settings);
        try {
            return AstParser.convertToCalc(expr);
        } catch (Exception e) {
            throw new ExprException(e);
        }
    }

    /**
     * flatten the matrix function element into one cell per matrix row
     *
     * @param expr the expression to change
     */
    public static ExpressionList flattenMatrixFunction(ExpressionList expr) {
        ExpressionList result = new ExpressionList();
        for (int n = 0; n < expr.size(); n++) {
            Token node = expr.get(n);
            if (node.getType() == TokenType.FUN_MATRIX) {
                MatrixFunction nf = (MatrixFunction) node;
                // extract matrix elements
                ExpressionList matrixElements = TokenParser.extractGroup(expr, n + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
                ElementUtils.splitRows(matrixElements);
                // remove termOpen and termClose bracket tokens in each cell
                List<ExpressionList> data = new ArrayList<>();
                // Index 0 of the group is its opening bracket, so rows are read from index 1. i
                // advances by row.size() + 1, past the row and the one token after it.
                int i = 1;
                while (i < matrixElements.size()) {
                    ExpressionList row = TokenParser.extractGroup(matrixElements, i, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
                    int j = 1;
                    i += row.size() + 1;
                    ExpressionList cleanRow = new ExpressionList();
                    while (j < row.size()) {
                        ExpressionList cell = TokenParser.extractGroup(row, j, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
                        j += cell.size() + 1;
                        // add cell contents without termOpen and termClose bracket tokens
                        cleanRow.addAll(cell.subList(1, cell.size() - 1));
                    }
                    data.add(cleanRow);
                }
                // Skips the matrix group in the input; with the loop's n++, the next token read is
                // the one right after the group.
                n += matrixElements.size();
                // add matrix function token with one column
                nf.setRow(data.size());
                nf.setCol(1);
                result.add(nf);
                // always add intOpen and intClose bracket
                result.add(BracketFactory.createIntegralOpen());
                for (Iterator<ExpressionList> it = data.iterator(); it.hasNext(); ) {
                    ExpressionList row = it.next();
                    // add two termOpen bracket tokens before each row
                    result.add(BracketFactory.createDefaultTermOpen());
                    result.add(BracketFactory.createDefaultTermOpen());
                    // add row element
                    result.addAll(row);
                    // add termClose bracket tokens
                    result.add(BracketFactory.createTermClose());
                    result.add(BracketFactory.createTermClose());
                    if (it.hasNext()) {
                        // add termSeparator token
                        result.add(TokenFactory.termSeparatorToken());
                    }
                }
                // add intClose token
                node = BracketFactory.createIntegralClose();
            }
            // For a matrix, node now holds the closing integral bracket, so that bracket is added
            // here; any other token is copied as it is.
            result.add(node);
        }
        return result;
    }

    // removes a trailing integration constant from an integral
    public static String stripTrailingConstant(String str) {
        // Only a string that starts with \int and ends in + c, + C, + const or + constant is
        // changed. For example, \int x dx + C becomes "\int x dx " with its trailing space kept.
        if (str.matches("^\\s*\\\\int\\s*(.*?)\\+\\s*(c|C|const|constant)\\s*$")) {
            str = str.replaceAll("\\+\\s*(c|C|const|constant)\\s*$", "");
        }
        return str;
    }

    // remove atoms and operators at the start or end of the expression or a bracket group,
    // recursing into single-column matrices
    public static void cleanExpression(ExpressionList expr, ParserState settings) {
        for (int i = 0; i < expr.size(); ) {
            Token node = expr.get(i);
            Token prev = i > 0 ? expr.get(i - 1) : null;
            Token next = i < expr.size() - 1 ? expr.get(i + 1) : null;
            // At the start of the list or right after an open bracket, a token that is an atom or
            // an operator is removed unless it is a separator. At the end or right before a close
            // bracket, a token that is an atom or a separator is removed unless it is an operator.
            // After a removal i stays put, so several edge tokens can be removed in a row.
            if (((prev != null && !(prev instanceof Bracket && ((Bracket) prev).isOpen())) ||
                    ((!ElementUtils.isAtom(node) || ElementUtils.isSeparator(node)) &&
                            (!ElementUtils.isOperator(node) || ElementUtils.isSeparator(node)))) &&
                    ((next != null && !(next instanceof Bracket && ((Bracket) next).isClose())) ||
                            ((!ElementUtils.isAtom(node) || ElementUtils.isOperator(node)) &&
                                    (!ElementUtils.isSeparator(node) || ElementUtils.isOperator(node)))))
                if (node instanceof MatrixToken) {
                    MatrixToken nf = (MatrixToken) node;
                    // Only single-column matrices are cleaned recursively, one cell at a time,
                    // with each cell written back; other matrices are kept as they are.
                    if (nf.getColumnCount() == 1)
                        for (int j = 0; j < nf.getRowCount(); j++) {
                            ExpressionList cell = nf.getValue().getCell(j, 0);
                            cleanExpression(cell, settings);
                            nf.getValue().setCellRaw(j, 0, cell);
                        }
                    i++;
                } else
                    i++;
            else
                expr.remove(i);
        }
        // Decimal separators are handled only after the whole list has been cleaned, and only when
        // the settings ask for it.
        if (settings.isRemoveDecimals())
            removeDecimalSeparators(expr);
    }

    /**
     * normalizes numbers made of digit groups separated by "," or ".",
     * keeping only the last separator as "."
     *
     * @param input the expression to change
     * @param settings parser settings
     * @return expression with transformed decimal numbers
     */
    public static String normalizeDecimalCommas(String input, ParserState settings) {
        if (!settings.isDecimalCommas()) {
            return input;
        }
        String output = input;
        Pattern decPattern = Pattern.compile("([0-9]+)([,.][0-9]+)+");
        Matcher decMatcher = decPattern.matcher(output);
        int offset = 0;
        while (decMatcher.find(offset)) {
            String decStr = decMatcher.group();
            // For 1,234,567.89 the parts are 1, 234, 567 and 89. Only the last part gets a '.',
            // giving 1234567.89, and 3,5 gives 3.5.
            String[] parts = decStr.split("[.,]");
            StringBuilder decNew = new StringBuilder();
            int i = 0;
            for (String part : parts) {
                if (i == parts.length - 1) {
                    decNew.append(".");
                }
                decNew.append(part);
                i++;
            }
            int startPos = decMatcher.start(0);
            output = new StringBuilder(output).replace(decMatcher.start(), decMatcher.end(), decNew.toString()).toString();
            // The output string changed, so a new matcher is built and the search resumes right
            // after the replaced text.
            offset = startPos + decNew.length();
            decMatcher = decPattern.matcher(output);
        }
        return output;
    }

    /**
     * apply string replacement rules to input
     * @param input the expression string to change
     * @return changed expression string
     */
    public static String applyReplacementRules(String input) {
        String output = input;
        for (Tuple<Pattern, String> t : replacementRules) {
            Pattern p = t.first;
            final String replacement = t.second;
            // Each rule is reapplied until its pattern no longer matches, so text that a
            // replacement turns into a new match is rewritten as well.
            do {
                output = output.replaceAll(p.pattern(), replacement);
            } while (p.matcher(output).find());
        }
        // After the rules, each begin form of pmatrix, bmatrix or matrix becomes an array with a
        // ccc column spec. Any remaining {pmatrix}, {bmatrix} or {matrix}, such as in \end, then
        // becomes {array}, and line breaks are removed.
        return output.replace("\\begin{pmatrix}", "\\begin{array}{ccc}")
                .replace("\\begin{bmatrix}", "\\begin{array}{ccc}")
                .replace("\\begin{matrix}", "\\begin{array}{ccc}")
                .replace("{pmatrix}", "{array}")
                .replace("{bmatrix}", "{array}")
                .replace("{matrix}", "{array}")
                .replaceAll("[\r\n]", "");
    }

    /**
     * A DECIMAL_SEPARATOR with no digit on either side is removed when it follows an infix or
     * prefix operator; otherwise it becomes a comma token. Separators next to a digit stay. After
     * a removal i is not advanced, because the next token has moved into its place.
     */
    public static void removeDecimalSeparators(ExpressionList expr) {
        for (int i = 0; i < expr.size(); ) {
            Token node = expr.get(i);
            Token prev = i > 0 ? expr.get(i - 1) : null;
            Token next = i < expr.size() - 1 ? expr.get(i + 1) : null;
            if (node.getType() == TokenType.DECIMAL_SEPARATOR
                    && !(prev instanceof DigitToken) && !(next instanceof DigitToken)) {
                if (prev instanceof InfixOperator || prev instanceof PrefixOperator) {
                    expr.remove(i);
                    continue;
                }
                expr.set(i, TokenFactory.commaToken());
            }
            i++;
        }
    }

    /**
     * Matches only a single f, g, h or y at the very start, optionally after spaces. For example
     * f(x) becomes " \func { f } (x)".
     */
    public static String fixFunctionNames(String input) {
        // mark a leading f, g, h or y call as a function
        return input.replaceAll("^\\s*([fhgy])\\s*\\(", " \\\\func { $1 } (");
    }
}
