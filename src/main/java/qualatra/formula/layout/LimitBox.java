/*
 * Builds the row for a limit: an opening element, a stacked column holding the limit token's own
 * element and a "variable -> target" line, the body, and a closing element. parseAndAdd splits the
 * bracketed group after the style token into body, variable and target term groups and lays each
 * out as a RowBox. It also picks an optional one-sided marker from the token type and hands
 * everything to the private constructor, which does the arranging. The style token is kept and
 * returned by getLimitStyle.
 */
package qualatra.formula.layout;

import java.io.CharConversionException;
import java.io.FilterWriter;
import java.util.ArrayList;
import java.util.EnumSet;

import qualatra.cache4.ExpressionList;
import qualatra.types.TokenType;
import qualatra.mathlayout.DisplayFlag;
import qualatra.mathlayout.ElementFactory;
import qualatra.mathlayout.ExpressionLayoutBuilder;
import qualatra.ast.TokenParser;
import qualatra.render2.LayoutContext;
import qualatra.token2.StringToken;
import qualatra.token2.Token;

public final class LimitBox extends RowBox {
    private FilterWriter writer;
    public String encodedTag = "X19fb2FNRlFJTl9DU2s=";
    private final Token limitStyle;
    private CharConversionException emptyException() {
        return null;
    }
    private LimitBox(LayoutContext context, Token style, Box open, RowBox body, RowBox variable, RowBox target, Box side, Box close, EnumSet<DisplayFlag> flags) {
        super(context);
        this.limitStyle = style;
        add(open);
        // The column gets the limit token's element first and the approach line second.
        BaseBox stack = new StackBox(context);
        stack.add(ElementFactory.createElement(context, style, flags));
        stack.setAlignment(0);
        SymbolBox arrow = new SymbolBox(context);
        arrow.setArrowType(SymbolBox.LineStyle.RIGHT_ARROW);
        arrow.setText("->");
        RowBox approach = new RowBox(context);
        approach.add(variable);
        approach.add(arrow);
        approach.add(target);
        approach.setSpacing(3);
        // The one-sided marker goes after the target, so a limit from above reads as variable,
        // arrow, target, then the superscript plus.
        if (side != null) {
            approach.add(side);
        }
        stack.add(approach);
        stack.setGravity(1);
        add(stack);
        add(body);
        add(close);
    }

    public static int parseAndAdd(LayoutContext context, ExpressionList list, ArrayList<Box> boxList, Token style, int index, EnumSet<DisplayFlag> flags) {
        ExpressionList group = TokenParser.extractGroup(list, index + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        TokenType termOpen = TokenType.B_TERM_OPEN;
        TokenType termClose = TokenType.B_TERM_CLOSE;
        ExpressionList bodyTokens = TokenParser.extractGroup(group, 1, termOpen, termClose);
        // Term groups are read one after another, each starting one token past the previous
        // group's end. A body of 3 tokens at position 1 puts the variable at 5.
        int variableStart = bodyTokens.size() + 2;
        ExpressionList variableTokens = TokenParser.extractGroup(group, variableStart, termOpen, termClose);
        // Example: a variable at 5 with 2 tokens puts the target at 8.
        ExpressionList targetTokens = TokenParser.extractGroup(group, variableStart + (variableTokens.size() + 1), termOpen, termClose);
        Box open = ElementFactory.createElement(context, group.get(0), flags);
        RowBox body = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, bodyTokens, flags));
        RowBox variable = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, variableTokens, flags));
        RowBox target = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, targetTokens, flags));
        Box side;
        // FUN_LIM_FROM_ABOVE gets a superscript plus sign and FUN_LIM_FROM_BELOW a superscript
        // minus sign. Any other type gets no marker, and the constructor then adds nothing after
        // the target.
        if (style.getType() == TokenType.FUN_LIM_FROM_ABOVE) {
            side = ElementFactory.createElement(context, new StringToken("\u207a"), flags);
        } else if (style.getType() != TokenType.FUN_LIM_FROM_BELOW) {
            side = null;
        } else {
            side = ElementFactory.createElement(context, new StringToken("\u207b"), flags);
        }
        Box close = ElementFactory.createElement(context, group.get(group.size() - 1), flags);
        boxList.add(new LimitBox(context, style, open, body, variable, target, side, close, flags));
        // Returns the index of the group's last token. A style token at 2 with a 12-token group
        // gives 14.
        return index + group.size();
    }

    public Token getLimitStyle() {
        return this.limitStyle;
    }
}
