/*
 * Builds the STAT menu as a list of MenuItem2 groups, each item pairing a label, a short
 * description and usually a markdown help path with a handler lambda. Handlers take one of two
 * routes: CALC, sort and ANOVA items send a SeqCacheNames value to PageContract.handleRequest,
 * while the other TEST items cast the adapter to CalculatorView and pass their SeqCacheNames value
 * to setAngleMode. Every handler ignores the clicked View and returns false. StatisticsFunctions
 * contributes a final group built outside this class.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.keys.CalculatorActions;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.screen.CalculatorView;
import qualatra.expr.ConstantFactory;
import qualatra.advanced.StatisticsFunctions;
import qualatra.keyboard3.PageContract;
import qualatra.menu.MenuItem2;
import qualatra.seqcache.SeqCacheNames;
import qualatra.calculator.presenter.ScreenBase.ScreenCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines STAT menu
 */
public class StatsMenu extends AbstractMenuBuilder {

    /**
     * The adapter goes to AbstractMenuBuilder; the handlers reach the screen through
     * keys.getAdapter() rather than through a field of this class.
     */
    public StatsMenu(ScreenCallbacks adapter) {
        super(adapter);
    }

    /**
     * The cast is unchecked, so a PageContract that is not a CalculatorActions makes this throw
     * ClassCastException.
     */
    private static CalculatorActions asEditor(PageContract keys) {
        return (CalculatorActions) keys;
    }

