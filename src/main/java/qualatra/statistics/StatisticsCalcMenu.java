/*
 * Builds one menu entry that lists each two-variable RegressionType. Picking a type stores it in
 * the host's document manager and refreshes the host.
 */
package qualatra.statistics;

import static qualatra.menu5.AbstractMenuBuilder.addItemWithDescription;
import static java.lang.Boolean.FALSE;

import android.text.Html;
import android.view.View;

import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.regression.RegressionType;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;

public class StatisticsCalcMenu extends AbstractMenuBuilder {
    public String encodedText = "X19fYXJscktKVHBzQXlzRFE=";

    public StatisticsCalcMenu(ScreenBase.ScreenCallbacks host) {
        super(host);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        final ArrayList<MenuItem2> menuItems = new ArrayList<>();
        addStatisticsItems(menuItems);
        return menuItems;
    }

    private void addStatisticsItems(ArrayList<MenuItem2> menuItems) {
        final MenuItem2 statsCalc = new MenuItem2("Statistics Calc");
        menuItems.add(statsCalc);
        for (final RegressionType regressionType : RegressionType.values()) {
            // One-variable types are skipped, so entries appear only for types whose isOneVariable
            // is false, in RegressionType.values() order.
            if (regressionType.isOneVariable()) {
                continue;
            }
            // The name is rendered as HTML for the label. Each anonymous action captures its own
            // final loop variable, so every entry sets the type it was built for.
            addItemWithDescription(statsCalc, Html.fromHtml(regressionType.getName()), regressionType.getDescription(), new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract host, View view) {
                    // The type is stored before refresh so that the refresh runs with the new
                    // selection already in place.
                    getHost().getDocumentManager().setRegressionType(regressionType);
                    getHost().refresh();
                    return FALSE;
                }
            });
        }
    }
}
