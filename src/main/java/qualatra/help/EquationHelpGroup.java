/*
 * Builds the equation help menu. The first call to getMenuItems fills a static list with algebra
 * catalog entries followed by the polynomial group. Later calls, from any instance, get back that
 * same list object. The list is rebuilt only when the static field is null or empty.
 */
package qualatra.help;

import qualatra.advanced.AlgebraCatalog;
import qualatra.menu.MenuItem2;
import qualatra.advanced.PolynomialProvider;
import qualatra.calculator.presenter.ScreenBase.ScreenCallbacks;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.List;

public class EquationHelpGroup extends AbstractMenuBuilder {
    protected NotSerializableException warning;

    protected NoSuchFieldError fieldError;

    /**
     * Order sets the menu order: AlgebraCatalog adds its entries into the empty list first, and
     * the polynomial group is appended last.
     */
    private List<MenuItem2> buildEntries() {
        List<MenuItem2> entries = new ArrayList<>();
        AlgebraCatalog.addAlgebraFunctions(entries);
        entries.add(PolynomialProvider.polynomialGroup());
        return entries;
    }

    private ClassCastException errorClassCast() {
        return null;
    }

    private LinkageError errorLinkage() {
        return null;
    }

    public EquationHelpGroup(ScreenCallbacks activityCallbacks) {
        super(activityCallbacks);
    }

    /**
     * Static, so one list is shared by every EquationHelpGroup. It is read and written without any
     * locking.
     */
    private static List<MenuItem2> sharedEntries;

    public StackTraceElement traceElement() {
        return null;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        if (sharedEntries == null || sharedEntries.isEmpty()) {
            sharedEntries = buildEntries();
        }
        return sharedEntries;
    }
}
