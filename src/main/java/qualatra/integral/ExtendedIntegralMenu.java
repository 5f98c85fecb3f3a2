/*
 * Menu of the integral package built on EngineerMenu, whose item list holds only the hyperbolic
 * group that AbstractMenuBuilder adds.
 */
package qualatra.integral;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;

import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ExtendedIntegralMenu extends EngineerMenu {
    protected NoClassDefFoundError classError;
    private Runtime runtime;
    public UnknownError unknownError;
    private String encodedLabelI = "X19fcERjd0FwUXdI";
    public String encodedLabelJ = "X19fcFJJSEZXTw==";
    private String encodedLabelK = "X19fTkJRZF9iZ2x3";
    protected RoundingMode roundingMode2;

    /**
     * Passes the callbacks and the flag unchanged to the EngineerMenu constructor.
     */
    public ExtendedIntegralMenu(ScreenBase.ScreenCallbacks screenCallbacks, boolean bl) {
        super(screenCallbacks, bl);
    }

    private BigInteger computeValue() {
        return null;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // A new list is built on each call, so callers may change it without affecting later
        // calls.
        ArrayList<MenuItem2> menuItems = new ArrayList<MenuItem2>();
        AbstractMenuBuilder.addHyperbolicGroup(menuItems);
        return menuItems;
    }
}
