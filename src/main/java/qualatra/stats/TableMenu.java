/*
 * Builds a menu with one edit item holding three row actions, each labelled from a string
 * resource. Insert row calls refreshView, delete row calls saveState, and delete all calls
 * resetResults. Each call goes to the page adapter cast to ViewCallbacks, and each action returns
 * false.
 */
package qualatra.stats;

import android.view.View;

import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.calculator.ViewCallbacks;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class TableMenu extends AbstractMenuBuilder {
    public String text = "X19fZHZ0ZHZkUkJlcg==";
    public String extraText = "X19fZkJzRlBta2xu";

    public TableMenu(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    /**
     * Adds the three children to the given item in insert, delete, delete-all order. A page
     * adapter that does not implement ViewCallbacks makes the cast throw ClassCastException.
     */
    public final void addTableItems(MenuItem2 item) {
        AbstractMenuBuilder.addItemWithListener(item, getString(R.string.cw880_menu_insert_row), new ViewAction<Boolean, PageContract>() {

            @Override
            public Boolean perform(PageContract page, View view) {
                ((ViewCallbacks) page.getAdapter()).refreshView();
                return false;
            }
        });

        AbstractMenuBuilder.addItemWithListener(item, getString(R.string.cw880_menu_delete_row), new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((ViewCallbacks) page.getAdapter()).saveState();
                return false;
            }
        });

        AbstractMenuBuilder.addItemWithListener(item, getString(R.string.cw880_menu_delete_all), new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((ViewCallbacks) page.getAdapter()).resetResults();
                return false;
            }
        });
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> list = new ArrayList<>();

        // The item is filled with its children before it is added to the list.
        MenuItem2 item = new MenuItem2(getString(R.string.cw880_menu_edit));
        addTableItems(item);
        list.add(item);

        return list;
    }
}
