/*
 * Builds the single MEMORY menu group from fixed items, whose handlers forward to a CalculatorView
 * screen, followed by one generated item per name in ExprFactory.BLANK_NAMES that resets that
 * variable. Handlers receive the page's PageContract and reach the screen through its adapter, and
 * every handler returns false.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.menu5.AbstractMenuBuilder;
import qualatra.screen.CalculatorView;
import qualatra.expr.ExprFactory;
import qualatra.keyboard3.PageContract;
import qualatra.cache4.ExpressionList;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase.ScreenCallbacks;

import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines the menu for 'MEMORY'.
 */
public class MemoryMenu extends AbstractMenuBuilder {
    private DataOutputStream writer;

    public MemoryMenu(ScreenCallbacks adapter) {
        super(adapter);
    }

    /**
     * Performs no action; the version appears only as the About item's description text.
     */
    private static Boolean showVersion(PageContract keys, View buttonView) {
        return false;
    }

    /**
     * The instanceof check makes the item do nothing when the adapter is some other
     * ScreenCallbacks rather than failing on a cast; the action actually taken is clearDisplay.
     */
    private static Boolean clearEntries(PageContract keys, View buttonView) {
        ScreenCallbacks adapter = keys.getAdapter();
        if (adapter instanceof CalculatorView) {
            ((CalculatorView) adapter).clearDisplay();
        }
        return false;
    }

    /**
     * Calls resetView on a CalculatorView adapter and is otherwise a no-op.
     */
    private static Boolean clearLists(PageContract keys, View buttonView) {
        ScreenCallbacks adapter = keys.getAdapter();
        if (adapter instanceof CalculatorView) {
            ((CalculatorView) adapter).resetView();
        }
        return false;
    }

    /**
     * Runs updateTable on a CalculatorView adapter; any other adapter type leaves the click
     * without effect.
     */
    private static Boolean clearMatrices(PageContract keys, View buttonView) {
        ScreenCallbacks adapter = keys.getAdapter();
        if (adapter instanceof CalculatorView) {
            ((CalculatorView) adapter).updateTable();
        }
        return false;
    }

    private static Boolean clearVariables(PageContract keys, View buttonView) {
        ScreenCallbacks adapter = keys.getAdapter();
        if (adapter instanceof CalculatorView) {
            ((CalculatorView) adapter).showWindow();
        }
        return false;
    }

    /**
     * Looks the variable up by name through ExprFactory and overwrites its value with a newly
     * built ExpressionList; keys and buttonView are not used.
     */
    private static Boolean clearVariable(String name, PageContract keys, View buttonView) {
        ExprFactory.variable(name).setValue(new ExpressionList());
        return false;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> list = new ArrayList<>();
        MenuItem2 group1 = new MenuItem2("MEMORY");
        list.add(group1);
        addItemWithDescription(group1, "About", "Version: 7.2.5.253",
                (keys, view) -> showVersion(keys, view));
        addItemWithDescription(group1, "Clear Entries", "clears all data is holding in the ENTRY storage area",
                (keys, view) -> clearEntries(keys, view));
        addItemWithDescription(group1, "ClrAllLists", "Clears all lists in memory.",
                (keys, view) -> clearLists(keys, view));
        addItemWithDescription(group1, "ClrAllMatrices", "Clears all matrices in memory.",
                (keys, view) -> clearMatrices(keys, view));
        addItemWithDescription(group1, "ClrAllVariables", "Clears all variables in memory.",
                (keys, view) -> clearVariables(keys, view));
        // The help icon is set from the variable's value as read while the menu is built, and each
        // lambda captures its own loop name, so every generated item resets its own variable.
        for (String name : ExprFactory.BLANK_NAMES) {
            addItemWithDescription(group1, "Clear " + name, null,
                    (keys, view) -> clearVariable(name, keys, view))
                    .setHelpIcon(ExprFactory.variable(name).getValue());
        }
        return list;
    }
}
