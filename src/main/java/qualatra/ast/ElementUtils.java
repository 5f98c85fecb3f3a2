/*
 * Builds small token sequences (powers, square roots, fractions), classifies single tokens, and
 * answers questions about whole token lists. It also splits lists at separators that sit outside
 * any bracket, and deep-copies lists through Java serialization. Bracket depth is the common
 * thread: splitAt, functionAt and depthChange count open and close brackets to tell top-level
 * tokens from nested ones. Links between tokens are dependency lists set with addDependencies.
 * They decide what copyOf carries over and what removeLinked deletes together. No state outlives a
 * call; each method works on the lists it is given.
 */
package qualatra.ast;

import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.Tuple;
import qualatra.calc.operator.InfixOperator;
import qualatra.calc.operator.OperatorBase;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calc.operator.PostfixOperator;
import qualatra.calc.operator.PrefixOperator;
import qualatra.fraction.Fraction;
import qualatra.functions4.ParameterizedFunction;
import qualatra.matrix.CachedMatrix;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.token2.TokenMarker;
import qualatra.types.TokenType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Static helpers over token lists: classifying tokens, building small expressions, splitting a
 * list at its top-level separators and copying lists.
 */
public final class ElementUtils {

    /**
     * Not instantiable; every member is static.
     */
    private ElementUtils() {
    }

    // ---- building ----

    /** lhs op rhs, for example "x̄ = 2.5". */
    public static ExpressionList assignment(Token lhs, Token op, ExpressionList rhs) {
        ExpressionList result = new ExpressionList(lhs, op);
        result.addAll(rhs);
        return result;
    }

    /**
     * Same layout as assignment under another name.
     */
    public static ExpressionList createBinaryExpression(Token lhs, Token op, ExpressionList rhs) {
        return assignment(lhs, op, rhs);
    }

    /**
     * Same layout as assignment under another name.
     */
    public static ExpressionList buildBinary(Token lhs, Token op, ExpressionList rhs) {
        return assignment(lhs, op, rhs);
    }

    /** A new list: the list followed by the token; the list itself is not changed. */
    public static ExpressionList plusItem(ExpressionList list, Token token) {
        ExpressionList result = new ExpressionList(list);
        result.add(token);
        return result;
    }

    /** A new list holding the tokens of a followed by those of b; a null part adds nothing. */
    public static ExpressionList combineLists(ExpressionList a, ExpressionList b) {
        // Starts empty, so two null parts give an empty list rather than null.
        ExpressionList result = new ExpressionList();
        if (a != null) result.addAll(a);
        if (b != null) result.addAll(b);
        return result;
    }

    public static ExpressionList combine(ExpressionList a, ExpressionList b) {
        return combineLists(a, b);
    }

    /** The parts one after another; a part is a token list or a single token. */
    public static ExpressionList concat(Object... parts) {
        ExpressionList result = new ExpressionList();
        // A part that is neither a Token nor an ExpressionList fails the cast with
        // ClassCastException.
        for (Object part : parts) {
            if (part instanceof Token) {
                result.add((Token) part);
            } else {
                result.addAll((ExpressionList) part);
            }
        }
        return result;
    }

    /** base^(exponent) written as base, power operator and the exponent in superscript brackets. */
    public static ExpressionList power(ExpressionList base, ExpressionList exponent) {
        // Delegates to exponent, so a null base gives only the power operator and the bracketed
        // exponent.
        return exponent(base, exponent);
    }

    public static ExpressionList constantPower(Token base, ExpressionList exponent) {
        // Wraps the single base token in a one-element list so it can share the exponent layout.
        return exponent(new ExpressionList(base), exponent);
    }

    /**
     * A null base gives the exponent part alone. An exponent that already starts with a
     * superscript bracket is not wrapped again.
     */
    public static ExpressionList exponent(ExpressionList base, ExpressionList exponent) {
        // The base is copied into a new list first, so the caller's base list does not gain the
        // operator and exponent. Example: base [x] with exponent [2] gives x, power operator,
        // superscript-open, 2, superscript-close.
        ExpressionList result = base == null ? new ExpressionList() : new ExpressionList(base);
        result.add(OperatorFactory2.createPower());
        // The isNotEmpty test keeps first() away from an empty exponent. An empty exponent takes
        // the else branch and becomes an empty pair of superscript brackets.
        if (exponent.isNotEmpty() && exponent.first().getType() == TokenType.B_SUPERSCRIPT_OPEN) {
            result.addAll(exponent);
        } else {
            Bracket open = BracketFactory.createSuperscriptOpen();
            Bracket close = BracketFactory.createSuperscriptClose();
            // Linking the open bracket to the close bracket lets removeLinked on the open bracket
            // take the close one with it.
            open.addDependencies(close);
            result.add(open);
            result.addAll(exponent);
            result.add(close);
        }
        return result;
    }

