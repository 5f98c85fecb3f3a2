/*
 * Builds one Constants root listing mathematical constants, infinities and the logical values True
 * and False. The root is filled through the static addConstantSymbols and then marked checkable.
 * Each getMenuItems call returns a fresh one-element list.
 */
package qualatra.advanced;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.FilterReader;
import java.util.ArrayList;
import java.util.List;

/** Builds the built-in constants menu tree. */
public class ConstantsCatalog extends AbstractMenuBuilder {
    protected String tag = "X19faEZvdUxUeGdC";
    private NoClassDefFoundError classFault;
    private FilterReader filter;

    public ConstantsCatalog(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    private ClassCircularityError circularityStub() {
        return null;
    }

    /**
     * Uses addNamedFunctionItems, the same helper CalculusCatalog uses for plain option names,
     * rather than addFunctionItems. Its input is the fifteen help paths passed through
     * toHelpPaths.
     */
    private static void addConstantSymbols(MenuItem2 constants) {
        addNamedFunctionItems(constants, toHelpPaths(new String[]{
                "help/functions/Catalan.xml",
                "help/functions/ComplexInfinity.xml",
                "help/functions/DirectedInfinity.xml",
                "help/functions/E.xml",
                "help/functions/EulerGamma.xml",
                "help/functions/False.xml",
                "help/functions/Glaisher.xml",
                "help/functions/GoldenAngle.xml",
                "help/functions/GoldenRatio.xml",
                "help/functions/I.xml",
                "help/functions/Indeterminate.xml",
                "help/functions/Infinity.xml",
                "help/functions/Khinchin.xml",
                "help/functions/Pi.xml",
                "help/functions/True.xml"
        }));
    }

    public VirtualMachineError machineStub() {
        return null;
    }

    /**
     * Here setCheckable is called after the children are added, while the Algebra, Bessel and
     * Elliptic builders call it before filling.
     */
    @Override
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> rootItems = new ArrayList<>();

        MenuItem2 constants = new MenuItem2("Constants");
        addConstantSymbols(constants);
        constants.setCheckable(true);
        rootItems.add(constants);

        return rootItems;
    }
}
