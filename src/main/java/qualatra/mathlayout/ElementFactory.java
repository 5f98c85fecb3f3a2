/*
 * Turns single tokens into layout boxes. createElement picks the box kind from the token's type
 * and class, then sets line style, text, match-width parameters and weight. It sends variable
 * tokens to createVariableElement, which can show a variable's assigned value from the context's
 * variable values instead of its name. That value is laid out by calling back into
 * ExpressionLayoutBuilder.buildItemsWithFlags, so the two classes recurse into each other.
 * addIntegralBounds consumes a span of the token list and returns the index the caller's loop goes
 * on from.
 */
package qualatra.mathlayout;

import qualatra.token2.Token;
import qualatra.expr.BaseExpr;
import qualatra.expr.ConstantExpr;
import qualatra.calc.operator.OperatorBase;
import qualatra.render2.LayoutContext;
import qualatra.types.TokenType;
import qualatra.ast.TokenParser;
import qualatra.cache4.ExpressionList;
import qualatra.draw.RectF2;
import qualatra.formula.layout.Box;
import qualatra.formula.layout.LabelLayout;
import qualatra.formula.layout.MatchWidthBox;
import qualatra.formula.layout.Placement;
import qualatra.formula.layout.RowBox;
import qualatra.formula.layout.StackBox;
import qualatra.formula.layout.SymbolBox;
import qualatra.formula.layout.SymbolBox.LineStyle;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class ElementFactory {
    /**
     * Builds the box for an EMPTY_BLOCK token. The two square glyphs become drawn empty or filled
     * blocks whose text is set to "8"; any other symbol keeps its own text with the BLOCK_AND_TEXT
     * style.
     */
    private static SymbolBox createSymbolBlock(LayoutContext layoutContext, Token token) {
        SymbolBox symbolBox = new SymbolBox(layoutContext, token);
        LineStyle lineStyle = null;
        // getSymbol() is compared without a null check, so a token with a null symbol throws here.
        if (token.getSymbol().equals("□")) {
            lineStyle = SymbolBox.LineStyle.EMPTY_BLOCK;
        } else if (token.getSymbol().equals("■")) {
            lineStyle = SymbolBox.LineStyle.FILL_BLOCK;
        }
        if (lineStyle != null) {
            symbolBox.setLineStyle(lineStyle);
            symbolBox.setText("8");
        } else {
            symbolBox.setLineStyle(LineStyle.BLOCK_AND_TEXT);
            symbolBox.setText(token.getSymbol());
        }
        return symbolBox;
    }

    /**
     * Built without a token, unlike the bracket factories, and its match-width pair is (-1, -2),
     * the reverse of theirs.
     */
    public static SymbolBox createHorizontalLine(LayoutContext layoutContext) {
        SymbolBox symbolBox = new SymbolBox(layoutContext);
        symbolBox.setLineStyle(LineStyle.HORIZONTAL_LINE);
        symbolBox.setMatchWidthParams(new MatchWidthBox.MatchWidthParams(-1, -2));
        return symbolBox;
    }

    /**
     * Unlike the parenthesis and square-bracket factories, the curly braces get no weight of 150.
     */
    public static SymbolBox createLeftCurlyBrace(LayoutContext layoutContext, Token token) {
        SymbolBox symbolBox = new SymbolBox(layoutContext, token);
        symbolBox.setLineStyle(LineStyle.LEFT_CURLY_BRACE);
        symbolBox.setMatchWidthParams(new MatchWidthBox.MatchWidthParams(-2, -1));
        symbolBox.setText("{");
        return symbolBox;
    }

    public static SymbolBox createLeftParenthesis(LayoutContext layoutContext, Token token) {
        SymbolBox symbolBox = new SymbolBox(layoutContext, token);
        symbolBox.setLineStyle(LineStyle.LEFT_PARENTHESES);
        symbolBox.setMatchWidthParams(new MatchWidthBox.MatchWidthParams(-2, -1));
        symbolBox.setText("(");
        symbolBox.setWeight(150);
        return symbolBox;
    }

    public static SymbolBox createLeftBracket(LayoutContext layoutContext, Token token) {
        SymbolBox symbolBox = new SymbolBox(layoutContext, token);
        symbolBox.setLineStyle(LineStyle.LEFT_SQR_BRACKET);
        symbolBox.setMatchWidthParams(new MatchWidthBox.MatchWidthParams(-2, -1));
        symbolBox.setText("[");
        symbolBox.setWeight(150);
        return symbolBox;
    }

    /**
     * Has no token, and it is the only factory here that uses (-2, -2) for both match-width
     * values.
     */
    public static SymbolBox createNullSign(LayoutContext layoutContext) {
        SymbolBox symbolBox = new SymbolBox(layoutContext);
        symbolBox.setMatchWidthParams(new MatchWidthBox.MatchWidthParams(-2, -2));
        symbolBox.setText("∅");
        symbolBox.setLineStyle(LineStyle.NULL_SIGN);
        return symbolBox;
    }

    /**
     * Declared to return Box rather than SymbolBox, so callers get only the wider type.
     */
    public static Box createRightCurlyBrace(LayoutContext layoutContext, Token token) {
        SymbolBox symbolBox = new SymbolBox(layoutContext, token);
        symbolBox.setLineStyle(LineStyle.RIGHT_CURLY_BRACE);
        symbolBox.setMatchWidthParams(new MatchWidthBox.MatchWidthParams(-2, -1));
        symbolBox.setText("}");
        return symbolBox;
    }

    public static SymbolBox createRightParenthesis(LayoutContext layoutContext, Token token) {
        SymbolBox symbolBox = new SymbolBox(layoutContext, token);
        symbolBox.setLineStyle(LineStyle.RIGHT_PARENTHESES);
        symbolBox.setMatchWidthParams(new MatchWidthBox.MatchWidthParams(-2, -1));
        symbolBox.setText(")");
        symbolBox.setWeight(150);
        return symbolBox;
    }

    public static SymbolBox createRightBracket(LayoutContext layoutContext, Token token) {
        SymbolBox symbolBox = new SymbolBox(layoutContext, token);
        symbolBox.setLineStyle(LineStyle.RIGHT_SQR_BRACKET);
        symbolBox.setMatchWidthParams(new MatchWidthBox.MatchWidthParams(-2, -1));
        symbolBox.setText("]");
        symbolBox.setWeight(150);
        return symbolBox;
    }

    /**
     * Has three outcomes. With no stored value, or an empty one, it returns the plain symbol box
     * at the end. With a value but neither value-display flag, it returns a name box, highlighted
     * if HIGHLIGHT_ASSIGNED_VARIABLE is set. With a value-display flag, it returns a StackBox that
     * holds the value.
     */
    private static Box createVariableElement(BaseExpr baseExpr, LayoutContext layoutContext, EnumSet<DisplayFlag> enumSet) {
        if (enumSet == null) {
            enumSet = ExpressionLayoutBuilder.NO_FLAGS;
        }
        String varName = baseExpr.getVarName();
        // The cast requires the stored value for this name to be an ExpressionList; a null result
        // falls through to the plain symbol box below.
        ExpressionList expressionList = (ExpressionList) layoutContext.getVariableValues().get(varName);
        if (expressionList != null && !expressionList.isEmpty()) {
            // Only the two value-display flags are tested here. A set holding only
            // DISPLAY_VARIABLE_VALUE_DISABLED acts the same as an empty set.
            if (!enumSet.contains(DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME) && !enumSet.contains(DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME)) {
                SymbolBox symbolBox = new SymbolBox(layoutContext, baseExpr);
                if (enumSet.contains(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE)) {
                    symbolBox.setHighlighted(true);
                }
                if (baseExpr.getAttrs().getDrawOverline()) {
                    symbolBox.setFixed(true);
                }
                return symbolBox;
            }
            // show the assigned value, optionally with the variable name beneath it
            RowBox rowBox = new RowBox(layoutContext, ExpressionLayoutBuilder.buildItemsWithFlags(layoutContext, expressionList, ExpressionLayoutBuilder.NO_FLAGS));
            List<Box> arrayList = new ArrayList<>();
            arrayList.add(rowBox);
            // If both value-display flags are present, this branch still adds the name, so
            // WITH_VARNAME wins over NO_VARNAME.
            if (enumSet.contains(DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME)) {
                Box symbolBox = new SymbolBox(layoutContext, baseExpr);
                symbolBox.setLevel(2);
                symbolBox.setHighlighted(true);
                arrayList.add(symbolBox);
            }
            final StackBox stackBox = new StackBox(layoutContext, arrayList);
            // The adjuster captures stackBox itself: padding is set on the stack, while the font
            // size is read from whichever box the adjuster is given.
            stackBox.setAdjuster(box -> adjustStrokeSpacing(stackBox, box));
            stackBox.setStartIndex(0);
            stackBox.setEndIndex(1);
            stackBox.setExpr(baseExpr);
            stackBox.setHighlighted(true);
            stackBox.setCentered(true);
            stackBox.setLevel(2);
            return stackBox;
        }
        // Reached when the variable has no stored value or an empty one; flags have no effect
        // here.
        SymbolBox symbolBox2 = new SymbolBox(layoutContext, baseExpr);
        // This glyph differs from the two squares handled in createSymbolBlock, and only its line
        // style changes; its text is left as the constructor set it.
        if (baseExpr.getSymbol().equals("█")) {
            symbolBox2.setLineStyle(LineStyle.FILL_BLOCK);
        }
        if (baseExpr.getAttrs().getDrawOverline()) {
            symbolBox2.setFixed(true);
        }
        return symbolBox2;
    }

    /**
     * The order of checks matters. EMPTY_BLOCK comes first, then the repeat-decimal markers, then
     * term brackets with a non-empty symbol. After that come operators (LabelLayout), constants
     * (padding adjuster), other BaseExpr tokens (variable path) and plain tokens, each passing
     * through the type switch below.
     */
    public static Box createElement(LayoutContext layoutContext, Token token, EnumSet<DisplayFlag> enumSet) {
        SymbolBox symbolBox;
        String str;
        // Tested before the switch, so an EMPTY_BLOCK token never reaches the bracket or operator
        // handling.
        if (token.getType() == TokenType.EMPTY_BLOCK) {
            return createSymbolBlock(layoutContext, token);
        }
        switch (token.getType()) {
            case B_REPEAT_DECIMAL_OPEN:
                symbolBox = new SymbolBox(layoutContext, token);
                symbolBox.setLineStyle(LineStyle.EMPTY);
                symbolBox.setText("");
                return symbolBox;
            case B_REPEAT_DECIMAL_CLOSE:
                symbolBox = new SymbolBox(layoutContext, token);
                symbolBox.setLineStyle(LineStyle.HAFT_SPACE);
                symbolBox.setText("");
                return symbolBox;
            default:
                // A B_TERM_OPEN with an empty symbol gets no bracket box and falls through to the
                // generic path below.
                if (token.getType() == TokenType.B_TERM_OPEN && !token.getSymbol().isEmpty()) {
                    return createLeftBracket(layoutContext, token);
                }
                // True for everything except a B_TERM_CLOSE with a non-empty symbol, which skips
                // this block and becomes a right bracket at the end.
                if (token.getType() != TokenType.B_TERM_CLOSE || token.getSymbol().isEmpty()) {
                    if (token instanceof OperatorBase) {
                        symbolBox = new LabelLayout(layoutContext, token);
                    } else {
                        symbolBox = new SymbolBox(layoutContext, token);
                        // Tested before BaseExpr, so a token that is both gets the padding
                        // adjuster and the type switch instead of the variable path.
                        if (token instanceof ConstantExpr) {
                            symbolBox.setAdjuster(box -> applyHorizontalPadding(box));
                        } else if (token instanceof BaseExpr) {
                            return createVariableElement((BaseExpr) token, layoutContext, enumSet);
                        }
                    }
                    // Sets text and style by token type. Types not listed return the box with the
                    // text its constructor gave it.
                    switch (token.getType()) {
                        case B_ABS_OPEN:
                        case B_ABS_CLOSE:
                            symbolBox.setMatchWidthParams(new MatchWidthBox.MatchWidthParams(-2, -1));
                            symbolBox.setLineStyle(LineStyle.VERTICAL_LINE);
                            // Absolute-value bars take their shape from VERTICAL_LINE and have "."
                            // as their text.
                            str = ".";
                            break;
                        case TERM_SEPARATOR:
                            str = ", ";
                            break;
                        case DECIMAL_SEPARATOR:
                            // The same label string is what formatNumberString puts between the
                            // integer and fraction digits.
                            str = layoutContext.getFormatSettings().getLabel();
                            break;
                        case OPERATOR_DIV:
                            str = layoutContext.getFormatSettings().getDivisionSymbol();
                            break;
                        case OPERATOR_MUL:
                            str = layoutContext.getFormatSettings().getMultiplicationSymbol();
                            break;
                        // Store and rule operators share one arrow look.
                        case OPERATOR_STORE:
                        case OPERATOR_RULE:
                            symbolBox.setLineStyle(LineStyle.RIGHT_ARROW);
                            str = "->";
                            break;
                        case OPERATOR_DOT_PRODUCT:
                            symbolBox.setLineStyle(LineStyle.DOT);
                            str = "M";
                            break;
                        case OPERATOR_REPLACE_ALL:
                            symbolBox.setLineStyle(LineStyle.SLASH_DOT);
                            str = "/";
                            break;
                        default:
                            return symbolBox;
                    }
                    symbolBox.setText(str);
                    return symbolBox;
                }
                return createRightBracket(layoutContext, token);
        }
    }

    private static void adjustStrokeSpacing(StackBox stackBox, Box box) {
        // With stroke padding p, the stack gets 3p on left, right and bottom and 0 on top. The
        // argument order (left, top, right, bottom) matches applyHorizontalPadding. Example: p = 2
        // gives padding 6, 0, 6, 6 and bounds (2, -2, 2, 2).
        int padding = stackBox.getContext().getPadding(LayoutContext.PaddingKey.STROKE_WIDTH, box.getFontSize());
        int i = padding * 3;
        stackBox.setPadding(i, 0, i, i);
        float f = (float) padding;
        stackBox.setBounds(new RectF2(f, -f, f, f));
    }

    private static void applyHorizontalPadding(Box box) {
        // Keeps left, top and bottom, and replaces only the right padding with the
        // HOR_SYMBOL_PADDING value for this font size.
        int padding = box.getContext().getPadding(LayoutContext.PaddingKey.HOR_SYMBOL_PADDING, box.getFontSize());
        box.setPadding(box.getLeft(), box.getTop(), padding, box.getBottom());
    }

    public static int addIntegralBounds(LayoutContext layoutContext, ExpressionList expressionList, ArrayList<Box> arrayList, Token token, int i, EnumSet<DisplayFlag> enumSet) {
        // i is the index of the bounded token. The first extract takes the B_INT_OPEN/B_INT_CLOSE
        // span starting right after it, and the second takes the term-bracket span from index 1
        // inside that span.
        ExpressionList extract = TokenParser.extract(expressionList, i + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        ExpressionList extract2 = TokenParser.extract(extract, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        List<Box> arrayList2 = new ArrayList<>(4);
        arrayList2.add(new SymbolBox(layoutContext, token));
        // Only the term-group contents are laid out, below the token symbol at level 3; other
        // tokens of the first span produce no boxes.
        RowBox rowBox2 = new RowBox(layoutContext, ExpressionLayoutBuilder.buildItemsWithFlags(layoutContext, extract2, enumSet));
        rowBox2.setPlacement(Placement.BELOW_THE_PREVIOUS);
        rowBox2.setLevel(3);
        arrayList2.add(rowBox2);
        RowBox rowBox3 = new RowBox(layoutContext, arrayList2);
        arrayList.add(rowBox3);
        // The caller's loop adds one after this returns. A token at index 4 with a span of size 5
        // returns 9, and reading resumes at 10.
        return i + extract.size();
    }
}
