/*
 * Lays out a conditional call. parseConditional takes the bracket group after tokens[start] and
 * puts the element for the given function token in front of the items built from that whole group.
 * It appends the result as one ConditionalLayout row to the caller's boxes.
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
 * A conditional expression, shown as its name followed by its bracketed terms.
 */
public class ConditionalLayout extends RowBox {
    private ConditionalLayout(LayoutContext context, ArrayList<Box> boxes) {
        super(context, boxes);
    }

    /**
     * tokens[start] is the function; returns the index of the call's closing bracket.
     */
    public static int parseConditional(LayoutContext context, ExpressionList tokens, ArrayList<Box> boxes, Token function, int start, EnumSet<DisplayFlag> flags) {
        ExpressionList group = FormulaTerms.callGroup(tokens, start);
        ArrayList<Box> parts = new ArrayList<>();
        // The name comes from the function argument, not from tokens[start].
        parts.add(FormulaTerms.element(context, function, flags));
        // The group is passed whole, so its brackets and separators are laid out as ordinary
        // items.
        parts.addAll(ExpressionLayoutBuilder.buildItemsWithFlags(context, group, flags));
        boxes.add(new ConditionalLayout(context, parts));
        // This is the index of the closing bracket, because the group begins at start + 1.
        return start + group.size();
    }
}
