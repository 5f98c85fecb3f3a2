/*
 * Turns matrix and vector tokens into layout boxes. parseToken dispatches on token type to the
 * variable builder, the function builder, or a single plain element. Both builders make one RowBox
 * per cell, gather each matrix row's cells into a VerticalBox, and place those boxes side by side
 * in a HorizontalBox. They then frame it with delimiters and wrap it all in a MatrixLayout
 * appended to holders. Only the variable builder stores its token, which getToken returns.
 */
package qualatra.formula.layout;

import qualatra.ast.TokenParser;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.functions4.MatrixFunction;
import qualatra.functions4.ParameterizedFunction;
import qualatra.matrix.MatrixToken;
import qualatra.mathlayout.DisplayFlag;
import qualatra.mathlayout.ElementFactory;
import qualatra.mathlayout.ExpressionLayoutBuilder;
import qualatra.render2.LayoutContext;
import qualatra.token2.Token;
import qualatra.types.TokenType;
import java.util.ArrayList;
import java.util.EnumSet;

public class MatrixLayout extends RowBox {
    /**
     * Set only by parseVariableMatrix, so getToken returns null for layouts built from function
     * tokens.
     */
    private MatrixToken variableMatrix;

    public MatrixLayout(LayoutContext context, ArrayList<Box> holders) {
        super(context, holders);
    }

    /**
     * Recomputes padding each time the cell callback runs: MATRIX_COLUMN_PADDING on the left and
     * right, VERT_TERM_PADDING on the top and bottom, both from the cell's base size. The cast
     * requires the box to be a RowBox, which holds for the cells that register this callback.
     */
    private static void applyCellPadding(Box box) {
        RowBox matrix = (RowBox) box;
        int hPadding = matrix.getContext().getPadding(LayoutContext.PaddingKey.MATRIX_COLUMN_PADDING, matrix.getBaseSize());
        int vPadding = matrix.getContext().getPadding(LayoutContext.PaddingKey.VERT_TERM_PADDING, matrix.getBaseSize());
        matrix.setPadding(hPadding, vPadding, hPadding, vPadding);
    }

    /**
     * Gives the same padding as applyCellPadding, but it is registered only on non-empty cells of
     * variable matrices.
     */
    private static void applyVariableCellPadding(Box box) {
        RowBox matrix = (RowBox) box;
        int hPadding = matrix.getContext().getPadding(LayoutContext.PaddingKey.MATRIX_COLUMN_PADDING, matrix.getBaseSize());
        int vPadding = matrix.getContext().getPadding(LayoutContext.PaddingKey.VERT_TERM_PADDING, matrix.getBaseSize());
        matrix.setPadding(hPadding, vPadding, hPadding, vPadding);
    }

    /**
     * Returns the index of the last token consumed. Variable matrices and other tokens return
     * start unchanged, because their content lives in the token itself. Function matrices return
     * the index of their group's last token.
     */
    public static int parseToken(LayoutContext context, ExpressionList tokens, ArrayList<Box> holders, Token token, int start, EnumSet<DisplayFlag> displayFlags) {
        switch (token.getType()) {
            case VAR_MATRIX:
            case VAR_VECTOR:
                int next = parseVariableMatrix(context, holders, (MatrixToken) token, start, displayFlags);
                return next;
            case FUN_MATRIX:  // [...]
            case FUN_VECTOR:  // ( ... )
                return parseFunctionMatrix(context, tokens, holders, (ParameterizedFunction) token, start, displayFlags);

            default:
                holders.add(ElementFactory.createElement(context, token, displayFlags));
                return start;
        }
    }

