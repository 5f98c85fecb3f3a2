/*
 * Builds the Angle/Coord/Sexa submenu: getMenuItems creates a fresh list on every call, adds one
 * header MenuItem2, and attaches six child entries through
 * AbstractMenuBuilder.addItemWithListener. Each entry carries a ViewAction that, when performed
 * with the calculator's PageContract and the tapped View, makes one call on that PageContract and
 * returns false. The three unit entries pass an operator built by OperatorFactory2 to removeItem,
 * while the other three call a PageContract method that takes no arguments.
 */
package qualatra.menu2;

import android.view.View;

import qualatra.calc.presenter.CalculatorView;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;

public class AngleCoordMenu extends AbstractMenuBuilder {
    public String encodedA = "X19fT3RDeUJ1T25HYQ==";
    public String encodedB = "X19fc0VFUU5DcFZqYXhORQ==";
    public String encodedC = "X19fSU9iU2dudF9saERh";

    public AngleCoordMenu(ScreenBase.ScreenCallbacks screenCallbacksX) {
        super(screenCallbacksX);
    }

    /**
     * Static bridge to the private castState for callers outside the class; it throws
     * ClassCastException when the PageContract is not a CalculatorView.
     */
    public static CalculatorView castCalc(AngleCoordMenu angleCoordMenu, PageContract iCalculator) {
        return angleCoordMenu.castState(iCalculator);
    }

    /**
     * The list receives only the header; the six entries hang under it in the order they are added
     * here: degrees, radians, gradians, Pol, Rec, then DMS.
     */
    private void addAngleItems(ArrayList<MenuItem2> menuItemsA) {
        MenuItem2 angleX = new MenuItem2("Angle/Coord/Sexa");
        menuItemsA.add(angleX);
        AbstractMenuBuilder.addItemWithListener(angleX, "Degrees (°)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract iCalculator, View view) {
                // The operator is requested from OperatorFactory2 inside perform, so the call
                // happens on each tap rather than once when the menu is built.
                iCalculator.removeItem(OperatorFactory2.createDegree());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithListener(angleX, "Radians (ʳ)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract iCalculator, View view) {
                iCalculator.removeItem(OperatorFactory2.createRadian());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithListener(angleX, "Gradians (ᵍ)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract iCalculator, View view) {
                iCalculator.removeItem(OperatorFactory2.createGradian());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithListener(angleX, "Rect to Polar (Pol)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract iCalculator, View view) {
                iCalculator.insertRectToPolar();
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithListener(angleX, "Polar to Rect (Rec)", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract iCalculator, View view) {
                iCalculator.isCompact();
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithListener(angleX, "Degs Mins Secs (°'\")", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract iCalculator, View view) {
                iCalculator.handleTrailingBlock();
                return false;
            }
        });
    }

    private CalculatorView castState(PageContract iCalculator) {
        return (CalculatorView) iCalculator;
    }

    /**
     * Rebuilt on each call, so no list is shared between callers, unlike the static cache in
     * EngineerSymbolMenu.
     */
    @Override 
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> menuItemsA = new ArrayList<>();
        addAngleItems(menuItemsA);
        return menuItemsA;
    }
}
