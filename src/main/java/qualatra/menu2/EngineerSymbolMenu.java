/*
 * Builds the engineering-prefix submenu from OperatorFactory2.engineeringPrefixes, one entry per
 * prefix in that collection's iteration order, and keeps the result in a static list shared by
 * every instance. Each entry's action sends the result of TokenJsonParser.roundTrip on its prefix
 * to removeItem.
 */
package qualatra.menu2;

import android.view.View;

import qualatra.json.TokenJsonParser;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calc.operator.NamedOperator;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;

public class EngineerSymbolMenu extends AbstractMenuBuilder {
    public String encodedA = "X19fSXdmYVhkeGlkV1FJTFQ=";
    public static ArrayList<MenuItem2> engineerItems;

    public EngineerSymbolMenu(ScreenBase.ScreenCallbacks screenCallbacksX) {
        super(screenCallbacksX);
    }

    private static void addEngineerItems(ArrayList<MenuItem2> list) {
        MenuItem2 engineerX = new MenuItem2("Engineer Symbol");
        list.add(engineerX);
        for (final NamedOperator op : OperatorFactory2.engineeringPrefixes) {
            // The label joins English name and symbol, so a prefix named kilo with symbol k reads
            // "kilo (k)"; getValue supplies the description line, and the loop variable is final
            // so each action keeps its own prefix.
            AbstractMenuBuilder.addItemWithDescription(engineerX, op.getEnglishName() + " (" + op.getSymbol() + ")", op.getValue(), new ViewAction<Boolean, PageContract>() { 
                @Override
                public Boolean perform(PageContract iCalculator, View view) {
                    iCalculator.removeItem(TokenJsonParser.roundTrip(op));
                    return false;
                }
            });
        }
    }

    @Override 
    public List<MenuItem2> getMenuItems() {
        // Filled only on the first call; later calls, from any instance, return the same list
        // object.
        if (engineerItems == null) {
            engineerItems = new ArrayList<>();
            addEngineerItems(engineerItems);
        }
        return engineerItems;
    }
}
