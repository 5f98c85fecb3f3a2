/*
 * Rewrites the token list from the tokenizer in place, before it is converted to infix.
 * postProcess is the entry point. It first turns a variable followed by a command token into a
 * named function when the name is one of the configured function names. It then runs a fixed
 * sequence of passes over the same ExpressionList. Most passes walk the list with an index that
 * does not advance after a removal. They look at neighbouring tokens to decide on each rewrite,
 * and treat a null neighbour as "no token there". Later passes see the output of earlier ones, so
 * reordering the calls changes results.
 */
package qualatra.tex;

import qualatra.atoms.EmptyToken;
import qualatra.symbols.SpecialToken;
import qualatra.settings.ParserState;
import qualatra.ast.ElementUtils;
import qualatra.ast.ExprBuilder;
import qualatra.ast.TokenParser;
import qualatra.bracket.Bracket;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.operator.InfixOperator;
import qualatra.calc.operator.OperatorFactory;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calc.operator.PrefixOperator;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.MatrixFunction;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.types.TokenType;

import java.util.List;
import java.util.stream.Collectors;

/**
 * to post process an expression android latex parser (jlatexmath)
 */
public class ExpressionPostProcessor {

    /**
     * Turns each PRIME token into a unit or a derivative token. After a digit, two primes in a row
     * become one second token, with the second prime removed, and a single prime becomes a minute
     * token; for example 5 ' ' becomes 5 followed by a second token. Elsewhere, a prime becomes an
     * infix derivative when the next token is a command bracket or a BaseExpr, and a postfix
     * derivative otherwise.
     */
    public static void replacePrimes(ExpressionList expr, ParserState settings) {
        for (int i = 0; i < expr.size();) {
            Token token = expr.get(i);
            Token prev = i > 0 ? expr.get(i - 1) : null;
            Token next = (i + 1) < expr.size() ? expr.get(i + 1) : null;
            if (token.getType() == TokenType.PRIME) {
                if (prev instanceof DigitToken) {
                    if (next != null && next.getType() == TokenType.PRIME) {
                        expr.set(i, TokenFactory.secondToken());
                        // The following prime is removed before i advances, so the next iteration
                        // starts at the token after the pair.
                        expr.remove(i + 1);
                        i++;
                    } else {
                        expr.set(i, TokenFactory.minuteToken());
                        i++;
                    }
                } else {
                    if ((next instanceof Bracket && ((Bracket)next).isCommand()) || next instanceof BaseExpr) {
                        expr.set(i, OperatorFactory2.createInfixD());
                    } else {
                        expr.set(i, OperatorFactory2.createPostfixD());
                    }
                    i++;
                }
            } else {
                i++;
            }
        }
    }

    public static boolean isNonEmpty(ExpressionList l) {
        return l.isNotEmpty();
    }

    /**
     * Keeps only the non-empty cells of one matrix row. Every element must be an ExpressionList,
     * or the cast in the filter throws ClassCastException.
     */
    public static List filterNonEmpty(List l) {
        return (List) l.stream()
          .filter(e -> isNonEmpty((ExpressionList) e))
          .collect(Collectors.toList());
    }

    public static boolean isNotEmptyList(List l) {
        return !l.isEmpty();
    }

    public static boolean isSpecialNode(Token node) {
        return node instanceof SpecialToken;
    }

    public static void postProcess(ExpressionList expr,
                                   ParserState settings) {
        // Only a BaseExpr directly followed by a command token is considered, and only if its
        // variable name is in the configured function names. It is replaced in place, so the list
        // length and the loop index stay valid.
        if (!settings.getFunctionNames().isEmpty()) {
            for (int i = 0; i < expr.size(); i++) {
                Token node = expr.get(i);
                if (node instanceof BaseExpr) {
                    if (i + 1 < expr.size()) {
                        Token next = expr.get(i + 1);
                        if (next.isCommand()) {
                            BaseExpr ve = (BaseExpr) node;
                            if (settings.getFunctionNames().contains(ve.getVarName())) {
                                expr.set(i, FunctionFactory.namedFunction(ve.getVarName()));
                            }
                        }
                    }
                }
            }
        }
        // trim leading and trailing tokens
        trimWhitespace(expr, settings);
        // turn "| var =" into a replace-all rule
        fixAbsoluteEquals(expr, settings);
        // Runs before replacePrimes and convertFactorials, and does nothing unless combinations
        // are enabled in the settings.
        markCombinations(expr, settings);
        // fix remaining "'" nodes
        replacePrimes(expr, settings);
        // resolve digit grouping marks
        processDigitGrouping(expr, settings);

        // A factorial with no usable left neighbour becomes a not operator; see convertFactorials.
        convertFactorials(expr, settings);
        // replace a "List" symbol by the list function
        replaceListFunction(expr, settings);
        // build matrix tokens
        buildMatrices(expr, settings);

        // These two trims run last, so a decimal or term separator left at an edge by the earlier
        // passes is also dropped.
        removeStrayDecimals(expr, settings);
        trimTermSeparators(expr, settings);
    }

