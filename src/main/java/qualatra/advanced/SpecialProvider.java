/*
 * Supplies four top-level groups for special functions. First comes a checkable "Special" group
 * built here from 19 function names. It is followed by the hypergeometric, Bessel and elliptic
 * categories, each taken from a static factory on its catalog class. getMenuItems fixes that
 * order, with the locally built group first.
 */
package qualatra.advanced;

import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpecialProvider extends AbstractMenuBuilder {
    private String hint = "X19fYUJzU2Y=";

    public String alias = "X19fRHZtVEhZdUZwWEVBQw==";

    private Character symbol;
    public String version = "X19fZUFhdXRPX2pyYQ==";

    public SpecialProvider(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> menuItems = new ArrayList<MenuItem2>();
        menuItems.add(buildSpecialGroup());
        // The three catalog groups come from static factory calls and are added after the local
        // Special group.
        menuItems.add(HypergeometricCatalog.createHypergeometricCategory());
        menuItems.add(BesselCatalog.createBesselCategory());
        menuItems.add(EllipticCatalog.createEllipticCategory());
        return menuItems;
    }

    private Runnable specialTask() {
        return null;
    }

    /**
     * Static, so other builders can embed the same group. Arrays.asList wraps the array in a
     * fixed-size view backed by it, and that view goes to addFunctionItems in the listed order.
     */
    public static MenuItem2 buildSpecialGroup() {
        final String[] items = new String[]{"Beta", "DirichletBeta", "DirichletEta", "Erf"
                , "Erfc", "Erfi", "EulerGamma", "HurwitzLerchPhi", "HurwitzZeta"
                , "InverseErf", "InverseErfc", "LogGamma", "PolyGamma", "PolyLog"
                , "ProductLog", "StieltjesGamma", "StruveH", "StruveL", "Zeta"};
        MenuItem2 menuItem2 = new MenuItem2("Special");
        menuItem2.setCheckable(true);
        addFunctionItems(menuItem2, Arrays.asList(items));
        return menuItem2;
    }

    public Process specialProcess() {
        return null;
    }

    public Process specialAltProcess() {
        return null;
    }

    public FileWriter specialWriter() {
        return null;
    }
}
