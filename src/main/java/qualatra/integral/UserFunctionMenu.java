/*
 * Builds the FUNC menu in this order: an Edit item, a Delete all item only while
 * Logger2.infoEnabled is set, a User functions header, then one item per function held by
 * JsonFunctionRepository when getMenuItems runs. Tapping a stored function passes its name and
 * parameter list to the page. Edit opens the user variables screen through the page adapter.
 */
package qualatra.integral;

import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.functions3.JsonFunctionRepository;
import qualatra.functions4.FunctionFactory;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.model.UserFunction;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class UserFunctionMenu extends AbstractMenuBuilder {
    public String sKeyC = "X19fSmpsakl2a1M=";

    public UserFunctionMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    private StringBuilder createBuilder() {
        return null;
    }

    /**
     * The name becomes a named function token, and the parameter list goes with it to
     * askPermissions.
     */
    private static Boolean onUserFunction(UserFunction userFunction, PageContract pageContract, View view) {
        String name = userFunction.getName();
        List<String> parameters = userFunction.getParameters();
        pageContract.askPermissions(FunctionFactory.namedFunction(name), parameters);
        return Boolean.FALSE;
    }

    /**
     * Clears the shared repository and then calls save, so the save runs on the emptied state. The
     * page itself is not touched here.
     */
    private static Boolean onDeleteAll(PageContract pageContract, View view) {
        JsonFunctionRepository.getInstance().clear();
        JsonFunctionRepository.getInstance().save();
        return Boolean.FALSE;
    }

    /**
     * Calls disableBriefly on the tapped view before asking the adapter to open the user variables
     * screen.
     */
    private static Boolean onEdit(PageContract pageContract, View view) {
        ViewUtils.disableBriefly(view);
        pageContract.getAdapter().openUserVariables();
        return Boolean.FALSE;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        MenuItem2 menuItem2 = new MenuItem2("FUNC");
        // The group is added to the list before it is filled. The list holds a reference to the
        // same object, so the items added below show up in it.
        arrayList.add(menuItem2);
        AbstractMenuBuilder.addItemWithHelp(menuItem2, "Edit", "Create your own functions. Such as f(x)=x^2+x/2", "help/UserFunctionDefinition.md", (pageContract, view) -> {
            return onEdit(pageContract, view);
        });
        if (Logger2.infoEnabled) {
            AbstractMenuBuilder.addItemWithListener(menuItem2, "Delete all", (pageContract, view) -> {
                return onDeleteAll(pageContract, view);
            });
        }
        AbstractMenuBuilder.addHeader(menuItem2, "User functions");
        // With an empty repository the group holds only Edit, the optional Delete all item and the
        // header.
        for (UserFunction userFunction : JsonFunctionRepository.getInstance().getAll()) {
            AbstractMenuBuilder.addItemWithDescription(menuItem2, JsonFunctionRepository.formatSignature(userFunction), userFunction.getDescription(), (pageContract, view) -> {
                // Each lambda captures its own loop function, so every tap stays tied to the entry
                // it was built for.
                return onUserFunction(userFunction, pageContract, view);
            });
        }
        return arrayList;
    }
}
