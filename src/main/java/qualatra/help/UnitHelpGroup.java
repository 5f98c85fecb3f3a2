/*
 * Adds angle, notation and coordinate help entries to a given menu item through three static
 * methods. The class is abstract and defines no getMenuItems of its own, so the caller chooses
 * which parent item gets each set. Each entry's action writes to the PageContract. Conversion and
 * coordinate entries send a function through handleRequest, and notation entries hand a token or
 * operator to removeItem. Every action returns false and none reads the anchor view.
 */
package qualatra.help;

import android.view.View;

import qualatra.calc.operator.OperatorFactory2;
import qualatra.token2.TokenFactory;
import qualatra.calculator.presenter.ScreenBase.ScreenCallbacks;
import qualatra.keyboard3.PageContract;
import qualatra.seqcache.SeqCacheNames;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.functions4.FunctionFactory;

import java.io.LineNumberReader;

public abstract class UnitHelpGroup extends AbstractMenuBuilder {
    private ThreadDeath pendingDeath;

    private LineNumberReader lineReader;
    public String encodedTitle = "X19fZlhIQUVp";

    public UnitHelpGroup(ScreenCallbacks activityCallbacks) {
        super(activityCallbacks);
    }

    /**
     * Each label maps to a FunctionFactory name with a capital first letter; for example
     * "radianToDegree(rad)" sends "RadianToDegree".
     */
    public static void addAngleEntries(MenuItem2 target) {
        // Each lambda only forwards both arguments to a private static handler, which keeps the
        // menu wiring separate from the action.
        addItemWithDescription(target, "radianToDegree(rad)", "Convert radians to degrees", (symbolWriterx, anchor) -> applyRadianToDegree(symbolWriterx, anchor));
        addItemWithDescription(target, "radianToGradian(rad)", "Convert radians to gradians", (symbolWriterx, anchor) -> applyRadianToGradian(symbolWriterx, anchor));
        addItemWithDescription(target, "degreeToRadian(deg)", "Convert degrees to radians", (symbolWriterx, anchor) -> applyDegreeToRadian(symbolWriterx, anchor));
        addItemWithDescription(target, "gradianToRadian(grad)", "Convert gradians to radians", (symbolWriterx, anchor) -> applyGradianToRadian(symbolWriterx, anchor));
    }

    public static void addNotationEntries(MenuItem2 target) {
        // The three DMS-style entries share the image ti_dms.jpg.
        addItemWithHelp(target, "°", "Degree notation", "help_images/ti_dms.jpg", (symbolWriterx, anchor) -> applyDegreeNotation(symbolWriterx, anchor));
        addItemWithHelp(target, "'", "DMS minus notation", "help_images/ti_dms.jpg", (symbolWriterx, anchor) -> applyDmsMinus(symbolWriterx, anchor));
        addItemWithHelp(target, "\"", "DMS second notation", "help_images/ti_dms.jpg", (symbolWriterx, anchor) -> applyDmsSecond(symbolWriterx, anchor));
        // The label comes from the operator's getSymbol, so the menu shows the same symbol as the
        // operator that applyRadianNotation passes.
        addItemWithHelp(target, OperatorFactory2.createRadian().getSymbol(), "Radian notation", "help_images/ti_radian_notation.jpg", (symbolWriterx, anchor) -> applyRadianNotation(symbolWriterx, anchor));
        // This entry uses addItemWithDescription, so unlike its neighbours it gets no help image.
        addItemWithDescription(target, OperatorFactory2.createGradian().getSymbol(), "Gradian notation", (symbolWriterx, anchor) -> applyGradianNotation(symbolWriterx, anchor));
        // The leading space in the label is part of the string as given.
        addItemWithHelp(target, " ►DMS", "Displays as degree/minute/second", "help_images/ti_out_dms.jpg", (symbolWriterx, anchor) -> applyDmsDisplay(symbolWriterx, anchor));
    }

