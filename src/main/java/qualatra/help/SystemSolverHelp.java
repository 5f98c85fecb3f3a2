/*
 * Builds system-equation solver menu entries. addSystemEntries adds four help items under a given
 * parent: three for registry modes and one for a SystemMode created with 5. getMenuItems wraps
 * those items in a fresh "SYSTEM SOLVER" group. When tapped, an item casts the page to
 * CalculatorActions and passes its mode to onSystemModeSelected. SolverMenuHelp calls
 * addSystemEntries to build its own system section.
 */
package qualatra.help;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.menu.MenuItem2;
import qualatra.keys.CalculatorActions;
import qualatra.solver.ModeRegistry;
import qualatra.solver.SystemMode;
import qualatra.calculator.presenter.ScreenBase.ScreenCallbacks;
import qualatra.keyboard3.PageContract;
import qualatra.util4.ViewAction;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.File;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.List;

public class SystemSolverHelp extends AbstractMenuBuilder {
    private InstantiationException instantiationError;

    private InvalidMarkException markError;
    protected File cacheFile;
    public String encodedNameA = "X19fTmZhUXFUbw==";
    public String encodedNameB = "X19fRVFZZ0VBRXE=";

    private NoSuchMethodException createNoSuchMethod() {
        return null;
    }

    public SystemSolverHelp(ScreenCallbacks activityCallbacks) {
        super(activityCallbacks);
    }

    public Integer placeholderInteger() {
        return null;
    }

    public Double placeholderDouble() {
        return null;
    }

    /**
     * The cast is unchecked and throws ClassCastException when the page does not implement
     * CalculatorActions.
     */
    private static CalculatorActions castHost(PageContract symbolWriter) {
        return (CalculatorActions) symbolWriter;
    }

    public static CalculatorActions toHost(PageContract symbolWriter) {
        return castHost(symbolWriter);
    }

    /**
     * The host comes first and the parent second here, the reverse of
     * PolynomialSolverHelp.addPolyEntries, so callers must match each signature.
     */
    public static void addSystemEntries(ScreenCallbacks host, MenuItem2 parent) {
        addSolverEntry(host, ModeRegistry.SOLVE_SYSTEM_2, parent, false);
        addSolverEntry(host, ModeRegistry.SOLVE_SYSTEM_3, parent, false);
        // The last two entries pass true for withDivider and the first two pass false.
        addSolverEntry(host, ModeRegistry.SOLVE_SYSTEM_4, parent, true);
        // A new SystemMode(5) is created on each call, whereas the other three entries reuse
        // registry constants.
        addSolverEntry(host, new SystemMode(5), parent, true);
    }

    private static void addSolverEntry(ScreenCallbacks host, SystemMode mode, MenuItem2 parent, boolean withDivider) {
        // Title and description are read from the activity once, when the item is built, so later
        // changes to the mode are not reflected in the item.
        AppCompatActivity context = host.getActivity();
        // The action captures this item's mode and returns the Boolean that onSystemModeSelected
        // gives back.
        addHelpItem(parent, mode.getTitle(context), mode.getDescription(context), null, withDivider, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract symbolWriter, View anchor) {
                return toHost(symbolWriter).onSystemModeSelected(mode);
            }
        });
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // Each call builds a fresh list holding one group, so callers never share or mutate a
        // previous result.
        List<MenuItem2> entries = new ArrayList<>();
        MenuItem2 group = new MenuItem2("SYSTEM SOLVER");
        entries.add(group);
        addSystemEntries(getHost(), group);
        return entries;
    }
}
