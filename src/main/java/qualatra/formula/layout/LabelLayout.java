/*
 * A SymbolBox that adds horizontal text padding to a label on the sides where an operator token
 * meets its operands.
 */
package qualatra.formula.layout;

import qualatra.calc.operator.InfixOperator;
import qualatra.calc.operator.PostfixOperator;
import qualatra.calc.operator.PrefixOperator;
import qualatra.render2.LayoutContext;
import qualatra.token2.Token;
import java.nio.Buffer;

public class LabelLayout extends SymbolBox {
    public String primaryText = "X19fc1BzZlk=";
    public String secondaryText = "X19fbG1rX0J5alZDQ0tGZVI=";

    public LabelLayout(LayoutContext context) {
        super(context);
    }

    public Buffer getBufferPlaceholder() {
        return null;
    }

    public LabelLayout(LayoutContext context, Token token) {
        super(context, token);
    }


    public LabelLayout(LayoutContext context, LineStyle lineStyle) {
        super(context, lineStyle);
    }

    /**
     * Runs the base padding first, then derives hPadding from HOR_TEXT_PADDING and the base size.
     * An infix operator gets it on both sides, a prefix operator only on the left, and a postfix
     * operator only on the right. A null token, an empty symbol or any other token type keeps the
     * base padding.
     */
    @Override
    public void applyLabelPadding() {
        super.applyLabelPadding();
        Token token = getToken();
        if (token != null && !token.getSymbol().isEmpty()) {
            int hPadding = context.getPadding(LayoutContext.PaddingKey.HOR_TEXT_PADDING, getBaseSize());
            if (token instanceof InfixOperator) {
                setPadding(hPadding, getPaddingTop(), hPadding, getPaddingBottom());
            } else if (token instanceof PrefixOperator) {
                setPadding(hPadding, getPaddingTop(), getPaddingRight(), getPaddingBottom());
            } else if (token instanceof PostfixOperator) {
                setPadding(getPaddingLeft(), getPaddingTop(), hPadding, getPaddingBottom());
            }
        }
    }


}
