/*
 * Builds the catalog's menu tree and shows it through the popup handling of AbstractMenuBuilder.
 * getMenuItems makes a fresh list on each call by calling the static addFunctionGroups, which
 * other code can also call to append the same groups to its own list. show and showMenu both just
 * call showPopup with the page and anchor.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.keyboard3.PageContract;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The function catalog shown from the catalog key: number, calculus and hyperbolic function
 * groups built from the shared menu items.
 */
public class FunctionHelper extends AbstractMenuBuilder {

    public FunctionHelper(ScreenBase.ScreenCallbacks host) {
        super(host);
    }

    /** Appends the "Number", "Calculus" and "Hyperbolic" groups to groups. */
    public static void addFunctionGroups(List<MenuItem2> groups) {
        // Each group is put in the list before its items are attached; the list holds that same
        // object, so the items appear in it.
        MenuItem2 number = new MenuItem2("Number");
        groups.add(number);
        addAbsoluteValue(number);
        addFactorial(number);
        addNthRoot(number);
        addLogBase(number);
        addNCr(number);
        addNPr(number);
        addFractionTemplate(number);
        addMixedFractionTemplate(number);

        MenuItem2 calculus = new MenuItem2("Calculus");
        groups.add(calculus);
        addNDeriv(calculus);
        addFnInt(calculus);
        addSummation(calculus);
        addProd(calculus);

        // The hyperbolic group comes from the shared helper, which takes the list itself.
        addHyperbolicGroup(groups);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> groups = new ArrayList<>();
        addFunctionGroups(groups);
        return groups;
    }

    public void show(PageContract page, View anchor) {
        showPopup(page, anchor);
    }

    public void showMenu(PageContract page, View anchor) {
        showPopup(page, anchor);
    }
}
