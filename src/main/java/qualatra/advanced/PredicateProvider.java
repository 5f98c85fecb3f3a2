/*
 * Supplies one checkable "Predicate" menu group. Its children are 18 predicate names passed
 * straight to addFunctionItems, without the help-path conversion other builders use. getMenuItems
 * creates the group, puts it in the returned list, then fills it through the static addPredicates,
 * which can also fill a group owned by another builder.
 */
package qualatra.advanced;

import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PredicateProvider extends AbstractMenuBuilder {

    public String payload = "X19fSkNEY3lKa0dlXw==";
    private OutOfMemoryError pendingError;
    protected File file;
    public StringReader reader;

    public PredicateProvider(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> menuItems = new ArrayList();
        MenuItem2 menuItem2 = new MenuItem2("Predicate");
        // The group is added before it is filled. The list holds the same object, so entries added
        // afterwards still show up.
        menuItems.add(menuItem2);
        menuItem2.setCheckable(true);
        addPredicates(menuItem2);
        return menuItems;
    }

    /**
     * Names are passed in the order shown.
     */
    public static void addPredicates(MenuItem2 menuItem2) {
        addFunctionItems(menuItem2, Arrays.asList("AntisymmetricMatrixQ", "AntihermitianMatrixQ", "CompositeQ"
                , "DiagonalMatrixQ", "EvenQ", "HermitianMatrixQ", "IntegerQ", "ListQ"
                , "LowerTriangularMatrixQ", "MatrixQ", "OddQ", "OrthogonalMatrixQ", "PrimeQ"
                , "SquareMatrixQ", "SymmetricMatrixQ", "UnitaryMatrixQ", "UpperTriangularMatrixQ", "VectorQ"));
    }
}
