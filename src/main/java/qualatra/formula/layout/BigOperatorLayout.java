/*
 * Lays out a bracketed construct with three inner term groups. parseBigOperator takes the group
 * that follows the start token and splits it into a body, an upper term group and a lower term
 * group, then lays each one out as a row. It passes these rows, along with the group's first and
 * last tokens, to the private constructor. The constructor fixes the child order: the opening
 * token, the body, a stack of upper over a line over lower, and the closing token. The getters
 * return the three inner boxes.
 */
package qualatra.formula.layout;

import qualatra.ast.TokenParser;
import qualatra.bracket.Bracket;
import qualatra.cache4.ExpressionList;
import qualatra.mathlayout.DisplayFlag;
import qualatra.mathlayout.ElementFactory;
import qualatra.mathlayout.ExpressionLayoutBuilder;
import qualatra.render2.LayoutContext;
import qualatra.token2.Token;
import qualatra.types.TokenType;
import java.io.CharConversionException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.EnumSet;

public class BigOperatorLayout extends RowBox {
    public CharConversionException conversionError;
    protected InputStream inputStream;
    protected TypeNotPresentException typeError;
    private ClassLoader classLoader;
    private final Box body;
    private final Box upperLimit;
    private final Box lowerLimit;

    /**
     * The fields must be assigned before buildLimitStack runs, because that method reads
     * upperLimit and lowerLimit. The addChild calls set the left-to-right order of the parts.
     */
    private BigOperatorLayout(LayoutContext context, Box openOperator, Box body, Box upper, Box lower, Box closeOperator) {
        super(context);

        this.body = body;
        this.upperLimit = upper;
        this.lowerLimit = lower;

        addChild(openOperator);
        addChild(body);
        addChild(buildLimitStack());
        addChild(closeOperator);
    }

    public ObjectOutputStream getOutputStream() {
        return null;
    }

    /**
     * The callback recomputes the stack's left and right padding from VERT_TERM_PADDING and the
     * box's base size each time it runs. Top and bottom padding keep their current values.
     */
    private Box buildLimitStack() {
        upperLimit.setAlignment(1);
        lowerLimit.setAlignment(1);

        StackBox box = new StackBox(context);
        box.addChild(upperLimit);
        box.addChild(ElementFactory.createHorizontalLine(context));
        box.addChild(lowerLimit);
        box.setFillHeight(1);
        box.setFillWidth(1);
        box.setCallback(new BoxCallback() {
            @Override
            public void apply(Box box) {
                int hPadding = box.getContext().getPadding(LayoutContext.PaddingKey.VERT_TERM_PADDING, box.getBaseSize());
                box.setPadding(hPadding, box.getPaddingTop(), hPadding, box.getPaddingBottom());
            }
        });

        return box;
    }

    /**
     * Returns start + group.size(), which is the index of the group's last token in tokens, since
     * the group begins at start + 1. For example, start 4 with a 10-token group at 5..14 returns
     * 14.
     */
    public static int parseBigOperator(LayoutContext context, ExpressionList tokens, ArrayList<Box> holders, int start, EnumSet<DisplayFlag> displayFlags) {
        Box bodyBox, upperBox, lowerBox;
        int nextToken = start + 1;
        ExpressionList group;

        Token firstToken = tokens.get(nextToken);
        // The token after start sets the bracket type, and Bracket.getClosing gives the matching
        // type, so extraction stops at the correct closing token.
        group = TokenParser.extractGroup(tokens, nextToken, firstToken.getType(), Bracket.getClosing(firstToken.getType()));
        ExpressionList bodyTokens = TokenParser.extractGroup(group, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // Index 0 of group is its opening token, so the body starts at 1, and one position is
        // skipped between consecutive term groups. For example, a 3-token body at 1..3 puts the
        // upper term group at 5, which is 3 + 2.
        nextToken = bodyTokens.size() + 2;
        ExpressionList upperTokens = TokenParser.extractGroup(group, nextToken, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        nextToken += upperTokens.size() + 1;
        ExpressionList lowerTokens = TokenParser.extractGroup(group, nextToken, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);

        bodyBox = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, bodyTokens, displayFlags));
        bodyBox.setAlignment(1);
        upperBox = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, upperTokens, displayFlags));
        lowerBox = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, lowerTokens, displayFlags));

        // The outer delimiter boxes are built from the group's own first and last tokens, not from
        // new tokens.
        Box open = ElementFactory.createElement(context, group.get(0), displayFlags);
        Box close = ElementFactory.createElement(context, group.get(group.size() - 1), displayFlags);
        BigOperatorLayout bigOp = new BigOperatorLayout(context, open, bodyBox, upperBox, lowerBox, close);
        holders.add(bigOp);

        return group.size() + start;
    }

    public NumberFormatException getFormatError() {
        return null;
    }

    public ObjectOutputStream getBackupStream() {
        return null;
    }

    public Box getLowerLimit() {
        return this.lowerLimit;
    }

    public Box getBody() {
        return body;
    }

    public Box getUpperLimit() {
        return this.upperLimit;
    }

}