    /**
     * For each FUN_MATRIX token, takes the B_INT_OPEN to B_INT_CLOSE group right after it and
     * splits it into rows. It drops empty cells and then empty rows, and pads every row with empty
     * cells up to the widest row. The rows then fill an ExpressionMatrix, and the function token
     * and its group are replaced by the tokens ExprBuilder.buildMatrix returns. Example: rows [a,
     * b] and [c] give a 2 x 2 matrix whose cell (1,1) is empty.
     */
    public static void buildMatrices(ExpressionList expr, ParserState settings) {
        for (int i = 0; i < expr.size(); i++) {
            Token ni = expr.get(i);
            if (ni.getType() != TokenType.FUN_MATRIX) {
                continue;
            }
            MatrixFunction nf = (MatrixFunction) ni;
            ExpressionList li = TokenParser.extractGroup(expr, i + 1,
                    TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
            // Empty cells are filtered before the column count is taken, so an empty cell left by
            // a separator does not widen the matrix.
            List rows = (List) ElementUtils.splitRows(li).stream()
                    .map(row -> filterNonEmpty((List) row))
                    .filter(row -> isNotEmptyList(row))
                    .collect(Collectors.toList());
            int columns = 0;
            for (List row : (List<List>) rows) {
                columns = Math.max(row.size(), columns);
            }
            for (List row : (List<List>) rows) {
                while (row.size() < columns) {
                    row.add(ExpressionList.empty());
                }
            }
            // The counts are taken after filtering, so a group holding only empty cells yields a 0
            // x 0 matrix.
            ExpressionMatrix m = new ExpressionMatrix(rows.size(), columns);
            for (int c = 0; c < rows.size(); c++) {
                List row = (List) rows.get(c);
                for (int d = 0; d < row.size(); d++) {
                    m.setCellRaw(c, d, (ExpressionList) row.get(d));
                }
            }
            ExpressionList eli = ExprBuilder.buildMatrix(nf, m);
            // The end index counts the function token at i plus the li.size() tokens of the
            // extracted group after it.
            expr.replaceRange(i, i + li.size() + 1, eli);
            // Together with the loop's i++, this moves i to the first token after the inserted
            // tokens, so they are not scanned again.
            i += eli.size() - 1;
        }
    }

    /**
     * Pops TERM_SEPARATOR tokens from both ends until the list is empty or starts and ends with
     * something else; for example , a , b , becomes a , b.
     */
    public static void trimTermSeparators(ExpressionList expr, ParserState settings) {
        while (expr.isNotEmpty()
                && expr.first().getType() == TokenType.TERM_SEPARATOR) {
            expr.popFirst();
        }
        while (expr.isNotEmpty()
                && expr.last().getType() == TokenType.TERM_SEPARATOR) {
            expr.popLast();
        }
    }

    /**
     * Deletes a DECIMAL_SEPARATOR when neither of the next two tokens is a digit. For example, the
     * dot in 3 . x is removed, while the dots in . 5 and . x 5 stay. The previous token is not
     * examined.
     */
    public static void removeStrayDecimals(ExpressionList expr, ParserState settings) {
        for (int i = 0; i < expr.size(); ) {
            Token node = expr.get(i);
            Token next = expr.itemAt(i + 1);
            Token nextNext = expr.itemAt(i + 2);
            if (node.getType() == TokenType.DECIMAL_SEPARATOR) {
                if (!(next instanceof DigitToken)
                  && !(nextNext instanceof DigitToken)) {
                    // i is not advanced here, because the next token has moved into position i.
                    expr.remove(i);
                } else {
                    i++;
                }
            } else {
                i++;
            }
        }
    }

    /**
     * Pops leading tokens while isTerminal() is true and trailing tokens while isCommand() is
     * true; an all-matching list ends up empty.
     */
    public static void trimWhitespace(ExpressionList expr, ParserState settings) {
        while (expr.isNotEmpty() && expr.first().isTerminal()) {
            expr.popFirst();
        }
        while (expr.isNotEmpty() && expr.last().isCommand()) {
            expr.popLast();
        }
    }

    /**
     * Resolves digit grouping marks in three passes. First, if a List symbol or a list-open
     * bracket occurs, every DigitsGroupingToken from that point on becomes a term separator.
     * Second, each DIGITS_GROUPING ',' or '.' is either skipped or replaced: a ',' becomes a term
     * separator and a '.' becomes a multiplication. Third, every DigitsGroupingToken still present
     * is removed, so skipped marks vanish and their digits join.
     */
    public static void processDigitGrouping(ExpressionList expr, ParserState settings) {
        boolean found = false;
        int i = 0;
        // i is declared outside the loop so that the next pass starts at the List symbol or
        // list-open bracket it stopped on.
        for (; i < expr.size(); i++) {
            Token node = expr.get(i);
            if ((node instanceof EmptyToken && ((EmptyToken) node).getSymbol().equalsIgnoreCase("List"))
                    || node.getType() == TokenType.B_LIST_OPEN) {
                found = true;
                break;
            }
        }
        if (found) {
            // grouping marks from the list start on become term separators
            for (; i < expr.size(); i++) {
                Token node = expr.get(i);
                if (node instanceof TokenFactory.DigitsGroupingToken) {
                    expr.set(i, TokenFactory.termSeparatorToken());
                }
            }
        }
        for (i = 0; i < expr.size(); ) {
            Token token = expr.get(i);
            Token prev = i > 0 ? expr.get(i - 1) : null;
            Token next = (i + 1) < expr.size() ? expr.get(i + 1) : null;
            if (token.getType() == TokenType.DIGITS_GROUPING) {
                String grouping = token.getSymbol();
                if (grouping.equals(",")) {
                    // A ',' that is not between two digits, as in a , 1, is replaced without the
                    // window check.
                    boolean mustReplaceWithTermSeparator = !(prev instanceof DigitToken)
                      || !(next instanceof DigitToken);
                    if (!mustReplaceWithTermSeparator) {
                        // look ahead
                        for (int j = i + 1; j <= i + settings.getSettings().getWindow(); j++) {
                            Token nodei = expr.itemAt(j);
                            if (!(nodei instanceof DigitToken)
                              || nodei.getType() == TokenType.DECIMAL_SEPARATOR) {
                                mustReplaceWithTermSeparator = true;
                                break;
                            }
                        }
                        // Example with a window of 3. In 1 , 2 3 4 the three tokens after ',' are
                        // digits and itemAt(i + 4) is null, so the ',' is skipped and later
                        // removed, giving 1 2 3 4. In 1 , 2 3 4 5 the token at i + 4 is a digit,
                        // so the ',' becomes a term separator.
                        Token nodeiPlusWin = expr.itemAt(i + 1 + settings.getSettings().getWindow());
                        if (nodeiPlusWin != null && nodeiPlusWin.getType() != TokenType.DECIMAL_SEPARATOR && nodeiPlusWin instanceof DigitToken) {
                            // replace
                        } else if (mustReplaceWithTermSeparator) {
                            // replace
                        } else {
                            // skip over ","
                            i++;
                            // The mark stays in place for now; the final pass removes it if it is
                            // a DigitsGroupingToken.
                            continue;
                        }
                    }
                    // replace ','
                    expr.set(i, TokenFactory.termSeparatorToken());
                    i++;
                } else if (grouping.equals(".")) {
                    boolean mustReplaceWithTermSeparator = !(prev instanceof DigitToken)
                      || !(next instanceof DigitToken);
                    if (!mustReplaceWithTermSeparator) {
                        // look ahead
                        for (int j = i + 1; j <= i + settings.getSettings().getWindow(); j++) {
                            Token nodei = expr.itemAt(j);
                            if (!(nodei instanceof DigitToken)
                              || nodei.getType() == TokenType.DECIMAL_SEPARATOR) {
                                mustReplaceWithTermSeparator = true;
                                break;
                            }
                        }
                        // Uses the same window test as for ','. A '.' that fails the test becomes
                        // a multiplication literal instead of a term separator.
                        Token nodeiPlusWin = expr.itemAt(i + 1 + settings.getSettings().getWindow());
                        if (nodeiPlusWin != null && nodeiPlusWin.getType() != TokenType.DECIMAL_SEPARATOR && nodeiPlusWin instanceof DigitToken) {
                            // replace
                        } else if (mustReplaceWithTermSeparator) {
                            // replace
                        } else {
                            // skip over "."
                            i++;
                            continue;
                        }
                    }
                    // replace "."
                    expr.set(i, OperatorFactory2.createMulLiteral());
                    i++;
                } else {
                    // other grouping symbols stay
                    i++;
                }
            } else {
                i++;
            }
        }
        // remove digits grouping marks
        for (i = expr.size() - 1; i >= 0; i--) {
            Token node = expr.get(i);
            if (node instanceof TokenFactory.DigitsGroupingToken) {
                expr.remove(i);
            }
        }
    }

    /**
     * Replaces an EmptyToken whose symbol is List, in any letter case, with the list function.
     * This happens only when the token is followed by a command token and then a terminal token.
     * Tokens are only set, never removed, so the list length is unchanged.
     */
    public static void replaceListFunction(ExpressionList expr, ParserState settings) {
        for (int i = 0; i < expr.size();) {
            Token token = expr.get(i);
            Token next = expr.itemAt(i + 1);
            Token nextNext = expr.itemAt(i + 2);
            if (token instanceof EmptyToken
                    && next != null && next.isCommand()
                    && nextNext != null && nextNext.isTerminal()
                    && ((EmptyToken) token).getSymbol().equalsIgnoreCase("List")) {
                expr.set(i, FunctionFactory.listFunction());
            }
            i++;
        }
    }

    /**
     * An OPERATOR_FACTORIAL at the very start, or right after an infix or prefix operator, has no
     * operand on its left and is replaced by a not operator. So ! a changes, while n ! stays a
     * factorial.
     */
    public static void convertFactorials(ExpressionList expr, ParserState settings) {
        for (int i = 0; i < expr.size();) {
            Token token = expr.get(i);
            Token prev = expr.itemAt(i - 1);
            Token next = expr.itemAt(i + 1);
            if (token.getType() == TokenType.OPERATOR_FACTORIAL) {
                if (prev == null || prev instanceof InfixOperator
                        || prev instanceof PrefixOperator) {
                    expr.set(i, OperatorFactory.createNotOperator());
                }
            }
            i++;
        }
    }

    /**
     * replaces "| var =" with a replace-all rule when the expression contains special tokens
     * @param expr the expression to change
     */
    public static void fixAbsoluteEquals(ExpressionList expr, ParserState settings) {
        if (!expr.anyMatch(node -> isSpecialNode(node))) {
            return;
        }
        for (int i = 0; i < expr.size(); ++i) {
            Token token = expr.get(i);
            // Both replacements are done with set, so indices do not shift. The loop goes on at i
            // + 1, which is the variable that was kept between the two new operators.
            if (token.getType() == TokenType.B_ABS_CLOSE) {
                Token next = expr.itemAt(i + 1);
                Token nextNext = expr.itemAt(i + 2);
                if (next != null && nextNext != null
                        && next instanceof BaseExpr
                        && nextNext.getType() == TokenType.OPERATOR_EQUAL) {
                    expr.set(i, OperatorFactory2.createReplaceAll());
                    expr.set(i + 2, OperatorFactory2.createArrow());
                }
            }
        }
    }

    /**
     * Does nothing unless combinations are enabled. A combination or permutation operator with a
     * digit or number token on both sides stays an operator. Any other occurrence becomes a named
     * variable: varC with symbol C, or varP with symbol P. For example, C stays an operator in 5 C
     * 2 but becomes varC in 5 C x or C 2.
     */
    public static void markCombinations(ExpressionList expr, ParserState settings) {
        if (!settings.isCombinations()) {
            return;
        }
        for (int i = 0; i < expr.size();) {
            Token n = expr.get(i);
            Token prev = i > 0 ? expr.get(i - 1) : null;
            Token next = i + 1 < expr.size() ? expr.get(i + 1) : null;
            String var = null;
            String sym = null;
            if (n.getType() == TokenType.OPERATOR_COMBINATION) {
                if (prev instanceof DigitToken || prev instanceof NumberToken) {
                    if (next instanceof DigitToken || next instanceof NumberToken) {
                        ++i;
                        continue;
                    } else {
                        var = "varC";
                        sym = "C";
                    }
                } else {
                    var = "varC";
                    sym = "C";
                }
            } else if (n.getType() == TokenType.OPERATOR_PERMUTATION) {
                if (prev instanceof DigitToken || prev instanceof NumberToken) {
                    if (next instanceof DigitToken || next instanceof NumberToken) {
                        ++i;
                        continue;
                    } else {
                        var = "varP";
                        sym = "P";
                    }
                } else {
                    var = "varP";
                    sym = "P";
                }
            } else {
                ++i;
                continue;
            }
            // Reached only after a branch above has set var and sym; every other path continues
            // the loop first.
            expr.set(i, ExprFactory.namedVariable(var, sym));
            ++i;
        }
    }
}
