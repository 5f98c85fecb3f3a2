/*
 * Produces two roots in order: a checkable Calculus item of differentiation, integration, limit
 * and optimization functions, and an Options item of method and tuning names. getMenuItems passes
 * one ArrayList to two private helpers, each of which appends its root, so their call order sets
 * the menu order. Nothing is cached, and each call builds new items.
 */
package qualatra.advanced;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.StreamTokenizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds the calculus menu tree. */
public class CalculusCatalog extends AbstractMenuBuilder {
    protected FileDescriptor descriptor;
    private Integer counter;
    protected StreamTokenizer tokenizer;
    private ThreadDeath deathMarker;

    public CalculusCatalog(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    /**
     * The root is appended to result before it is filled; because the list holds the reference,
     * the later entries still show. D and Integrate go to addFunctionItemsWithHelp as a separate
     * list alongside the nine help paths.
     */
    private void addCalculusCategory(ArrayList<MenuItem2> result) {
        List<String> calculusFunctions = toHelpPaths(new String[]{

                "help/functions/DifferenceDelta.xml",
                "help/functions/D.xml",
                "help/functions/FindMaximum.xml",
                "help/functions/FindMinimum.xml",
                "help/functions/Integrate.xml",
                "help/functions/Limit.xml",
                "help/functions/Maximize.xml",
                "help/functions/Minimize.xml",
                "help/functions/NIntegrate.xml",
        });
        MenuItem2 calculus = new MenuItem2("Calculus");
        calculus.setCheckable(true);
        result.add(calculus);
        addFunctionItemsWithHelp(calculus, calculusFunctions, Arrays.asList("D", "Integrate"));
    }

    /**
     * These are plain option and method names, not help paths, so they go through
     * addNamedFunctionItems. The Options root is left non-checkable.
     */
    private void addOptionsCategory(ArrayList<MenuItem2> result) {
        MenuItem2 options = new MenuItem2("Options");
        result.add(options);
        addNamedFunctionItems(options, Arrays.asList(
                "Method",
                "LegendreGauss",
                "GaussKronrod",
                "Romberg",
                "Simpson",
                "Trapezoid",
                "Powell",
                "ConjugateGradient",
                "SequentialQuadratic",
                "MaxPoints",
                "MaxIterations",
                "Direction"
        ));
    }

    public FileInputStream inputStreamStub() {
        return null;
    }

    public FileWriter writerStub() {
        return null;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> result = new ArrayList<>();
        addCalculusCategory(result);
        addOptionsCategory(result);
        return result;
    }
}
