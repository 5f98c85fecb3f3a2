/*
 * Builds the calculator's statistics function menu as a list of checkable top-level groups. Each
 * group holds headers and help items. Each item carries a label, a short description and a help
 * XML path, and on selection sends a named function request to the page. getMenuItems fills a
 * static list on first use in a fixed order: Statistics, Curve Fitting, the groups supplied by
 * FunctionHelper, then Distribution. Later calls return that same list. The three group builders
 * are public and static, so they can fill any list passed to them without an instance.
 */
package qualatra.advanced;

import qualatra.menu5.AbstractMenuBuilder;
import qualatra.catalog.FunctionHelper;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.keyboard3.PageContract;
import qualatra.functions4.FunctionFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu builder for statistics functions; the screen callbacks given at construction go to
 * AbstractMenuBuilder, while the menu content itself is static and the same for every instance.
 */
public class StatisticsFunctions extends AbstractMenuBuilder {
    /**
     * Shared cache of the built groups; it stays null until the first getMenuItems call and is
     * then shared by all instances, so building happens once per class load unless the list is
     * found empty.
     */
    private static ArrayList<MenuItem2> groups;

    /**
     * Returns the cached group list, building it first when needed; the caller receives the live
     * cached list, not a copy.
     */
    @Override
    public List<MenuItem2> getMenuItems() {
        // Both null and empty trigger a rebuild, so if a caller clears the returned list, the next
        // call replaces it with a freshly built one.
        if (groups == null || groups.isEmpty()) {
            // The assignment inside the argument runs before addStatisticsGroup does, so the field
            // already points at the new list when the Statistics group is added, and the following
            // calls reuse it; passing true adds the STAT mode header to Statistics.
            addStatisticsGroup(groups = new ArrayList<>(), true);
            // Order of these calls fixes the order of groups in the menu: Curve Fitting comes
            // right after Statistics.
            addCurveFittingGroup(groups);
            // Function groups from FunctionHelper are appended to the same list between Curve
            // Fitting and Distribution; how many it adds is decided there.
            FunctionHelper.addFunctionGroups(groups);
            // Distribution is appended last, so it is the final group in the returned list.
            addDistributionGroup(groups);
        }

        // Same list instance on every call after the first build, so changes a caller makes to it
        // persist into later calls.
        return groups;
    }

