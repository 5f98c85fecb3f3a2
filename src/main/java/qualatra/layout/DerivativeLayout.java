/*
 * Lays out a derivative call. parseDerivative splits the bracket group after the function into
 * terms and builds a d over d-variable fraction from the second term. It sets the first term
 * between parentheses made from the group's own brackets, all in one DerivativeLayout row appended
 * to the caller's boxes.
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
 * d/dx of a function: the operator as a fraction in front of the bracketed function.
 */
public class DerivativeLayout extends RowBox {
    private DerivativeLayout(LayoutContext context, ArrayList<Box> boxes) {
        super(context, boxes);
    }

    /**
     * tokens[start] is the function, followed by the function and variable terms; returns the
     * index of the call's closing bracket.
     */
    public static int parseDerivative(LayoutContext context, ExpressionList tokens, ArrayList<Box> boxes, int start, EnumSet<DisplayFlag> flags) {
        ExpressionList group = FormulaTerms.callGroup(tokens, start);
        List<ExpressionList> terms = FormulaTerms.terms(group);
        RowBox denominator = new RowBox(context);
        denominator.addChild(FormulaTerms.text(context, "d"));
        // With a single term the denominator is just d. With no terms the body is empty too,
        // because term then returns an empty list.
        if (terms.size() > 1) {
            denominator.addChild(FormulaTerms.row(context, FormulaTerms.term(terms, 1), flags));
        }
        ArrayList<Box> parts = new ArrayList<>();
        parts.add(FormulaTerms.fraction(context, FormulaTerms.text(context, "d"), denominator));
        // The parentheses reuse the call's bracket tokens, but ElementFactory makes them rather
        // than building them as plain elements.
        parts.add(ElementFactory.createLeftParenthesis(context, group.get(0)));
        parts.add(FormulaTerms.row(context, FormulaTerms.term(terms, 0), flags));
        parts.add(ElementFactory.createRightParenthesis(context, group.get(group.size() - 1)));
        boxes.add(new DerivativeLayout(context, parts));
        // Example: start 2 with a group of 7 tokens returns 9, the closing bracket.
        return start + group.size();
    }
}
