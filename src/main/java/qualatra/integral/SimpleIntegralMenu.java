/*
 * Menu of the integral package that extends AbstractMenuBuilder directly but fills its list with
 * EngineerMenu's static addEngineerSymbols.
 */
package qualatra.integral;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;

import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

public class SimpleIntegralMenu extends AbstractMenuBuilder {

    private String encodedTagG = "X19fTml3UHBtcFk=";
    protected String encodedTagH = "X19fRUtqeGlYa0FqQ1Zn";
    protected RuntimeException runtimeError;
    private MathContext mathContext;
    private Number number;
    public Process process;

    public SimpleIntegralMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // A fresh list on each call, filled only by EngineerMenu.addEngineerSymbols, so its
        // contents are whatever that static method adds.
        ArrayList<MenuItem2> menuItems = new ArrayList<>();
        EngineerMenu.addEngineerSymbols(menuItems);
        return menuItems;
    }
}
