/*
 * Abstract base for menus that may end with two extra groups: hyperbolic functions and engineering
 * prefix symbols. The constructor flag fixes that choice, and subclasses call addSections after
 * adding their own groups.
 */
package qualatra.integral;

import android.view.View;

import qualatra.calc.operator.NamedOperator;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.json.TokenJsonParser;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;

import java.io.FileNotFoundException;
import java.math.RoundingMode;
import java.nio.ShortBuffer;
import java.util.ArrayList;

public abstract class EngineerMenu extends AbstractMenuBuilder {
    public RoundingMode roundingMode;
    private boolean showEngineer;

    public EngineerMenu(ScreenBase.ScreenCallbacks screenCallbacks, boolean z) {
        super(screenCallbacks);
        this.showEngineer = z;
    }

    /**
     * Adds one item per entry of OperatorFactory2.engineeringPrefixes, in that order, titled with
     * its symbol and described by its value. The group is added to the list even if no entries are
     * iterated.
     */
    public static void addEngineerSymbols(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem2 = new MenuItem2("Engineer symbols");
        for (NamedOperator namedOperator : OperatorFactory2.engineeringPrefixes) {
            AbstractMenuBuilder.addItemWithDescription(menuItem2, namedOperator.getSymbol(), namedOperator.getValue(), (pageContract, view) -> {
                // The lambda captures this iteration's operator, so each item inserts its own
                // prefix.
                return onEngineerSymbol(namedOperator, pageContract, view);
            });
        }
        arrayList.add(menuItem2);
    }

    private static Boolean onEngineerSymbol(NamedOperator namedOperator, PageContract pageContract, View view) {
        // The page receives the result of TokenJsonParser.roundTrip applied to the operator.
        pageContract.removeItem(TokenJsonParser.roundTrip(namedOperator));
        return Boolean.FALSE;
    }

    public FileNotFoundException errorSource() {
        return null;
    }

    private ShortBuffer createBuffer() {
        return null;
    }

    public void addSections(ArrayList<MenuItem2> arrayList) {
        // With the flag false, the list is left as it was.
        if (this.showEngineer) {
            AbstractMenuBuilder.addHyperbolicGroup(arrayList);
            addEngineerSymbols(arrayList);
        }
    }
}
