/*
 * Supplies one "Random" menu group listing six random-generation functions by bare name.
 * getMenuItems fills the group through the static addRandomSymbols before adding it to the
 * returned list. Unlike the other groups built alongside it, this one is never marked checkable.
 */
package qualatra.advanced;

import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RandomProvider extends AbstractMenuBuilder {

    protected Character marker;
    public Long count;
    public ClassFormatError failure;
    protected String tag = "X19fc3J4Y2VqV2o=";
    private String label = "X19fdkFhTEV2UFltZndJTg==";

    public RandomProvider(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    private Error pendingError() {
        return null;
    }

    private LinkageError pendingLinkError() {
        return null;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> menuItems = new ArrayList();
        MenuItem2 menuItem2 = new MenuItem2("Random");
        addRandomSymbols(menuItem2);
        menuItems.add(menuItem2);
        return menuItems;
    }

    /**
     * Static, so the same six names can be appended to any group, for example one built by another
     * provider. They are passed in the listed order.
     */
    public static void addRandomSymbols(MenuItem2 menuItem2) {
        addFunctionItems(menuItem2, Arrays.asList("RandomInteger", "RandomPrime", "RandomChoice", "RandomComplex"
                , "RandomPermutation", "RandomReal"));
    }

    public ObjectStreamException randomStreamError() {
        return null;
    }

    public ObjectStreamException randomStreamFault() {
        return null;
    }
}
