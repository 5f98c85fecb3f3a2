/*
 * Builds a one-group Limit menu with two-sided, right-hand and left-hand limit items and an
 * infinity symbol, each linked to a help file. The two-sided item calls insertLimit, and the
 * one-sided items send a limit function through handleRequest. All three return the page's result.
 * The infinity item hands a constant to the page and returns Boolean.FALSE.
 */
package qualatra.integral;

import qualatra.expr.ConstantFactory;
import qualatra.functions4.FunctionFactory;
import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;

import java.io.BufferedWriter;
import java.io.FilterReader;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class LimitMenu extends AbstractMenuBuilder {
    private StringBuffer buffer;
    private BufferedWriter writer;

    public LimitMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    private void addLimitItems(MenuItem2 menuItem2) {
        // Descriptions come from string resources through getString, while titles and help paths
        // are fixed text. All three limit items share the same help file.
        AbstractMenuBuilder.addItemWithHelp(menuItem2, "Lim(expr, x→a)", getString(R.string.menu_limit_desc), "help/functions/Limit.xml", (pageContract, view) -> {
            return onLimit(pageContract, view);
        });
        // The ⁺ title is wired to limFromAboveFunction, and the ⁻ title below to
        // limFromBelowFunction.
        AbstractMenuBuilder.addItemWithHelp(menuItem2, "Lim(expr, x→a⁺)", getString(R.string.menu_limit_plus_desc), "help/functions/Limit.xml", (pageContract, view) -> {
            return onLimitPlus(pageContract, view);
        });
        AbstractMenuBuilder.addItemWithHelp(menuItem2, "Lim(expr, x→a⁻)", getString(R.string.menu_limit_minus_desc), "help/functions/Limit.xml", (pageContract, view) -> {
            return onLimitMinus(pageContract, view);
        });
        AbstractMenuBuilder.addItemWithHelp(menuItem2, "∞", "Infinity symbol", "help/functions/Infinity.xml", (pageContract, view) -> {
            return onInfinity(pageContract, view);
        });
    }

    /**
     * Passes the infinity constant to removeItem.
     */
    private static Boolean onInfinity(PageContract pageContract, View view) {
        pageContract.removeItem(ConstantFactory.infinity());
        return Boolean.FALSE;
    }

    private static Boolean onLimit(PageContract pageContract, View view) {
        return pageContract.insertLimit();
    }

    private static Boolean onLimitMinus(PageContract pageContract, View view) {
        return pageContract.handleRequest(FunctionFactory.limFromBelowFunction());
    }

    private static Boolean onLimitPlus(PageContract pageContract, View view) {
        return pageContract.handleRequest(FunctionFactory.limFromAboveFunction());
    }

    /**
     * Returns null, and no reader is created.
     */
    public FilterReader createReader() {
        return null;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        MenuItem2 menuItem2 = new MenuItem2("Limit");
        addLimitItems(menuItem2);
        arrayList.add(menuItem2);
        return arrayList;
    }
}
