/*
 * Builds one CLEAR menu with four entries, labelled with each list's own symbol. Each entry's
 * action resizes the chosen StatVariables lists, then asks the page to redraw its list editor when
 * the page supports that.
 */
package qualatra.menu;

import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.editor.EditorListener;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.stats2.StatVariables;
import qualatra.util4.ViewAction;
import qualatra.vector.FunctionSupplier;

import java.util.ArrayList;
import java.util.List;

/**
 * CLEAR menu of the list editor: empties one of the three data lists, or all of them, and
 * redraws the list editor.
 */
public class ClearListsMenu extends AbstractMenuBuilder {
    public ClearListsMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    private static void clearLists(PageContract pageContract, FunctionSupplier... lists) {
        // An emptied list keeps one column with no rows, as ClrAllLists does.
        for (FunctionSupplier list : lists) {
            list.getValue().resize(1, 0);
        }
        // A page that is not an EditorListener still gets its lists cleared, but no redraw.
        if (pageContract instanceof EditorListener) {
            ((EditorListener) pageContract).refreshListEditor();
        }
    }

    private static void addClearItem(MenuItem2 menuItem2, CharSequence title, final FunctionSupplier... lists) {
        addItemWithListener(menuItem2, title, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                // lists is captured from addClearItem, so each entry clears exactly the lists it
                // was built with.
                clearLists(pageContract, lists);
                return false;
            }
        });
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> list = new ArrayList<>();
        MenuItem2 menuItem2 = new MenuItem2("CLEAR");
        // The three lists are fetched each time the menu is built, so the titles use their symbols
        // at that moment.
        FunctionSupplier l1 = StatVariables.label1();
        FunctionSupplier l2 = StatVariables.label2();
        FunctionSupplier l3 = StatVariables.label3();
        addClearItem(menuItem2, "Clear " + l1.getSymbol(), l1);
        addClearItem(menuItem2, "Clear " + l2.getSymbol(), l2);
        addClearItem(menuItem2, "Clear " + l3.getSymbol(), l3);
        // All three lists are emptied in one pass, followed by a single redraw.
        addClearItem(menuItem2, "Clear ALL", l1, l2, l3);
        list.add(menuItem2);
        return list;
    }
}
