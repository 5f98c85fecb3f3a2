/*
 * Provides one checkable Bessel root listing Airy, Bessel, Hankel and spherical Bessel functions.
 * createBesselCategory is static and builds a new item on every call. getMenuItems wraps that item
 * in a one-element list.
 */
package qualatra.advanced;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds the Bessel-function menu. */
public class BesselCatalog extends AbstractMenuBuilder {
    public IndexOutOfBoundsException indexFault;
    public DataOutputStream output;

    public BesselCatalog(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    private IllegalStateException placeholderState() {
        return null;
    }

    /**
     * These are bare function names handed straight to addFunctionItems, not lists passed through
     * toHelpPaths as in the arithmetic, algebra or elliptic builders. The trailing comma in the
     * array adds no element, so fourteen names are passed in the listed order.
     */
    public static MenuItem2 createBesselCategory() {
        List<String> besselFunctions = Arrays.asList(new String[]{
                "AiryAi",
                "AiryAiPrime",
                "AiryBi",
                "AiryBiPrime",
                "BesselI",
                "BesselJ",
                "BesselJZero",
                "BesselK",
                "BesselY",
                "BesselYZero",
                "HankelH1",
                "HankelH2",
                "SphericalBesselJ",
                "SphericalBesselY",
        });
        MenuItem2 bessel = new MenuItem2("Bessel");
        bessel.setCheckable(true);
        addFunctionItems(bessel, besselFunctions);
        return bessel;
    }

    public BufferedOutputStream bufferedOutput() {
        return null;
    }

    public UnknownError unknownErrorStub() {
        return null;
    }

    /**
     * A new list and a new category are produced each time, so no state carries over between
     * calls.
     */
    @Override
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> catalogue = new ArrayList<>();
        catalogue.add(createBesselCategory());
        return catalogue;
    }
}