    private static int parseFunctionMatrix(LayoutContext context, ExpressionList tokens, ArrayList<Box> holders, ParameterizedFunction token, int start, EnumSet<DisplayFlag> displayFlags) {
        int nextToken;
        ArrayList<Box> rowHolders = new ArrayList<>();
        MatrixFunction matrix = (MatrixFunction) token;
        // The group follows the function token. Its opening token is at index 0, so row groups
        // start at 1 with one position skipped after each, and cells inside a row group use the
        // same stepping.
        ExpressionList matrixGroup = TokenParser.extractGroup(tokens, start + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        nextToken = 1;
        for (int i = 0; i < matrix.getRow(); i++) {
            ExpressionList rowGroup = TokenParser.extractGroup(matrixGroup, nextToken, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
            nextToken += rowGroup.size() + 1;

            ArrayList<Box> colHolder = new ArrayList<>();
            int nextCol = 1;
            for (int j = 0; j < matrix.getCol(); j++) {
                ExpressionList termGroup = TokenParser.extractGroup(rowGroup, nextCol, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
                nextCol += termGroup.size() + 1;
                RowBox box = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, termGroup, displayFlags));
                box.setLayoutParams(new VerticalBox.WrapParams(-2, -2));
                box.setCallback(box1 -> {
                    applyCellPadding(box1);
                });

                colHolder.add(box);
            }
            VerticalBox col = new VerticalBox(context, colHolder);
            // displayFlags may be null. Separators are hidden only when HIDE_MATRIX_SEPARATOR is
            // present.
            if (displayFlags != null && displayFlags.contains(DisplayFlag.HIDE_MATRIX_SEPARATOR)) col.setShowSeparator(false);
            col.setLayoutParams(new WrapRowBox.WrapRowParams(-2, -2));
            rowHolders.add(col);
            col.setAlignment(1);
            col.setLastItem(i == matrix.getRow() - 1);
        }

        HorizontalBox row = new HorizontalBox(context, rowHolders);
        ArrayList<Box> matrixHolder = new ArrayList<>();
        SymbolBox matrixOpen;
        // parseToken sends only FUN_MATRIX and FUN_VECTOR here. Any other type throws before a box
        // is added to holders, so the second if/else needs no fallback.
        if (token.getType() == TokenType.FUN_MATRIX) {
            // The opening delimiter box is tied to the token at index 0 and the closing one to the
            // group's last token.
            matrixOpen = ElementFactory.createLeftBracket(context, matrixGroup.get(0));
            matrixHolder.add(matrixOpen);
        } else if (token.getType() == TokenType.FUN_VECTOR) {
            matrixOpen = ElementFactory.createLeftParenthesis(context, matrixGroup.get(0));
            matrixHolder.add(matrixOpen);
        } else {
            throw new RuntimeException("Can't create matrix view with type " + token.getType());
        }
        matrixHolder.add(row);
        SymbolBox matrixClose;
        if (token.getType() == TokenType.FUN_MATRIX) {
            matrixClose = ElementFactory.createRightBracket(context, matrixGroup.get(matrixGroup.size() - 1));
            matrixHolder.add(matrixClose);
        } else if (token.getType() == TokenType.FUN_VECTOR) {
            matrixClose = ElementFactory.createRightParenthesis(context, matrixGroup.get(matrixGroup.size() - 1));
            matrixHolder.add(matrixClose);
        }

        MatrixLayout matrixBox = new MatrixLayout(context, matrixHolder);
        holders.add(matrixBox);
        // The group starts at start + 1, so this is the index of its last token. For example,
        // start 0 with a 20-token group returns 20.
        return start + matrixGroup.size();
    }

    private static int parseVariableMatrix(LayoutContext context, ArrayList<Box> holders, MatrixToken matrixToken, int start, EnumSet<DisplayFlag> displayFlags) {
        // A named matrix variable is shown as a plain element.
        if (!matrixToken.getVarName().isEmpty()) {
            holders.add(ElementFactory.createElement(context, matrixToken, displayFlags));
            return start;
        }

        ArrayList<Box> rowHolders = new ArrayList<>();
        // Cells come from the matrix stored in the token, not from the token list, which is why
        // start is returned unchanged.
        ExpressionMatrix matrix = matrixToken.getValue();
        for (int i = 0; i < matrixToken.getRowCount(); i++) {
            ExpressionList[] rowGroup = matrix.getRow(i);

            ArrayList<Box> colHolder = new ArrayList<>();
            for (int j = 0; j < matrixToken.getColumnCount(); j++) {
                ExpressionList termGroup = rowGroup[j];
                RowBox box = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, termGroup, displayFlags));
                box.setLayoutParams(new VerticalBox.WrapParams(-2, -2));
                // Cells with no children get no padding callback, so empty cells add no padding.
                if (box.getChildCount() > 0) box.setCallback(box1 -> {
                    applyVariableCellPadding(box1);
                });

                colHolder.add(box);
            }
            // With zero columns the inner loop adds nothing, so the null sign becomes the row's
            // only child.
            if (matrixToken.getColumnCount() == 0) {
                // A row without columns shows a placeholder
                Box emptyBox = ElementFactory.createNullSign(context);
                emptyBox.setLayoutParams(new VerticalBox.WrapParams(-2, -2));
                colHolder.add(emptyBox);
            }

            VerticalBox col = new VerticalBox(context, colHolder);
            col.setLastItem(i == matrixToken.getRowCount() - 1);
            if (displayFlags != null && displayFlags.contains(DisplayFlag.HIDE_MATRIX_SEPARATOR)) col.setShowSeparator(false);
            col.setLayoutParams(new WrapRowBox.WrapRowParams(-2, -2));
            rowHolders.add(col);

            col.setAlignment(1);
        }
        HorizontalBox row = new HorizontalBox(context, rowHolders);

        ArrayList<Box> matrixHolder = new ArrayList<>();
        Box matrixEnd;
        Box bracket;


        // A prefix-only token gets square brackets and a suffix-only token gets curly braces, both
        // built from new list bracket tokens. If the token is neither, the row is added with no
        // delimiters.
        if (matrixToken.isPrefixOnly()) {
            bracket = ElementFactory.createLeftBracket(context, BracketFactory.createListOpen());
            matrixHolder.add(bracket);
        } else if (matrixToken.isSuffixOnly()) {
            bracket = ElementFactory.createLeftCurlyBrace(context, BracketFactory.createListOpen());
            matrixHolder.add(bracket);
        }
        matrixHolder.add(row);
        if (matrixToken.isPrefixOnly()) {
            matrixEnd = ElementFactory.createRightBracket(context, BracketFactory.createListClose());
            matrixHolder.add(matrixEnd);
        } else if (matrixToken.isSuffixOnly()) {
            matrixEnd = ElementFactory.createRightCurlyBrace(context, BracketFactory.createListClose());
            matrixHolder.add(matrixEnd);
        }
        MatrixLayout matrixBox = new MatrixLayout(context, matrixHolder);
        matrixBox.setVariableMatrix(matrixToken);
        holders.add(matrixBox);
        return start;
    }

    private void setVariableMatrix(MatrixToken matrixToken) {
        this.variableMatrix = matrixToken;
    }

    /**
     * Keeps the base left and right padding but replaces top and bottom with VERT_TERM_PADDING
     * derived from the base size.
     */
    @Override
    public void applyVerticalPadding() {
        super.applyVerticalPadding();
        int vPadding = context.getPadding(LayoutContext.PaddingKey.VERT_TERM_PADDING, getBaseSize());
        setPadding(getPaddingLeft(), vPadding, getPaddingRight(), vPadding);
    }

    /**
     * Returns the variable matrix token, or null when the layout came from a function token.
     */
    @Override
    public Token getToken() {
        return variableMatrix;
    }
}
