/*
 * Helpers the formula layouts share. callGroup cuts out the bracket group after a function, terms
 * splits that group into argument terms, and term picks one term with an empty default. row,
 * element, text and fraction turn tokens into boxes.
 */
package qualatra.layout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import qualatra.ast.TokenParser;
import qualatra.cache4.ExpressionList;
import qualatra.formula.layout.Box;
import qualatra.formula.layout.MatchWidthBox;
import qualatra.formula.layout.Placement;
import qualatra.formula.layout.RadicalBox;
import qualatra.formula.layout.RowBox;
import qualatra.formula.layout.StackBox;
import qualatra.formula.layout.SymbolBox;
import qualatra.mathlayout.DisplayFlag;
import qualatra.mathlayout.ElementFactory;
import qualatra.mathlayout.ExpressionLayoutBuilder;
import qualatra.render2.LayoutContext;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.types.TokenType;

/**
 * Shared steps of the formula layouts here: splitting a call's bracket group into its argument
 * terms and building rows from them.
 */
final class FormulaTerms {
    private FormulaTerms() {
    }

    /**
     * The argument terms of a group (open bracket, terms with separators between, close bracket),
     * each with its own term brackets.
     */
    static List<ExpressionList> terms(ExpressionList group) {
        List<ExpressionList> terms = new ArrayList<>();
        // Index 0 is the opening bracket, so scanning starts at 1 and stops at the closing
        // bracket.
        int next = 1;
        while (next < group.size() - 1) {
            ExpressionList term = TokenParser.extractGroup(group, next, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
            terms.add(term);
            // Skips the term and the one separator after it. Example: a group of 9 tokens with
            // terms at 1 to 3 and 5 to 7 gives next values 1, 5 and 9 and two terms. A group of
            // just two brackets gives no terms.
            next += term.size() + 1;
        }
        return terms;
    }

    /**
     * The i-th term, or an empty one when the group has fewer.
     */
    static ExpressionList term(List<ExpressionList> terms, int i) {
        // Lets callers ask for a missing argument without checking the count.
        return i < terms.size() ? terms.get(i) : new ExpressionList();
    }

    static ExpressionList callGroup(ExpressionList tokens, int functionIndex) {
        // The group starts right after the function token and keeps both B_INT brackets, so get(0)
        // and the last item are the brackets.
        return TokenParser.extractGroup(tokens, functionIndex + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
    }

    static RowBox row(LayoutContext context, ExpressionList tokens, EnumSet<DisplayFlag> flags) {
        return new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, tokens, flags));
    }

    static Box element(LayoutContext context, Token token, EnumSet<DisplayFlag> flags) {
        return ElementFactory.createElement(context, token, flags);
    }

    static SymbolBox text(LayoutContext context, String text) {
        // Makes a symbol for text not taken from the input, such as the d of a derivative.
        return new SymbolBox(context, new StringToken(text));
    }

    /**
     * Top over bottom with a bar between them, the bar on the maths axis of the row.
     */
    static StackBox fraction(LayoutContext context, Box top, Box bottom) {
        ArrayList<Box> parts = new ArrayList<>();
        parts.add(top);
        // The bar is the middle part, so the stack holds exactly top, bar and bottom in that
        // order.
        parts.add(ElementFactory.createHorizontalLine(context));
        parts.add(bottom);
        StackBox stack = new StackBox(context, parts);
        stack.setFillWidth(1);
        stack.setFillHeight(1);
        return stack;
    }
}
