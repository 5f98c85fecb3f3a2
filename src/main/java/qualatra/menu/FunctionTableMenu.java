/*
 * Builds a one-section menu titled FUNCTION TABLE with two entries. One sends the function-table
 * expression to the page as a request. The other switches the host view to the table function
 * editor screen.
 */
package qualatra.menu;

import android.view.View;

import qualatra.keys.Ti84KeyboardListener;
import qualatra.menu.MenuItem2;
import qualatra.keyboard3.PageContract;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.screen.CalculatorHost;
import qualatra.screen.ScreenType;
import qualatra.util4.ViewAction;
import qualatra.stats2.StatVariables;
import qualatra.menu5.AbstractMenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class FunctionTableMenu extends AbstractMenuBuilder {
    public FunctionTableMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> arrayList = new ArrayList();
        MenuItem2 menuItem = new MenuItem2("FUNCTION TABLE");
        arrayList.add(menuItem);
        addItemWithDescription(menuItem, "f(",
                "Pastes the existing f(x) to an input area such as the Home screen to evaluate the function at a point (for example, f(2))",
                new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                // The expression is fetched from StatVariables on each tap, not once when the menu
                // is built.
                pageContract.handleRequest(StatVariables.functionTable());
                return false;
            }
        });
        addItemWithDescription(menuItem, "Edit function", "Lets you define the function f(x) and generates a table of values",
                new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                // Only a Ti84KeyboardListener page can change screens; for any other page the tap
                // does nothing. The cast to CalculatorHost throws ClassCastException if that
                // page's view is not one. Both branches return false.
                if (pageContract instanceof Ti84KeyboardListener) {
                    ((CalculatorHost) ((Ti84KeyboardListener) pageContract).getView()).setScreen(ScreenType.TI36_TABLE_FUNCTION_EDITOR);
                    return false;
                }
                return false;
            }
        });
        return arrayList;
    }
}
