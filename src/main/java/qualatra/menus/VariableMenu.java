/*
 * Builds the "Variables" submenu with one entry for each of the names a, b, c, d, e, f, x, y and
 * z. Each entry has an edit icon, a tap action, and Store, Recall and Edit children. All actions
 * cast the page to CalculatorView through toEditor and act on ExprFactory.variable for the
 * captured name.
 */
package qualatra.menus;

import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.expr.ExprFactory;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class VariableMenu extends AbstractMenuBuilder {

    public VariableMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    /**
     * A static bridge to the private cast. It throws ClassCastException when the page is not a
     * CalculatorView.
     */
    public static qualatra.calc.presenter.CalculatorView toEditor( PageContract keyboard) {
        return cast(keyboard);
    }

    private static qualatra.calc.presenter.CalculatorView cast(PageContract keyboard) {
        return (qualatra.calc.presenter.CalculatorView) keyboard;
    }

    public final void addItems(List<MenuItem2> items) {
        MenuItem2 root = new MenuItem2("Variables");
        items.add(root);

        // Splitting gives nine names in this order. Each gets three children, so the root ends up
        // with nine entries and 27 sub-entries.
        String[] vars = "a,b,c,d,e,f,x,y,z".split(",");
        for (final String v : vars) {
            // A null action is passed first and then replaced by setAction in the chain. The chain
            // also sets the icon and a help icon from the variable's value, and it relies on each
            // setter returning the item.
            MenuItem2 item = addItemWithDescription(root, v, null, null )
                    .setIcon(R.drawable.ic_edit_24)
                    .setAction(new ViewAction<Boolean, PageContract>() {
                        @Override
                        public Boolean perform(PageContract keyboard, View view) {
                            // Tapping the variable itself does the same as its Edit child:
                            // showGraph with both flags true.
                            toEditor(keyboard).showGraph(ExprFactory.variable(v), true, true);
                            return false;
                        }
                    }).setHelpIcon(ExprFactory.variable(v).getValue());
            addItemWithListener(item, "Store", new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract keyboard, View view) {
                    // Store calls showVariable for this name on the editor.
                    toEditor(keyboard).showVariable(ExprFactory.variable(v));
                    return false;
                }
            });

            addItemWithDescription(item, "Recall", null, new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract keyboard, View view) {
                    // Recall calls removeItem on the page for this variable and gets the same help
                    // icon as its parent entry.
                    keyboard.removeItem(ExprFactory.variable(v));
                    return false;
                }
            }).setHelpIcon(ExprFactory.variable(v).getValue());
            addItemWithListener(item, "Edit", new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract keyboard, View view) {
                    toEditor(keyboard).showGraph(ExprFactory.variable(v), true, true);
                    return false;
                }
            });
        }
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // A new list on every call; the nine variable entries are rebuilt each time.
        ArrayList<MenuItem2> items = new ArrayList<>();
        addItems(items);
        return items;
    }

}
