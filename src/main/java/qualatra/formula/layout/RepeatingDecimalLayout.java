/*
 * Lays out a repeating-decimal group as a row: the group's opening element, then a stack of a
 * horizontal bar over the repeating terms, then the closing element. The row is wrapped in a
 * RepeatingDecimalLayout and appended to holders. The bar and the outer box both get right-side
 * HOR_TEXT_PADDING, which their callbacks recompute from each box's base size.
 */
package qualatra.formula.layout;

import qualatra.ast.TokenParser;
import qualatra.cache4.ExpressionList;
import qualatra.mathlayout.DisplayFlag;
import qualatra.mathlayout.ElementFactory;
import qualatra.mathlayout.ExpressionLayoutBuilder;
import qualatra.render2.LayoutContext;
import qualatra.types.TokenType;
import java.util.ArrayList;
import java.util.EnumSet;

public class RepeatingDecimalLayout extends RowBox {
    public String primaryText = "X19fcEJHcnZMSFk=";
    protected String secondaryText = "X19fUEJpR0hkTmx2WU5z";

    private RepeatingDecimalLayout(LayoutContext context, ArrayList<Box> holders) {
        super(context, holders);
    }

    public static int parseRepeatingDecimal(LayoutContext context, ExpressionList tokens, ArrayList<Box> holders, int start, EnumSet<DisplayFlag> displayFlags) {
        // Unlike the other parsers, this group begins at start itself, so tokens[start] must be
        // the opening repeat-decimal token.
        ExpressionList group = TokenParser.extractGroup(tokens, start, TokenType.B_REPEAT_DECIMAL_OPEN, TokenType.B_REPEAT_DECIMAL_CLOSE);
        ArrayList<Box> rowHolders = new ArrayList<>();
        rowHolders.add(ElementFactory.createElement(context, group.first(), displayFlags));

        ArrayList<Box> stackHolders = new ArrayList<>();
        SymbolBox line = new SymbolBox(context);
        line.setLayoutParams(new MatchWidthBox.MatchWidthParams(-1, -2));
        line.setLineStyle(SymbolBox.LineStyle.HORIZONTAL_LINE);
        // Sets the right padding at once from the bar's current base size. The callback below
        // recomputes the same value whenever it runs.
        line.setPadding(0, 0, context.getPadding(LayoutContext.PaddingKey.HOR_TEXT_PADDING, line.getBaseSize()), 0);
        line.setCallback(box -> {
            applyBarPadding(context, box);
        });
        stackHolders.add(line);
        // The slice leaves out the first and last tokens, which are drawn separately as the outer
        // elements.
        RowBox repeatBox = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, group.slice(1, group.size() - 1), displayFlags));
        stackHolders.add(repeatBox);
        StackBox stack = new StackBox(context, stackHolders);
        stack.setFillWidth(1);
        rowHolders.add(stack);
        rowHolders.add(ElementFactory.createElement(context, group.last(), displayFlags));

        Box repeatingBox = new RepeatingDecimalLayout(context, rowHolders);
        repeatingBox.setCallback(box -> {
            applyRepeatPadding(context, box);
        });

        holders.add(repeatingBox);
        // Returns the index of the closing token. For example, start 2 with a 6-token group
        // returns 7.
        return start + group.size() - 1;
    }

    /**
     * Only the right side gets padding, and the other three sides are set to zero.
     */
    private static void applyBarPadding(LayoutContext context, Box box) {
        box.setPadding(0, 0, context.getPadding(LayoutContext.PaddingKey.HOR_TEXT_PADDING, box.getBaseSize()), 0);
    }

    /**
     * Gives the outer row the same right-only padding as the bar, recomputed from the outer box's
     * own base size.
     */
    private static void applyRepeatPadding(LayoutContext context, Box box) {
        box.setPadding(0, 0, context.getPadding(LayoutContext.PaddingKey.HOR_TEXT_PADDING, box.getBaseSize()), 0);
    }
}
