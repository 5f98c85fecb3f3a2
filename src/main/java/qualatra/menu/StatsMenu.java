/*
 * Builds the statistics menu as four sections in this order: XY, ∑, EQ and PTS. Each static
 * section method creates its MenuItem2, adds it to the given list first and only then fills it.
 * This works because the list holds the same object that the later calls add rows to. Every row's
 * action fetches its expression from StatVariables or ExprFactory at tap time and passes it to the
 * page, through removeItem except for RegEQ, which uses removeItems. Every action returns false.
 */
package qualatra.menu;

import android.view.View;

import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.menu.MenuItem2;
import qualatra.keyboard3.PageContract;
import qualatra.token2.Token;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.util4.ViewAction;
import qualatra.stats2.StatVariables;
import qualatra.menu5.AbstractMenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class StatsMenu extends AbstractMenuBuilder {
    public StatsMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    /**
     * Fills the EQ section with RegEQ, then five coefficient rows a to e, then r, r² and R², in
     * that order.
     */
    public static void addRegressionSection(ArrayList<MenuItem2> list) {
        final MenuItem2 menuItem2 = new MenuItem2("EQ");
        list.add(menuItem2);
        addItemWithDescription(menuItem2, "RegEQ", "regression equation", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                // The equation is fetched on every tap. When it holds no tokens the tap inserts
                // nothing; otherwise its tokens go to removeItems as one Token[] sized by toArray.
                BaseExpr regEq = StatVariables.regEq();
                if (!regEq.getValue().isEmpty()) {
                    pageContract.removeItems(regEq.getValue().toArray(new Token[0]));
                }
                return false;
            }
        });
        addItemWithDescription(menuItem2, "a", "regression/fit coefficients", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                // Labels and factory names differ: a uses blankVariableP, b blankVariableQ, c
                // blankVariableA, d blankVariableC and e blankVariableH, so keep each label with
                // its own call when editing.
                pageContract.removeItem(ExprFactory.blankVariableP());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "b", "regression/fit coefficients", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(ExprFactory.blankVariableQ());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "c", "regression/fit coefficients", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(ExprFactory.blankVariableA());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "d", "regression/fit coefficients", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(ExprFactory.blankVariableC());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "e", "regression/fit coefficients", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(ExprFactory.blankVariableH());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "r", "correlation coefficient", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                // r, r² and R² each fetch a different expression: rVariable, rSquared and
                // multipleDetermination.
                pageContract.removeItem(StatVariables.rVariable());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "r²", "coefficient of determination", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.rSquared());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "R²", "coefficient of determination", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.multipleDetermination());
                return false;
            }
        });
    }

    /**
     * Fills the PTS section with Q1, Med and Q3, each inserting the matching StatVariables
     * expression.
     */
    public static void addQuartileSection(ArrayList<MenuItem2> list) {
        final MenuItem2 menuItem2 = new MenuItem2("PTS");
        list.add(menuItem2);
        addItemWithDescription(menuItem2, "Q1", "1st quartile", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.firstQuartile());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "Med", "median", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.median());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "Q3", "3rd quartile", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.thirdQuartile());
                return false;
            }
        });
    }

    /**
     * Fills the ∑ section with five sums: ∑x, ∑x², ∑y, ∑y² and ∑xy. Each row takes its value from
     * a StatVariables call made inside its action.
     */
    public static void addSumSection(ArrayList<MenuItem2> list) {
        final MenuItem2 menuItem2 = new MenuItem2("∑");
        list.add(menuItem2);
        // Each row's perform ignores its View argument and uses only the page.
        addItemWithDescription(menuItem2, "∑x", "sum of x values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.sumX());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "∑x²", "sum of x² values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.sumXSquare());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "∑y", "sum of y values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.sumY());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "∑y²", "sum of y² values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.sumYSquare());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "∑xy", "sum of x*y", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.sumXY());
                return false;
            }
        });
    }

    /**
     * Fills the XY section with eleven rows: n; then the mean, sample deviation and population
     * deviation for x; the same three for y; and finally minX, maxX, minY and maxY.
     */
    public static void addXYSection(ArrayList<MenuItem2> list) {
        final MenuItem2 menuItem2 = new MenuItem2("XY");
        list.add(menuItem2);
        addItemWithDescription(menuItem2, "n", "Number of x or (x,y) data points", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                // StatVariables.nItems() is called on each tap, not once when the menu is built;
                // the same holds for every row below.
                pageContract.removeItem(StatVariables.nItems());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "meanX", "mean of x values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.meanXVariable());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "Sx", "sample standard deviation of x", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.sx());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "μx", "population standard deviation of x", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                // The μx row uses popStdDevX and the μy row uses popStdDevY, while the sample rows
                // Sx and Sy use sx and sampleStdDevY.
                pageContract.removeItem(StatVariables.popStdDevX());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "meanY", "mean of y values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.meanY());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "Sy", "sample standard deviation of y", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.sampleStdDevY());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "μy", "population standard deviation of y", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.popStdDevY());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "minX", "minimum of x values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.minX());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "maxX", "maximum of x values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.maxX());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "minY", "minimum of y values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.minY());
                return false;
            }
        });
        addItemWithDescription(menuItem2, "maxY", "maximum of y values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View v) {
                pageContract.removeItem(StatVariables.maxY());
                return false;
            }
        });
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // Sections appear in call order; each add method appends exactly one section, so a new
        // section can be placed anywhere in this sequence.
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        addXYSection(arrayList);
        addSumSection(arrayList);
        addRegressionSection(arrayList);
        addQuartileSection(arrayList);
        return arrayList;
    }
}
