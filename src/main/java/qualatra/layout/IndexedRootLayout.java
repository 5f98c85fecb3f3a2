/*
 * Lays out an n-th root call. parseIndexedRoot splits the bracket group after the function into
 * index and radicand terms. It builds an index row and a radical box that holds the sign, the
 * brackets and the radicand, and appends both in one row to the caller's boxes.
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
 * The n-th root: the index raised in front of a radical sign over the radicand.
 */
public class IndexedRootLayout extends RowBox {
    private IndexedRootLayout(LayoutContext context, ArrayList<Box> boxes) {
        super(context, boxes);
    }

    /**
     * tokens[start] is the function, followed by the index and radicand terms; returns the index
     * of the call's closing bracket.
     */
    public static int parseIndexedRoot(LayoutContext context, ExpressionList tokens, ArrayList<Box> boxes, int start, EnumSet<DisplayFlag> flags) {
        ExpressionList group = FormulaTerms.callGroup(tokens, start);
        List<ExpressionList> terms = FormulaTerms.terms(group);
        RowBox index = FormulaTerms.row(context, FormulaTerms.term(terms, 0), flags);
        index.setLevel(2);
        index.setPlacement(Placement.TOP_OF_NEXT);

        // The sign is made from the function token but shows the fixed text set below instead of
        // the token's own text.
        SymbolBox sign = new SymbolBox(context, tokens.get(start));
        sign.setStyle(SymbolBox.Style.EMPTY);
        sign.setText("M");
        // The symbol size is read when the box is laid out, from SQRT_SYMBOL_SIZE at that box's
        // scale; it is not fixed here.
        sign.addLayoutCallback(box -> ((SymbolBox) box).setSymbolSize(
                box.getContext().getDimension(LayoutContext.PaddingKey.SQRT_SYMBOL_SIZE, box.getScale())));
        ArrayList<Box> radicalParts = new ArrayList<>();
        radicalParts.add(sign);
        // The radical keeps the call's own brackets around the radicand.
        radicalParts.add(FormulaTerms.element(context, group.get(0), flags));
        radicalParts.add(FormulaTerms.row(context, FormulaTerms.term(terms, 1), flags));
        radicalParts.add(FormulaTerms.element(context, group.get(group.size() - 1), flags));
        RadicalBox radical = new RadicalBox(context, radicalParts);
        radical.setKind(RadicalBox.Kind.SQRT);
        radical.setOverline(true);
        // Body start 2 points at the radicand row, which is the third entry of radicalParts after
        // the sign and the opening bracket.
        radical.setBodyStart(2);

        ArrayList<Box> parts = new ArrayList<>();
        parts.add(index);
        parts.add(radical);
        boxes.add(new IndexedRootLayout(context, parts));
        // Returns the closing bracket's index, because the group starts at start + 1.
        return start + group.size();
    }
}
