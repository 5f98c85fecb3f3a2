/*
 * Supplies two top-level menu groups: a checkable "Solvers" group built from 14 help-file paths,
 * and an "Options" group of solver method names. getMenuItems adds them in that order, so Solvers
 * always comes before Options in the returned list. Each helper appends its group to the shared
 * list first and then fills it. Solvers go through toHelpPaths and addFunctionItems, options
 * through addNamedFunctionItems with plain names.
 */
package qualatra.advanced;

import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;

import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SolverProvider extends AbstractMenuBuilder {

    protected String prefix = "X19fZWdzZFBxY2JPQmVqVA==";
    protected DataOutputStream output;
    protected String middle = "X19fYW9vcWtydXhDanc=";
    protected String suffix = "X19fb25hUUtqbU1Mcg==";

    public SolverProvider(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> menuItems = new ArrayList<MenuItem2>();
        // Order matters: swapping these two calls would put Options ahead of Solvers in the
        // returned list.
        addSolvers(menuItems);
        addOptions(menuItems);
        return menuItems;
    }

    /**
     * The Options group stays non-checkable. Its ten entries, with "Method" first and then the
     * method names, go through addNamedFunctionItems rather than addFunctionItems.
     */
    private void addOptions(ArrayList<MenuItem2> items) {
        MenuItem2 menuItem2 = new MenuItem2("Options");
        items.add(menuItem2);
        addNamedFunctionItems(menuItem2, Arrays.asList("Method", "Brent", "Newton", "Bisection"
                , "Muller", "Ridders", "Secant", "RegulaFalsi", "Illinois", "Pegasus"));
    }

    /**
     * The group is appended to the caller's list before it is filled and made checkable. The list
     * holds a reference, so everything added later is still visible to the caller.
     */
    private void addSolvers(ArrayList<MenuItem2> items) {
        List<String> strings = toHelpPaths(new String[]{"help/functions/ArgMax.xml"
                , "help/functions/ArgMin.xml", "help/functions/Eliminate.xml", "help/functions/FindInstance.xml"
                , "help/functions/FindRoot.xml", "help/functions/FrobeniusSolve.xml"
                , "help/functions/GroebnerBasis.xml", "help/functions/LinearProgramming.xml"
                , "help/functions/NMaximize.xml", "help/functions/NMinimize.xml"
                , "help/functions/NRoots.xml", "help/functions/Roots.xml"
                , "help/functions/Solve.xml", "help/functions/SudokuSolve.xml"});
        MenuItem2 menuItem2 = new MenuItem2("Solvers");
        items.add(menuItem2);
        menuItem2.setCheckable(true);
        addFunctionItems(menuItem2, strings);
    }

    public Integer solverCount() {
        return null;
    }

    public FilterInputStream solverStream() {
        return null;
    }
}
