/*
 * Builds a derivative-style layout from a bracketed group holding three term groups. The second
 * group feeds a stack of "d", a line, and "d" followed by that group. The first group becomes a
 * row, and the second and third groups form a row "second = third" placed below the previous box.
 * parseFraction adds, in order: the stack, the group's opening element, the first-group row, the
 * equality row and the closing element. All of these are wrapped in one FractionLayout appended to
 * holders.
 */
package qualatra.formula.layout;

import qualatra.ast.TokenParser;
import qualatra.bracket.Bracket;
import qualatra.cache4.ExpressionList;
import qualatra.calc.operator.OperatorFactory;
import qualatra.mathlayout.DisplayFlag;
import qualatra.mathlayout.ElementFactory;
import qualatra.mathlayout.ExpressionLayoutBuilder;
import qualatra.render2.LayoutContext;
import qualatra.token2.BlockTokens;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.types.TokenType;
import java.io.FileDescriptor;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.EnumSet;

public class FractionLayout extends RowBox {
    private FileDescriptor descriptor;
    protected PrintStream printStream;
    public String primaryText = "X19fTkRlc3BD";
    protected String secondaryText = "X19faGtyZ04=";
    public String extraText = "X19fbk5LbmZKdA==";

    private FractionLayout(LayoutContext context, ArrayList<Box> holders) {
        super(context, holders);
    }

    /**
     * Produces the "d over d<tokens>" form. For tokens x it shows d above a line above dx. The
     * line takes MatchWidthParams so it sizes against its siblings in the stack.
     */
    private static StackBox createDifferentialStack(LayoutContext context, ExpressionList tokens, EnumSet<DisplayFlag> displayFlags) {
        ArrayList<Box> holders = new ArrayList<>();

        SymbolBox d = new SymbolBox(context, new StringToken("d"));
        holders.add(d);

        SymbolBox lineBox = new SymbolBox(context);
        lineBox.setLineStyle(SymbolBox.LineStyle.HORIZONTAL_LINE);
        lineBox.setLayoutParams(new MatchWidthBox.MatchWidthParams(-1, -2));
        holders.add(lineBox);

        RowBox bottomBox = new RowBox(context);
        bottomBox.addChild(new SymbolBox(context, new StringToken("d")));
        bottomBox.addChild(new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, tokens, displayFlags)));

        holders.add(bottomBox);

        StackBox stackBox = new StackBox(context, holders);
        stackBox.setFillWidth(1);
        stackBox.setFillHeight(1);
        return stackBox;
    }

    /**
     * Builds one row of expr1, an equals operator, then expr2. The row is placed below the
     * previous box with alignment 0.
     */
    private static Box createEqualityRow(LayoutContext context, ExpressionList expr1, ExpressionList expr2, EnumSet<DisplayFlag> displayFlags) {
        Box equals;
        RowBox expRow = new RowBox(context);
        ExpressionList denominator = expr1;
        // A deep copy is filled instead of expr1, so the "?" placeholder never reaches the
        // caller's list, which parseFraction also passes to the differential stack.
        ExpressionList denominatorCopy = denominator.deepCopy();
        // An empty left operand shows a "?" block token, so the equals sign always has something
        // on its left.
        if (denominatorCopy.isEmpty()) {
            denominatorCopy.add(BlockTokens.blockToken("?"));
        }

        expRow.addItems(ExpressionLayoutBuilder.buildItemsWithFlags(context, denominatorCopy, displayFlags));
        equals = ElementFactory.createElement(context, OperatorFactory.createEqualOperator(), displayFlags);
        expRow.addChild(equals);
        ExpressionList endTerm = expr2;
        expRow.addItems(ExpressionLayoutBuilder.buildItemsWithFlags(context, endTerm, displayFlags));
        expRow.setPlacement(Placement.BELOW_THE_PREVIOUS);
        expRow.setAlignment(0);
        equals = expRow;
        return equals;
    }

    public NullPointerException getPlaceholderError() {
        return null;
    }

    public static int parseFraction(LayoutContext context, ExpressionList tokens, ArrayList<Box> holders, Token token, int start, EnumSet<DisplayFlag> displayFlags) {
        int nextToken;
        Box termBox, equalityBox;
        ExpressionList group;
        nextToken = start + 1;
        Token firstToken = tokens.get(nextToken);
        group = TokenParser.extractGroup(tokens, nextToken, firstToken.getType(), Bracket.getClosing(firstToken.getType()));
        ExpressionList enumerator = TokenParser.extractGroup(group, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // Same offset arithmetic as the other parsers. The first group starts at 1, and one
        // position is skipped after each group, so a 2-token first group puts the next group at 4.
        nextToken = enumerator.size() + 2;
        ExpressionList denominator = TokenParser.extractGroup(group, nextToken, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        nextToken += denominator.size() + 1;
        // Despite its name, this list is the third term group extracted from group, not a copy of
        // denominator.
        ExpressionList denominatorCopy = TokenParser.extractGroup(group, nextToken, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);

        termBox = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, enumerator, displayFlags));

        ArrayList<Box> holdersDelegate = new ArrayList<Box>();
        StackBox fraction = createDifferentialStack(context, denominator, displayFlags);
        holdersDelegate.add(fraction);
        holdersDelegate.add(ElementFactory.createElement(context, group.get(0), displayFlags));
        holdersDelegate.add(termBox);

        equalityBox = createEqualityRow(context, denominator, denominatorCopy, displayFlags);
        holdersDelegate.add(equalityBox);

        holdersDelegate.add(ElementFactory.createElement(context, group.get(group.size() - 1), displayFlags));

        holders.add(new FractionLayout(context, holdersDelegate));
        // Returns the index of the group's last token in tokens, since the group starts at start +
        // 1.
        return group.size() + start;
    }
}
