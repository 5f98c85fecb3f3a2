/*
 * Merges the catalog sections into one alphabetised Catalog menu. getMenuItems gathers the
 * top-level groups from a hyperbolic helper and ten section builders, all given the same host
 * callbacks. It then lifts each group's non-expanded children into one flat list, sorts that list
 * by lower-cased title, and wraps it in a single checkable, locked root item. Items nested deeper
 * than the second level are not visited. The merged list is rebuilt on each call, even though some
 * section builders return cached lists of their own.
 */
package qualatra.catalog;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.help.EquationHelpGroup;
import qualatra.advanced.ConstantsCatalog;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CombinedCatalog extends AbstractMenuBuilder {
    private String tagG = "X19faE1nYUdUYVVpeUo=";

    public CombinedCatalog(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    private static String sortKey(MenuItem2 subMenu) {
        return subMenu.getTitle().toString().toLowerCase(Locale.US);
    }

    public ArrayIndexOutOfBoundsException nullArrayIndex() {
        return null;
    }

    public StringBuffer nullStringBuffer() {
        return null;
    }

    public ArithmeticException nullArithmetic() {
        return null;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> values = new ArrayList<>();
        addHyperbolicGroup(values);
        // Every section gets the same host from getHost(). Groups are appended in this fixed
        // order, which also decides the order of equal titles after sorting.
        List<MenuItem2> g = new AngleCatalog(getHost()).getMenuItems();
        values.addAll(g);
        g = new FinanceCatalog(getHost()).getMenuItems();
        values.addAll(g);
        g = new FunctionHelper(getHost()).getMenuItems();
        values.addAll(g);
        g = new EquationHelpGroup(getHost()).getMenuItems();
        values.addAll(g);
        g = new ConstantsCatalog(getHost()).getMenuItems();
        values.addAll(g);
        g = new MathCatalog(getHost()).getMenuItems();
        values.addAll(g);
        g = new MatrixCatalog(getHost()).getMenuItems();
        values.addAll(g);
        g = new StatsMenu(getHost()).getMenuItems();
        values.addAll(g);
        g = new BooleanHelpPages(getHost()).getMenuItems();
        values.addAll(g);
        g = new StatisticsHelpPages(getHost()).getMenuItems();
        values.addAll(g);
        List<MenuItem2> subMenus = new ArrayList<>();
        // Only children of the collected groups are kept; the groups themselves are dropped, and
        // any child whose isExpanded returns true is skipped.
        for (MenuItem2 menuItem : values) {
            List<MenuItem2> children = menuItem.getChildren();
            for (MenuItem2 subMenuItem : children) {
                if (!subMenuItem.isExpanded()) {
                    subMenus.add(subMenuItem);
                }
            }
        }

        // List.sort is stable, so entries with equal keys stay in gathering order; duplicate
        // titles are all kept.
        subMenus.sort(Comparator.comparing(subMenu -> sortKey(subMenu)));

        MenuItem2 founded = new MenuItem2("Catalog");
        founded.addChildren(subMenus);
        founded.setCheckable(true);
        founded.setLocked(true);

        // Collections.singletonList returns an immutable one-element list, so callers cannot add
        // to or remove from it.
        return Collections.singletonList(founded);
    }
    private String tagH = "X19fR092TE5zUVJmbw==";

    protected String tagI = "X19fZ2ZpSUxkTw==";

    protected Number number;

    public Class type;

    public Thread thread;

    public Double doubleValue;
}
