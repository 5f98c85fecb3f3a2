/*
 * Builds a Recall Var menu of eight variable rows: x, y, z, t, a, b, c and d, in that order. Each
 * row's action goes through recallVariable. That method inserts the variable's stored tokens, or
 * the variable itself when nothing is stored. Each row's help icon is set from the variable's
 * value as read when the menu is built.
 */
package qualatra.menu;

import android.view.View;

import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.menu.MenuItem2;
import qualatra.keyboard3.PageContract;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.token2.Token;
import qualatra.util4.ViewAction;
import qualatra.menu5.AbstractMenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class RecallVarMenu extends AbstractMenuBuilder {

    public String encodedText = "X19fWGNGc2ZxZ0RJYg==";
    public String encodedLabel = "X19fX3lCUU5lRVJ0Yg==";
    public String encodedTag = "X19fZnlYTFlhVF8=";

    public RecallVarMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    /**
     * recallA through recallZ each fix one variable name for recallVariable and return false.
     */
    private static Boolean recallA(PageContract pageContract, View view) {
        recallVariable(pageContract, "a");
        return false;
    }

    private static Boolean recallB(PageContract pageContract, View view) {
        recallVariable(pageContract, "b");
        return false;
    }

    private static Boolean recallC(PageContract pageContract, View view) {
        recallVariable(pageContract, "c");
        return false;
    }

    public static Boolean recallD(PageContract pageContract, View view) {
        recallVariable(pageContract, "d");
        return false;
    }

    private static Boolean recallT(PageContract pageContract, View view) {
        recallVariable(pageContract, "t");
        return false;
    }

    private static Boolean recallX(PageContract pageContract, View view) {
        recallVariable(pageContract, "x");
        return false;
    }

    private static Boolean recallY(PageContract pageContract, View view) {
        recallVariable(pageContract, "y");
        return false;
    }

    private static Boolean recallZ(PageContract pageContract, View view) {
        recallVariable(pageContract, "z");
        return false;
    }

    /**
     * Example: if x holds no tokens, getValue() is empty and the x expression itself goes to
     * removeItem. If it holds tokens, they go to removeItems as one array.
     */
    public static void recallVariable(PageContract pageContract, String str) {
        BaseExpr variable = ExprFactory.variable(str);
        if (variable.getValue().isEmpty()) {
            pageContract.removeItem(variable);
        } else {
            // Passing new Token[0] lets toArray size and type the result, so removeItems gets a
            // Token[] as long as the stored value.
            pageContract.removeItems(variable.getValue().toArray(new Token[0]));
        }
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> arrayList = new ArrayList();
        MenuItem2 menuItem2 = new MenuItem2("Recall Var");
        arrayList.add(menuItem2);
        // The cast fixes the lambda's target type to ViewAction<Boolean, PageContract>.
        // setHelpIcon is given the value read at build time, while each tap fetches the variable
        // again through recallVariable.
        addItemWithListener(menuItem2, "x", (ViewAction<Boolean, PageContract>) (pageContract, view2) -> {
            return recallX(pageContract, view2);
        }).setHelpIcon(ExprFactory.variable("x").getValue());
        addItemWithListener(menuItem2, "y", (ViewAction<Boolean, PageContract>) (pageContract, view2) -> {
            return recallY(pageContract, view2);
        }).setHelpIcon(ExprFactory.variable("y").getValue());
        addItemWithListener(menuItem2, "z", (ViewAction<Boolean, PageContract>) (pageContract, view2) -> {
            return recallZ(pageContract, view2);
        }).setHelpIcon(ExprFactory.variable("z").getValue());
        addItemWithListener(menuItem2, "t", (ViewAction<Boolean, PageContract>) (pageContract, view2) -> {
            return recallT(pageContract, view2);
        }).setHelpIcon(ExprFactory.variable("t").getValue());
        addItemWithListener(menuItem2, "a", (ViewAction<Boolean, PageContract>) (pageContract, view2) -> {
            return recallA(pageContract, view2);
        }).setHelpIcon(ExprFactory.variable("a").getValue());
        addItemWithListener(menuItem2, "b", (ViewAction<Boolean, PageContract>) (pageContract, view2) -> {
            return recallB(pageContract, view2);
        }).setHelpIcon(ExprFactory.variable("b").getValue());
        addItemWithListener(menuItem2, "c", (ViewAction<Boolean, PageContract>) (pageContract, view2) -> {
            return recallC(pageContract, view2);
        }).setHelpIcon(ExprFactory.variable("c").getValue());
        addItemWithListener(menuItem2, "d", (ViewAction<Boolean, PageContract>) (pageContract, view2) -> {
            return recallD(pageContract, view2);
        }).setHelpIcon(ExprFactory.variable("d").getValue());
        return arrayList;
    }
}