    /**
     * SeqCacheNames.oneVarStats() is evaluated on each click, not when the menu is built, because
     * the call sits inside the handler body.
     */
    private static Boolean showOneVarStats(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.oneVarStats());
        return false;
    }

    private static Boolean showTwoVarStats(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.twoVarStats());
        return false;
    }

    /**
     * Wired to the LinReg(ax+b) item through linRegAxB, while showLinRegAlt serves LinReg(a+bx)
     * with linRegABx, so the two linear items differ only in this SeqCacheNames value.
     */
    private static Boolean showLinReg(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.linRegAxB());
        return false;
    }

    private static Boolean showQuadReg(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.quadReg());
        return false;
    }

    private static Boolean showCubicReg(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.cubicReg());
        return false;
    }

    /**
     * Linked to QuartReg, one of the items added with addCheckableItem rather than
     * addItemWithHelp.
     */
    private static Boolean showQuartReg(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.quartReg());
        return false;
    }

    private static Boolean showLinRegAlt(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.linRegABx());
        return false;
    }

    /**
     * The LnReg, ExpReg, PwrReg, Logistic and SinReg handlers follow the same handleRequest path
     * as QuadReg, differing only in the SeqCacheNames value.
     */
    private static Boolean showLnReg(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.lnReg());
        return false;
    }

    private static Boolean showExpReg(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.expReg());
        return false;
    }

    private static Boolean showPwrReg(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.pwrReg());
        return false;
    }

    private static Boolean showLogisticReg(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.logisticReg());
        return false;
    }

    /**
     * SinReg's label lists a period argument where the other regressions list freqlist, but the
     * handler passes no arguments of its own.
     */
    private static Boolean showSinReg(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.sinReg());
        return false;
    }

    /**
     * The adapter is cast without an instanceof check, unlike MemoryMenu's handlers, so a
     * non-CalculatorView adapter makes the Edit item throw ClassCastException.
     */
    private static Boolean runEditor(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).updateListEditor();
        return false;
    }

    /**
     * SortA and SortD differ only in the request sent; nothing is sorted here, and the
     * PageContract decides what the request does.
     */
    private static Boolean showSortA(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.sortA());
        return false;
    }

    private static Boolean showSortD(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.sortD());
        return false;
    }

    /**
     * Removes an item identified by a named constant built from the strings SetUpEditor and Done,
     * rather than issuing a request as the sort items do.
     */
    private static Boolean setUpEditor(PageContract keys, View buttonView) {
        keys.removeItem(ConstantFactory.namedConstant("SetUpEditor", "Done"));
        return false;
    }

    /**
     * First of the TEST handlers that call setAngleMode on the CalculatorView adapter with a
     * test-specific SeqCacheNames value; the same unchecked cast applies, so these throw
     * ClassCastException for other adapter types.
     */
    private static Boolean runZTest(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.zTest());
        return false;
    }

    private static Boolean runTTest(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.tTest());
        return false;
    }

    /**
     * Bound to the 1-PropZInt item even though it is declared beside the two-proportion handlers;
     * runTwoPropZInt serves 2-PropZInt.
     */
    private static Boolean runPropZInt(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.onePropZInt());
        return false;
    }

    private static Boolean runTwoPropZInt(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.twoPropZInt());
        return false;
    }

    /**
     * Serves the χ²-Test item; runChi2Gof below serves the goodness-of-fit item with
     * chiSquareGofTest.
     */
    private static Boolean runChi2Test(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.chiSquareTest());
        return false;
    }

    private static Boolean runChi2Gof(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.chiSquareGofTest());
        return false;
    }

    /**
     * Wired to 2-SampFTest, which the TEST menu lists after the χ² items, as it is declared here.
     */
    private static Boolean run2SampF(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.twoSampFTest());
        return false;
    }

    private static Boolean runLinRegTTest(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.linRegTTest());
        return false;
    }

    private static Boolean runLinRegTInt(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.linRegTInt());
        return false;
    }

    /**
     * ANOVA is the one TEST item that goes through handleRequest instead of setAngleMode, so it
     * never casts or touches the adapter.
     */
    private static Boolean runAnova(PageContract keys, View buttonView) {
        keys.handleRequest(SeqCacheNames.anova());
        return false;
    }

    private static Boolean run2SampZTest(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.twoSampZTest());
        return false;
    }

    private static Boolean run2SampTTest(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.twoSampTTest());
        return false;
    }

    /**
     * Serves 1-PropZTest; the proportion tests and intervals all pass through setAngleMode like
     * the other CalculatorView tests.
     */
    private static Boolean run1PropZTest(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.onePropZTest());
        return false;
    }

    private static Boolean run2PropZTest(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.twoPropZTest());
        return false;
    }

    private static Boolean runZInterval(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.zInterval());
        return false;
    }

    private static Boolean runTInterval(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.tInterval());
        return false;
    }

    private static Boolean run2SampZInt(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.twoSampZInt());
        return false;
    }

    private static Boolean run2SampTInt(PageContract keys, View buttonView) {
        ((CalculatorView) keys.getAdapter()).setAngleMode(SeqCacheNames.twoSampTInt());
        return false;
    }

    /**
     * Groups appear in this order: EDIT, CALC, TEST, then the statistics group from
     * StatisticsFunctions, added with false.
     */
    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> list = new ArrayList<MenuItem2>();

        addEditGroup(list);

        addCalcGroup(list);

        addTestGroup(list);

        // The list itself is handed over to be extended; what the false flag selects is decided
        // inside addStatisticsGroup.
        StatisticsFunctions.addStatisticsGroup(list, false);

        return list;
    }

    /**
     * Adds twelve summary and regression entries, then appends the group, so CALC reaches the list
     * only after it is fully populated; label brackets spell out the expected arguments as display
     * text only.
     */
    private void addCalcGroup(ArrayList<MenuItem2> list) {
        MenuItem2 group2 = new MenuItem2("CALC");
        // 1-Var, 2-Var, both LinReg forms and QuadReg use addItemWithHelp, while CubicReg,
        // QuartReg and LnReg through SinReg use addCheckableItem, which takes the same four
        // arguments.
        addItemWithHelp(group2, "1-Var Stats[Xlistname, freqlist]",
                "Calculates 1-variable statistics.",
                "help/tihelp/statistics/1-Var Stats.md",
                (keys, view) -> showOneVarStats(keys, view));
        addItemWithHelp(group2, "2-Var Stats[Xlistname, Ylistname, freqlist]",
                "Calculates 2-variable statistics.",
                "help/tihelp/statistics/2-Var Stats.md",
                (keys, view) -> showTwoVarStats(keys, view));
        addItemWithHelp(group2, "LinReg(ax+b)[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a linear model to data.",
                "help/tihelp/statistics/LinReg (ax+b).md",
                (keys, view) -> showLinReg(keys, view));
        addItemWithHelp(group2, "QuadReg[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a quadratic model to data",
                "help/tihelp/statistics/QuadReg.md",
                (keys, view) -> showQuadReg(keys, view));
        // From here the non-linear fits switch to addCheckableItem; LinReg(a+bx) below switches
        // back to addItemWithHelp.
        addCheckableItem(group2, "CubicReg[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a cubic model to data.",
                "help/tihelp/statistics/CubicReg.md",
                (keys, view) -> showCubicReg(keys, view));
        addCheckableItem(group2, "QuartReg[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a quartic model to data.",
                "help/tihelp/statistics/QuartReg.md",
                (keys, view) -> showQuartReg(keys, view));
        addItemWithHelp(group2, "LinReg(a+bx)[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a linear model to data.",
                "help/tihelp/statistics/LinReg (a+bx).md",
                (keys, view) -> showLinRegAlt(keys, view));
        addCheckableItem(group2, "LnReg[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a logarithmic model to data.",
                "help/tihelp/statistics/LnReg.md",
                (keys, view) -> showLnReg(keys, view));
        addCheckableItem(group2, "ExpReg[Xlistname, Ylistname, freqlist, regequ]",
                "Fits an exponential model to data.",
                "help/tihelp/statistics/ExpReg.md",
                (keys, view) -> showExpReg(keys, view));
        addCheckableItem(group2, "PwrReg[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a power model to data.",
                "help/tihelp/statistics/PwrReg.md",
                (keys, view) -> showPwrReg(keys, view));
        addCheckableItem(group2, "Logistic[Xlistname,Ylistname,freqlist,regequ]",
                "Fits a logistic model to data.",
                "help/tihelp/statistics/LogisticReg.md",
                (keys, view) -> showLogisticReg(keys, view));
        addCheckableItem(group2, "SinReg[Xlistname,Ylistname,period,regequ]",
                "Fits a sinusoidal model to data.",
                "help/tihelp/statistics/SinReg.md",
                (keys, view) -> showSinReg(keys, view));
        // Appended only after all twelve items, so an exception while building an item leaves CALC
        // out of the list.
        list.add(group2);
    }

    /**
     * EDIT mixes three builder calls: Edit has only a description, the sorts add help paths, and
     * SetUpEditor gets just a label and a listener.
     */
    private void addEditGroup(ArrayList<MenuItem2> list) {
        MenuItem2 group1 = new MenuItem2("EDIT");
        addItemWithDescription(group1, "Edit",
                "Displays the stat list editor",
                (keys, view) -> runEditor(keys, view));
        addItemWithHelp(group1, "SortA(list)",
                "Sorts a list in ascending order.",
                "help/tihelp/list/SortA.md",
                (keys, view) -> showSortA(keys, view));
        addItemWithHelp(group1, "SortD(list)",
                "Sorts a list in descending order.",
                "help/tihelp/list/SortD.md",
                (keys, view) -> showSortD(keys, view));
        addItemWithListener(group1, "SetUpEditor",
                (keys, view) -> setUpEditor(keys, view));
        list.add(group1);
    }

    /**
     * Fills TEST in display order, which differs from the order the handlers are declared; Z-Test,
     * T-Test, ZInterval and TInterval use addItemWithHelp and all the others addCheckableItem.
     */
    private void addTestGroup(ArrayList<MenuItem2> list) {
        MenuItem2 group3 = new MenuItem2("TEST");
        addItemWithHelp(group3, "Z-Test",
                "One sample z test", "help/tihelp/statistics/ZTest.md",
                (keys, view) -> runZTest(keys, view));
        addItemWithHelp(group3, "T-Test",
                "One sample t test", "help/tihelp/statistics/tiTTest.md",
                (keys, view) -> runTTest(keys, view));
        addCheckableItem(group3, "2-SampZTest",
                "Two sample z test", "help/tihelp/statistics/2-SampZTest.md",
                (keys, view) -> run2SampZTest(keys, view));
        addCheckableItem(group3, "2-SampTTest",
                "Two sample t test", "help/tihelp/statistics/2-SampTTest.md",
                (keys, view) -> run2SampTTest(keys, view));
        addCheckableItem(group3, "1-PropZTest(p0, x, n, alt)",
                "One-proportion z test", "help/tihelp/statistics/1-PropZTest.md",
                (keys, view) -> run1PropZTest(keys, view));
        addCheckableItem(group3, "2-PropZTest(x1, n1, x2, n2, alt)",
                "Two-proportion z test", "help/tihelp/statistics/2-PropZTest.md",
                (keys, view) -> run2PropZTest(keys, view));
        addItemWithHelp(group3, "ZInterval",
                "One-sample z confidence interval", "help/tihelp/statistics/ZInterval.md",
                (keys, view) -> runZInterval(keys, view));
        addItemWithHelp(group3, "TInterval",
                "One-sample t confidence interval", "help/tihelp/statistics/TInterval.md",
                (keys, view) -> runTInterval(keys, view));
        addCheckableItem(group3, "2-SampZInt",
                "Two-sample z confidence interval", "help/tihelp/statistics/2-SampZInt.md",
                (keys, view) -> run2SampZInt(keys, view));
        addCheckableItem(group3, "2-SampTInt",
                "Two-sample t confidence interval", "help/tihelp/statistics/2-SampTInt.md",
                (keys, view) -> run2SampTInt(keys, view));
        addCheckableItem(group3, "1-PropZInt(x, n, C-Level)",
                "One-proportion z confidence interval", "help/tihelp/statistics/1-PropZInt.md",
                (keys, view) -> runPropZInt(keys, view));
        addCheckableItem(group3, "2-PropZInt(x1, n1, x2, n2, C-Level)",
                "Two-proportion z confidence interval", "help/tihelp/statistics/2-PropZInt.md",
                (keys, view) -> runTwoPropZInt(keys, view));
        // These two labels contain the non-ASCII χ² characters, so the source must be compiled
        // with an encoding, such as UTF-8, that reads them correctly.
        addCheckableItem(group3, "χ²-Test(observed, expected)",
                "chi-square test", "help/tihelp/statistics/Chi2-Test.md",
                (keys, view) -> runChi2Test(keys, view));
        addCheckableItem(group3, "χ²GOF-Test(observed, expected, df)",
                "Chi Square Goodness of Fit", "help/tihelp/statistics/Chi2GOF-Test.md",
                (keys, view) -> runChi2Gof(keys, view));
        addCheckableItem(group3, "2-SampFTest",
                "Two-sample F-test", "help/tihelp/statistics/2-SampFTest.md",
                (keys, view) -> run2SampF(keys, view));
        addCheckableItem(group3, "LinRegTTest",
                "Linear regression t test", "help/tihelp/statistics/LinRegTTest.md",
                (keys, view) -> runLinRegTTest(keys, view));
        addCheckableItem(group3, "LinRegTInt",
                "Linear regression t interval", "help/tihelp/statistics/LinRegTInt.md",
                (keys, view) -> runLinRegTInt(keys, view));
        // The label names up to six lists, but the handler sends only the anova request with no
        // list arguments.
        addCheckableItem(group3, "ANOVA(list1,list2,...,list6)",
                "One-way analysis of variance", "help/tihelp/statistics/ANOVA.md",
                (keys, view) -> runAnova(keys, view));
        list.add(group3);
    }
}
