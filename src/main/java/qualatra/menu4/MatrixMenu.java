/*
 * Builds the matrix catalog as two top-level entries. The first is a matrix-calculation group
 * whose math entries and linear-algebra functions sit one level deeper. The second is a NAMES
 * group listing each supplied matrix value, followed by fixed I2 and I3 identities. By default
 * each names row passes its matrix to the page's removeItem. Rows flagged in namesEnabled also get
 * an edit drawable and an action that forwards the value to the calculator's event handler.
 */
package qualatra.menu4;

import android.view.View;

import qualatra.help.MatrixBase;
import qualatra.advanced.LinearAlgebraPage;
import qualatra.functions2.FunctionMenuProvider;
import qualatra.keyboard3.PageContract;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calc.presenter.CalculatorEventHandler;
import qualatra.calculator.presenter.ScreenBase.ScreenCallbacks;
import qualatra.token2.Token;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import scientific.calculator.app.R;

public class MatrixMenu extends MatrixBase {

    public String encodedTitle = "X19fVWlkTHh4UFBz";
    public String encodedHint = "X19feWVpbWg=";

    public MatrixMenu(final ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        final ArrayList<MenuItem2> items = new ArrayList<>();
        {
            // The outer entry and the one addMatrixItems creates share this title, so the math
            // entries end up two levels below the top of the returned list.
            MenuItem2 mParent = new MenuItem2(getString(R.string.cw880_menu_catalog_matrix_calc));
            items.add(mParent);

            final List<MenuItem2> subItems = mParent.getChildren();
            addMatrixItems(subItems);
        }
        // The names group is appended after the matrix group, which fixes their order in the
        // returned list.
        addNamesItems(items);
        return items;
    }

    /**
     * Appends exactly one entry to the given list, filled with the nine math entries in call order
     * and then the linear-algebra functions.
     */
    public final void addMatrixItems(List<MenuItem2> items) {
        MenuItem2 mParent = new MenuItem2(getString(R.string.cw880_menu_catalog_matrix_calc));
        {
            addMathEntry1(mParent);

            addMathEntry2(mParent);

            addMathEntry3(mParent);

            addMathEntry4(mParent);

            addMathEntry5(mParent);

            addMathEntry6(mParent);

            addMathEntry7(mParent);

            addMathEntry8(mParent);

            addMathEntry9(mParent);

            LinearAlgebraPage.addFunctions(mParent);
        }
        items.add(mParent);
    }

    public final void addNamesItems(final ArrayList<MenuItem2> items) {
        {
            final MenuItem2 mNames = new MenuItem2("NAMES");

            // Suppliers and namesEnabled are read with the same index, so namesEnabled needs at
            // least as many entries as there are suppliers, or the loop throws.
            final List<Supplier<MatrixToken>> tokens = FunctionMenuProvider.valueSuppliers;

            for (int index = 0; index < tokens.size(); index++) {
                final Supplier<MatrixToken> supplier = tokens.get(index);

                // The title and the dimension label each call the supplier. The click action calls
                // it again, so it works on whatever the supplier returns at that moment.
                final MenuItem2 mItem = AbstractMenuBuilder.addItemWithDescription(mNames, FunctionMenuProvider.valueTitle(supplier.get()), FunctionMenuProvider.dimensionLabel(supplier.get()), new ViewAction<Boolean, PageContract>() {
                    @Override
                    public Boolean perform(PageContract pageContract, View v) {
                        pageContract.removeItem((Token) supplier.get());
                        return Boolean.FALSE;
                    }
                });
                // Only enabled names get the edit drawable and a second action, set after the one
                // passed above. That action hands the value to the event handler and returns TRUE,
                // where the default action returns FALSE.
                if (FunctionMenuProvider.namesEnabled[index]) {
                    mItem.setRowSpan(R.drawable.ic_edit_24);
                    mItem.setAction(new ViewAction<Boolean, PageContract>() {
                        @Override
                        public Boolean perform(PageContract pageContract, View v) {
                            // Pages that are not a CalculatorEventHandler skip the call but still
                            // get TRUE.
                            if (pageContract instanceof CalculatorEventHandler) {
                                ((CalculatorEventHandler) pageContract).onMenuAction(supplier.get());
                            }
                            return Boolean.TRUE;
                        }
                    });
                }
            }

            addIdentity2Item(mNames);

            addIdentity3Item(mNames);
            items.add(mNames);
        }
    }

    /**
     * Each click builds a new 3 by 3 identity matrix named I3 and hands it to removeItem. Unlike
     * supplied names, it never gets an edit action.
     */
    public static void addIdentity3Item(final MenuItem2 mNames) {
        AbstractMenuBuilder.addItemWithDescription(mNames, "I3", "3\u00d73 identity matrix (not editable)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(MatrixFactory.newIdentity("I3", 3));
                return Boolean.FALSE;
            }
        });
    }

    /**
     * Works like the I3 item but with size 2, and it is added to the list before I3.
     */
    public static void addIdentity2Item(final MenuItem2 mNames) {
        AbstractMenuBuilder.addItemWithDescription(mNames, "I2", "2\u00d72 identity matrix (not editable)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(MatrixFactory.newIdentity("I2", 2));
                return Boolean.FALSE;
            }
        });
    }
}
