/*
 * Builds the "Other" submenu under one root item, with constants, answer recall, power and root
 * keys, operators and punctuation. Each action calls one method on the keyboard page. Most actions
 * then return false, while four return the Boolean their keyboard call gives. A fresh list is
 * built on each getMenuItems call.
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

public class OtherMenu extends AbstractMenuBuilder {
    public OtherMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    /**
     * Final, so subclasses cannot alter the entries. The root is added to the list before its
     * thirteen children are attached, in the order shown.
     */
    public final void addItems(ArrayList<MenuItem2> items) {
        MenuItem2 o = new MenuItem2("Other");
        items.add(o);
        // Ans and PreAns both call insertPreviousAnswer, so the two entries behave alike.
        addItemWithListener(o, "Ans", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertPreviousAnswer();
                return false;
            }
        });
        addItemWithListener(o, "PreAns", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertPreviousAnswer();
                return false;
            }
        });
        addItemWithListener(o, "π", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertPi();
                return false;
            }
        });
        // The e entry calls isNumeric2 and drops its result before returning false.
        addItemWithListener(o, "e", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.isNumeric2();
                return false;
            }
        });
        // The √( entry calls hideKeyboard on the page.
        addItemWithListener(o, "√(", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.hideKeyboard();
                return false;
            }
        });
        // This entry and the three after it return the keyboard call's Boolean rather than a fixed
        // false.
        addItemWithListener(o, "ˣ√(", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                return keyboard.isMuted();
            }
        });
        // Returns whatever insertNegativeOnePower reports.
        addItemWithListener(o, "⁻¹", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                return keyboard.insertNegativeOnePower();
            }
        });
        addItemWithListener(o, "²", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                return keyboard.isLinked();
            }
        });
        addItemWithListener(o, "^(", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                return keyboard.isTracking();
            }
        });
        // From here the operator and bracket entries return false again.
        addItemWithListener(o, "-", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertSubtract();
                return false;
            }
        });

        // The comma entry calls isEmpty2 and the ( entry calls isHidden. Both ignore the result.
        addItemWithListener(o, ",", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.isEmpty2();
                return false;
            }
        });
        addItemWithListener(o, "(", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.isHidden();
                return false;
            }
        });
        addItemWithListener(o, ")", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                // Only the closing bracket has a dedicated insert call among the bracket entries.
                keyboard.insertCloseParenthesis();
                return false;
            }
        });
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // A new list on every call, so changes to it never reach other callers.
        ArrayList<MenuItem2> items = new ArrayList<>();
        addItems(items);
        return items;
    }
}
