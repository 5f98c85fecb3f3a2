/*
 * Builds the statistics menu with five groups, added in the order VARS, XY, ∑, PTS and Y-VARS.
 * Most row handlers fetch a variable from StatVariables when the row is run and pass it to the
 * page's removeItem, returning false. RegEQ instead forwards all tokens of the stored regression
 * equation. Y-VARS lists the equations of every GraphMode, under one header per mode. Every
 * section adds its group to the list before filling it, which works because the list keeps the
 * group object itself.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.expr.BaseExpr;
import qualatra.keyboard3.PageContract;
import qualatra.math.GraphMode;
import qualatra.stats2.StatVariables;
import qualatra.token2.Token;
import qualatra.util4.ViewAction;
import qualatra.menu5.AbstractMenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class StatisticsHelpPages extends AbstractMenuBuilder {
    public StatisticsHelpPages(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    /**
     * Rows for Q1, Med and Q3. Each StatVariables accessor is called inside perform, so the page
     * gets what the accessor returns when the row is tapped, not when the menu is built.
     */
    private void addPointsSection(ArrayList<MenuItem2> actions) {
        MenuItem2 pointsAction = new MenuItem2("PTS");
        actions.add(pointsAction);

        // Anonymous ViewAction form of a handler: perform receives the page and the tapped view,
        // ignores the view, and returns false.
        AbstractMenuBuilder.addItemWithDescription(pointsAction, "Q1", "1st quartile", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.firstQuartile());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithDescription(pointsAction, "Med", "median", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.median());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithDescription(pointsAction, "Q3", "3rd quartile", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.thirdQuartile());
                return false;
            }
        });
    }

    /**
     * ∑ group with five sums in the order ∑x, ∑x², ∑y, ∑y², ∑xy, each backed by its own
     * StatVariables accessor.
     */
    private void addSumSection(ArrayList<MenuItem2> actions) {
        MenuItem2 sumAction = new MenuItem2("∑");
        actions.add(sumAction);
        AbstractMenuBuilder.addItemWithDescription(sumAction, "∑x", "sum of x values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.sumX());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithDescription(sumAction, "∑x²", "sum of x² values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.sumXSquare());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithDescription(sumAction, "∑y", "sum of y values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.sumY());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithDescription(sumAction, "∑y²", "sum of y² values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.sumYSquare());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithDescription(sumAction, "∑xy", "sum of x*y", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.sumXY());
                return false;
            }
        });
    }

    /**
     * VARS group with two headed blocks. The TABLE rows, TblStart and ΔTbl, are added through
     * addItemWithListener without descriptions. The EQ rows after the second header all carry
     * descriptions.
     */
    private void addVarsSection(ArrayList<MenuItem2> actions) {
        MenuItem2 action = new MenuItem2("VARS");
        actions.add(action);

        AbstractMenuBuilder.addHeader(action, "TABLE");
        AbstractMenuBuilder.addItemWithListener(action, "TblStart", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.tblStartProperty());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithListener(action, "ΔTbl", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.deltaTblProperty());
                return false;
            }
        });

        AbstractMenuBuilder.addHeader(action, "EQ");
        AbstractMenuBuilder.addItemWithDescription(action, "RegEQ", "regression equation", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                // Reads the regression equation and sends its whole token list in one removeItems
                // call. Because of the empty check, nothing is sent when no tokens are stored, and
                // the handler still returns false.
                final BaseExpr regEq = StatVariables.regEq();
                if (!regEq.getValue().isEmpty()) {
                    screen.removeItems(regEq.getValue().toArray(new Token[0]));
                }
                return false;
            }
        });

        AbstractMenuBuilder.addItemWithDescription(action, "r", "correlation coefficient", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.rVariable());
                return false;
            }
        });

        // r² and R² share a description but map to different accessors: rSquared here and
        // multipleDetermination below.
        AbstractMenuBuilder.addItemWithDescription(action, "r²", "coefficient of determination", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.rSquared());
                return false;
            }
        });

        AbstractMenuBuilder.addItemWithDescription(action, "R²", "coefficient of determination", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.multipleDetermination());
                return false;
            }
        });
    }

    /**
     * XY group order: n, then the mean, sample deviation and population deviation of x, then the
     * same three for y, then minX, maxX, minY and maxY.
     */
    private void addXySection(ArrayList<MenuItem2> actions) {
        MenuItem2 action = new MenuItem2("XY");
        actions.add(action);
        AbstractMenuBuilder.addItemWithDescription(action, "n", "Number of x or (x,y) data points", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.nItems());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithDescription(action, "meanX", "mean of x values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.meanXVariable());
                return false;
            }
        });

        AbstractMenuBuilder.addItemWithDescription(action, "Sx", "sample standard deviation of x", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.sx());
                return false;
            }
        });
        AbstractMenuBuilder.addItemWithDescription(action, "σx", "population standard deviation of x", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.popStdDevX());
                return false;
            }
        });

        AbstractMenuBuilder.addItemWithDescription(action, "meanY", "mean of y values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.meanY());
                return false;
            }
        });

        AbstractMenuBuilder.addItemWithDescription(action, "Sy", "sample standard deviation of y", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.sampleStdDevY());
                return false;
            }
        });

        AbstractMenuBuilder.addItemWithDescription(action, "σy", "population standard deviation of y", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.popStdDevY());
                return false;
            }
        });

        AbstractMenuBuilder.addItemWithDescription(action, "minX", "minimum of x values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.minX());
                return false;
            }
        });

        AbstractMenuBuilder.addItemWithDescription(action, "maxX", "maximum of x values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.maxX());
                return false;
            }
        });

        AbstractMenuBuilder.addItemWithDescription(action, "minY", "minimum of y values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.minY());
                return false;
            }
        });

        AbstractMenuBuilder.addItemWithDescription(action, "maxY", "maximum of y values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract screen, View view) {
                screen.removeItem(StatVariables.maxY());
                return false;
            }
        });

    }

    /**
     * The outer loop walks GraphMode.values() in declaration order, adding a header from
     * groupLabel and then one row per equation of that mode. The unchecked cast relies on
     * getExpressions holding BaseExpr items. Each handler captures its own equation and hands that
     * object to removeItem. A mode with no equations still gets its header.
     */
    private void addYVarsSection(ArrayList<MenuItem2> actions) {
        MenuItem2 yVarAction = new MenuItem2("Y-VARS");
        actions.add(yVarAction);
        for (GraphMode graphMode : GraphMode.values()) {
            AbstractMenuBuilder.addHeader(yVarAction, groupLabel(graphMode));
            for (BaseExpr equation : (List<BaseExpr>) graphMode.getExpressions()) {
                AbstractMenuBuilder.addItemWithListener(yVarAction, equation.getVarName(), new ViewAction<Boolean, PageContract>() {
                    @Override
                    public Boolean perform(PageContract screen, View view) {
                        screen.removeItem(equation);
                        return false;
                    }
                });
            }
        }
    }

    /**
     * The three known modes map to fixed labels that equal their constant names; any other
     * constant falls back to name(). For example, POLAR yields "POLAR" either way.
     */
    private CharSequence groupLabel(GraphMode graphMode) {
        switch (graphMode) {
            case FUNCTION:
                return "FUNCTION";
            case PARAMETRIC:
                return "PARAMETRIC";
            case POLAR:
                return "POLAR";
            default:
                return graphMode.name();
        }
    }

    /**
     * Group order in the list follows these calls, not the order in which the helper methods are
     * declared.
     */
    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> actions = new ArrayList<>();
        addVarsSection(actions);
        addXySection(actions);
        addSumSection(actions);
        addPointsSection(actions);
        addYVarsSection(actions);
        return actions;
    }

}
