/*
 * Turns argument lists into the token layouts that keys insert, so later code can find, fill and
 * delete structures through bracket depth and dependency links. Nearly every builder funnels into
 * functionCall, which puts the function before termGroups' bracketed arguments and links the frame
 * tokens to the function. Empty or missing arguments pass through orBlock and become a placeholder
 * square. Square roots, superscripts and repeating decimals instead use their own bracket pairs,
 * linked from the open bracket. Matrices go through buildGrid, which nests cell groups inside row
 * groups. Powers and list joins are handed to ElementUtils.
 */
package qualatra.ast;

import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.expr.ExprFactory;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.MatrixFunction;
import qualatra.token2.BlockTokens;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;

import java.util.List;

/**
 * Builds the token layouts of structured expressions: a function call is the function, an
 * opening bracket, each argument in a term group (term-open, tokens, term-close) with a separator
 * between groups, and the closing bracket. A null or empty argument becomes an empty block to
 * fill. The brackets are linked to the function, so deleting one removes the whole call.
 */
public final class ExprBuilder {

    private ExprBuilder() {
    }

    private static ExpressionList orBlock(ExpressionList part) {
        // A null or empty part becomes a one-token list holding the white square placeholder. Any
        // other part is returned itself, not copied.
        if (part == null || part.isEmpty()) {
            return new ExpressionList(BlockTokens.whiteSquareToken());
        }
        return part;
    }

    /** fn(a, b, ...) in the term-group layout. */
    public static ExpressionList functionCall(Token function, ExpressionList... args) {
        // Example: functionCall(f, [x], null) gives f, open, term-open, x, term-close, separator,
        // term-open, placeholder, term-close, close. With no arguments it gives f, open, close.
        ExpressionList result = new ExpressionList(function);
        result.addAll(termGroups(function, args));
        return result;
    }