    public static void addCoordinateEntries(MenuItem2 target) {
        // The entries share images in pairs: both rect-to-polar entries use rect_to_polar.jpg, and
        // both polar-to-rect entries use polar_to_rect.jpg.
        addItemWithHelp(target, "R►Pr(x,y)", "Returns r, given X and Y", "help_images/rect_to_polar.jpg", (symbolWriterx, anchor) -> applyRectToPolarR(symbolWriterx, anchor));
        addItemWithHelp(target, "R►Pθ(x,y)", "Returns θ, given X and Y", "help_images/rect_to_polar.jpg", (symbolWriterx, anchor) -> applyRectToPolarTheta(symbolWriterx, anchor));
        addItemWithHelp(target, "P►Rx(r,θ)", "Returns x, given R and θ", "help_images/polar_to_rect.jpg", (symbolWriterx, anchor) -> applyPolarToRectX(symbolWriterx, anchor));
        addItemWithHelp(target, "P►Ry(r,θ)", "Returns y, given R and θ", "help_images/polar_to_rect.jpg", (symbolWriterx, anchor) -> applyPolarToRectY(symbolWriterx, anchor));
    }

    /**
     * Builds the function by its name and hands it to handleRequest. The anchor is not read, and
     * false is returned after the request.
     */
    private static Boolean applyRadianToDegree(PageContract symbolWriter, View anchor) {
        symbolWriter.handleRequest(FunctionFactory.namedFunction("RadianToDegree"));
        return false;
    }

    private static Boolean applyRadianToGradian(PageContract symbolWriter, View anchor) {
        symbolWriter.handleRequest(FunctionFactory.namedFunction("RadianToGradian"));
        return false;
    }

    private static Boolean applyDegreeToRadian(PageContract symbolWriter, View anchor) {
        symbolWriter.handleRequest(FunctionFactory.namedFunction("DegreeToRadian"));
        return false;
    }

    private static Boolean applyGradianToRadian(PageContract symbolWriter, View anchor) {
        symbolWriter.handleRequest(FunctionFactory.namedFunction("GradianToRadian"));
        return false;
    }

    /**
     * This method and the five after it pass a token or operator to removeItem; what that does to
     * the page is decided by the PageContract implementation.
     */
    private static Boolean applyDmsSecond(PageContract symbolWriter, View anchor) {
        symbolWriter.removeItem(TokenFactory.secondToken());
        return false;
    }

    private static Boolean applyRadianNotation(PageContract symbolWriter, View anchor) {
        // Builds a new radian operator for each tap rather than reusing the one whose symbol
        // labels the menu item.
        symbolWriter.removeItem(OperatorFactory2.createRadian());
        return false;
    }

    private static Boolean applyGradianNotation(PageContract symbolWriter, View anchor) {
        symbolWriter.removeItem(OperatorFactory2.createGradian());
        return false;
    }

    private static Boolean applyDmsDisplay(PageContract symbolWriter, View anchor) {
        symbolWriter.removeItem(TokenFactory.dmsToken());
        return false;
    }

    private static Boolean applyDegreeNotation(PageContract symbolWriter, View anchor) {
        symbolWriter.removeItem(TokenFactory.degreeToken());
        return false;
    }

    private static Boolean applyDmsMinus(PageContract symbolWriter, View anchor) {
        symbolWriter.removeItem(TokenFactory.minuteToken());
        return false;
    }

    private static Boolean applyRectToPolarR(PageContract symbolWriter, View anchor) {
        // Only R►Pr uses aliasedFunction, which takes a display label and a separate function
        // name. The other three coordinate entries get their value from SeqCacheNames.
        symbolWriter.handleRequest(FunctionFactory.aliasedFunction("R►Pr", "RectToPolarR"));
        return false;
    }

    private static Boolean applyRectToPolarTheta(PageContract symbolWriter, View anchor) {
        // The value passed comes straight from SeqCacheNames, with no name built here.
        symbolWriter.handleRequest(SeqCacheNames.rectToPolarTheta());
        return false;
    }

    private static Boolean applyPolarToRectX(PageContract symbolWriter, View anchor) {
        symbolWriter.handleRequest(SeqCacheNames.polarToRectX());
        return false;
    }

    private static Boolean applyPolarToRectY(PageContract symbolWriter, View anchor) {
        symbolWriter.handleRequest(SeqCacheNames.polarToRectY());
        return false;
    }

    /**
     * Returns null on every call and reads no state.
     */
    public ThreadLocal currentThreadLocal() {
        return null;
    }
}
