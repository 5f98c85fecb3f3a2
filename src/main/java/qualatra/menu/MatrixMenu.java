/*
 * Builds the matrix menu as three sections in this order: NAMES, MATH and EDIT. NAMES and EDIT
 * each loop over StatVariables.matrixNameArray(), so a name added there adds a row to both. A
 * NAMES row hands the parsed matrix to the page's removeItem on tap and also carries an edit icon
 * whose action opens the matrix through CalculatorActions. An EDIT row only opens it. MATH runs
 * nine helper calls from the base class, then LinearAlgebraPage's functions.
 */
package qualatra.menu;

import android.view.View;

import qualatra.advanced.LinearAlgebraPage;
import qualatra.keys.CalculatorActions;
import qualatra.expr.ExprFactory;
import qualatra.help.MatrixBase;
import qualatra.menu.MenuItem2;
import qualatra.matrix.MatrixFactory;
import qualatra.keyboard3.PageContract;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.util4.ViewAction;
import qualatra.stats2.StatVariables;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class MatrixMenu extends MatrixBase {
    public MatrixMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    private void addEditSection(List<MenuItem2> list) {
        MenuItem2 menuItem2 = new MenuItem2("EDIT");
        // name is final because the anonymous action captures it; each row parses its own name
        // again on every tap.
        for (final String name : StatVariables.matrixNameArray()) {
            addItemWithListener(menuItem2, matrixTitle(name), new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract pageContract, View v) {
                    // Pages that are not CalculatorActions ignore the tap; the result is false
                    // either way.
                    if (pageContract instanceof CalculatorActions) {
                        ((CalculatorActions) pageContract).onMatrixSelected(StatVariables.parseExpression(name));
                        return false;
                    }
                    return false;
                }
            });
        }
        list.add(menuItem2);
    }

    public static void addIdentity2(MenuItem2 menuItem2) {
        // A new identity matrix is built on each tap and passed to removeItem; the label and the
        // size must agree, here I2 with size 2.
        addItemWithDescription(menuItem2, "I2", "2×2 identity matrix (not editable)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(MatrixFactory.newIdentity("I2", 2));
                return false;
            }
        });
    }

    public static void addIdentity3(MenuItem2 menuItem2) {
        addItemWithDescription(menuItem2, "I3", "3×3 identity matrix (not editable)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(MatrixFactory.newIdentity("I3", 3));
                return false;
            }
        });
    }

    public final void addMathSection(ArrayList<MenuItem2> list) {
        MenuItem2 menuItem2 = new MenuItem2("MATH");
        // The helpers run in this order, and LinearAlgebraPage.addFunctions runs last, after all
        // nine.
        addMathEntry1(menuItem2);
        addMathEntry2(menuItem2);
        addMathEntry3(menuItem2);
        addMathEntry4(menuItem2);
        addMathEntry5(menuItem2);
        addMathEntry6(menuItem2);
        addMathEntry7(menuItem2);
        addMathEntry8(menuItem2);
        addMathEntry9(menuItem2);
        LinearAlgebraPage.addFunctions(menuItem2);
        list.add(menuItem2);
    }

    private void addNamesSection(List<MenuItem2> list) {
        MenuItem2 menuItem2 = new MenuItem2("NAMES");
        for (final String name : StatVariables.matrixNameArray()) {
            MenuItem2 addItemWithListener = addItemWithListener(menuItem2, matrixTitle(name), new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract pageContract, View v) {
                    pageContract.removeItem(StatVariables.parseExpression(name));
                    return false;
                }
            });
            // setRowSpan receives the ic_edit_24 drawable id, and setAction attaches a second
            // action to the same row that opens the matrix for editing.
            addItemWithListener.setRowSpan(Integer.valueOf((int) R.drawable.ic_edit_24));
            addItemWithListener.setAction(new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract pageContract, View v) {
                    if (pageContract instanceof CalculatorActions) {
                        ((CalculatorActions) pageContract).onMatrixSelected(StatVariables.parseExpression(name));
                    }
                    // Unlike the other actions here, this one returns true, including when the
                    // page is not CalculatorActions.
                    return true;
                }
            });
        }
        addItemWithDescription(menuItem2, "Ans", "Last matrix result", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(ExprFactory.zero());
                return false;
            }
        });
        // The two identity rows follow Ans, so they close the NAMES section after every named
        // matrix.
        addIdentity2(menuItem2);
        addIdentity3(menuItem2);
        list.add(menuItem2);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        addNamesSection(arrayList);
        addMathSection(arrayList);
        addEditSection(arrayList);
        return arrayList;
    }
}
