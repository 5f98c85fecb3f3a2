/*
 * Builds the angle section of the calculator catalog: getMenuItems returns a one-element list
 * holding an ANGLE group that three inherited helpers fill with notation, coordinate and angle
 * entries, in that order.
 */
package qualatra.catalog;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.help.UnitHelpGroup;
import qualatra.menu.MenuItem2;

import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

public class AngleCatalog extends UnitHelpGroup {
    private String tagF = "X19fb1l4SXI=";

    public AngleCatalog(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }
    
    private StackOverflowError nullError() {
        return null;
    }

    public ShortBuffer nullShortBuffer() {
        return null;
    }

    public IllegalMonitorStateException nullMonitorState() {
        return null;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // A new list and group are built on every call, with no caching. The helpers fill
        // angleMenu after it is already in the list, which works because the list holds the same
        // object.
        List<MenuItem2> angleDegrees = new ArrayList<>();
        MenuItem2 angleMenu = new MenuItem2("ANGLE");
        angleDegrees.add(angleMenu);
        addNotationEntries(angleMenu);
        addCoordinateEntries(angleMenu);
        addAngleEntries(angleMenu);
        return angleDegrees;
    }
    protected String tagG = "X19fZXR0bHhXbA==";
    protected String tagH = "X19fT1hwQkNQQmZo";


}
