/*
 * Lays out sums, products and definite integrals as a row: an opening element, a column of upper
 * bound, operator symbol and lower bound, the body, and a closing element. parseLoop maps the
 * style token's type to a LoopType and throws for any other type. It then splits the following
 * bracketed group into body, variable, lower and upper term groups and builds each as a RowBox.
 * The private constructor arranges these, and where the variable goes depends on the loop type.
 * For sums and products it goes in front of the lower bound as "variable = lower"; for integrals
 * it goes after the body as "d variable".
 */
package qualatra.formula.layout;

import java.util.ArrayList;
import java.util.EnumSet;

import qualatra.cache4.ExpressionList;
import qualatra.types.TokenType;
import qualatra.mathlayout.DisplayFlag;
import qualatra.mathlayout.ElementFactory;
import qualatra.mathlayout.ExpressionLayoutBuilder;
import qualatra.calc.operator.OperatorFactory;
import qualatra.ast.TokenParser;
import qualatra.render2.LayoutContext;
import qualatra.token2.StringToken;
import qualatra.token2.Token;

public class LoopBox extends RowBox {
    protected String encodedLabel = "X19fYXRIYndxdA==";
    public NoSuchMethodError loadError;
    private ClassLoader loader;
    protected TypeNotPresentException typeError;
    public enum LoopType {
        SUMMATION,
        PRODUCT,
        INTEGRAL
    }

    private TypeNotPresentException pendingError;

    private final LoopType loopType;

    /**
     * Maps the loop type to the symbol's line style. The default branch returns without touching
     * the symbol.
     */
    private void applyLoopSymbol(SymbolBox symbol) {
        SymbolBox.LineStyle lineStyle;
        switch (this.loopType) {
            case SUMMATION:
                lineStyle = SymbolBox.LineStyle.SUMMATION;
                break;
            case PRODUCT:
                lineStyle = SymbolBox.LineStyle.PRODUCT;
                break;
            case INTEGRAL:
                lineStyle = SymbolBox.LineStyle.INTEGRAL;
                break;
            default:
                return;
        }
        symbol.setArrowType(lineStyle);
        symbol.setText("11");
    }

    public LoopType getLoopType() {
        return this.loopType;
    }

    public static int parseLoop(LayoutContext context, ExpressionList list, ArrayList<Box> boxList, Token style, int index, EnumSet<DisplayFlag> flags) {
        LoopType loopType;
        // Only FUN_DEFINED_INTEGRATE, FUN_PRODUCT and FUN_SUM are accepted. Any other style type
        // ends in a RuntimeException before any tokens are read.
        switch (style.getType()) {
            case FUN_DEFINED_INTEGRATE:
                loopType = LoopType.INTEGRAL;
                break;
            case FUN_PRODUCT:
                loopType = LoopType.PRODUCT;
                break;
            case FUN_SUM:
                loopType = LoopType.SUMMATION;
                break;
            default:
                throw new RuntimeException("Can't create loop view with type=" + style.getType());
        }
        ExpressionList group = TokenParser.extractGroup(list, index + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        TokenType termOpen = TokenType.B_TERM_OPEN;
        TokenType termClose = TokenType.B_TERM_CLOSE;
        ExpressionList bodyTokens = TokenParser.extractGroup(group, 1, termOpen, termClose);
        // Each term group begins one token past the end of the previous one. A body of 4 tokens at
        // 1 puts the variable at 6, and a 1-token variable then puts the lower bound at 8.
        int variableStart = bodyTokens.size() + 2;
        ExpressionList variableTokens = TokenParser.extractGroup(group, variableStart, termOpen, termClose);
        int lowerStart = variableStart + (variableTokens.size() + 1);
        ExpressionList lowerTokens = TokenParser.extractGroup(group, lowerStart, termOpen, termClose);
        // The upper bound follows the lower bound the same way. A lower bound at 8 with 3 tokens
        // puts it at 12.
        ExpressionList upperTokens = TokenParser.extractGroup(group, lowerStart + (lowerTokens.size() + 1), termOpen, termClose);
        Box open = ElementFactory.createElement(context, group.get(0), flags);
        RowBox body = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, bodyTokens, flags));
        RowBox variable = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, variableTokens, flags));
        RowBox lower = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, lowerTokens, flags));
        RowBox upper = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, upperTokens, flags));
        boxList.add(new LoopBox(context, loopType, open, body, variable, lower, upper, ElementFactory.createElement(context, group.get(group.size() - 1), flags), flags));
        return index + group.size() + 1;
    }

    private LoopBox(LayoutContext context, LoopType loopType, Box open, BaseBox body, Box variable, BaseBox lowerBox, BaseBox upperBox, Box close, EnumSet<DisplayFlag> flags) {
        super(context);
        this.loopType = loopType;
        lowerBox.setSpacing(3);
        upperBox.setSpacing(3);

        SymbolBox symbolBox = new SymbolBox(context);
        symbolBox.setLayoutParams(new MatchWidthBox.MatchWidthParams(-2, -2));
        applyLoopSymbol(symbolBox);

        // The column receives the upper bound, the symbol and the lower bound in that order.
        StackBox stackBox = new StackBox(context);
        stackBox.add(upperBox);
        stackBox.add(symbolBox);
        stackBox.add(lowerBox);
        stackBox.setAlignment(1);
        stackBox.setGravity(1);

        // Row order so far is opening element, bounds column, body. The integral case appends to
        // the row before the closing element.
        add(open);
        add(stackBox);
        add(body);

        switch (loopType) {
            case SUMMATION:
            case PRODUCT:
                // Both inserts go to position 0, so the second lands in front of the first. The
                // lower row ends up as variable, equals sign, then the bound's own items, e.g. "i
                // = 1".
                lowerBox.insert(0, ElementFactory.createElement(context, OperatorFactory.createEqualOperator(), flags));
                lowerBox.insert(0, variable);
                break;
            case INTEGRAL:
                // For integrals the bounds stay bare, and the variable follows the body after a
                // "d" element.
                Box differential = ElementFactory.createElement(context, new StringToken("d"), flags);
                add(differential);
                add(variable);
                // Left padding of the differential depends on its own width
                differential.setCallback(new BoxCallback() {
                    @Override
                    public void apply(Box view) {
                        view.setPaddings(view.getContext().getPadding(LayoutContext.PaddingKey.VERT_TERM_PADDING, view.getBaseSize()), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                    }
                });
                break;
        }

        // The closing element is added last in every case, after any differential and variable.
        add(close);
    }
}
