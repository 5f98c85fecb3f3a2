/*
 * Builds one checkable Elliptic Integrals root of Carlson symmetric forms, elliptic integrals,
 * Jacobi functions and the Weierstrass P function. createEllipticCategory is public and static, so
 * it can be used without an instance. getMenuItems calls it and wraps the result in a new
 * one-element list.
 */
package qualatra.advanced;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.util.ArrayList;
import java.util.List;

/** Builds the elliptic-integrals menu tree. */
public class EllipticCatalog extends AbstractMenuBuilder {
    private NullPointerException nullFault;
    private String tag = "X19fdnJVYUxVVEJ0TFBv";
    protected String tagAlt = "X19fc0JNUW0=";
    private String tagAltTwo = "X19fVFBMUk11dndIYg==";
    public Thread worker;
    private StreamTokenizer tokenizer;

    public EllipticCatalog(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    /**
     * Marks the item checkable before adding the entries built from the eighteen help paths via
     * toHelpPaths and addFunctionItems. Each call creates a fresh item.
     */
    public static MenuItem2 createEllipticCategory() {
        List<String> ellipticFunctions = toHelpPaths(new String[]{
                "help/functions/CarlsonRC.xml",
                "help/functions/CarlsonRD.xml",
                "help/functions/CarlsonRF.xml",
                "help/functions/CarlsonRJ.xml",
                "help/functions/CarlsonRG.xml",
                "help/functions/EllipticE.xml",
                "help/functions/EllipticF.xml",
                "help/functions/EllipticK.xml",
                "help/functions/EllipticPi.xml",
                "help/functions/JacobiAmplitude.xml",
                "help/functions/JacobiCD.xml",
                "help/functions/JacobiCN.xml",
                "help/functions/JacobiDN.xml",
                "help/functions/JacobiP.xml",
                "help/functions/JacobiSC.xml",
                "help/functions/JacobiSD.xml",
                "help/functions/JacobiSN.xml",
                "help/functions/WeierstrassP.xml"
        });

        MenuItem2 elliptic = new MenuItem2("Elliptic Integrals");
        elliptic.setCheckable(true);
        addFunctionItems(elliptic, ellipticFunctions);

        return elliptic;
    }

    public InterruptedException interruptStub() {
        return null;
    }

    public ObjectOutputStream objectOutputStub() {
        return null;
    }

    public PrintWriter printWriterStub() {
        return null;
    }

    /**
     * There is no caching here: every call rebuilds the Elliptic Integrals tree from scratch.
     */
    @Override
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> result = new ArrayList<>();
        result.add(createEllipticCategory());
        return result;
    }
}
