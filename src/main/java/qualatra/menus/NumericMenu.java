/*
 * Builds the "Numeric Calc" submenu under one root item. The GCD, LCM and Abs entries carry a help
 * file path. The last three entries cast the keyboard page to CalculatorView and return that
 * view's Boolean result. The other entries return false. A fresh list is built on each
 * getMenuItems call.
 */
package qualatra.menus;

import qualatra.functions4.FunctionFactory;
import android.view.View;

import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;

public class NumericMenu extends AbstractMenuBuilder {
    public NumericMenu(qualatra.calculator.presenter.ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }



    /**
     * A static bridge to the private cast, which the anonymous actions reach through
     * NumericMenu.this. The cast throws ClassCastException when the page is not a CalculatorView.
     */
    public static qualatra.calc.presenter.CalculatorView toEditor(NumericMenu numericMenu, PageContract keyboard) {
        return numericMenu.cast(keyboard);
    }

    private qualatra.calc.presenter.CalculatorView cast(PageContract keyboard) {
        return (qualatra.calc.presenter.CalculatorView) keyboard;
    }

    /**
     * Final, so subclasses cannot change this item set. The root is added to the list first, and
     * its children are attached in the order shown.
     */
    public final void addItems(ArrayList<MenuItem2> items) {
        MenuItem2 root = new MenuItem2("Numeric Calc");
        items.add(root);

        addItemWithHelp(root, "GCD", null, "help/functions/GCD.xml", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                // GCD hands a FunctionFactory function to handleRequest. LCM and Abs instead call
                // dedicated insert methods on the page.
                keyboard.handleRequest(FunctionFactory.gcdFunction());
                return false;
            }
        });
        addItemWithHelp(root, "LCM", null, "help/functions/LCM.xml", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract editor, View view) {
                editor.insertLcmFunction();
                return false;
            }
        });

        addItemWithHelp(root, "Absolute Value (Abs)", null, "help/functions/Abs.xml", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertAbsolute();
                return false;
            }
        });

        // This action touches neither the page nor the view; it only returns false.
        addItemWithListener(root, "Recurring Decimal", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                return false;
            }
        });
        addItemWithListener(root, "Integer Part (Int)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                // Returns the view's own Boolean instead of a fixed false, so the outcome rests on
                // insertIntegerPart; Round Off and Intg below work the same way.
                return toEditor(NumericMenu.this, keyboard).insertIntegerPart(view);
            }
        });
        // Only this entry in the menu carries a description text; the others pass null or use the
        // listener helper.
        addItemWithDescription(root, "Round Off (Rnd)", "causes decimal fraction values of the argument to be rounded in accordance with the current Number Format setting", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                return toEditor(NumericMenu.this, keyboard).insertRoundOff(view);
            }
        });
        addItemWithListener(root, "Largest Integer (Intg)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                return toEditor(NumericMenu.this, keyboard).insertFloor(view);
            }
        });
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // A new list each time, so every caller gets an independent copy, unlike the cached list
        // in FuncAnalysisMenu.
        ArrayList<MenuItem2> items = new ArrayList<>();
        addItems(items);
        return items;
    }
}
