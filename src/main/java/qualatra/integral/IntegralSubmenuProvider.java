/*
 * Builds the integral menu: getMenuItems makes one top-level "Integral" MenuItem2, and
 * addIntegralItems fills it with defined and undefined integral entries, a header and three fast
 * numeric method entries. Each entry gets a title, a description from string resources and a
 * lambda that forwards to a static handler, which returns the result of one PageContract call. The
 * two main entries also get an icon built as an expression from variable blocks and the named
 * function f.
 */
package qualatra.integral;

import android.view.View;

import qualatra.expr.ExprFactory;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.functions4.FunctionFactory;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;

import java.io.BufferedInputStream;
import java.io.FileDescriptor;
import java.io.ObjectStreamField;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class IntegralSubmenuProvider extends AbstractMenuBuilder {

    public BufferedInputStream inputStream;
    private String encodedNameG = "X19fTUJTTXRyZWZOVEFLZw==";
    private String encodedNameH = "X19falREQXBTTHht";
    public String encodedNameI = "X19fZXZlQ0tCZVhK";
    private FileDescriptor fileDescriptor;
    protected NoSuchFieldException fieldError;
    protected SecurityException securityError;

    public IntegralSubmenuProvider(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    /**
     * Each handler ignores the view and returns the PageContract result; this one answers the
     * Defined Integral entry with isWaiting.
     */
    private static Boolean handleDefinedIntegral(PageContract pageContract, View view) {
        return pageContract.isWaiting();
    }

    /**
     * Backs the Undefined Integral entry by returning isLocked.
     */
    private static Boolean handleUndefinedIntegral(PageContract pageContract, View view) {
        return pageContract.isLocked();
    }

    /**
     * Backs the LegendreGauss entry by returning isVisibleNow.
     */
    private static Boolean handleLegendreGauss(PageContract pageContract, View view) {
        return pageContract.isVisibleNow();
    }

    /**
     * Returns insertMinFunction unchanged.
     */
    private static Boolean handleRomberg(PageContract pageContract, View view) {
        return pageContract.insertMinFunction();
    }

    /**
     * Backs the Gauss-Kronrod entry by returning isDisabled.
     */
    private static Boolean handleGaussKronrod(PageContract pageContract, View view) {
        return pageContract.isDisabled();
    }

    /**
     * This block is both the integrand's argument and the icons' integration variable, so changing
     * it changes both.
     */
    private ExpressionList getPrimaryFunction() {
        return ExprFactory.blankVariableI().asBlock();
    }

    private ExpressionList getSecondaryFunction() {
        return ExprFactory.blankVariableQ().asBlock();
    }

    // Named function "f" applied to the primary variable
    private ExpressionList getIntegrandFunction() {
        return ExprBuilder.createSeries(FunctionFactory.namedFunction("f"), getPrimaryFunction());
    }

    public ObjectStreamField getSerialField() {
        return null;
    }

    private ExpressionList getFunctionModel() {
        return ExprFactory.blankVariableP().asBlock();
    }


    /**
     * The order of calls sets the menu order: defined, undefined, header, then LegendreGauss,
     * Romberg and Gauss-Kronrod. The defined icon takes the integrand, the primary block, the
     * blocks from getFunctionModel and getSecondaryFunction, and Boolean.FALSE; the undefined icon
     * takes the integrand and the primary block with false.
     */
    private void addIntegralItems(MenuItem2 item) {
        AbstractMenuBuilder.addItemWithDescription(item, "Defined Integral", getString(R.string.menu_numerical_integral_desc), (pageContract, view) -> handleDefinedIntegral(pageContract, view)).setSelected(true).setIcon(ExprBuilder.createDefinedIntegral(FunctionFactory.dIntegrateFunction(), getIntegrandFunction(), getPrimaryFunction(), getFunctionModel(), getSecondaryFunction(), Boolean.FALSE));
        // addCheckableItem gets null as its fourth argument; the item is marked selected before
        // its icon is set.
        AbstractMenuBuilder.addCheckableItem(item, "Undefined Integral", getString(R.string.menu_symbolic_integral_desc), null, (pageContract, view) -> handleUndefinedIntegral(pageContract, view)).setSelected(true).setIcon(ExprBuilder.createUndefinedIntegral(FunctionFactory.undefinedIntegrateFunction(), getIntegrandFunction(), getPrimaryFunction(), false));
        AbstractMenuBuilder.addHeader(item, getString(R.string.menu_header_fast_numeric_integral_methods));
        // These three entries are added without setSelected or an icon.
        AbstractMenuBuilder.addItemWithDescription(item, "LegendreGauss Integral", getString(R.string.menu_legendre_gauss_integral_desc), (pageContract, view) -> handleLegendreGauss(pageContract, view));
        AbstractMenuBuilder.addItemWithDescription(item, "Romberg Integral", getString(R.string.menu_romberg_integral_desc), (pageContract, view) -> handleRomberg(pageContract, view));
        AbstractMenuBuilder.addItemWithDescription(item, "Gauss-Kronrod Integral", getString(R.string.menu_gauss_kronrod_integral_desc), (pageContract, view) -> handleGaussKronrod(pageContract, view));
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> menuItems = new ArrayList<MenuItem2>();
        // There is a single parent item, so the returned list always has exactly one element.
        MenuItem2 integral = new MenuItem2("Integral");
        addIntegralItems(integral);
        menuItems.add(integral);
        return menuItems;
    }
}