    /**
     * Only forwards the callbacks to the base builder; it does not touch the static groups, which
     * are built lazily in getMenuItems.
     */
    public StatisticsFunctions(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    /**
     * Appends one checkable "Distribution" group to the given list. It fills the group with a
     * "Calculation" section of functions that act on a distribution, then a "Distributions"
     * section of constructors. Items appear in the menu in the order they are added here.
     */
    public static void addDistributionGroup(ArrayList<MenuItem2> groups) {
        MenuItem2 distributionMenuItem = new MenuItem2("Distribution");
        // Every group built in this class is made checkable the same way before it is added.
        distributionMenuItem.setCheckable(true);
        // The group is added to the list before its children; since the list holds the same
        // object, items added afterwards still show under it.
        groups.add(distributionMenuItem);

        //region Calculation
        addHeader(distributionMenuItem, "Calculation");

        // Each help item pairs a display signature, a description and a single help XML path with
        // a flag and a handler. The handler asks FunctionFactory for the function named exactly as
        // in the label, passes it to page.handleRequest, and returns Boolean.FALSE. The function
        // name string must match what FunctionFactory.namedFunction accepts, and the help path
        // uses the same name.
        addHelpItem(distributionMenuItem, "PDF(distribution, {list})", "returns the cumulative distribution function of the values of list",
                new String[]{"help/functions/PDF.xml", }, false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("PDF")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "CDF(distribution, value)", "returns the cumulative distribution function of `value`",
                new String[]{"help/functions/CDF.xml", }, false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("CDF")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "InverseCDF(dist, q)", "returns the inverse cumulative distribution for the distribution `dist` as a function of `q`",
                new String[]{"help/functions/InverseCDF.xml", }, false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("InverseCDF")); return Boolean.FALSE;});
        // Mean and Median here take a distribution and reuse the same help file and function name
        // as the list versions in the Statistics group; only the label differs.
        addHelpItem(distributionMenuItem, "Mean(distribution)", "returns the mean of `distribution`",
                new String[]{"help/functions/Mean.xml", }, false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Mean")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "Median(distribution)", "returns the median of `distribution`",
                new String[]{"help/functions/Median.xml", }, false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Median")); return Boolean.FALSE;});
        // Same label, description, help file and request as the Skewness item in the Statistics
        // group, but here its flag is false while there it is true.
        addHelpItem(distributionMenuItem, "Skewness(list)", "gives Pearson's moment coefficient of skewness for `list` (a measure for estimating the symmetry of a distribution)",
                new String[]{"help/functions/Skewness.xml", }, false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Skewness")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "StandardDeviation(distribution)", "computes the standard deviation of `distribution`",
                new String[]{"help/functions/StandardDeviation.xml", }, false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("StandardDeviation")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "SurvivalFunction(dist, x)", "returns the survival function for the distribution `dist` evaluated at `x`.",
                new String[]{"help/functions/SurvivalFunction.xml", }, false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("SurvivalFunction")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "Variance(distribution)", "computes the variance of `distribution`",
                new String[]{"help/functions/Variance.xml", }, false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Variance")); return Boolean.FALSE;});
        //endregion

        addHeader(distributionMenuItem, "Distributions");

        // Start of the constructor entries under the "Distributions" header; each one inserts the
        // matching named function through the same handler pattern, and the boolean before the
        // handler varies between items.
        addHelpItem(distributionMenuItem, "BernoulliDistribution(p)", "returns the Bernoulli distribution.",
                new String[]{"help/functions/BernoulliDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("BernoulliDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "BinomialDistribution(n, p)", "returns the binomial distribution.",
                new String[]{"help/functions/BinomialDistribution.xml", },
                false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("BinomialDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "CauchyDistribution(a,b)", "returns the Cauchy distribution",
                new String[]{"help/functions/CauchyDistribution.xml", },
                false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("CauchyDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "DiscreteUniformDistribution({min, max})", "returns a discrete uniform distribution.",
                new String[]{"help/functions/DiscreteUniformDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("DiscreteUniformDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "ErlangDistribution({k, lambda})", "returns a Erlang distribution",
                new String[]{"help/functions/ErlangDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("ErlangDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "ExponentialDistribution({k, lambda})", "returns an exponential distribution",
                new String[]{"help/functions/ExponentialDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("ExponentialDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "FrechetDistribution(a,b)", "returns a Frechet distribution",
                new String[]{"help/functions/FrechetDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("FrechetDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "GammaDistribution(a,b)", "returns a gamma distribution",
                new String[]{"help/functions/GammaDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("GammaDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "GeometricDistribution(p)", "returns a geometric distribution.",
                new String[]{"help/functions/GeometricDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("GeometricDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "GumbelDistribution(a, b)", "returns a Gumbel distribution",
                new String[]{"help/functions/GumbelDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("GumbelDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "GumbelDistribution(a, b)", "returns a Gumbel distribution",
                new String[]{"help/functions/GumbelDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("GumbelDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "HypergeometricDistribution(n, s, t)", "returns a hypergeometric distribution",
                new String[]{"help/functions/HypergeometricDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("HypergeometricDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "LogNormalDistribution(m, s)", "returns a log-normal distribution",
                new String[]{"help/functions/LogNormalDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("LogNormalDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "NakagamiDistribution(m, o)", "returns a Nakagami distribution",
                new String[]{"help/functions/NakagamiDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("NakagamiDistribution")); return Boolean.FALSE;});
        // The next four items (NormalDistribution through PoissonDistribution) pass false for the
        // flag, unlike most of the items around them.
        addHelpItem(distributionMenuItem, "NormalDistribution(m, s)", "returns the normal distribution of mean `m` and sigma `s`",
                new String[]{"help/functions/NormalDistribution.xml", },
                false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("NormalDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "ParetoDistribution(k,a)", "returns a Pareto distribution",
                new String[]{"help/functions/ParetoDistribution.xml", },
                false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("ParetoDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "PoissonDistribution(m)", "returns a Poisson distribution", 
                new String[]{"help/functions/PoissonDistribution.xml", },
                false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("PoissonDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "StudentTDistribution(v)", "returns a Student's t-distribution.",
                new String[]{"help/functions/StudentTDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("StudentTDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "UniformDistribution({min, max})", "returns a uniform distribution",
                new String[]{"help/functions/UniformDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("UniformDistribution")); return Boolean.FALSE;});
        addHelpItem(distributionMenuItem, "WeibullDistribution(a, b)", "returns a Weibull distribution",
                new String[]{"help/functions/WeibullDistribution.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("WeibullDistribution")); return Boolean.FALSE;});
    }

    /**
     * Appends one checkable "Curve Fitting" group holding the least squares fitting functions and
     * the model type they produce.
     */
    public static void addCurveFittingGroup(ArrayList<MenuItem2> groups) {
        MenuItem2 curveMenuItem = new MenuItem2("Curve Fitting");

        // Checkable like the other groups, and added to the list before its items are filled in.
        curveMenuItem.setCheckable(true);
        groups.add(curveMenuItem);


        // Unlike addStatisticsGroup, this group always gets the STAT mode header, with no
        // parameter to turn it off.
        addHeader(curveMenuItem, "Change to STAT mode to perform statistical calculation");

        // FindFit and Fit share the same description text but have their own help files and
        // function names.
        addHelpItem(curveMenuItem, "FindFit(list_of_data_points, function, parameters, variable)",
                "solve a least squares problem using the Levenberg-Marquardt algorithm",
                new String[]{"help/functions/FindFit.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("FindFit")); return Boolean.FALSE;});
        addHelpItem(curveMenuItem, "Fit(list_of_data_points, degree, variable)",
                "solve a least squares problem using the Levenberg-Marquardt algorithm",
                new String[]{"help/functions/Fit.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Fit")); return Boolean.FALSE;});
        // LinearModelFit's label shows the expected input shape: a matrix of {x, y} pairs followed
        // by an expression and a symbol.
        addHelpItem(curveMenuItem, "LinearModelFit({{x1,y1},{x2,y2},moreArgs}, expr, symbol)", "Create a linear regression model from a matrix of observed value pairs `{x_i, y_i}`",
                new String[]{"help/functions/LinearModelFit.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("LinearModelFit")); return Boolean.FALSE;});
        // FittedModel has no argument list in its label; selecting it still sends a named function
        // request like the other items.
        addHelpItem(curveMenuItem, "FittedModel", "holds the model generated with `LinearModelFit`",
                new String[]{"help/functions/FittedModel.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("FittedModel")); return Boolean.FALSE;});

    }

    /**
     * Appends one checkable "Statistics" group of functions over lists and vectors. The boolean
     * controls only whether the STAT mode header is placed first; the items themselves are the
     * same either way.
     */
    public static void addStatisticsGroup(ArrayList<MenuItem2> groups, boolean crossOutItemThatNeedsMode) {
        MenuItem2 statisticsMenuItem = new MenuItem2("Statistics");

        statisticsMenuItem.setCheckable(true);
        groups.add(statisticsMenuItem);

        // getMenuItems passes true, so the menu built by this class shows the header; a caller
        // passing false gets the same items without it.
        if (crossOutItemThatNeedsMode) {
            addHeader(statisticsMenuItem, "Change to STAT mode to perform statistical calculation");
        }

        // All items in this group use the label, help path and function name pattern described for
        // the Distribution group, keyed on the same name string.
        addHelpItem(statisticsMenuItem, "ArithmeticGeometricMean(a, b)", "returns the arithmetic geometric mean of `a` and `b`",
                new String[]{"help/functions/ArithmeticGeometricMean.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("ArithmeticGeometricMean")); return Boolean.FALSE;});
        addHelpItem(statisticsMenuItem, "BinCounts(list, width_of_bin)",
                "count the number of elements, if `list`, is divided into successive bins with width `width-of-bin`",
                new String[]{"help/functions/BinCounts.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("BinCounts")); return Boolean.FALSE;});
        addHelpItem(statisticsMenuItem, "CentralMoment(list, r)",
                "gives the the `r`th central moment (i.e. the `r`th moment about the mean) of `list`",
                new String[]{"help/functions/CentralMoment.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("CentralMoment")); return Boolean.FALSE;});
        addHelpItem(statisticsMenuItem, "Correlation(a, b)", "computes Pearson's correlation of two equal-sized vectors `a` and `b`",
                new String[]{"help/functions/Correlation.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Correlation")); return Boolean.FALSE;});
        addHelpItem(statisticsMenuItem, "Covariance(a, b)", "computes the covariance between the equal-sized vectors `a` and `b`",
                new String[]{"help/functions/Covariance.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Covariance")); return Boolean.FALSE;});
        // FiveNum, GeometricMean, HarmonicMean, Mean, PearsonCorrelationTest and Median pass false
        // for the flag, while the other items in this group pass true.
        addHelpItem(statisticsMenuItem, "FiveNum({dataset})",
                "the Tuckey five-number summary is a set of descriptive statistics that provide information about a `dataset`",
                new String[]{"help/functions/FiveNum.xml", },
                false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("FiveNum")); return Boolean.FALSE;});
        addHelpItem(statisticsMenuItem, "GeometricMean({dataset})", "returns the geometric mean of {a, b, c,...}",
                new String[]{"help/functions/GeometricMean.xml", },
                false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("GeometricMean")); return Boolean.FALSE;});
        addHelpItem(statisticsMenuItem, "HarmonicMean(list_data)", "returns the harmonic mean of list_data",
                new String[]{"help/functions/HarmonicMean.xml", },
                false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("HarmonicMean")); return Boolean.FALSE;});
        addHelpItem(statisticsMenuItem, "InterquartileRange(list)",
                "returns the interquartile range (IQR), which is between upper and lower quartiles, IQR = Q3 − Q1",
                new String[]{"help/functions/InterquartileRange.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("InterquartileRange")); return Boolean.FALSE;});
        addHelpItem(statisticsMenuItem, "Kurtosis(list)",
                "gives the Pearson measure of kurtosis for `list` (a measure of existing outliers)",
                new String[]{"help/functions/Kurtosis.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Kurtosis")); return Boolean.FALSE;});
        // Shares the "Mean" function name and help file with the Distribution group's Mean item.
        addHelpItem(statisticsMenuItem, "Mean(list)", "returns the statistical mean of `list`",
                new String[]{"help/functions/Mean.xml", },
                false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Mean")); return Boolean.FALSE;});
        addHelpItem(statisticsMenuItem, "PearsonCorrelationTest(real-vector1, real-vector2)",
                "measures linear correlation between two sets of data`",
                new String[]{"help/functions/PearsonCorrelationTest.xml", },
                false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("PearsonCorrelationTest")); return Boolean.FALSE;});
        addHelpItem(statisticsMenuItem, "Median(list)", "returns the median of `list`",
                new String[]{"help/functions/Median.xml", },
                false, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Median")); return Boolean.FALSE;});
        addHelpItem(statisticsMenuItem, "Quantile(list, q)", "returns the `q`-Quantile of `list`",
                new String[]{"help/functions/Quantile.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Quantile")); return Boolean.FALSE;});
        addHelpItem(statisticsMenuItem, "Quartiles(list)", "returns a list of the `1/4`, `1/2` and `3/4` quantile of `arg`.",
                new String[]{"help/functions/Quartiles.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Quartiles")); return Boolean.FALSE;});
        // RandomVariate takes a distribution as its first argument, which ties it to the
        // constructors listed in the Distribution group.
        addHelpItem(statisticsMenuItem, "RandomVariate(distribution, number-of-variates)",
                "create `number-of-variates` pseudo random variates from the `distribution`.",
                new String[]{"help/functions/RandomVariate.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("RandomVariate")); return Boolean.FALSE;});
        // The description's formula maps xmin to 0 and xmax to 1; for example x = 5 with {0, 10}
        // gives 5/10 − 0/10 = 0.5.
        addHelpItem(statisticsMenuItem, "Rescale(x,{xmin, xmax})", "returns `x/(xmax-xmin)-xmin/(xmax-xmin)`.",
                new String[]{"help/functions/Rescale.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Rescale")); return Boolean.FALSE;});
        addHelpItem(statisticsMenuItem, "Skewness(list)",
                "gives Pearson's moment coefficient of skewness for `list` (a measure for estimating the symmetry of a distribution)",
                new String[]{"help/functions/Skewness.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("Skewness")); return Boolean.FALSE;});
        // Last item in the Statistics group. The description states a fixed comparison value of
        // 0.0 and a single vector argument.
        addHelpItem(statisticsMenuItem, "TTest(realVector)",
                "Returns the observed significance level, or p-value, associated with a one-sample, two-tailed t-test comparing the mean of the input vector with the constant 0.0.",
                new String[]{"help/functions/TTest.xml", },
                true, (page, view) -> {page.handleRequest(FunctionFactory.namedFunction("TTest")); return Boolean.FALSE;});
    }

}
