/*
 * Turns a function token followed by a bracketed group holding two term groups into one BoundedBox
 * row. parseBounded reads the outer group right after the style token and lays out each term group
 * as its own RowBox. It appends the finished box to the caller's list and returns the index of the
 * outer group's last token.
 */
package qualatra.formula.layout;

import java.util.ArrayList;
import java.util.EnumSet;

import qualatra.cache4.ExpressionList;
import qualatra.types.TokenType;
import qualatra.mathlayout.DisplayFlag;
import qualatra.mathlayout.ElementFactory;
import qualatra.mathlayout.ExpressionLayoutBuilder;
import qualatra.ast.TokenParser;
import qualatra.render2.LayoutContext;
import qualatra.token2.Token;

public class BoundedBox extends RowBox {
    protected String encodedName = "X19fTGd1cW9PcmFob19Q";
    public Class targetClass;

    private Float emptyFloat() {
        return null;
    }

    private BoundedBox(LayoutContext context, ArrayList<Box> boxList) {
        super(context, boxList);
    }

    public static int parseBounded(LayoutContext context, ExpressionList list, ArrayList<Box> boxList, Token style, int index, EnumSet<DisplayFlag> flags) {
        // The outer group begins right after the style token at index. Its first and last tokens
        // become the opening and closing elements below.
        ExpressionList expressionList = TokenParser.extractGroup(list, index + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        ExpressionList group1 = TokenParser.extractGroup(expressionList, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // The second term group starts one token past the end of the first. With the first at
        // position 1 and 4 tokens long, the second is read from position 6.
        ExpressionList group2 = TokenParser.extractGroup(expressionList, group1.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);

        RowBox topBox = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, group1, flags));
        // Only the first term row is marked BELOW_THE_PREVIOUS, so RowBox stacks it against the
        // element before it, the opening element, instead of running it along the baseline.
        topBox.setPlacement(Placement.BELOW_THE_PREVIOUS);
        topBox.setSpacing(3);
        RowBox bottomBox = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, group2, flags));

        ArrayList<Box> items = new ArrayList<>();
        items.add(new SymbolBox(context, style));
        items.add(ElementFactory.createElement(context, expressionList.get(0), flags));
        items.add(topBox);
        items.add(bottomBox);
        items.add(ElementFactory.createElement(context, expressionList.get(expressionList.size() - 1), flags));

        boxList.add(new BoundedBox(context, items));
        // With the style token at index 4 and a 10-token outer group spanning 5..14, this returns
        // 14.
        return index + expressionList.size();
    }
}
