/*
 * Builds a menu for the two user functions f(x) and g(x) under a header with an empty title. Each
 * function gets a combined entry, whose main action inserts the function through handleRequest and
 * whose secondary action, attached with setAction, calls setVariableValue on the adapter, plus a
 * separate list entry that performs only that setVariableValue call. getMenuItems builds a new
 * list on every call.
 */
package qualatra.menu2;

import android.view.View;

import qualatra.calculator.ViewCallbacks;
import qualatra.functions4.NamedFunctions;
import qualatra.functions4.StatisticsVariables;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class FunctionDefineMenu extends AbstractMenuBuilder {
    public FunctionDefineMenu(ScreenBase.ScreenCallbacks screenCallbacksX) {
        super(screenCallbacksX);
    }

    private void addDefineItems(ArrayList<MenuItem2> menuItemsA) {
        MenuItem2 groupHeaderX = new MenuItem2("");
        menuItemsA.add(groupHeaderX);
        // This drawable id is passed to setRowSpan on both function entries.
        int editIcon = R.drawable.ic_edit_24;
        AbstractMenuBuilder.addItemWithDescription(groupHeaderX, "f(x)", null, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract iCalculator, View view) {
                iCalculator.handleRequest(NamedFunctions.fxFunction());
                return false;
            }
        }).setHelpIcon(StatisticsVariables.fxVariable().getValue()).setRowSpan(Integer.valueOf(editIcon)).setAction(new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract iCalculator, View view) {
                ((ViewCallbacks) iCalculator.getAdapter()).setVariableValue(StatisticsVariables.namedFxVariable("f(x)"), true, false);
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithDescription(groupHeaderX, "g(x)", null, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract iCalculator, View view) {
                iCalculator.handleRequest(NamedFunctions.gxFunction());
                return false;
            }
        }).setHelpIcon(StatisticsVariables.gxVariable().getValue()).setRowSpan(Integer.valueOf(editIcon)).setAction(new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract iCalculator, View view) {
                ((ViewCallbacks) iCalculator.getAdapter()).setVariableValue(StatisticsVariables.namedGxVariable("g(x)"), true, false);
                return false;
            }
        });
        // These two entries repeat the secondary actions above as standalone items, passing the
        // same true and false flags to setVariableValue, so that call is reachable without the
        // row's extra action.
        AbstractMenuBuilder.addItemWithListener(groupHeaderX, getString(R.string.cw880_function_define_fx), new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract iCalculator, View view) {
                ((ViewCallbacks) iCalculator.getAdapter()).setVariableValue(StatisticsVariables.namedFxVariable("f(x)"), true, false);
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithListener(groupHeaderX, getString(R.string.cw880_function_define_gx), new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract iCalculator, View view) {
                ((ViewCallbacks) iCalculator.getAdapter()).setVariableValue(StatisticsVariables.namedGxVariable("g(x)"), true, false);
                return false;
            }
        });
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> menuItemsA = new ArrayList<>();
        addDefineItems(menuItemsA);
        return menuItemsA;
    }
}
