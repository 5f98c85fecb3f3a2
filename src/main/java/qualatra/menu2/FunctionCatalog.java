/*
 * Builds the top-level function catalog: one header whose children are nested submenu builders,
 * three direct actions and a final Other submenu. The CalculatorMode given to the constructor
 * decides which mode-specific submenu, if any, comes first; the rest of the catalog is the same in
 * every mode. Each getMenuItems call builds a new list along with new child builders, each
 * constructed with getHost(). The static open methods are the targets of the direct actions and
 * each returns false.
 */
package qualatra.menu2;

import android.view.View;

import qualatra.calculator.CalculatorMode;
import qualatra.menus.FuncAnalysisMenu;
import qualatra.menus.NumericMenu;
import qualatra.menus.OtherMenu;
import qualatra.functions.ProbabilityFunctions;
import qualatra.menus.TrigMenu;
import qualatra.keyboard3.PageContract;
import qualatra.menu4.MatrixMenu;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.solver.Mode;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.lookup.ResourceKeyLookup;
import qualatra.statistics.StatisticsMenu;
import qualatra.util4.ViewAction;
import qualatra.menuprovider.VectorMenuProvider;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class FunctionCatalog extends AbstractMenuBuilder {
    public String encodedA = "X19fbXJLdmtSd1I=";
    public String encodedB = "X19fb0pfaVRKclhoS0x1Qks=";
    public String encodedC = "X19fbG1kYm1lSw==";
    /**
     * Read only in addItems and fixed at construction, so a different mode needs a new catalog
     * instance.
     */
    public final CalculatorMode calcMode;

    public FunctionCatalog(ScreenBase.ScreenCallbacks screenCallbacks, Mode mode, CalculatorMode calculatorMode) {
        super(screenCallbacks);
        this.calcMode = calculatorMode;
    }

    public static Boolean openConstants(PageContract iCalculator, View view) {
        iCalculator.refreshView();
        return false;
    }

    public static Boolean openUnitConversions(PageContract iCalculator, View view) {
        iCalculator.clearCache();
        return false;
    }

    /**
     * The activity class is resolved at run time through ResourceKeyLookup under the key pt_cls;
     * if that lookup yields anything other than a Class, null included, nothing is started. Both
     * paths return false.
     */
    public static Boolean openAtomicTable(PageContract iCalculator, View view) {
        Object ptCls = ResourceKeyLookup.get("pt_cls");
        if (ptCls instanceof Class) {
            iCalculator.getAdapter().startActivity((Class) ptCls, null);
            return false;
        }
        return false;
    }

    public final void addItems(ArrayList<MenuItem2> menuItemsA) {
        MenuItem2 funcCatalog = new MenuItem2(getString(R.string.cw880_function_catalog));
        menuItemsA.add(funcCatalog);
        // At most one of these four branches runs; for any other CalculatorMode value the catalog
        // starts directly with Func Analysis.
        if (this.calcMode == CalculatorMode.STATISTICS_CALC) {
            AbstractMenuBuilder.addItemWithChildren(funcCatalog, getString(R.string.cw880_mode_title_statistics), new StatisticsMenu(getHost()));
        } else if (this.calcMode == CalculatorMode.MATRIX_CALC) {
            AbstractMenuBuilder.addItemWithChildren(funcCatalog, getString(R.string.cw880_mode_title_matrix), new MatrixMenu(getHost()));
        } else if (this.calcMode == CalculatorMode.VECTOR_CALC) {
            AbstractMenuBuilder.addItemWithChildren(funcCatalog, getString(R.string.cw880_mode_title_vector), new VectorMenuProvider(getHost()));
        } else if (this.calcMode == CalculatorMode.COMPLEX) {
            // Of the mode-specific entries only the complex one gets a subtitle, listing the
            // symbols that ComplexMenu offers.
            AbstractMenuBuilder.addItemWithChildren(funcCatalog, getString(R.string.cw880_mode_title_complex), new ComplexMenu(getHost())).setSubtitle("i ∠ Arg Conj Re Im Abs");
        }
        // Subtitles are literal strings written here, not read from the child menus, so they have
        // to be edited by hand when a child menu changes.
        AbstractMenuBuilder.addItemWithChildren(funcCatalog, "Func Analysis", new FuncAnalysisMenu(getHost())).setSubtitle("d/dx ∫ Σ ∏ ÷R LogN Log Ln");
        AbstractMenuBuilder.addItemWithChildren(funcCatalog, getString(R.string.cw880_menu_title_probability), new ProbabilityFunctions(getHost())).setSubtitle("% ! nPr nCr Ran# RandInt");
        AbstractMenuBuilder.addItemWithChildren(funcCatalog, "Numeric Calc", new NumericMenu(getHost())).setSubtitle("GCD LCM Abs Int Rnd Intg");
        AbstractMenuBuilder.addItemWithChildren(funcCatalog, "Angle/Coord/Sexa", new AngleCoordMenu(getHost())).setSubtitle("°ʳᵍ Pol Rec");
        AbstractMenuBuilder.addItemWithChildren(funcCatalog, "Hyperbolic/Trig", new TrigMenu(getHost())).setSubtitle("Sinh Cosh Tanh Coth Sin Cos Tan Cot");
        AbstractMenuBuilder.addItemWithChildren(funcCatalog, getString(R.string.cw880_engineer_symbol), new EngineerSymbolMenu(getHost())).setSubtitle("m \u00b5 n p f k M G T P E");
        // The three direct entries use raw ViewActions that cast their argument to PageContract
        // and delegate to the static open methods.
        AbstractMenuBuilder.addItemWithListener(funcCatalog, getString(R.string.cw880_scientifics_constants), new ViewAction() {
            @Override
            public final Object perform(Object obj, View view) {
                return FunctionCatalog.openConstants((PageContract) obj, view);
            }
        });
        AbstractMenuBuilder.addItemWithListener(funcCatalog, getString(R.string.cw880_unit_conversions), new ViewAction() {
            @Override
            public final Object perform(Object obj, View view) {
                return FunctionCatalog.openUnitConversions((PageContract) obj, view);
            }
        });
        AbstractMenuBuilder.addItemWithListener(funcCatalog, getString(R.string.cw880_atomic_table), new ViewAction() {
            @Override
            public final Object perform(Object obj, View view) {
                return FunctionCatalog.openAtomicTable((PageContract) obj, view);
            }
        });
        // Other is added last and has no subtitle.
        AbstractMenuBuilder.addItemWithChildren(funcCatalog, "Other", new OtherMenu(getHost()));
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> menuItemsA = new ArrayList<>();
        addItems(menuItemsA);
        return menuItemsA;
    }
}
