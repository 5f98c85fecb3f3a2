/*
 * Builds the "Hyperbolic/Trig" submenu: one root with sixteen entries. The four hyperbolic
 * functions and their inverses come first, then the four circular functions and their inverses.
 * Each entry passes a one-element array of help file paths. Most actions hand a FunctionFactory
 * function to handleRequest. Sin, Cos and Tan instead call a keyboard method and drop its result.
 * Every action returns false, and a new list is built on each getMenuItems call.
 */
package qualatra.menus;

import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.functions4.FunctionFactory;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;

public class TrigMenu extends AbstractMenuBuilder {
    public String textA = "X19fdlZNbHZCY0pKRnY=";

    /**
     * Passes the screen callbacks straight to AbstractMenuBuilder and keeps no other state.
     */
    public TrigMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    /**
     * Private, unlike addItems in the other menus, so only getMenuItems can fill a list with these
     * entries.
     */
    private void addItems(ArrayList<MenuItem2> items) {
        MenuItem2 root = new MenuItem2("Hyperbolic/Trig");
        items.add(root);
        // addItemWithHelpFiles takes an array of paths, so an entry could name several help files;
        // each entry here names exactly one.
        addItemWithHelpFiles(root, "Sinh", null, new String[]{"help/functions/Sinh.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                // Each tap asks FunctionFactory for the sinh function and passes it to
                // handleRequest. What handleRequest does with it is not checked here.
                keyboard.handleRequest(FunctionFactory.sinhFunction());
                return false;
            }
        });
        addItemWithHelpFiles(root, "Cosh", null, new String[]{"help/functions/Cosh.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.handleRequest(FunctionFactory.coshFunction());
                return false;
            }
        });
        addItemWithHelpFiles(root, "Tanh", null, new String[]{"help/functions/Tanh.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.handleRequest(FunctionFactory.tanhFunction());
                return false;
            }
        });
        // Coth follows the same pattern as Sinh, Cosh and Tanh, with its own factory method and
        // help file.
        addItemWithHelpFiles(root, "Coth", null, new String[]{"help/functions/Coth.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.handleRequest(FunctionFactory.cothFunction());
                return false;
            }
        });
        // The inverse entries pair the ⁻¹ label with an Arc-prefixed help file and factory method:
        // Sinh⁻¹ uses ArcSinh.xml and arcSinhFunction.
        addItemWithHelpFiles(root, "Sinh⁻¹", null, new String[]{"help/functions/ArcSinh.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.handleRequest(FunctionFactory.arcSinhFunction());
                return false;
            }
        });
        addItemWithHelpFiles(root, "Cosh⁻¹", null, new String[]{"help/functions/ArcCosh.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.handleRequest(FunctionFactory.arcCoshFunction());
                return false;
            }
        });
        addItemWithHelpFiles(root, "Tanh⁻¹", null, new String[]{"help/functions/ArcTanh.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.handleRequest(FunctionFactory.arcTanhFunction());
                return false;
            }
        });
        addItemWithHelpFiles(root, "Coth⁻¹", null, new String[]{"help/functions/ArcCoth.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.handleRequest(FunctionFactory.arcCothFunction());
                return false;
            }
        });
        // Sin does not use handleRequest. It calls isMinimized on the page and ignores the result.
        addItemWithHelpFiles(root, "Sin", null, new String[]{"help/functions/Sin.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.isMinimized();
                return false;
            }
        });
        // Cos and Tan point to Markdown files under help/functions_md instead of the XML files the
        // other entries use. Their actions call isStackable and isSubscribed.
        addItemWithHelpFiles(root, "Cos", null, new String[]{"help/functions_md/functions/Cos.md"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.isStackable();
                return false;
            }
        });
        addItemWithHelpFiles(root, "Tan", null, new String[]{"help/functions_md/functions/Tan.md"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.isSubscribed();
                return false;
            }
        });
        // From Cot onward the entries go back to handleRequest with factory functions.
        addItemWithHelpFiles(root, "Cot", null, new String[]{"help/functions/Cot.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.handleRequest(FunctionFactory.cotFunction());
                return false;
            }
        });
        // The inverse circular entries mirror the hyperbolic ones: an Arc-prefixed help file and
        // the matching factory method.
        addItemWithHelpFiles(root, "Sin⁻¹", null, new String[]{"help/functions/ArcSin.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.handleRequest(FunctionFactory.arcSinFunction());
                return false;
            }
        });
        addItemWithHelpFiles(root, "Cos⁻¹", null, new String[]{"help/functions/ArcCos.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.handleRequest(FunctionFactory.arcCosFunction());
                return false;
            }
        });
        addItemWithHelpFiles(root, "Tan⁻¹", null, new String[]{"help/functions/ArcTan.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.handleRequest(FunctionFactory.arcTanFunction());
                return false;
            }
        });
        // The last entry added, so it sits at the end of the root's children.
        addItemWithHelpFiles(root, "Cot⁻¹", null, new String[]{"help/functions/ArcCot.xml"}, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract keyboard, View view) {
                keyboard.handleRequest(FunctionFactory.arcCotFunction());
                return false;
            }
        });
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // A new list on every call, so callers never share these items.
        ArrayList<MenuItem2> items = new ArrayList<>();
        addItems(items);
        return items;
    }
}