    /**
     * The arguments as term groups between a pair of group brackets, each bracket and separator
     * linked to the head token.
     */
    private static ExpressionList termGroups(Token head, ExpressionList... args) {
        ExpressionList result = new ExpressionList();
        // The outer pair always comes from createIntegralOpen and createIntegralClose, whatever
        // the head token is.
        Bracket open = BracketFactory.createIntegralOpen();
        Bracket close = BracketFactory.createIntegralClose();
        // Only the frame tokens (outer brackets, separators, term brackets) are linked to the
        // head; argument tokens are added without links.
        head.addDependencies(open, close);
        result.add(open);
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                Token separator = TokenFactory.termSeparatorToken();
                head.addDependencies(separator);
                result.add(separator);
            }
            Token termOpen = BracketFactory.createDefaultTermOpen();
            Token termClose = BracketFactory.createTermClose();
            head.addDependencies(termOpen, termClose);
            result.add(termOpen);
            result.addAll(orBlock(args[i]));
            result.add(termClose);
        }
        result.add(close);
        return result;
    }

    public static ExpressionList buildCall(Token function, List<ExpressionList> args) {
        // An empty list gives no arguments, so the call is just the function and its two outer
        // brackets.
        return functionCall(function, args.toArray(new ExpressionList[0]));
    }

    public static ExpressionList buildCall1(Token function, ExpressionList a) {
        return functionCall(function, a);
    }

    public static ExpressionList buildCall2(Token function, ExpressionList a, ExpressionList b) {
        return functionCall(function, a, b);
    }

    public static ExpressionList buildCall4(Token function, ExpressionList a, ExpressionList b, ExpressionList c, ExpressionList d) {
        return functionCall(function, a, b, c, d);
    }

    /** limit(f, x, a): the body, the variable and the point it approaches. */
    public static ExpressionList buildLimit(Token function, ExpressionList body, ExpressionList variable, ExpressionList point) {
        // Arguments are laid out in the order body, variable, point.
        return functionCall(function, body, variable, point);
    }

    /** √ of the radicand: the square-root function and its radicand in square-root brackets. */
    public static ExpressionList buildWrapped(ExpressionList radicand) {
        ExpressionList result = new ExpressionList();
        Token function = FunctionFactory.sqrtFunction();
        Bracket open = BracketFactory.createSqrtOpen();
        Bracket close = BracketFactory.createSqrtClose();
        // Here the open bracket carries the links to the function and the close bracket, the
        // reverse of functionCall, where the head holds them.
        open.addDependencies(function, close);
        result.add(function);
        result.add(open);
        result.addAll(orBlock(radicand));
        result.add(close);
        return result;
    }

    public static ExpressionList sqrt(ExpressionList radicand) {
        return buildWrapped(radicand);
    }

    public static ExpressionList squareRoot(ExpressionList radicand) {
        return buildWrapped(radicand);
    }

    /** The index-th root of the radicand. */
    public static ExpressionList buildPair(ExpressionList index, ExpressionList radicand) {
        // The index comes first: a cube root of 8 is buildPair([3], [8]), laid out with 3 and 8 as
        // term groups.
        return functionCall(FunctionFactory.iSurdFunction(), index, radicand);
    }

    public static ExpressionList root(ExpressionList index, ExpressionList radicand) {
        return buildPair(index, radicand);
    }

    /**
     * numerator over denominator: fraction-open, the two parts as term groups, fraction-close.
     */
    public static ExpressionList fraction(ExpressionList numerator, ExpressionList denominator) {
        Bracket open = BracketFactory.createFractionOpen();
        Bracket close = BracketFactory.createFractionClose();
        ExpressionList result = new ExpressionList(open);
        // The fraction-open bracket acts as the head, so the term brackets and separator hang off
        // it. Result: fraction-open, outer open, term group of the numerator, separator, term
        // group of the denominator, outer close, fraction-close.
        result.addAll(termGroups(open, numerator, denominator));
        open.addDependencies(close);
        result.add(close);
        return result;
    }

    public static ExpressionList buildFraction(ExpressionList numerator, ExpressionList denominator) {
        return fraction(numerator, denominator);
    }

    /** whole numerator/denominator as one mixed number. */
    public static ExpressionList mixedFraction(ExpressionList whole, ExpressionList numerator, ExpressionList denominator) {
        return functionCall(FunctionFactory.mixedFractionFunction(), whole, numerator, denominator);
    }

    /** With keepEmpty false an empty whole part is left out, giving a plain fraction. */
    public static ExpressionList mixedFraction(ExpressionList whole, ExpressionList numerator, ExpressionList denominator, boolean keepEmpty) {
        // Only a non-null empty whole part is dropped. Example: whole [], 1, 2 gives the fraction
        // 1 over 2, while a null whole keeps the mixed form with a placeholder whole part.
        if (!keepEmpty && whole != null && whole.isEmpty()) {
            return fraction(numerator, denominator);
        }
        return mixedFraction(whole, numerator, denominator);
    }

    /** The operator token followed by its operand in superscript brackets, e.g. ^ for a power. */
    public static ExpressionList buildWithToken(Token operator, ExpressionList operand) {
        ExpressionList result = new ExpressionList(operator);
        Bracket open = BracketFactory.createSuperscriptOpen();
        Bracket close = BracketFactory.createSuperscriptClose();
        // The open bracket is linked to both the operator and the close bracket. Example: operator
        // ^ with [2] gives ^, superscript-open, 2, superscript-close.
        open.addDependencies(operator, close);
        result.add(open);
        result.addAll(orBlock(operand));
        result.add(close);
        return result;
    }

    /** base raised to the exponent; a null base gives the exponent part alone. */
    public static ExpressionList superscript(ExpressionList base, ExpressionList exponent) {
        // orBlock runs first, so the exponent is never empty and an unfilled exponent shows a
        // placeholder inside the brackets.
        return ElementUtils.exponent(base, orBlock(exponent));
    }

    public static ExpressionList concat(ExpressionList... parts) {
        // An ExpressionList[] is assignable to Object[], so the array itself becomes the varargs
        // parameter and each list is one part.
        return ElementUtils.concat(parts);
    }

    /**
     * An empty rows x columns block after its matrix or vector token: the token, an opening
     * bracket, each row as a term group of cell term groups (cells and rows separated), and the
     * closing bracket. Each cell holds an empty block.
     */
    public static ExpressionList buildBlock(int rows, int columns, Token function) {
        // A freshly created array holds only nulls, so every cell gets a placeholder. Example: 2 x
        // 3 gives two row groups of three cell groups and six placeholders. Zero rows gives
        // function, open, close; a negative size throws NegativeArraySizeException.
        return buildGrid(function, new ExpressionList[rows][columns]);
    }

    private static ExpressionList buildGrid(Token function, ExpressionList[][] cells) {
        ExpressionList result = new ExpressionList(function);
        Bracket open = BracketFactory.createIntegralOpen();
        Bracket close = BracketFactory.createIntegralClose();
        // Only the outer pair is linked, to the function and to each other; separators and term
        // brackets inside the grid carry no links.
        open.addDependencies(function, close);
        result.add(open);
        for (int r = 0; r < cells.length; r++) {
            if (r > 0) {
                // Rows get their own separators and term brackets, so in the result row separators
                // sit one bracket level higher than cell separators.
                result.add(TokenFactory.termSeparatorToken());
            }
            result.add(BracketFactory.createDefaultTermOpen());
            for (int c = 0; c < cells[r].length; c++) {
                if (c > 0) {
                    result.add(TokenFactory.termSeparatorToken());
                }
                result.add(BracketFactory.createDefaultTermOpen());
                result.addAll(orBlock(cells[r][c]));
                result.add(BracketFactory.createTermClose());
            }
            result.add(BracketFactory.createTermClose());
        }
        result.add(close);
        return result;
    }

    /** The matrix's cells written out after a matrix token of its size. */
    public static ExpressionList buildMatrix(ExpressionMatrix matrix) {
        // The matrix token is sized from the matrix's row and column counts; getCells supplies the
        // contents row by row.
        return buildGrid(new MatrixFunction(matrix.getRowCount(), matrix.getColumnCount()), matrix.getCells());
    }

    /** The matrix's cells written out after the given matrix or vector token. */
    public static ExpressionList buildMatrix(Token function, ExpressionMatrix matrix) {
        return buildGrid(function, matrix.getCells());
    }

    /** A one-row matrix written out as a vector. */
    public static ExpressionList buildSupplierMatrix(ExpressionMatrix matrix) {
        // The vector token is sized from the column count alone, while every row of getCells is
        // still written out.
        return buildGrid(FunctionFactory.newVectorFunction(matrix.getColumnCount()), matrix.getCells());
    }

    public static ExpressionList buildCallList(Token function, List<ExpressionList> args) {
        return buildCall(function, args);
    }

    public static ExpressionList buildPiecewise(Token function, List<ExpressionList> args) {
        return buildCall(function, args);
    }

    /** The derivative of f by x. */
    public static ExpressionList buildDerivative(Token function, ExpressionList f, ExpressionList variable) {
        return functionCall(function, f, variable);
    }

    /** The logarithm of x to the base. */
    public static ExpressionList buildLog(Token function, ExpressionList base, ExpressionList x) {
        return functionCall(function, base, x);
    }

    /** The derivative of f by x at a point, computed numerically. */
    public static ExpressionList buildNumericDerivative(Token function, ExpressionList f, ExpressionList variable, ExpressionList point) {
        return functionCall(function, f, variable, point);
    }

    /**
     * a followed by b; with no a, b alone in superscript brackets: the raised part that the key
     * labels put after a base (x⁻¹, x², xʸ) and that ElementUtils.exponent takes as it is.
     */
    public static ExpressionList combine(ExpressionList a, ExpressionList b) {
        if (a == null) {
            // Example: combine(null, [-1]) gives superscript-open, -1, superscript-close. Given to
            // ElementUtils.exponent, that list starts with the superscript bracket and gets no
            // second pair.
            Bracket open = BracketFactory.createSuperscriptOpen();
            Bracket close = BracketFactory.createSuperscriptClose();
            open.addDependencies(close);
            ExpressionList result = new ExpressionList(open);
            result.addAll(b);
            result.add(close);
            return result;
        }
        // With a non-null a, the two are joined with no brackets added.
        return ElementUtils.combineLists(a, b);
    }

    // ---- templates the keys insert; a null part is an empty block to fill ----

    /** |x|: the absolute value function (or the given one) around the argument. */
    public static ExpressionList abs(Token function, ExpressionList argument) {
        // A null function falls back to the absolute value function, which is also what createList
        // gets when passed null.
        return functionCall(function != null ? function : FunctionFactory.absFunction(), argument);
    }

    public static ExpressionList absolute(ExpressionList argument) {
        return abs(null, argument);
    }

    public static ExpressionList createList(Token function, ExpressionList argument) {
        return abs(function, argument);
    }

    public static ExpressionList apply(Token function, ExpressionList... args) {
        return functionCall(function, args);
    }

    public static ExpressionList applyFunction(Token function, ExpressionList argument) {
        return functionCall(function, argument);
    }

    public static ExpressionList applyMatrixFunction(Token function, ExpressionList argument) {
        return functionCall(function, argument);
    }

    /** A bounded operator (integral, sum...): body, variable, lower and upper bound. */
    public static ExpressionList applyWithBounds(Token function, ExpressionList body, ExpressionList variable, ExpressionList lower, ExpressionList upper) {
        return functionCall(function, body, variable, lower, upper);
    }

    public static ExpressionList buildFunction(Token function, List<ExpressionList> args) {
        return buildCall(function, args);
    }

    public static ExpressionList system(Token function, List<ExpressionList> equations) {
        return buildCall(function, equations);
    }

    public static ExpressionList nthRoot(ExpressionList index, ExpressionList radicand) {
        return buildPair(index, radicand);
    }

    /** base^(exponent); a null base gives the power part alone. */
    public static ExpressionList exponent(ExpressionList base, ExpressionList exponent) {
        return ElementUtils.exponent(base, orBlock(exponent));
    }

    public static ExpressionList powerTemplate(Token operator, ExpressionList exponent) {
        return buildWithToken(operator, exponent);
    }

    /** The token followed by the list, e.g. e followed by its exponent. */
    public static ExpressionList prefix(Token token, ExpressionList rest) {
        ExpressionList result = new ExpressionList(token);
        result.addAll(rest);
        return result;
    }

    /** Σ body for variable from lower to upper. */
    public static ExpressionList summation(ExpressionList body, ExpressionList lower, ExpressionList variable, ExpressionList upper) {
        // The arguments are written body, variable, lower, upper, even though the parameters list
        // lower before variable.
        return functionCall(FunctionFactory.dSumFunction(), body, variable, lower, upper);
    }

    /** An operator over a range (product by default): first part, variable, second part. */
    public static ExpressionList boundedOperator(Token function, ExpressionList first, ExpressionList variable, ExpressionList second) {
        // A null function falls back to the product function.
        return functionCall(function != null ? function : FunctionFactory.dProductFunction(), first, variable, second);
    }

    /** ∫ body d variable (the indefinite integral unless another function is given). */
    public static ExpressionList integral(Token function, ExpressionList body, ExpressionList variable) {
        // A null function falls back to the indefinite integral function.
        return functionCall(function != null ? function : FunctionFactory.undefinedIntegrateFunction(), body, variable);
    }

    /** ∫ from lower to upper of body, by the blank variable. */
    public static ExpressionList definiteIntegral(ExpressionList body, ExpressionList lower, ExpressionList upper) {
        // The variable slot always holds the single blank-variable token from ExprFactory; only
        // body and bounds come from the caller.
        return functionCall(FunctionFactory.dIntegrateFunction(), body, ExpressionList.of(ExprFactory.blankVariableX()), lower, upper);
    }

    public static ExpressionList createUndefinedIntegral(Token function, ExpressionList body, ExpressionList variable, boolean keepEmpty) {
        // Same layout and default function as integral.
        return functionCall(function != null ? function : FunctionFactory.undefinedIntegrateFunction(), body, variable);
    }

    public static ExpressionList createDefinedIntegral(Token function, ExpressionList body, ExpressionList variable, ExpressionList lower, ExpressionList upper, Boolean keepEmpty) {
        return functionCall(function, body, variable, lower, upper);
    }

    /** lim of body as variable approaches a point left to fill. */
    public static ExpressionList limit(Token function, ExpressionList body, ExpressionList variable) {
        // The point is passed as null, so it becomes a placeholder for the user to fill.
        return functionCall(function, body, variable, null);
    }

    /** d/d variable of f. */
    public static ExpressionList derivative(ExpressionList f, ExpressionList variable) {
        return functionCall(FunctionFactory.derivativeFunction(), f, variable);
    }

    public static ExpressionList derivative(Token function, ExpressionList f, ExpressionList variable, boolean keepEmpty) {
        // A null function falls back to the derivative function, as in the two-argument form.
        return functionCall(function != null ? function : FunctionFactory.derivativeFunction(), f, variable);
    }

    /** d/d variable of f at the point. */
    public static ExpressionList derivativeAtPoint(Token function, ExpressionList f, ExpressionList variable, ExpressionList point, boolean keepEmpty) {
        return functionCall(function, f, variable, point);
    }

    public static ExpressionList createSeries(Token function, ExpressionList body) {
        return functionCall(function, body);
    }

    /** The list between repeating-decimal brackets: the digits under the repeat bar. */
    public static ExpressionList group(ExpressionList content) {
        // The content does not pass through orBlock, so empty content gives just the two brackets.
        // The open bracket is linked to the close bracket only.
        ExpressionList result = new ExpressionList();
        Token open = BracketFactory.createRepeatDecimalOpen();
        Token close = BracketFactory.createRepeatDecimalClose();
        open.addDependencies(close);
        result.add(open);
        result.addAll(content);
        result.add(close);
        return result;
    }
}
