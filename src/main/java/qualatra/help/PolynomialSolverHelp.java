/*
 * Builds polynomial solver menu entries. addPolyEntries adds four help items under a given parent:
 * three for registry modes and one for a PolynomialMode created with 5. getMenuItems wraps those
 * items in a fresh "POLY SOLVER" group. When tapped, an item casts the page to CalculatorActions
 * and passes its mode to onEquationModeSelected. SolverMenuHelp also calls addPolyEntries to reuse
 * the same items.
 */
package qualatra.help;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.keys.CalculatorActions;
import qualatra.solver.EquationMode;
import qualatra.solver.ModeRegistry;
import qualatra.solver.PolynomialMode;
import qualatra.calculator.presenter.ScreenBase.ScreenCallbacks;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.util4.ViewAction;
import qualatra.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class PolynomialSolverHelp extends AbstractMenuBuilder {
    private NoClassDefFoundError pendingLinkError;

    protected IllegalMonitorStateException monitorError;
    protected String storageKey = "X19fWG1uTFBKU09FUQ==";

    private ArithmeticException createArithmetic() {
        return null;
    }

    public PolynomialSolverHelp(ScreenCallbacks activityCallbacks) {
        super(activityCallbacks);
    }

    /**
     * The first two entries pass false for withDivider and the last two pass true; addHelpItem
     * decides what that flag does.
     */
    public static void addPolyEntries(MenuItem2 parent, ScreenCallbacks host) {
        addSolverEntry(host, ModeRegistry.SOLVE_POLY_2, parent, false);
        addSolverEntry(host, ModeRegistry.SOLVE_POLY_3, parent, false);
        addSolverEntry(host, ModeRegistry.SOLVE_POLY_4, parent, true);
        // A new PolynomialMode(5) is built on every call, unlike the three shared registry
        // constants above it.
        addSolverEntry(host, new PolynomialMode(5), parent, true);
    }

    private static void addSolverEntry(ScreenCallbacks host, EquationMode mode, MenuItem2 parent, boolean withDivider) {
        // Title and description are read from the host activity when the entry is built, not when
        // it is tapped.
        AppCompatActivity context = host.getActivity();
        // The anonymous action captures mode, so each item keeps its own mode. The action returns
        // whatever onEquationModeSelected returns.
        addHelpItem(parent, mode.getTitle(context), mode.getDescription(context), null, withDivider, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract symbolWriter, View anchor) {
                return toHost(symbolWriter).onEquationModeSelected(mode);
            }
        });
    }

    /**
     * The cast is unchecked and throws ClassCastException if the page does not implement
     * CalculatorActions.
     */
    private static CalculatorActions castHost(PageContract symbolWriter) {
        return (CalculatorActions) symbolWriter;
    }

    public static CalculatorActions toHost(PageContract symbolWriter) {
        return castHost(symbolWriter);
    }

    public VerifyError createVerifyError() {
        return null;
    }

    public IllegalArgumentException createIllegalArgument() {
        return null;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // A new list is built on each call, holding a single group whose children are the
        // polynomial entries.
        List<MenuItem2> entries = new ArrayList<>();
        MenuItem2 group = new MenuItem2("POLY SOLVER");
        entries.add(group);
        addPolyEntries(group, getHost());
        return entries;
    }
}
