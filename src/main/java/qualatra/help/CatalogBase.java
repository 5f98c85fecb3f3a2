/*
 * Gathers static helpers that each add one catalog entry to a MenuItem2 through
 * addItemWithDescription, giving a label, a one-line description and an action lambda that
 * receives the page contract and the clicked view. An action does one of four things: it calls a
 * page method directly, it sends a function built by FunctionFactory through handleRequest, it
 * passes a TokenFactory token to removeItem, or it runs a private helper that calls the page and
 * then returns false. Subclasses pass their screen callbacks on to AbstractMenuBuilder.
 */
package qualatra.help;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.functions4.FunctionFactory;
import qualatra.keyboard3.PageContract;
import qualatra.mathfunc2.FunctionHelp;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.token2.TokenFactory;

/**
 * Menu builder with the shared entries of the MATH, NUMBER and COMPLEX catalog groups. Each
 * helper adds one item whose action inserts its function or token at the cursor.
 */
public abstract class CatalogBase extends AbstractMenuBuilder {
    public CatalogBase(ScreenBase.ScreenCallbacks host) {
        super(host);
    }

    /**
     * fMin and fMax share the argument pattern expression, variable, lower, upper, but their
     * actions call separate page methods, insertMinFunction and insertMaxFunction.
     */
    public static void addFMin(MenuItem2 menuItem) {
        addItemWithDescription(menuItem, "fMin(expression,variable,lower,upper)", "Returns the value of variable where the local minimum of expression occurs, between lower and upper", (pageContract, view) -> pageContract.insertMinFunction());
    }

    public static void addFMax(MenuItem2 menuItem) {
        addItemWithDescription(menuItem, "fMax(expression,variable,lower,upper)", "Returns the value of variable where the local maximum of expression occurs, between lower and upper", (pageContract, view) -> pageContract.insertMaxFunction());
    }

    public static void addDerivativeEntry(MenuItem2 menuItem) {
        // The derivative and integral entries pass the clicked view to a page method that shows a
        // further menu instead of inserting text.
        addItemWithDescription(menuItem, "d/dx", "Derivative templates", (pageContract, view) -> pageContract.showDerivativeMenu(view));
    }

    public static void addIntegralEntry(MenuItem2 menuItem) {
        addItemWithDescription(menuItem, "\u222b", "Integral templates", (pageContract, view) -> pageContract.showFunctionMenu(view));
    }

    public static void addRound(MenuItem2 menuItem) {
        // The label comes from the FunctionHelp.ROUND_HELP constant rather than a literal, and the
        // integer part, fractional part, floor, LCM and GCD entries follow the same pattern.
        addItemWithDescription(menuItem, FunctionHelp.ROUND_HELP, "Rounds value to the given number of decimals", (pageContract, view) -> roundAction(pageContract));
    }

    /**
     * Inserts the round function and then gives the action's result as false.
     */
    private static Boolean roundAction(PageContract pageContract) {
        pageContract.insertRoundFunction();
        return false;
    }

    public static void addIntegerPart(MenuItem2 menuItem) {
        // aliasedFunction receives both a short and a long name; the integer part and fractional
        // part entries differ only in these names.
        addItemWithDescription(menuItem, FunctionHelp.IPART_HELP, "Returns the integer part of value", (pageContract, view) -> pageContract.handleRequest(FunctionFactory.aliasedFunction("iPart", "IntegerPart")));
    }

    public static void addFractionalPart(MenuItem2 menuItem) {
        addItemWithDescription(menuItem, FunctionHelp.FPART_HELP, "Returns the fractional part of value", (pageContract, view) -> pageContract.handleRequest(FunctionFactory.aliasedFunction("fPart", "FractionalPart")));
    }

    public static void addIntegerFloor(MenuItem2 menuItem) {
        addItemWithDescription(menuItem, FunctionHelp.INT_HELP, "Returns the largest integer not greater than value", (pageContract, view) -> pageContract.insertFloorFunction());
    }

    public static void addMin(MenuItem2 menuItem) {
        // min and max take the same aliasedFunction route, with lower-case and capitalized names.
        addItemWithDescription(menuItem, "min(valueA,valueB)", "Returns the smaller of valueA and valueB", (pageContract, view) -> pageContract.handleRequest(FunctionFactory.aliasedFunction("min", "Min")));
    }

    public static void addMax(MenuItem2 menuItem) {
        addItemWithDescription(menuItem, "max(valueA,valueB)", "Returns the larger of valueA and valueB", (pageContract, view) -> pageContract.handleRequest(FunctionFactory.aliasedFunction("max", "Max")));
    }

    public static void addLeastCommonMultiple(MenuItem2 menuItem) {
        addItemWithDescription(menuItem, FunctionHelp.LCM_HELP, "Returns the least common multiple of valueA and valueB", (pageContract, view) -> lcmAction(pageContract));
    }

    private static Boolean lcmAction(PageContract pageContract) {
        pageContract.insertLcmFunction();
        return false;
    }

    public static void addGCD(MenuItem2 menuItem) {
        // GCD uses its own factory method rather than a pair of alias names.
        addItemWithDescription(menuItem, FunctionHelp.GCD_HELP, "Returns the greatest common divisor of valueA and valueB", (pageContract, view) -> pageContract.handleRequest(FunctionFactory.gcdFunction()));
    }

    public static void addMixedFractionToggle(MenuItem2 menuItem) {
        // The two conversion toggles and the complex form entry each hand a TokenFactory token to
        // removeItem; only the token chosen differs.
        addItemWithDescription(menuItem, "\u25ban/d\u25c4\u25baUn/d", "Converts between a mixed number and an improper fraction", (pageContract, view) -> pageContract.removeItem(TokenFactory.unitDivToken()));
    }

    public static void addFractionDecimalToggle(MenuItem2 menuItem) {
        addItemWithDescription(menuItem, "\u25baF\u25c4\u25baD", "Converts between a fraction and a decimal", (pageContract, view) -> pageContract.removeItem(TokenFactory.factorToken()));
    }

    public static void addNumberConversion(MenuItem2 menuItem) {
        // This entry opens the conversion picker rather than inserting a token, and its helper
        // returns false afterwards.
        addItemWithDescription(menuItem, "Conversion", "Inserts a unit conversion", (pageContract, view) -> conversionAction(pageContract));
    }

    private static Boolean conversionAction(PageContract pageContract) {
        pageContract.showConversionPicker();
        return false;
    }

    public static void addNumberFormatting(MenuItem2 menuItem) {
        // Passes the clicked view on to toggleDecimalOutput.
        addItemWithDescription(menuItem, "Number format", "Switches the decimal output of the result", (pageContract, view) -> pageContract.toggleDecimalOutput(view));
    }

    public static void addComplexEnd(MenuItem2 menuItem) {
        addItemWithDescription(menuItem, "\u25baa+bi", "Displays the result in rectangular complex form.", (pageContract, view) -> pageContract.removeItem(TokenFactory.defaultComplexToken()));
    }
}
