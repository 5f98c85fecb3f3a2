/*
 * Merges the roots from twenty-one builders into one flat, alphabetised Catalog root. On the first
 * call, getMenuItems creates each builder with the host callbacks and collects their roots. It
 * then lifts each root's first-level children that are not expanded, sorts them by lower-cased
 * title, and stores the result in a static field. Later calls from any instance return that cached
 * singleton list without rebuilding.
 */
package qualatra.advanced;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Builds the top-level function catalog tree (cached). */
public class FunctionCatalog extends AbstractMenuBuilder {
    /**
     * Built once and shared by all instances. Only the callbacks of the instance that makes the
     * first call are ever used.
     */
    private static List<MenuItem2> cachedCatalog;
    protected Short shortValue;
    protected String tagAlt = "X19fc3hRR3g=";
    private String tagAltTwo = "X19fTE5FUVZZZA==";
    private String tag = "X19fYk9XRVlocU9s";
    public Integer countValue;

    public FunctionCatalog(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    private ObjectOutputStream objectStreamStub() {
        return null;
    }

    /**
     * Locale.US keeps lower-casing independent of the device locale, so sort keys are the same
     * everywhere. For example, "GCD" and "Gamma" compare as "gcd" and "gamma", so Gamma sorts
     * first. Plain case-sensitive ordering would put GCD first, because 'C' precedes 'a'.
     */
    private static String categoryKey(MenuItem2 category) {
        return category.getTitle().toString().toLowerCase(Locale.US);
    }

    public ClassFormatError classFormatStub() {
        return null;
    }

    public IllegalMonitorStateException monitorStub() {
        return null;
    }

    public String stringStub() {
        return null;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        if (cachedCatalog == null) {
            List<MenuItem2> allMenuItems = new ArrayList<>();
            // getHost is inherited; the same callbacks are handed to every builder below.
            ScreenBase.ScreenCallbacks callbacks = getHost();

            // The order of these calls fixes the order of entries whose sort keys are equal,
            // because List.sort is stable. Domains entries arrive twice: once from DomainsCatalog
            // and once through AlgebraCatalog.
            allMenuItems.addAll(new PredicateProvider(callbacks).getMenuItems());
            allMenuItems.addAll(new ConstantsCatalog(callbacks).getMenuItems());
            allMenuItems.addAll(new ClusteringCatalog(callbacks).getMenuItems());
            allMenuItems.addAll(new NumberTheoryPage(callbacks).getMenuItems());
            allMenuItems.addAll(new ArithmeticCatalog(callbacks).getMenuItems());
            allMenuItems.addAll(new PolynomialProvider(callbacks).getMenuItems());
            allMenuItems.addAll(new DomainsCatalog(callbacks).getMenuItems());
            allMenuItems.addAll(new CombinatoricsCatalog(callbacks).getMenuItems());
            allMenuItems.addAll(new LinearAlgebraPage(callbacks).getMenuItems());
            allMenuItems.addAll(new BooleanCatalog(callbacks).getMenuItems());
            allMenuItems.addAll(new ListPage(callbacks).getMenuItems());
            allMenuItems.addAll(new HypergeometricCatalog(callbacks).getMenuItems());
            allMenuItems.addAll(new AlgebraCatalog(callbacks).getMenuItems());
            allMenuItems.addAll(new RandomProvider(callbacks).getMenuItems());
            allMenuItems.addAll(new EllipticCatalog(callbacks).getMenuItems());
            allMenuItems.addAll(new StatisticsFunctions(callbacks).getMenuItems());
            allMenuItems.addAll(new SolverProvider(callbacks).getMenuItems());
            allMenuItems.addAll(new SpecialProvider(callbacks).getMenuItems());
            allMenuItems.addAll(new BesselCatalog(callbacks).getMenuItems());
            allMenuItems.addAll(new ElementaryFunctionsPage(callbacks).getMenuItems());
            allMenuItems.addAll(new CalculusCatalog(callbacks).getMenuItems());

            // Gather first-level children from each root category.
            List<MenuItem2> flat = new ArrayList<>();
            for (MenuItem2 root : allMenuItems) {
                for (MenuItem2 child : root.getChildren()) {
                    // Only first-level children are taken, and children reporting isExpanded are
                    // skipped. Grandchildren are not visited, and the roots themselves never enter
                    // the flat list.
                    if (!child.isExpanded()) {
                        flat.add(child);
                    }
                }
            }

            // Sort entries alphabetically by lower-case title.
            flat.sort(Comparator.comparing(FunctionCatalog::categoryKey));

            MenuItem2 mainCategory = new MenuItem2("Catalog");
            mainCategory.setLocked(true);
            mainCategory.addChildren(flat);
            mainCategory.setCheckable(true);
            // singletonList is immutable, so callers cannot add or remove roots. The Catalog item
            // itself can still be modified through its own methods.
            cachedCatalog = Collections.singletonList(mainCategory);
        }
        return cachedCatalog;
    }
}
