/*
 * Builds the probability menu for a calculator screen: getMenuItems returns two section entries,
 * PRB then RAND, and registers five described items under them through a static helper of the base
 * class. Each item carries an anonymous ViewAction that, when performed, makes one call on the
 * PageContract target it receives and returns Boolean.FALSE. The screen callbacks go straight to
 * the base class.
 */
package qualatra.functions;

import android.view.View;

import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.expr.ConstantFactory;
import qualatra.keyboard3.PageContract;
import qualatra.util4.ViewAction;
import qualatra.menu5.AbstractMenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class ProbabilityFunctions extends AbstractMenuBuilder {

    public ProbabilityFunctions(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // A new list is built on every call, so callers never share changes; it ends up holding
        // only the two section items, PRB first.
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        MenuItem2 menuSection = new MenuItem2("PRB");
        arrayList.add(menuSection);
        // The helper takes the section as its first argument, which is how nPr, nCr and ! are
        // grouped under PRB instead of being added to the returned list.
        AbstractMenuBuilder.addItemWithDescription(menuSection, "nPr", "Calculates the number of possible permutations of n items taken r at a time, given n and r.", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewActionTarget, View view) {
                viewActionTarget.hasPermission();
                return Boolean.FALSE;
            }
        });
        AbstractMenuBuilder.addItemWithDescription(menuSection, "nCr", "Calculates the number of possible combinations of n items taken r at a time, given n and r", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewActionTarget, View view) {
                viewActionTarget.isCancelled();
                return Boolean.FALSE;
            }
        });
        AbstractMenuBuilder.addItemWithDescription(menuSection, "!", "Factorial", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewActionTarget, View view) {
                viewActionTarget.isResizable();
                return Boolean.FALSE;
            }
        });
        MenuItem2 menuSection2 = new MenuItem2("RAND");
        arrayList.add(menuSection2);
        AbstractMenuBuilder.addItemWithDescription(menuSection2, "rand", "Generates a random real number between 0 and 1.", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewActionTarget, View view) {
                // Unlike the other actions, this one passes an argument: a constant named rand
                // built from the expression text RandomReal().
                viewActionTarget.removeItem(ConstantFactory.namedConstant("rand", "RandomReal()"));
                return Boolean.FALSE;
            }
        });
        AbstractMenuBuilder.addItemWithDescription(menuSection2, "random(A, B)", "Generates a random integer between 2 integers, A and B, where A <= randint <= B.", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewActionTarget, View view) {
                viewActionTarget.isPending();
                return Boolean.FALSE;
            }
        });
        return arrayList;
    }

    public String title = "X19feE5xY2I=";
}
