/*
 * Builds a menu with one parent item, titled from a string resource, that holds the binomial,
 * normal and Poisson distribution entries. Most entries have "List" and "Variable" children. List
 * calls updateDistribution and Variable calls openDistribution, both with the same NamedFunctions
 * function on the page adapter cast to AnalysisActions. Normal CD and Inverse Normal take their
 * action directly and offer only openDistribution. Every action returns false.
 */
package qualatra.stats;

import android.view.View;

import qualatra.calculator.AnalysisActions;
import qualatra.functions4.NamedFunctions;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class DistributionMenu extends AbstractMenuBuilder {
    public String text = "X19fSm9wa0tpZ1lnSl9YdGQ=";

    public DistributionMenu(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // Builds a fresh list on every call; it holds only the single distribution parent item.
        List<MenuItem2> list = new ArrayList<>();
        addDistributionItems(list);
        return list;
    }

    public final void addDistributionItems(List<MenuItem2> list) {
        // The parent is added to the returned list before its entries are attached, so the list
        // holds one element and the entries live beneath it.
        MenuItem2 item = new MenuItem2(getString(R.string.cw880_mode_title_distribution));
        list.add(item);

        // Passes a null action; the List and Variable children added below carry this entry's
        // behavior.
        MenuItem2 subItem = AbstractMenuBuilder.addItemWithDescription(item, "Binomial PD", "Binomial probability", null);
        // List calls updateDistribution with the binomial PDF function. The cast assumes the page
        // adapter implements AnalysisActions and throws ClassCastException otherwise.
        AbstractMenuBuilder.addItemWithListener(subItem, "List", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((AnalysisActions) page.getAdapter()).updateDistribution(NamedFunctions.binomialPdfFunction());
                return false;
            }
        });
        // Variable passes the same binomial PDF function to openDistribution instead.
        AbstractMenuBuilder.addItemWithListener(subItem, "Variable", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((AnalysisActions) page.getAdapter()).openDistribution(NamedFunctions.binomialPdfFunction());
                return false;
            }
        });

        // Binomial CD follows the same List and Variable pattern with binomialCdfFunction.
        MenuItem2 subItem2 = AbstractMenuBuilder.addItemWithDescription(item, "Binomial CD", "Binomial cumulative probability", null);
        AbstractMenuBuilder.addItemWithListener(subItem2, "List", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((AnalysisActions) page.getAdapter()).updateDistribution(NamedFunctions.binomialCdfFunction());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithListener(subItem2, "Variable", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((AnalysisActions) page.getAdapter()).openDistribution(NamedFunctions.binomialCdfFunction());
                return false;
            }
        });

        // Normal PD follows the same List and Variable pattern with normalPdfFunction.
        MenuItem2 subItem3 = AbstractMenuBuilder.addItemWithDescription(item, "Normal PD", "Normal probability density", null);
        AbstractMenuBuilder.addItemWithListener(subItem3, "List", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((AnalysisActions) page.getAdapter()).updateDistribution(NamedFunctions.normalPdfFunction());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithListener(subItem3, "Variable", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((AnalysisActions) page.getAdapter()).openDistribution(NamedFunctions.normalPdfFunction());
                return false;
            }
        });

        // This entry has no children; its action goes straight to openDistribution, so no List
        // form exists for it.
        AbstractMenuBuilder.addItemWithDescription(item, "Normal CD", "Normal cumulative probability", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((AnalysisActions) page.getAdapter()).openDistribution(NamedFunctions.normalCdfFunction());
                return false;
            }
        });

        // Like Normal CD, Inverse Normal takes a direct action and calls only openDistribution.
        AbstractMenuBuilder.addItemWithDescription(item, "Inverse Normal", "Inverse normal cumulative distribution", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((AnalysisActions) page.getAdapter()).openDistribution(NamedFunctions.inverseNormalFunction());
                return false;
            }
        });

        // Poisson PD follows the List and Variable pattern with poissonPdfFunction.
        MenuItem2 subItem6 = AbstractMenuBuilder.addItemWithDescription(item, "Poisson PD", "Poisson probability", null);
        AbstractMenuBuilder.addItemWithListener(subItem6, "List", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((AnalysisActions) page.getAdapter()).updateDistribution(NamedFunctions.poissonPdfFunction());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithListener(subItem6, "Variable", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((AnalysisActions) page.getAdapter()).openDistribution(NamedFunctions.poissonPdfFunction());
                return false;
            }
        });

        // Poisson CD follows the List and Variable pattern with poissonCdfFunction.
        MenuItem2 subItem7 = AbstractMenuBuilder.addItemWithDescription(item, "Poisson CD", "Poison cumulative probability", null);
        AbstractMenuBuilder.addItemWithListener(subItem7, "List", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((AnalysisActions) page.getAdapter()).updateDistribution(NamedFunctions.poissonCdfFunction());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithListener(subItem7, "Variable", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract page, View view) {
                ((AnalysisActions) page.getAdapter()).openDistribution(NamedFunctions.poissonCdfFunction());
                return false;
            }
        });
    }
}
