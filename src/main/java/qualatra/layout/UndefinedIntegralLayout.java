/*
 * Lays out an integral call as one row box: the sign, the call group's first token, the integrand,
 * optionally d with the variable, and the group's last token. parseUndefinedIntegral is the only
 * way to build one, since the constructor is private. It reads the bracketed group and its terms
 * through FormulaTerms, appends the finished layout to the caller's boxes list and returns where
 * parsing continues.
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
 * The indefinite integral: an integral sign, the integrand and d with the variable.
 */
public class UndefinedIntegralLayout extends RowBox {
    private UndefinedIntegralLayout(LayoutContext context, ArrayList<Box> boxes) {
        super(context, boxes);
    }

    /**
     * tokens[start] is the function, followed by the integrand and variable terms; returns the
     * index after the call's closing bracket.
     */
    public static int parseUndefinedIntegral(LayoutContext context, ExpressionList tokens, ArrayList<Box> boxes, Token function, int start, EnumSet<DisplayFlag> flags) {
        // FormulaTerms splits the group into terms. The group's first and last tokens are drawn as
        // they stand, around the terms.
        ExpressionList group = FormulaTerms.callGroup(tokens, start);
        List<ExpressionList> terms = FormulaTerms.terms(group);
        SymbolBox sign = new SymbolBox(context, function);
        sign.setLineStyle(SymbolBox.LineStyle.INTEGRAL);
        sign.setText("11");
        ArrayList<Box> parts = new ArrayList<>();
        parts.add(sign);
        parts.add(FormulaTerms.element(context, group.get(0), flags));
        parts.add(FormulaTerms.row(context, FormulaTerms.term(terms, 0), flags));
        // With one term no d is drawn, and terms after the second are never laid out. Example:
        // terms x^2 and x give sign, opening token, x^2, d, x, closing token.
        if (terms.size() > 1) {
            parts.add(FormulaTerms.text(context, "d"));
            parts.add(FormulaTerms.row(context, FormulaTerms.term(terms, 1), flags));
        }
        parts.add(FormulaTerms.element(context, group.get(group.size() - 1), flags));
        boxes.add(new UndefinedIntegralLayout(context, parts));
        // The extra one steps over the function token at start, so a group of 5 tokens after start
        // 10 resumes parsing at 16.
        return start + group.size() + 1;
    }
}