    /** √ followed by the argument inside square-root brackets. */
    public static ExpressionList squareRoot(ExpressionList argument) {
        // Only the close bracket is linked to the open one; the sqrt operator is not among its
        // dependencies. ExprBuilder.buildWrapped does link the function.
        ExpressionList result = new ExpressionList(OperatorFactory2.createSqrt());
        Bracket open = BracketFactory.createSqrtOpen();
        Bracket close = BracketFactory.createSqrtClose();
        open.addDependencies(close);
        result.add(open);
        result.addAll(argument);
        result.add(close);
        return result;
    }

    /** The fraction as tokens: the numerator over the denominator, or the integer alone. */
    public static ExpressionList fromFraction(Fraction fraction) {
        // Denominator 1 is detected with BigInteger.equals, so 6/1 becomes the single token 6. 3/4
        // goes through ExprBuilder.fraction as numerator 3 over denominator 4.
        ExpressionList numerator = new ExpressionList(new NumberToken(fraction.getNumerator()));
        if (BigInteger.ONE.equals(fraction.getDenominator())) {
            return numerator;
        }
        return ExprBuilder.fraction(numerator, new ExpressionList(new NumberToken(fraction.getDenominator())));
    }

    public static boolean anyMatch(ExpressionList list, Predicate<Token> test) {
        return list.anyMatch(test);
    }

    // ---- copying ----

    /**
     * A deep copy: every token is copied together with its links to the other tokens. Matrix
     * variables whose value lives in the store under their name are shared, not copied.
     */
    public static ExpressionList copyOf(ExpressionList list) {
        // Collects every CachedMatrix met while writing; a matrix's position here is the index its
        // SharedRef carries into the stream.
        final List<Object> shared = new ArrayList<>();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes) {
                {
                    // enableReplaceObject is protected in ObjectOutputStream, which is why the
                    // stream is an anonymous subclass with an instance initializer.
                    enableReplaceObject(true);
                }

                @Override
                protected Object replaceObject(Object obj) {
                    // Each matrix reached from any token is swapped for a SharedRef, so the matrix
                    // itself never enters the byte stream.
                    if (obj instanceof CachedMatrix) {
                        shared.add(obj);
                        return new SharedRef(shared.size() - 1);
                    }
                    return obj;
                }
            };
            // Serialization writes each object once per stream and keeps references between
            // objects. Tokens that point to each other through dependencies therefore come back
            // pointing to each other's copies. Writing a plain ArrayList makes the stream read
            // back as the List<Token> cast below.
            out.writeObject(new ArrayList<Token>(list));
            // Closing flushes ObjectOutputStream's internal buffer; without it toByteArray could
            // miss the tail of the data.
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
                {
                    enableResolveObject(true);
                }

