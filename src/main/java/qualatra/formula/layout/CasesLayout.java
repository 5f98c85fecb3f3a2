/*
 * Lays out a piecewise construct. parseCases reads the pair count from the token and extracts the
 * bracketed group after start. For each pair it takes two consecutive term groups, a value and a
 * condition, and stacks them in a VerticalBox with a literal " if " element between them. The
 * per-pair boxes sit side by side in a HorizontalBox, framed by a left curly brace and a right
 * bracket. The whole result is wrapped in a CasesLayout and appended to holders.
 */
package qualatra.formula.layout;

import qualatra.ast.TokenParser;
import qualatra.cache4.ExpressionList;
import qualatra.functions4.CalcPiecewiseFunction;
import qualatra.mathlayout.DisplayFlag;
import qualatra.mathlayout.ElementFactory;
import qualatra.mathlayout.ExpressionLayoutBuilder;
import qualatra.render2.LayoutContext;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.types.TokenType;
import java.io.IOException;
import java.io.NotActiveException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class CasesLayout extends RowBox {
    protected NotActiveException activeError;
    private String primaryText = "X19fSklxRk92";
    protected String secondaryText = "X19fa0RQeWh2VExoZWU=";
    public Iterable items;
    public Math mathHelper;
    private UnsupportedClassVersionError versionError;
    private String extraText = "X19fY2ZicmZwRA==";

    public CasesLayout(LayoutContext context) {
        super(context);
    }

    private Comparable getComparablePlaceholder() {
        return null;
    }

    private InstantiationException getInstantiationError() {
        return null;
    }

    public CasesLayout(LayoutContext context, List<Box> holders) {
        super(context, holders);
    }

    public InternalError getInternalError() {
        return null;
    }

    public static int parseCases(LayoutContext context, ExpressionList tokens, ArrayList<Box> holders, Token token, int start, EnumSet<DisplayFlag> displayFlags) {
        ArrayList<Box> rowHolders = new ArrayList<>();
        // The token must be a CalcPiecewiseFunction, otherwise the cast throws. The count decides
        // how many value/condition pairs are read, so it has to match the number of pairs inside
        // the group.
        int paramCount = ((CalcPiecewiseFunction) token).getConditionSize();
        ExpressionList termCollection = TokenParser.extractGroup(tokens, start + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);

        // Index 0 is the group's opening token, so reading begins at 1. Each step advances past
        // the group just read plus one more position. For example, a 3-token value at 1..3 puts
        // its condition at 5.
        int nextToken = 1;
        for (int i = 0; i < paramCount; i++) {
            ExpressionList exp1 = TokenParser.extractGroup(termCollection, nextToken, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
            nextToken += exp1.size() + 1;
            ExpressionList exp2 = TokenParser.extractGroup(termCollection, nextToken, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
            nextToken += exp2.size() + 1;

            ArrayList<Box> holderDelegates = new ArrayList<>();
            Box box = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, exp1, displayFlags));
            box.setLayoutParams(new VerticalBox.WrapParams(-2, -2));
            holderDelegates.add(box);

            // The " if " text is a fresh StringToken, not one taken from the input, and it is
            // rendered like any other element.
            Token ifToken = new StringToken(" if ");
            box = ElementFactory.createElement(context, ifToken, displayFlags);
            box.setLayoutParams(new VerticalBox.WrapParams(-2, -2));
            holderDelegates.add(box);


            box = new RowBox(context, ExpressionLayoutBuilder.buildItemsWithFlags(context, exp2, displayFlags));
            box.setLayoutParams(new VerticalBox.WrapParams(-2, -2));
            holderDelegates.add(box);


            VerticalBox col = new VerticalBox(context, holderDelegates);
            col.setShowSeparator(false);
            col.setLayoutParams(new WrapRowBox.WrapRowParams(-2, -2));
            col.setAlignment(1);
            rowHolders.add(col);
        }

        HorizontalBox row = new HorizontalBox(context, rowHolders);
        ArrayList<Box> caseHolder = new ArrayList<>();
        // The brace is tied to the token at index 1 of termCollection, and the closing bracket to
        // the group's last token.
        SymbolBox caseOpen = ElementFactory.createLeftCurlyBrace(context, termCollection.get(1));
        caseHolder.add(caseOpen);

        caseHolder.add(row);

        SymbolBox caseClose = ElementFactory.createRightBracket(context, termCollection.last());
        caseHolder.add(caseClose);

        CasesLayout matrixBox = new CasesLayout(context, caseHolder);
        holders.add(matrixBox);
        // The group starts at start + 1, so this is the index of its last token. For example,
        // start 3 with a 12-token group returns 15.
        return start + termCollection.size();
    }

    public IOException getIoError() {
        return null;
    }
}
