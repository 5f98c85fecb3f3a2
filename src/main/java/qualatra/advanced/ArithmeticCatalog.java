/*
 * Builds a single checkable Arithmetic root whose entries are absolute value, argument, roots,
 * GCD/LCM, min/max, Gamma and related functions. getMenuItems creates the root anew on each call,
 * fills it through the static addTrigFunctions and returns it as the only element.
 */
package qualatra.advanced;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.CharArrayReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/** Builds the arithmetic menu tree. */
public class ArithmeticCatalog extends AbstractMenuBuilder {
    private SecurityException securityFault;
    protected FileReader fileReader;
    private CharArrayReader reader;

    public ArithmeticCatalog(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    private ArrayStoreException placeholderStore() {
        return null;
    }

    public Boolean enabled;
    private InstantiationException placeholderInit() {
        return null;
    }

    /**
     * Public and static, so it can fill any item the caller supplies. It only appends the nineteen
     * help-path entries to the given item through addFunctionItems. The item's title and checkable
     * flag are left to the caller, as getMenuItems does.
     */
    public static void addTrigFunctions(MenuItem2 complexNumbers) {
        List<String> trigFunctions = toHelpPaths(new String[]{
                "help/functions/Abs.xml",
                "help/functions/AbsArg.xml",
                "help/functions/Arg.xml",
                "help/functions/ConditionalExpression.xml",
                "help/functions/Conjugate.xml",
                "help/functions/CubeRoot.xml",
                "help/functions/Gamma.xml",
                "help/functions/GCD.xml",
                "help/functions/LCM.xml",
                "help/functions/Ln.xml",
                "help/functions/Max.xml",
                "help/functions/Min.xml",
                "help/functions/HarmonicNumber.xml",
                "help/functions/Pochhammer.xml",
                "help/functions/ReIm.xml",
                "help/functions/Re.xml",
                "help/functions/RealAbs.xml",
                "help/functions/Sqrt.xml",
                "help/functions/Surd.xml"
        });
        addFunctionItems(complexNumbers, trigFunctions);
    }

    /**
     * Marks the root checkable before filling it and adds it to the result afterwards. The
     * returned list always holds exactly one item, and nothing is cached between calls.
     */
    @Override
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> result = new ArrayList<>();
        MenuItem2 complexNumbers = new MenuItem2("Arithmetic");
        complexNumbers.setCheckable(true);
        addTrigFunctions(complexNumbers);
        result.add(complexNumbers);
        return result;
    }
}
