/*
 * Builds the vector menu as NAMES, MATH and EDIT sections for the three vectors U, V and W from
 * StatVariables. A NAMES row inserts its vector through removeItem on tap and carries an edit icon
 * whose action opens the vector through CalculatorActions.onWindowChanged. An Ans row inserts
 * ExprFactory.zero(). MATH is filled by MatrixBase.addVectorMathItems, and EDIT rows only open the
 * vector. Row labels come from each vector token's display name.
 */
package qualatra.menu;

import android.view.View;

import qualatra.keys.CalculatorActions;
import qualatra.expr.ExprFactory;
import qualatra.help.MatrixBase;
import qualatra.menu.MenuItem2;
import qualatra.keyboard3.PageContract;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.token2.Token;
import qualatra.stats2.StatVariables;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class VectorMenu extends MatrixBase {
    public VectorMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    private static void addEditSection(List<MenuItem2> list) {
        MenuItem2 menuItem2 = new MenuItem2("EDIT");
        // Each EDIT row opens one vector, in the fixed order U, V, W, through the matching
        // editFirst, editSecond or editThird.
        addItemWithListener(menuItem2, vectorTitle(StatVariables.vectorU()), (pageContract, view2) -> {
            return editFirst(pageContract, view2);
        });
        addItemWithListener(menuItem2, vectorTitle(StatVariables.vectorV()), (pageContract, view2) -> {
            return editSecond(pageContract, view2);
        });
        addItemWithListener(menuItem2, vectorTitle(StatVariables.vectorW()), (pageContract, view2) -> {
            return editThird(pageContract, view2);
        });
        list.add(menuItem2);
    }

    private static void addNamesSection(List<MenuItem2> list) {
        MenuItem2 menuItem2 = new MenuItem2("NAMES");
        MenuItem2 addItemWithListener = addItemWithListener(menuItem2, vectorTitle(StatVariables.vectorU()), (pageContract, view2) -> {
            return showFirst(pageContract, view2);
        });
        // setRowSpan receives the ic_edit_24 drawable id and setAction adds the row's second
        // action. The FromNames variant is used here, which returns true.
        addItemWithListener.setRowSpan(Integer.valueOf((int) R.drawable.ic_edit_24));
        addItemWithListener.setAction((pageContract, view2) -> {
            return editFirstFromNames(pageContract, view2);
        });
        MenuItem2 addItemWithListener2 = addItemWithListener(menuItem2, vectorTitle(StatVariables.vectorV()), (pageContract, view2) -> {
            return showSecond(pageContract, view2);
        });
        addItemWithListener2.setRowSpan(Integer.valueOf((int) R.drawable.ic_edit_24));
        addItemWithListener2.setAction((pageContract, view2) -> {
            return editSecondFromNames(pageContract, view2);
        });
        MenuItem2 addItemWithListener3 = addItemWithListener(menuItem2, vectorTitle(StatVariables.vectorW()), (pageContract, view2) -> {
            return showThird(pageContract, view2);
        });
        addItemWithListener3.setRowSpan(Integer.valueOf((int) R.drawable.ic_edit_24));
        addItemWithListener3.setAction((pageContract, view2) -> {
            return editThirdFromNames(pageContract, view2);
        });
        addItemWithDescription(menuItem2, "Ans", "Last vector result", (pageContract, view2) -> {
            return showLastResult(pageContract, view2);
        });
        list.add(menuItem2);
    }

    private static CharSequence vectorTitle(Token value) {
        return value.getDisplayName();
    }

    /**
     * editFirst and editFirstFromNames do the same work and differ only in their result: false for
     * the EDIT section, true for the icon action in NAMES. The Second and Third pairs follow the
     * same pattern.
     */
    public static Boolean editFirst(PageContract pageContract, View view) {
        // Pages that are not CalculatorActions are left untouched, and the result is the same
        // either way.
        if (pageContract instanceof CalculatorActions) {
            ((CalculatorActions) pageContract).onWindowChanged(StatVariables.vectorU());
        }
        return false;
    }

    public static Boolean editFirstFromNames(PageContract pageContract, View view) {
        if (pageContract instanceof CalculatorActions) {
            ((CalculatorActions) pageContract).onWindowChanged(StatVariables.vectorU());
        }
        return true;
    }

    public static Boolean editSecond(PageContract pageContract, View view) {
        if (pageContract instanceof CalculatorActions) {
            ((CalculatorActions) pageContract).onWindowChanged(StatVariables.vectorV());
        }
        return false;
    }

    public static Boolean editSecondFromNames(PageContract pageContract, View view) {
        if (pageContract instanceof CalculatorActions) {
            ((CalculatorActions) pageContract).onWindowChanged(StatVariables.vectorV());
        }
        return true;
    }

    public static Boolean editThird(PageContract pageContract, View view) {
        if (pageContract instanceof CalculatorActions) {
            ((CalculatorActions) pageContract).onWindowChanged(StatVariables.vectorW());
        }
        return false;
    }

    public static Boolean editThirdFromNames(PageContract pageContract, View view) {
        if (pageContract instanceof CalculatorActions) {
            ((CalculatorActions) pageContract).onWindowChanged(StatVariables.vectorW());
        }
        return true;
    }

    /**
     * showFirst, showSecond and showThird pass the vector token itself to removeItem; the vector
     * is fetched from StatVariables on each tap.
     */
    public static Boolean showFirst(PageContract pageContract, View view) {
        pageContract.removeItem(StatVariables.vectorU());
        return false;
    }

    /**
     * Ans inserts ExprFactory.zero(), the same expression MatrixMenu uses for its Ans row.
     */
    public static Boolean showLastResult(PageContract pageContract, View view) {
        pageContract.removeItem(ExprFactory.zero());
        return false;
    }

    public static Boolean showSecond(PageContract pageContract, View view) {
        pageContract.removeItem(StatVariables.vectorV());
        return false;
    }

    public static Boolean showThird(PageContract pageContract, View view) {
        pageContract.removeItem(StatVariables.vectorW());
        return false;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> arrayList = new ArrayList();
        addNamesSection(arrayList);
        // MATH is built inline rather than through a helper, and it is added to the list before it
        // is filled; the list keeps the same object, so the rows added later still appear.
        MenuItem2 menuItem = new MenuItem2("MATH");
        arrayList.add(menuItem);
        MatrixBase.addVectorMathItems(menuItem);
        addEditSection(arrayList);
        return arrayList;
    }
}
