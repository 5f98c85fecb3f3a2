/*
 * Builds one checkable Hypergeometric root of exponential, sine, cosine and logarithmic integrals,
 * Gegenbauer and Whittaker functions, and generalized hypergeometric functions. The static
 * createHypergeometricCategory makes a new item on each call. getMenuItems wraps it in a
 * one-element list.
 */
package qualatra.advanced;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds the hypergeometric menu category. */
public class HypergeometricCatalog extends AbstractMenuBuilder {
    public String tag = "X19fYmJYeGlo";
    public ClassCastException castFault;

    public HypergeometricCatalog(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    /**
     * Passes fourteen bare names, not help paths, to addFunctionItems in the listed order. The
     * root is marked checkable before it is filled.
     */
    public static MenuItem2 createHypergeometricCategory() {
        List<String> hyperFunctions = Arrays.asList(
                "CosIntegral",
                "CoshIntegral",
                "ExpIntegralE",
                "ExpIntegralEi",
                "GegenbauerC",
                "Hypergeometric0F1",
                "Hypergeometric1F1",
                "Hypergeometric2F1",
                "HypergeometricPFQ",
                "LogIntegral",
                "SinIntegral",
                "SinhIntegral",
                "WhittakerM",
                "WhittakerW"
        );

        MenuItem2 hypergeometric = new MenuItem2("Hypergeometric");
        hypergeometric.setCheckable(true);
        addFunctionItems(hypergeometric, hyperFunctions);
        return hypergeometric;
    }

    public Error errorStub() {
        return null;
    }

    public Math mathStub() {
        return null;
    }

    /**
     * Builds a new list and category each time; nothing is cached.
     */
    @Override
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> rootItems = new ArrayList<>();
        rootItems.add(createHypergeometricCategory());
        return rootItems;
    }
}
