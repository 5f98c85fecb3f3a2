/*
 * Assembles the algebra menu roots in this order: an Algebra item, a polynomial group, an
 * Assumption item, a Domains item and a Sides item. Each static helper builds one root, and
 * getMenuItems calls them in sequence to make a fresh list on every call, with no caching. Three
 * private action methods are passed as method references to addHelpItem, so selecting those
 * entries sends a named-function request to the page. The Domains root comes from DomainsCatalog,
 * so it is built the same way here as in that class.
 */
package qualatra.advanced;

import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.functions4.FunctionFactory;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Builds the algebra menu categories.
 */
public class AlgebraCatalog extends AbstractMenuBuilder {
    private String payloadTag = "X19fdnNtb0pfbFlwRnE=";
    private InterruptedException interruptCause;

    public AlgebraCatalog(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    /**
     * Appends the Algebra root to result before filling it, which works because the list holds the
     * reference. Factor, Simplify and ExpandAll each get a dedicated entry with a description, a
     * help path and an action. The remaining functions are then added in bulk.
     */
    public static void addAlgebraFunctions(List<MenuItem2> result) {
        MenuItem2 algebra = new MenuItem2("Algebra");
        algebra.setCheckable(true);
        result.add(algebra);

        // addHelpItem is an inherited static helper; the final argument is the method reference
        // run for this entry.
        addHelpItem(algebra, "Factor(expr)",
                "factors the polynomial expression `expr`",
                new String[]{"help/functions/Factor.xml"}, true,
                AlgebraCatalog::factorAction);

        addHelpItem(algebra, "Simplify(expr)",
                "simplifies `expr`",
                new String[]{"help/functions/Simplify.xml"}, true,
                AlgebraCatalog::simplifyAction);
        addHelpItem(algebra, "ExpandAll(expr)",
                "expands out all positive integer powers and products of sums in `expr`.",
                new String[]{"help/functions/ExpandAll.xml"}, true,
                AlgebraCatalog::expandAllAction);

        List<String> algebraFunctions = toHelpPaths(new String[]{
                "help/functions/Apart.xml",
                "help/functions/Cancel.xml",
                "help/functions/ComplexExpand.xml",
                "help/functions/Denominator.xml",
                "help/functions/Distribute.xml",
                "help/functions/ExpandDenominator.xml",
                "help/functions/ExpandNumerator.xml",
                "help/functions/Expand.xml",
                "help/functions/FactorSquareFree.xml",
                "help/functions/FactorSquareFreeList.xml",
                "help/functions/FactorTermsList.xml",
                "help/functions/FactorTerms.xml",
                "help/functions/FullSimplify.xml",
                "help/functions/FunctionExpand.xml",
                "help/functions/Numerator.xml",
                "help/functions/Piecewise.xml",
                "help/functions/PiecewiseExpand.xml",
                "help/functions/PowerExpand.xml",
                "help/functions/Reduce.xml",
                "help/functions/Together.xml",
                "help/functions/TrigExpand.xml",
                "help/functions/TrigReduce.xml",
                "help/functions/TrigToExp.xml",
                "help/functions/Variables.xml"
        });

        // The second list names Factor, Expand, ExpandAll and Simplify. Three of these are the
        // entries given their own actions above, and Expand is also among the help paths just
        // listed.
        addFunctionItemsWithHelp(algebra, algebraFunctions, Arrays.asList("Factor", "Expand", "ExpandAll", "Simplify"));
    }

    /**
     * Converts each help path to a bare function name with toFunctionName before adding the items.
     * For example, "help/functions/Refine.xml" becomes "Refine". "NotElement" has neither the
     * prefix nor the suffix, so it passes through unchanged. The result is a new, non-checkable
     * item on each call.
     */
    private static MenuItem2 createAssumptionCategory() {
        List<String> assumptionFunctions = Arrays.stream(new String[]{

                "help/functions/Assuming.xml",
                "help/functions/Element.xml",
                "NotElement",
                "help/functions/Refine.xml",
        }).map(name -> toFunctionName(name)).collect(Collectors.toList());

        MenuItem2 assumptions = new MenuItem2("Assumption");
        addFunctionItems(assumptions, assumptionFunctions);

        return assumptions;
    }

    /**
     * Matches the (PageContract, View) to Boolean shape that addHelpItem takes through the method
     * reference. The view argument is ignored, and the request carries only the function name. The
     * next two actions differ only in that name.
     */
    private static Boolean factorAction(PageContract page, View view) {
        page.handleRequest(FunctionFactory.namedFunction("Factor"));
        return false;
    }

    private static Boolean simplifyAction(PageContract page, View view) {
        page.handleRequest(FunctionFactory.namedFunction("Simplify"));
        return false;
    }

    private static Boolean expandAllAction(PageContract page, View view) {
        page.handleRequest(FunctionFactory.namedFunction("ExpandAll"));
        return false;
    }

    /**
     * Public and static so other builders can reuse it. Each call returns a new, non-checkable
     * Sides item filled from the five help paths.
     */
    public static MenuItem2 createSidesCategory() {
        List<String> sidesFunctions = toHelpPaths(new String[]{

                "help/functions/AddSides.xml",
                "help/functions/ApplySides.xml",
                "help/functions/DivideSides.xml",
                "help/functions/MultiplySides.xml",
                "help/functions/SubtractSides.xml",
        });
        MenuItem2 sides = new MenuItem2("Sides");
        addFunctionItems(sides, sidesFunctions);
        return sides;
    }

    /**
     * String.replace removes every occurrence of the prefix and of the suffix, not only those at
     * the ends. Input that contains neither is returned as is, and a null path throws
     * NullPointerException.
     */
    private static String toFunctionName(String helpPath) {
        return helpPath.replace("help/functions/", "").replace(".xml", "");
    }

    public ExceptionInInitializerError pendingInitError() {
        return null;
    }

    protected Throwable error;
    public AssertionError pendingAssertion() {
        return null;
    }

    protected Comparable sortKey;
    /**
     * The root order in the returned list is the menu order. Only the Algebra root is marked
     * checkable in this class; the Assumption, Domains and Sides roots built here are not.
     */
    @Override
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> result = new ArrayList<>();
        addAlgebraFunctions(result);

        // The polynomial group comes from a static factory on PolynomialProvider rather than from
        // a provider instance.
        result.add(PolynomialProvider.polynomialGroup());

        result.add(createAssumptionCategory());
        result.add(DomainsCatalog.createDomainsCategory());
        result.add(createSidesCategory());
        return result;
    }
}
