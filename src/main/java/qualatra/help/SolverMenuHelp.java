/*
 * Builds the "SOLVER" menu as a single group. The group holds an auto-solver item, then a
 * polynomial section and a system-equation section. Each section starts with addHeader and is
 * filled by the static entry builders of PolynomialSolverHelp and SystemSolverHelp, so those
 * entries match the standalone solver menus. Item actions cast the page to CalculatorActions.
 */
package qualatra.help;

import android.view.View;

import qualatra.menu.MenuItem2;
import qualatra.keys.CalculatorActions;
import qualatra.util4.ViewAction;
import qualatra.screen.CalculatorView;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.ObjectStreamField;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class SolverMenuHelp extends AbstractMenuBuilder {
    private String encodedLabel = "X19fZElwaW1EUHFs";
    private String encodedSuffix = "X19fcUJET1JkUktLeEQ=";

    private void addAutoSolver(MenuItem2 target) {
        // The description string is shown beside the label and has no effect on how solving
        // happens.
        addItemWithDescription(target, "Auto solver", "Solve arbitrary equation using symbolic solvers and numeric root finding.", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract symbolWriter, View anchor) {
                // Passes the tapped view as the anchor, then always returns false, no matter how
                // autoSolve ends.
                toHost(symbolWriter).autoSolve(anchor);
                return false;
            }
        });
    }

    private void addPolySection(MenuItem2 target) {
        addHeader(target, "Polynomial solvers");
        PolynomialSolverHelp.addPolyEntries(target, getHost());
    }

    private void addSystemSection(MenuItem2 target) {
        addHeader(target, "System equations solvers");
        SystemSolverHelp.addSystemEntries(getHost(), target);
    }

    /**
     * Throws ClassCastException when the page does not implement CalculatorActions.
     */
    private static CalculatorActions castHost(PageContract symbolWriter) {
        return (CalculatorActions) symbolWriter;
    }

    private StringWriter createStringWriter() {
        return null;
    }

    public static CalculatorActions toHost(PageContract symbolWriter) {
        return castHost(symbolWriter);
    }

    public ObjectStreamField createObjectField() {
        return null;
    }

    public SolverMenuHelp(CalculatorView calculatorView) {
        super(calculatorView);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // A new list is built on each call. The order of the three add calls below sets the order
        // of the group's children: auto solver, then polynomial, then system.
        List<MenuItem2> entries = new ArrayList<>();
        MenuItem2 group = new MenuItem2("SOLVER");
        entries.add(group);
        addAutoSolver(group);
        addPolySection(group);
        addSystemSection(group);
        return entries;
    }
}
