package qualatra.menus;

import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the "Other" menu of constants, operators and punctuation. A new item list is built on
 * every getMenuItems call.
 */
public class OtherMenu extends AbstractMenuBuilder {
    public OtherMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    public final void addItems(ArrayList<MenuItem2> items) {
        MenuItem2 o = new MenuItem2("Other");
        items.add(o);
        addItemWithListener(o, "Ans", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertAns();
                return false;
            }
        });
        addItemWithListener(o, "PreAns", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertPreAns();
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
        addItemWithListener(o, "e", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertE();
                return false;
            }
        });
        addItemWithListener(o, "√(", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertSqrt();
                return false;
            }
        });
        addItemWithListener(o, "ˣ√(", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                // Root, reciprocal, square and power return the keyboard's own result. Every other
                // entry in this menu always returns false.
                return keyboard.insertRoot();
            }
        });
        addItemWithListener(o, "⁻¹", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                return keyboard.insertReciprocal();
            }
        });
        addItemWithListener(o, "²", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                return keyboard.insertSquare();
            }
        });
        addItemWithListener(o, "^(", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                return keyboard.insertPower();
            }
        });
        addItemWithListener(o, "-", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertMinus();
                return false;
            }
        });

        addItemWithListener(o, ",", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertComma();
                return false;
            }
        });
        addItemWithListener(o, "(", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertOpenParenthesis();
                return false;
            }
        });
        addItemWithListener(o, ")", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.insertCloseParenthesis();
                return false;
            }
        });
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> items = new ArrayList<>();
        addItems(items);
        return items;
    }
}