                @Override
                protected Object resolveObject(Object obj) {
                    // Turns each SharedRef back into the very matrix object recorded at that
                    // index.
                    return obj instanceof SharedRef ? shared.get(((SharedRef) obj).index) : obj;
                }
            };
            @SuppressWarnings("unchecked")
            List<Token> copy = (List<Token>) in.readObject();
            return new ExpressionList(copy);
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Token list cannot be copied", e);
        }
    }

    /** Stands in the copy stream for a token that is shared rather than copied. */
    private static final class SharedRef implements java.io.Serializable {
        final int index;

        SharedRef(int index) {
            this.index = index;
        }
    }

    public static CopyOnWriteArrayList<Token> toTokens(Collection<? extends Token> tokens) {
        // CopyOnWriteArrayList copies its backing array on every change, so iterating the result
        // is unaffected by later changes to it.
        return new CopyOnWriteArrayList<>(tokens);
    }

    /** The tokens of a list, copied into a new list. */
    public static ExpressionList tokensOf(ExpressionList list) {
        return new ExpressionList(list);
    }

    /**
     * Sets each token's index in the list, so that dependencies can be written as indexes.
     */
    public static void prepareTokens(ExpressionList list) {
        // Positions are those at the time of the call; inserting or removing tokens afterwards
        // leaves stale indexes until this runs again.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIndexInList(i);
        }
    }

    /** Every dependency of a token must itself be in the list, or the list cannot be written. */
    public static void checkTokens(ExpressionList list) {
        for (Token t : list) {
            for (Token d : t.getDependencies()) {
                // A dependency counts as present if indexOf finds it or an identical object is in
                // the list; only when both checks fail is it reported.
                if (list.indexOf(d) < 0 && list.stream().noneMatch(x -> x == d)) {
                    throw new IllegalStateException("Dependency " + d + " of " + t + " is not in the list");
                }
            }
        }
    }

    /** Orders by size first, then list by list. */
    public static <T extends Comparable<? super T>> int compareLists(List<? extends T> a, List<? extends T> b) {
        // Size decides first: [1, 2] sorts before [0, 0, 0] because 2 < 3. Equal sizes compare
        // element by element, so [1, 3] vs [1, 2] gives a positive result at index 1.
        if (a.size() != b.size()) {
            return Integer.compare(a.size(), b.size());
        }
        for (int i = 0; i < a.size(); i++) {
            int c = a.get(i).compareTo(b.get(i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    // ---- token kinds ----

    public static boolean isDigitLike(Token t) {
        // Besides DigitToken and the decimal separator, any token type whose enum name starts with
        // DIGIT_ counts as a digit.
        return t instanceof DigitToken || t.getType() == TokenType.DECIMAL_SEPARATOR
                || t.getType().name().startsWith("DIGIT_");
    }

    public static boolean isNumberLike(Token t) {
        return t instanceof NumberToken || t.getType() == TokenType.NUMBER;
    }

    /** A token whose symbol is made of letters and digits only, such as x, Ans, sin or 7. */
    public static boolean isSymbolLike(Token t) {
        String s = t.getSymbol();
        // Brackets and operators are rejected before the character test, even when their symbol is
        // made of letters.
        if (s == null || s.isEmpty() || t instanceof Bracket || t instanceof OperatorBase) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            // Uses Character.isLetterOrDigit, plus underscore, so "a_1" passes and "x+1" fails at
            // '+'.
            if (!Character.isLetterOrDigit(s.charAt(i)) && s.charAt(i) != '_') {
                return false;
            }
        }
        return true;
    }

    public static boolean isOperator(Token t) {
        return t instanceof OperatorBase;
    }

    public static boolean isPrefix(Token t) {
        return t instanceof PrefixOperator;
    }

    public static boolean isPrefixOperator(Token t) {
        return t instanceof PrefixOperator;
    }

    public static boolean isPostfix(Token t) {
        return t instanceof PostfixOperator;
    }

    public static boolean isPostfixOperator(Token t) {
        return t instanceof PostfixOperator;
    }

    public static boolean isInfixOperator(Token t) {
        return t instanceof InfixOperator;
    }

    public static boolean isSeparator(Token t) {
        // Both commas (term separators) and semicolons count, unlike splitAt, which splits on one
        // given type only.
        return t.getType() == TokenType.TERM_SEPARATOR || t.getType() == TokenType.SEMICOLON;
    }

    /** A value by itself: a digit, number, constant, variable or string. */
    public static boolean isAtom(Token t) {
        // Functions are excluded first, so a function token is not an atom even when isSymbolLike
        // would accept its symbol.
        if (t instanceof Bracket || t instanceof OperatorBase || t instanceof ParameterizedFunction) {
            return false;
        }
        return isDigitLike(t) || isNumberLike(t) || t.isConstantValue() || t.isStringLiteral() || isSymbolLike(t);
    }

    // ---- whole lists ----

    /** Empty, or made only of empty blocks. */
    public static boolean isEmptyExpression(ExpressionList list) {
        // An empty list runs no iterations and counts as empty.
        for (Token t : list) {
            if (t.getType() != TokenType.EMPTY_BLOCK) {
                return false;
            }
        }
        return true;
    }

    public static boolean isBlank(ExpressionList list) {
        // The null test comes first because isEmptyExpression would throw on a null list in its
        // for-each.
        return list == null || isEmptyExpression(list);
    }

    /** Has no empty block left to fill. */
    public static boolean isComplete(ExpressionList list) {
        // A null list is not complete. An empty list is complete, though isNotEvaluable still
        // rejects it.
        return list != null && !list.anyMatch(t -> t.getType() == TokenType.EMPTY_BLOCK);
    }

    /** Empty, or still holding an empty block or a string, so nothing can be computed from it. */
    public static boolean isNotEvaluable(ExpressionList list) {
        return list == null || list.isEmpty()
                || list.anyMatch(t -> t.getType() == TokenType.EMPTY_BLOCK || t.isStringLiteral());
    }

    /** Already ends in a conversion command or holds a matrix, vector or list. */
    public static boolean isNotConvertible(ExpressionList list) {
        return list.anyMatch(t -> t instanceof TokenMarker || t.getType() == TokenType.FUN_MATRIX
                || t.getType() == TokenType.FUN_VECTOR || t.getType() == TokenType.FUN_LIST);
    }

    public static boolean containsVariable(ExpressionList list, String name) {
        // Only constant-value tokens are matched, by exact symbol. name is the receiver of equals,
        // so a null name throws once such a token is met.
        return list.anyMatch(t -> t.isConstantValue() && name.equals(t.getSymbol()));
    }

    public static boolean usesVariable(ExpressionList list, String name) {
        return containsVariable(list, name);
    }

    /** Holds a variable token (a symbol that stands for a value). */
    public static boolean containsVariables(ExpressionList list) {
        // Hidden tokens and digit or number tokens are skipped, so only named, visible values
        // count.
        return list.anyMatch(t -> t.isConstantValue() && !t.isHidden() && isSymbolLike(t) && !isDigitLike(t) && !isNumberLike(t));
    }

    // ---- splitting ----

    private static int depthChange(Token t) {
        // Every bracket kind counts the same: open adds one level, close removes one.
        if (t instanceof Bracket) {
            return ((Bracket) t).isOpen() ? 1 : -1;
        }
        return 0;
    }

    /** Splits at the top-level tokens of the given type; n separators give n + 1 parts. */
    private static List<ExpressionList> splitAt(ExpressionList list, TokenType separator) {
        List<ExpressionList> parts = new ArrayList<>();
        ExpressionList current = new ExpressionList();
        int depth = 0;
        for (Token t : list) {
            // Depth is updated before the separator test. Example: f ( a , b ) , c — the inner
            // comma sits at depth 1 and stays; the outer one is at depth 0 and splits, giving [f (
            // a , b )] and [c].
            depth += depthChange(t);
            if (depth == 0 && t.getType() == separator) {
                parts.add(current);
                current = new ExpressionList();
            } else {
                current.add(t);
            }
        }
        // The last part is always added, so an empty list gives one empty part and the result is
        // never empty.
        parts.add(current);
        return parts;
    }

    public static boolean hasMultipleStatements(ExpressionList list) {
        // Counts only non-empty statements, so "a ;" is a single statement.
        return splitStatements(list).size() > 1;
    }

    /** Statements are separated by top-level semicolons; empty statements are dropped. */
    public static List<ExpressionList> splitStatements(ExpressionList list) {
        List<ExpressionList> result = new ArrayList<>();
        // Example: a ; ; b ; splits into a, empty, b, empty, and only a and b are kept.
        for (ExpressionList part : splitAt(list, TokenType.SEMICOLON)) {
            if (part.isNotEmpty()) {
                result.add(part);
            }
        }
        return result;
    }

    /** Parts separated by top-level commas. */
    public static List<ExpressionList> splitTopLevel(ExpressionList list) {
        // Empty parts are kept here. So a , , b gives three parts, and a lone "a ," already makes
        // isMulti true.
        return splitAt(list, TokenType.TERM_SEPARATOR);
    }

    public static List<ExpressionList> split(ExpressionList list) {
        return splitTopLevel(list);
    }

    public static List<ExpressionList> parts(ExpressionList list) {
        return splitTopLevel(list);
    }

    public static boolean isMulti(ExpressionList list) {
        return splitTopLevel(list).size() > 1;
    }

    public static boolean isMultiPart(ExpressionList list) {
        return isMulti(list);
    }

    private static ExpressionList stripTerm(ExpressionList list) {
        // Only one outer pair is removed, and only when both ends are term brackets. Example:
        // term-open a + b term-close becomes a + b; a list of one token is returned unchanged.
        if (list.size() >= 2 && list.first().getType() == TokenType.B_TERM_OPEN
                && list.last().getType() == TokenType.B_TERM_CLOSE) {
            return list.slice(1, list.size() - 1);
        }
        return list;
    }

    /**
     * The rows of a matrix group (its outer brackets included): each row is a list of cells, each
     * cell without its term brackets.
     */
    public static List<List<ExpressionList>> splitRows(ExpressionList group) {
        ExpressionList inner = group;
        // Any bracket at both ends counts as the group's outer pair, whatever its kind.
        if (inner.size() >= 2 && inner.first() instanceof Bracket && inner.last() instanceof Bracket) {
            inner = inner.slice(1, inner.size() - 1);
        }
        List<List<ExpressionList>> rows = new ArrayList<>();
        for (ExpressionList row : splitAt(inner, TokenType.TERM_SEPARATOR)) {
            List<ExpressionList> cells = new ArrayList<>();
            // Each row is stripped of its own term brackets before splitting, so its cells sit at
            // depth 0 and their separators split. Each cell is then stripped of its term brackets.
            for (ExpressionList cell : splitAt(stripTerm(row), TokenType.TERM_SEPARATOR)) {
                cells.add(stripTerm(cell));
            }
            rows.add(cells);
        }
        return rows;
    }

    /**
     * The tokens of the list with each matrix or list group kept whole; with keepBrackets false
     * the term brackets inside are dropped.
     */
    public static ExpressionList flatten(ExpressionList list, boolean keepBrackets) {
        ExpressionList result = new ExpressionList();
        for (Token t : list) {
            // Only term brackets are dropped; every other token is kept in its order in a new
            // list.
            if (!keepBrackets && (t.getType() == TokenType.B_TERM_OPEN || t.getType() == TokenType.B_TERM_CLOSE)) {
                continue;
            }
            result.add(t);
        }
        return result;
    }

    // ---- positions ----

    /**
     * The function whose argument brackets enclose the given position, or null.
     */
    public static ParameterizedFunction functionAt(ExpressionList list, int index) {
        int depth = 0;
        // Scans leftwards from just before index, clamped to the list end. An index of 0 runs no
        // iterations and gives null.
        for (int i = Math.min(index, list.size()) - 1; i >= 0; i--) {
            Token t = list.get(i);
            // A close bracket met while scanning left raises depth. Its matching open lowers it
            // again, so whole bracket groups to the left of the position are skipped.
            if (t instanceof Bracket) {
                if (((Bracket) t).isOpen()) {
                    // An open bracket at depth 0 encloses the position. If no function stands
                    // before it, the scan goes on outward to the next enclosing bracket. Example:
                    // in f ( x ), index 2 finds the bracket at 1 and returns f at 0.
                    if (depth == 0) {
                        Token before = i > 0 ? list.get(i - 1) : null;
                        if (before instanceof ParameterizedFunction) {
                            return (ParameterizedFunction) before;
                        }
                    } else {
                        depth--;
                    }
                } else {
                    depth++;
                }
            }
        }
        return null;
    }

    public static ParameterizedFunction elementAt(ExpressionList list, int index) {
        return functionAt(list, index);
    }

    /**
     * The nearest degree, minute or second mark at or left of the index within the same number,
     * as (position, token), or null.
     */
    public static Tuple<Integer, Token> findDmsToken(ExpressionList list, int index) {
        // Starts at index itself, clamped to the last token, so a mark at index is found. An empty
        // list starts at -1 and gives null.
        for (int i = Math.min(index, list.size() - 1); i >= 0; i--) {
            Token t = list.get(i);
            TokenType type = t.getType();
            if (type == TokenType.DEGREE || type == TokenType.MINUTE || type == TokenType.SECOND
                    || t instanceof TokenFactory.DegreeToken) {
                return new Tuple<>(i, t);
            }
            // Only digits and numbers may lie between the index and the mark. Example: 1 2
            // degree-mark 3 0 with index 4 passes 0 and 3 and returns (2, degree-mark); a + before
            // the mark would return null.
            if (!isDigitLike(t) && !isNumberLike(t)) {
                return null;
            }
        }
        return null;
    }

    /**
     * Removes the token and every token linked to it through its dependencies, from the list and
     * from the dependencies of the tokens that stay (an empty block a digit has taken the place
     * of). Returns how many removed tokens stood before pos, which is how far the cursor moves back.
     */
    public static int removeLinked(ExpressionList list, Token token, int pos) {
        List<Token> linked = new ArrayList<>();
        // Gathers the token and, transitively, everything it depends on.
        collectLinked(token, linked);
        int before = 0;
        // Walking from the end means each removal leaves the indexes still to visit unchanged.
        // Example: the token at 1 with dependencies at 2 and 4, and pos 3, removes all three and
        // returns 2.
        for (int i = list.size() - 1; i >= 0; i--) {
            Token t = list.get(i);
            for (Token l : linked) {
                if (l == t) {
                    list.remove(i);
                    if (i < pos) {
                        before++;
                    }
                    break;
                }
            }
        }
        for (Token t : list) {
            // Identity comparison, as in collectLinked; tokens that stay drop every reference to a
            // removed token.
            t.getDependencies().removeIf(d -> linked.stream().anyMatch(l -> l == d));
        }
        return before;
    }

    private static void collectLinked(Token token, List<Token> out) {
        // The identity check on tokens already collected stops cycles in the dependency graph from
        // recursing forever.
        for (Token t : out) {
            if (t == token) {
                return;
            }
        }
        out.add(token);
        for (Token d : token.getDependencies()) {
            collectLinked(d, out);
        }
    }
}
