/*
 * Lays out an absolute-value call from the token list. parseAbs takes the bracket group after the
 * function and turns each argument term into a row. It wraps the rows between two bar symbols in
 * one AbsLayout row and appends that row to the caller's boxes.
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
 * |x|: the argument between two bars as tall as it.
 */
public class AbsLayout extends RowBox {
    private AbsLayout(LayoutContext context, ArrayList<Box> boxes) {
        super(context, boxes);
    }

    /**
     * Makes a bar symbol from any token; the box always shows a vertical line with the text set
     * below, whatever the token was.
     */
    private static Box bar(LayoutContext context, Token token) {
        SymbolBox bar = new SymbolBox(context, token);
        bar.setLineStyle(SymbolBox.LineStyle.VERTICAL_LINE);
        bar.setMatchWidthParams(new MatchWidthBox.MatchWidthParams(-2, -1));
        bar.setText("|");
        return bar;
    }

    /**
     * tokens[start] is the function; returns the index of the call's closing bracket.
     */
    public static int parseAbs(LayoutContext context, ExpressionList tokens, ArrayList<Box> boxes, int start, EnumSet<DisplayFlag> flags) {
        ExpressionList group = FormulaTerms.callGroup(tokens, start);
        ArrayList<Box> parts = new ArrayList<>();
        // The opening bar is built from the function token and the closing bar from the call's
        // closing bracket.
        parts.add(bar(context, tokens.get(start)));
        // Terms are set side by side with nothing between them.
        for (ExpressionList term : FormulaTerms.terms(group)) {
            parts.add(FormulaTerms.row(context, term, flags));
        }
        parts.add(bar(context, group.get(group.size() - 1)));
        boxes.add(new AbsLayout(context, parts));
        // The group starts at start + 1, so its last token sits at start + group.size(): start 4
        // with a group of 5 tokens gives 9.
        return start + group.size();
    }
}
