/*
 * Builds the statistics menu as one root entry with submenus for sums, means and deviations, min
 * and max, and the normal distribution, plus regression results for two-variable modes only. The
 * regression mode is read once from the host's document manager when the menu is constructed.
 * Every builder consults that mode to decide which y-value and regression entries to add. Each
 * leaf action calls prepare, hands a NumericTokenParser token to the page host and returns FALSE.
 */
package qualatra.statistics;

import static qualatra.menu5.AbstractMenuBuilder.addHelpItem;
import static qualatra.menu5.AbstractMenuBuilder.addItemWithDescription;
import static qualatra.menu5.AbstractMenuBuilder.addItemWithHelp;
import static java.lang.Boolean.FALSE;

import android.view.View;

import java.util.Arrays;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.regression.RegressionType;
import qualatra.stats.NumericTokenParser;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class StatisticsMenu extends AbstractMenuBuilder {
    /**
     * The mode is set in the constructor and never reassigned, so the entries reflect the mode at
     * that time and a later mode change needs a new StatisticsMenu. It must be non-null, because
     * every builder calls isOneVariable on it.
     */
    public final RegressionType mode;

    public StatisticsMenu(ScreenBase.ScreenCallbacks host) {
        super(host);
        // The mode is read before any menu is built, because getMenuItems and all the add methods
        // depend on it.
        this.mode = host.getDocumentManager().getRenderer();
    }

    /**
     * The body is empty, so calling this changes nothing on the host.
     */
    public static void noOp(PageContract host) {
    }

    /**
     * Every action in this class calls prepare before sending its token. It only forwards to noOp,
     * so the host is left unchanged before the token arrives.
     */
    public static void prepare(PageContract host) {
        noOp(host);
    }

    /**
     * Appends the submenus in a fixed order: sums, variables, min/max, distribution, then
     * regression. Regression is added only for two-variable modes, and addRegressionMenu repeats
     * that check, so a direct call to it is guarded too.
     */
    private void addAllMenus(ArrayList<MenuItem2> into) {
        addSumMenu(into);
        addVariableMenu(into);
        addMinMaxMenu(into);
        addDistributionMenu(into);
        if (!mode.isOneVariable()) {
            addRegressionMenu(into);
        }
    }

    public final void addDistributionMenu(ArrayList<MenuItem2> into) {
        // Each submenu heading comes from a string resource resolved through the host, so getHost
        // must already be usable when menus are built.
        final MenuItem2 menuItem2 = new MenuItem2(getHost().getString(R.string.distribution_menu));
        into.add(menuItem2);
        // The four distribution entries are added in every mode, and all four point to the same
        // help file.
        addItemWithHelp(menuItem2, "P(t)", "Performing Normal Distribution Calculations from -\u221e to t", "help/Performing_Normal_Distribution_Calculations.xml", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                prepare(host);
                // P, Q and R pass their tokens to handleRequest, while the →t entry below and
                // every other entry in this class use removeItem instead.
                host.handleRequest(NumericTokenParser.normalP());
                return FALSE;
            }
        });
        addItemWithHelp(menuItem2, "Q(t)", "Performing Normal Distribution Calculations from 0 to t", "help/Performing_Normal_Distribution_Calculations.xml", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                prepare(host);
                host.handleRequest(NumericTokenParser.normalQ());
                return FALSE;
            }
        });
        addItemWithHelp(menuItem2, "R(t)", "Performing Normal Distribution Calculations from t to +\u221e", "help/Performing_Normal_Distribution_Calculations.xml", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                prepare(host);
                host.handleRequest(NumericTokenParser.normalR());
                return FALSE;
            }
        });
        addItemWithHelp(menuItem2, "\u2192t", "calculates the standard variate", "help/Performing_Normal_Distribution_Calculations.xml", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                prepare(host);
                host.removeItem(NumericTokenParser.standardVariate());
                return FALSE;
            }
        });
    }

    /**
     * Adds five x-value entries in every mode and two y-value entries only for two-variable modes,
     * giving 5 or 7 children.
     */
    public final void addMinMaxMenu(ArrayList<MenuItem2> into) {
        final MenuItem2 menuItem2 = new MenuItem2(getHost().getString(R.string.min_max_menu));
        into.add(menuItem2);
        final boolean b = mode.isOneVariable();
        // Every entry is built the same way: an anonymous ViewAction calls prepare, hands its
        // token to the host and returns FALSE.
        addItemWithDescription(menuItem2, "min(x)", "Minimum of x-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.minX());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "Q1", "First Quartile of x-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.q1X());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "Med", "Median of x-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.medianX());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "Q3", "Third Quartile of x-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.q3X());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "max(x)", "Maximum of x-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.maxX());
                return FALSE;
            }
        });
        // One-variable modes stop here, so min(y) and max(y) appear only for two-variable modes.
        if (b) {
            return;
        }
        addItemWithDescription(menuItem2, "min(y)", "Minimum of y-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.minY());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "max(y)", "Maximum of y-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.maxY());
                return FALSE;
            }
        });
    }

    /**
     * Adds x sums in every mode and y and mixed sums only for two-variable modes, giving 4
     * children for one variable and 8 for two.
     */
    private void addSumMenu(ArrayList<MenuItem2> into) {
        final MenuItem2 menuItem2 = new MenuItem2(getHost().getString(R.string.sum_menu));
        into.add(menuItem2);
        final boolean b = mode.isOneVariable();
        addItemWithDescription(menuItem2, "\u2211x", "Sum of x", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.sumX());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "\u2211x\u00b2", "Sum of x\u00b2", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.sumX2());
                return FALSE;
            }
        });
        // The four y-related sums go between the x² and x³ entries, so for two-variable modes the
        // order is x, x², y, y², xy, x²y, x³, x⁴.
        if (!b) {
            addItemWithDescription(menuItem2, "\u2211y", "Sum of y", new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract host, View view) {
                    StatisticsMenu.prepare(host);
                    host.removeItem(NumericTokenParser.sumY());
                    return FALSE;
                }
            });
            addItemWithDescription(menuItem2, "\u2211y\u00b2", "Sum of y\u00b2", new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract host, View view) {
                    StatisticsMenu.prepare(host);
                    host.removeItem(NumericTokenParser.sumY2());
                    return FALSE;
                }
            });
            addItemWithDescription(menuItem2, "\u2211xy", "Sum of x*y", new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract host, View view) {
                    StatisticsMenu.prepare(host);
                    host.removeItem(NumericTokenParser.sumXY());
                    return FALSE;
                }
            });
            addItemWithDescription(menuItem2, "\u2211x\u00b2y", "Sum of x\u00b2*y", new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract host, View view) {
                    StatisticsMenu.prepare(host);
                    host.removeItem(NumericTokenParser.sumX2Y());
                    return FALSE;
                }
            });
        }
        // x³ and x⁴ are added whatever the mode, so they always close the sum submenu.
        addItemWithDescription(menuItem2, "\u2211x\u00b3", "Sum of x\u00b3", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.sumX3());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "\u2211x\u2074", "Sum of x\u2074", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.sumX4());
                return FALSE;
            }
        });
    }

    /**
     * Adds mean, both variances, both standard deviations and the count for x in every mode, then
     * the same five statistics for y for two-variable modes, giving 6 or 11 children.
     */
    private void addVariableMenu(ArrayList<MenuItem2> into) {
        final MenuItem2 menuItem2 = new MenuItem2(getHost().getString(R.string.variable_menu));
        into.add(menuItem2);
        final boolean b = mode.isOneVariable();
        addItemWithDescription(menuItem2, "\u035ex", "Mean of x-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.meanX());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "\u03c3\u00b2x", "Population Variance of x-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.popVarX());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "\u03c3x", "Population Standard Deviation of x-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.popStdX());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "s\u00b2x", "Sample Variance x-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.sampleVarX());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "sx", "Sample Standard Deviation of x-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.sampleStdX());
                return FALSE;
            }
        });
        // n is the last entry in one-variable modes, because the early return comes right after
        // it.
        addItemWithDescription(menuItem2, "n", "Number of Items", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.countN());
                return FALSE;
            }
        });
        // One-variable modes return here, and every entry after this point is about y-values.
        if (b) {
            return;
        }
        addItemWithDescription(menuItem2, "\u035ey", "Mean of y-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.meanY());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "\u03c3\u00b2y", "Population Variance of y-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.popVarY());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "\u03c3y", "Population Standard Deviation of y-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.popStdY());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "s\u00b2y", "Sample Variance y-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.sampleVarY());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "sy", "Sample Standard Deviation of y-values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.sampleStdY());
                return FALSE;
            }
        });
    }

    /**
     * Adds coefficient, fit and estimate entries. For one-variable modes it returns before
     * creating anything, so the list passed in is left unchanged.
     */
    public final void addRegressionMenu(ArrayList<MenuItem2> into) {
        if (mode.isOneVariable()) {
            return;
        }
        // The heading is created and appended only after the mode check, so no empty regression
        // submenu is ever added.
        final MenuItem2 menuItem2 = new MenuItem2(getHost().getString(R.string.regression_menu));
        into.add(menuItem2);
        addItemWithDescription(menuItem2, "a", "Regression Coefficient a", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.regA());
                return FALSE;
            }
        });
        addItemWithDescription(menuItem2, "b", "Regression Coefficient b", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.regB());
                return FALSE;
            }
        });
        // Quadratic regression gets a third coefficient c and R², and every other two-variable
        // mode gets the correlation r instead. That gives 8 children for quadratic (a, b, c, R²,
        // x̂1, x̂2, ŷ, RegEQ) and 6 for any other mode (a, b, r, x̂, ŷ, RegEQ).
        if (mode == RegressionType.QUADRATIC_REG) {
            addItemWithDescription(menuItem2, "c", "Regression Coefficient c", new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract host, View view) {
                    StatisticsMenu.prepare(host);
                    host.removeItem(NumericTokenParser.regC());
                    return FALSE;
                }
            });
            addItemWithDescription(menuItem2, "R\u00b2", "Coefficient of determination", new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract host, View view) {
                    StatisticsMenu.prepare(host);
                    host.removeItem(NumericTokenParser.rSquared());
                    return FALSE;
                }
            });
        } else {
            addItemWithDescription(menuItem2, "r", "Correlation Coefficient", new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract host, View view) {
                    StatisticsMenu.prepare(host);
                    host.removeItem(NumericTokenParser.correlation());
                    return FALSE;
                }
            });
        }
        // Quadratic mode offers two x estimates, x̂1 and x̂2, in place of the single x̂.
        if (mode != RegressionType.QUADRATIC_REG) {
            addItemWithDescription(menuItem2, "x\u0302", "Estimated Values", new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract host, View view) {
                    StatisticsMenu.prepare(host);
                    host.removeItem(NumericTokenParser.estimateX());
                    return FALSE;
                }
            });
        } else {
            addItemWithDescription(menuItem2, "x\u03021", "Estimated Values", new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract host, View view) {
                    StatisticsMenu.prepare(host);
                    host.removeItem(NumericTokenParser.estimateX1());
                    return FALSE;
                }
            });
            addItemWithDescription(menuItem2, "x\u03022", "Estimated Values", new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract host, View view) {
                    StatisticsMenu.prepare(host);
                    host.removeItem(NumericTokenParser.estimateX2());
                    return FALSE;
                }
            });
        }
        // ŷ is added for every two-variable mode, after the x estimates.
        addItemWithDescription(menuItem2, "y\u0302", "Estimated Values", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.estimateY());
                return FALSE;
            }
        });
        // Unlike the other regression entries, RegEQ goes through addHelpItem with a null help
        // path.
        addHelpItem(menuItem2, "RegEQ", "Return the regression formula", null, true, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract host, View view) {
                StatisticsMenu.prepare(host);
                host.removeItem(NumericTokenParser.regEquation());
                return FALSE;
            }
        });
    }

    /**
     * Builds all submenus, then wraps them under a single root titled from the statistics-mode
     * string resource.
     */
    @Override
    public List<MenuItem2> getMenuItems() {
        // A new list is built on each call, but its contents depend on the mode captured at
        // construction, not on the mode at call time.
        final ArrayList<MenuItem2> menuItems = new ArrayList<>();
        addAllMenus(menuItems);
        final MenuItem2 root = new MenuItem2(getString(R.string.cw880_mode_title_statistics));
        // The submenus are attached to the root in the order addAllMenus produced them.
        root.appendChildren(menuItems);
        // Arrays.asList returns a fixed-size list, so adding to or removing from the returned list
        // throws UnsupportedOperationException.
        return Arrays.asList(new MenuItem2[]{root});
    }
}
