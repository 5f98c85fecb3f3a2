/*
 * Lays out a fraction from the token list. parseFraction takes the group between the fraction
 * brackets at tokens[start] and splits the argument group inside it into numerator and denominator
 * terms. It appends a row of the opening token, the stacked fraction and the closing token to the
 * caller's boxes.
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
 * A fraction: the numerator over a bar over the denominator.
 */
public class FractionBox extends RowBox {
    private FractionBox(LayoutContext context, ArrayList<Box> boxes) {
        super(context, boxes);
    }

    /**
     * tokens[start] opens the fraction; returns the index of its closing token.
     */
    public static int parseFraction(LayoutContext context, ExpressionList tokens, ArrayList<Box> boxes, int start, EnumSet<DisplayFlag> flags) {
        ExpressionList group = TokenParser.extractGroup(tokens, start, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
        // The numerator and the denominator are the term groups of the argument group inside.
        List<ExpressionList> terms = FormulaTerms.terms(TokenParser.extractGroup(group, 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE));
        // A missing term becomes an empty row, so a fraction with only one term still gets a
        // denominator box.
        RowBox numerator = FormulaTerms.row(context, FormulaTerms.term(terms, 0), flags);
        RowBox denominator = FormulaTerms.row(context, FormulaTerms.term(terms, 1), flags);
        ArrayList<Box> parts = new ArrayList<>();
        parts.add(FormulaTerms.element(context, group.get(0), flags));
        parts.add(FormulaTerms.fraction(context, numerator, denominator));
        parts.add(FormulaTerms.element(context, group.get(group.size() - 1), flags));
        boxes.add(new FractionBox(context, parts));
        // Unlike a call group, this group starts at start itself, so its last token is at start +
        // size - 1: start 3 with 10 tokens gives 12.
        return start + group.size() - 1;
    }
}
