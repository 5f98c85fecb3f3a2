/*
 * Builds the complex-number menu. It first adds a COMPLEX group of seven items, each with a title,
 * a one-line description, help file paths and a handler. Then come whatever sections the
 * EngineerMenu base adds for the flag given at construction. Each handler receives the
 * PageContract and the tapped View and forwards one request to the page. The Abs handler returns
 * the page's own result, and the others return Boolean.FALSE.
 */
package qualatra.integral;

import qualatra.token2.TokenFactory;
import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.functions4.FunctionFactory;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class ComplexMenu extends EngineerMenu {
    public NoSuchFieldError fieldError;
    protected IOException ioError;
    protected String lookupKeyI = "X19faW5zVF90RW0=";
    protected String lookupKeyJ = "X19fTWdBS0JXYkZIbWls";
    protected PrintStream printer;
    private InputStreamReader reader;

    /**
     * EngineerMenu stores the flag, and addSections later uses it to decide whether the hyperbolic
     * and engineering-prefix groups follow the complex group.
     */
    public ComplexMenu(ScreenBase.ScreenCallbacks screenCallbacks, boolean z) {
        super(screenCallbacks, z);
    }

    private void addComplexItems(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem2 = new MenuItem2("COMPLEX");
        // Items appear in the order they are added here, and each gets a help path array of one
        // element.
        AbstractMenuBuilder.addItemWithHelpFiles(menuItem2, "Arg", "Argument of the complex number", new String[]{"help/casiohelp/casio_arg.xml"}, (pageContract, view) -> {
            return onArg(pageContract, view);
        });
        AbstractMenuBuilder.addItemWithHelpFiles(menuItem2, "Conjg", "Conjugate of the complex number", new String[]{"help/casiohelp/casio_conju.xml"}, (pageContract, view) -> {
            return onConjugate(pageContract, view);
        });
        AbstractMenuBuilder.addItemWithHelpFiles(menuItem2, "Re", "Real component", new String[]{"help/functions/Re.xml"}, (pageContract, view) -> {
            return onReal(pageContract, view);
        });
        AbstractMenuBuilder.addItemWithHelpFiles(menuItem2, "Im", "Imaginary component", new String[]{"help/functions/Im.xml"}, (pageContract, view) -> {
            return onImag(pageContract, view);
        });
        AbstractMenuBuilder.addItemWithHelpFiles(menuItem2, " \u25bar\u2220\u03c6", "Displays the result in polar form.", new String[]{"help/ComplexNumbersToRectToPolar.xml"}, (pageContract, view) -> {
            return onPolar(pageContract, view);
        });
        AbstractMenuBuilder.addItemWithHelpFiles(menuItem2, " \u25baa+bi", "Displays the result in rectangular form.", new String[]{"help/ComplexNumbersToRectToPolar.xml"}, (pageContract, view) -> {
            return onRect(pageContract, view);
        });
        AbstractMenuBuilder.addItemWithHelpFiles(menuItem2, "Abs", "Returns the magnitude (modulus).", new String[]{"help/casiohelp/casio_complex_abs.xml"}, (pageContract, view) -> {
            return onAbs(pageContract, view);
        });
        arrayList.add(menuItem2);
    }

    /**
     * Returns whatever insertAbsolute reports instead of a fixed FALSE.
     */
    private static Boolean onAbs(PageContract pageContract, View view) {
        return pageContract.insertAbsolute();
    }

    /**
     * Passes the arg function to handleRequest and ignores that call's result. The Conjg, Re and
     * Im handlers below follow the same pattern with their own functions.
     */
    private static Boolean onArg(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.argFunction());
        return Boolean.FALSE;
    }

    private static Boolean onConjugate(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.conjugateFunction());
        return Boolean.FALSE;
    }

    private static Boolean onImag(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.imFunction());
        return Boolean.FALSE;
    }

    /**
     * Hands the polar token from the token2 TokenFactory to removeItem on the page.
     */
    private static Boolean onPolar(PageContract pageContract, View view) {
        pageContract.removeItem(TokenFactory.polarToken());
        return Boolean.FALSE;
    }

    private static Boolean onReal(PageContract pageContract, View view) {
        pageContract.handleRequest(FunctionFactory.reFunction());
        return Boolean.FALSE;
    }

    private static Boolean onRect(PageContract pageContract, View view) {
        pageContract.isPlaying();
        return Boolean.FALSE;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // COMPLEX comes first and the base sections are appended after it. When the flag was
        // false, the base call leaves the list as it was.
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        addComplexItems(arrayList);
        super.addSections(arrayList);
        return arrayList;
    }
}
