/*
 * Builds the complex-number submenu under the mode title string: one header with nine entries
 * added through addItemWithHelpFiles, each given a label, a short description, an optional array
 * of help XML paths and a raw ViewAction. Each anonymous ViewAction casts its Object argument to
 * PageContract and forwards to a matching public static method, so an entry's behaviour can be
 * called without going through the menu. Those static methods either return the Boolean that the
 * PageContract call gives back (i, ∠, Abs) or make their call and return false.
 */
package qualatra.menu2;

import qualatra.token2.TokenFactory;
import android.view.View;

import qualatra.functions4.FunctionFactory;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class ComplexMenu extends AbstractMenuBuilder {
    public String encodedA = "X19fa0RyREhscg==";
    public String encodedB = "X19fa2FrVXJw";
    public String encodedC = "X19fZ1dJcFBOREhB";

    public ComplexMenu(ScreenBase.ScreenCallbacks screenCallbacksX) {
        super(screenCallbacksX);
    }

    private void addComplexItems(ArrayList<MenuItem2> menuItemsA) {
        MenuItem2 complexX = new MenuItem2(getString(R.string.cw880_mode_title_complex));
        menuItemsA.add(complexX);
        // The i and ∠ entries pass null in place of a help file array; every other entry names
        // exactly one XML path.
        AbstractMenuBuilder.addItemWithHelpFiles(complexX, "i", "Imaginary number", null, new ViewAction() {
            @Override
            public final Object perform(Object iCalculator, View view) {
                // The cast throws ClassCastException if the menu framework passes anything other
                // than a PageContract.
                return ComplexMenu.imaginaryAction((PageContract) iCalculator, view);
            }
        });
        AbstractMenuBuilder.addItemWithHelpFiles(complexX, "∠", "Polar representation of a complex number (such as 5∠π)", null, new ViewAction() {
            @Override
            public final Object perform(Object iCalculator, View view) {
                return ComplexMenu.polarAction((PageContract) iCalculator, view);
            }
        });
        AbstractMenuBuilder.addItemWithHelpFiles(complexX, "Argument", "Argument of the complex number", new String[]{"help/functions/Arg.xml"}, new ViewAction() {
            @Override
            public final Object perform(Object iCalculator, View view) {
                return ComplexMenu.argumentAction((PageContract) iCalculator, view);
            }
        });
        AbstractMenuBuilder.addItemWithHelpFiles(complexX, "Conjugate", "Conjugate of the complex number", new String[]{"help/functions/Conjugate.xml"}, new ViewAction() {
            @Override
            public final Object perform(Object iCalculator, View view) {
                return ComplexMenu.conjugateAction((PageContract) iCalculator, view);
            }
        });
        AbstractMenuBuilder.addItemWithHelpFiles(complexX, "Real Part", "Real component", new String[]{"help/functions/Re.xml"}, new ViewAction() {
            @Override
            public final Object perform(Object iCalculator, View view) {
                return ComplexMenu.realPartAction((PageContract) iCalculator, view);
            }
        });
        AbstractMenuBuilder.addItemWithHelpFiles(complexX, "Imaginary Part", "Imaginary component", new String[]{"help/functions/Im.xml"}, new ViewAction() {
            @Override
            public final Object perform(Object iCalculator, View view) {
                return ComplexMenu.imaginaryPartAction((PageContract) iCalculator, view);
            }
        });
        // Both display-form entries point at the same help file; the leading space in each label
        // is part of the shown text.
        AbstractMenuBuilder.addItemWithHelpFiles(complexX, " \u25bar∠φ", "Displays the result in polar form.", new String[]{"help/calc880/Calc880ComplexNumbersToRectToPolar.xml"}, new ViewAction() {
            @Override
            public final Object perform(Object iCalculator, View view) {
                return ComplexMenu.polarDisplayAction((PageContract) iCalculator, view);
            }
        });
        AbstractMenuBuilder.addItemWithHelpFiles(complexX, " \u25baa+bi", "Displays the result in rectangular form.", new String[]{"help/calc880/Calc880ComplexNumbersToRectToPolar.xml"}, new ViewAction() {
            @Override
            public final Object perform(Object iCalculator, View view) {
                return ComplexMenu.rectDisplayAction((PageContract) iCalculator, view);
            }
        });
        AbstractMenuBuilder.addItemWithHelpFiles(complexX, "Abs", "Returns the magnitude (modulus).", new String[]{"help/calc880/Calc880ComplexAbs.xml"}, new ViewAction() {
            @Override
            public final Object perform(Object iCalculator, View view) {
                return ComplexMenu.absAction((PageContract) iCalculator, view);
            }
        });
    }

    /**
     * Returns the Boolean from insertImaginaryUnit unchanged, unlike the function entries below,
     * which return false.
     */
    public static Boolean imaginaryAction(PageContract iCalculator, View view) {
        return iCalculator.insertImaginaryUnit();
    }

    /**
     * Hands back whatever isRemovable returns as the action's result.
     */
    public static Boolean polarAction(PageContract iCalculator, View view) {
        return iCalculator.isRemovable();
    }

    /**
     * Each of the four function entries asks FunctionFactory for its function when tapped and
     * passes it to handleRequest, ignoring any outcome and returning false.
     */
    public static Boolean argumentAction(PageContract iCalculator, View view) {
        iCalculator.handleRequest(FunctionFactory.argFunction());
        return false;
    }

    public static Boolean conjugateAction(PageContract iCalculator, View view) {
        iCalculator.handleRequest(FunctionFactory.conjugateFunction());
        return false;
    }

    public static Boolean realPartAction(PageContract iCalculator, View view) {
        iCalculator.handleRequest(FunctionFactory.reFunction());
        return false;
    }

    public static Boolean imaginaryPartAction(PageContract iCalculator, View view) {
        iCalculator.handleRequest(FunctionFactory.imFunction());
        return false;
    }

    /**
     * The polar-form entry passes TokenFactory.polarToken() to removeItem, while the
     * rectangular-form entry below calls isPlaying with no token.
     */
    public static Boolean polarDisplayAction(PageContract iCalculator, View view) {
        iCalculator.removeItem(TokenFactory.polarToken());
        return false;
    }

    public static Boolean rectDisplayAction(PageContract iCalculator, View view) {
        iCalculator.isPlaying();
        return false;
    }

    /**
     * Like imaginaryAction, passes through the Boolean from insertAbsolute.
     */
    public static Boolean absAction(PageContract iCalculator, View view) {
        return iCalculator.insertAbsolute();
    }

    /**
     * Builds a new list each time; nothing is cached between calls.
     */
    @Override 
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> menuItemsA = new ArrayList<>();
        addComplexItems(menuItemsA);
        return menuItemsA;
    }
}
