/*
 * Builds the "Func Analysis" submenu: one root item whose child entries each call a single method
 * on the keyboard page and return false. The list is built once and kept in a static field. Every
 * instance therefore shares the same items, and later calls never rebuild them.
 */
package qualatra.menus;

import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;

public class FuncAnalysisMenu extends AbstractMenuBuilder {
    public String textA = "X19faVlKdWlpeUtvR3lD";
    public String textB = "X19fVWJxbFFJS24=";
    public String textC = "X19fZVl5alNIeA==";

    /**
     * Shared by every instance; it stays null until the first getMenuItems call fills it.
     */
    public static ArrayList<MenuItem2> cachedItems = null;

    public FuncAnalysisMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    /**
     * Static, so it reads no instance state, and the inherited helpers it calls must be static
     * too. The root goes into the list before its children are attached.
     */
    public static void addItems(ArrayList<MenuItem2> items) {
        final MenuItem2 item = new MenuItem2("Func Analysis");
        items.add(item);
        // Each action returns false whatever the keyboard call did.
        addItemWithListener(item, "Derivative (d/dx)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertDerivative();
                return false;
            }
        });
        addItemWithListener(item, "Integration (∫)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertIntegral();
                return false;
            }
        });
        // The Summation entry calls hasContent on the page and ignores its result.
        addItemWithListener(item, "Summation (Σ)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.hasContent();
                return false;
            }
        });
        addItemWithListener(item, "Product (∏)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertProduct();
                return false;
            }
        });
        // The Remainder entry calls isResumed on the page and ignores its result.
        addItemWithListener(item, "Remainder (÷R)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.isResumed();
                return false;
            }
        });
        addItemWithListener(item, "Logarithm (Log_ab)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertLogBase();
                return false;
            }
        });
        // These last two entries are added through addItemWithDescription with a null description
        // instead of addItemWithListener.
        addItemWithDescription(item, "Logarithm (Log)", null, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.isReadOnly();
                return false;
            }
        });
        addItemWithDescription(item, "Natural Logarithm (Ln)", null, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.isValid();
                return false;
            }
        });
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // On the first call this fills the static list; later calls, from any instance, return
        // that same mutable list. Any change a caller makes to the returned list therefore stays
        // for everyone.
        if (cachedItems == null) {
            cachedItems = new ArrayList<>();
            addItems(cachedItems);
        }
        return cachedItems;
    }
}
