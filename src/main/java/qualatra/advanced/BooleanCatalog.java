/*
 * Builds a single Boolean root containing logical connectives, comparison predicates, sign tests,
 * the values True and False, and satisfiability and minimization functions. getMenuItems creates
 * the root, adds it to the result, and then fills it through the static addBooleanFunctions, which
 * also marks it checkable. A new tree is made on every call.
 */
package qualatra.advanced;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/** Builds the boolean-logic menu tree. */
public class BooleanCatalog extends AbstractMenuBuilder {
    protected Math mathHolder;
    private String tag = "X19fX2FpTlFWcEJxZGpRbUM=";

    public BooleanCatalog(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    private Double placeholderDouble() {
        return null;
    }

    /**
     * Mutates the passed item: it sets the item checkable and hands the thirty-four help paths to
     * addFunctionItems in the listed order. The item must not be null, because setCheckable is
     * called on it directly.
     */
    public static void addBooleanFunctions(MenuItem2 booleans) {
        List<String> booleanFunctions = toHelpPaths(new String[]{
                "help/functions/And.xml",
                "help/functions/Boole.xml",
                "help/functions/BooleanConvert.xml",
                "help/functions/BooleanMaxterms.xml",
                "help/functions/BooleanMinterms.xml",
                "help/functions/BooleanMinimize.xml",
                "help/functions/BooleanQ.xml",
                "help/functions/BooleanTable.xml",
                "help/functions/BooleanVariables.xml",
                "help/functions/Equivalent.xml",
                "help/functions/Equal.xml",
                "help/functions/False.xml",
                "help/functions/Implies.xml",
                "help/functions/Greater.xml",
                "help/functions/GreaterEqual.xml",
                "help/functions/Less.xml",
                "help/functions/LessEqual.xml",
                "help/functions/Nand.xml",
                "help/functions/Negative.xml",
                "help/functions/NoneTrue.xml",
                "help/functions/NonNegative.xml",
                "help/functions/NonPositive.xml",
                "help/functions/Nor.xml",
                "help/functions/Not.xml",
                "help/functions/Or.xml",
                "help/functions/Positive.xml",
                "help/functions/SatisfiableQ.xml",
                "help/functions/SatisfiabilityCount.xml",
                "help/functions/SatisfiabilityInstances.xml",
                "help/functions/TautologyQ.xml",
                "help/functions/True.xml",
                "help/functions/TrueQ.xml",
                "help/functions/Unequal.xml",
                "help/functions/Xor.xml",
        });
        booleans.setCheckable(true);
        addFunctionItems(booleans, booleanFunctions);
    }

    public StringReader stringSource() {
        return null;
    }

    /**
     * Adding boolItem before it is filled is fine, because the list holds the reference. The
     * entries appended by addBooleanFunctions afterwards are therefore present in the returned
     * root.
     */
    @Override
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> result = new ArrayList<>();

        MenuItem2 boolItem = new MenuItem2("Boolean");
        result.add(boolItem);
        addBooleanFunctions(boolItem);

        return result;
    }

    public StackOverflowError overflowStub() {
        return null;
    }

    public ArrayStoreException storeStub() {
        return null;
    }
}
