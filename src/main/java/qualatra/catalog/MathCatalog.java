/*
 * Builds the MATH, NUMBER, COMPLEX and PROBAB groups of the catalog and caches them in a static
 * list. The first getMenuItems call fills that list through one static builder per group. Each
 * builder creates a group, adds entries through inherited helpers or through addItemWithHelp with
 * a lambda, and appends the group. The lambdas forward to small static handlers that call the
 * PageContract viewer, passing a token to removeItem, a function to handleRequest, or calling a
 * viewer method directly. Every handler except handleAbs returns Boolean.FALSE.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.keys.KeyActionListener;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.functions4.FunctionFactory;
import qualatra.help.CatalogBase;
import qualatra.menu.MenuItem2;
import qualatra.keyboard3.PageContract;
import qualatra.seqcache.SeqCacheNames;
import qualatra.stats2.StatVariables;
import qualatra.token2.TokenFactory;

import java.util.ArrayList;
import java.util.List;

public class MathCatalog extends CatalogBase {
    /**
     * Static cache shared by all instances. It is filled on the first getMenuItems call that finds
     * it null or empty, and returned as-is afterwards.
     */
    private static ArrayList<MenuItem2> groupCache;

    public MathCatalog(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    /**
     * The group is added to menuItems only after all its children are in place. Entries made with
     * addItemWithHelp carry a help page path, while SOLVER, added with addItemWithDescription, has
     * none.
     */
    private static void addMathGroup(ArrayList<MenuItem2> menuItems) {
        MenuItem2 mathGroup = new MenuItem2("MATH");
        // The fraction and decimal labels come from the same TokenFactory tokens their handlers
        // insert, so menu text and inserted token always match.
        addItemWithHelp(mathGroup, TokenFactory.fracToken().getDisplayName(), "Displays the answer as a fraction", "help/tihelp/math/ti_out_frac.md", (viewer, v) -> handleFracOutput(viewer, v));
        addItemWithHelp(mathGroup, TokenFactory.decToken().getDisplayName(), "Displays the answer as a decimal", "help/tihelp/math/ti_out_dec.md", (viewer, v) -> handleDecimalOutput(viewer, v));
        addItemWithHelp(mathGroup, "\u00b3", "Calculates the cube.", "help/tihelp/math/ti_cube.md", (viewer, v) -> handleCube(viewer, v));
        addItemWithHelp(mathGroup, "\u00b3\u221a(", "Calculates the cube root.", "help/tihelp/math/ti_cube_root.md", (viewer, v) -> handleCubeRoot(viewer, v));
        addNthRoot(mathGroup);
        addNDeriv(mathGroup);
        addFnInt(mathGroup);
        addFMin(mathGroup);
        addFMax(mathGroup);
        addDerivativeEntry(mathGroup);
        addIntegralEntry(mathGroup);
        addSummation(mathGroup);
        addProd(mathGroup);
        addLogBase(mathGroup);
        addItemWithDescription(mathGroup, "SOLVER", "Show available equation solvers", (viewer, v) -> handleSolver(viewer, v));
        addPiecewiseItems(mathGroup);
        menuItems.add(mathGroup);
    }
    /**
     * Only a viewer that implements KeyActionListener opens the solver menu; for any other viewer
     * nothing happens. FALSE is returned in both cases.
     */
    private static Boolean handleSolver(PageContract viewer, View v) {
        if (viewer instanceof KeyActionListener) {
            ((KeyActionListener) viewer).onSolverMenuClick(v);
        }
        return Boolean.FALSE;
    }

    private static void addNumberGroup(ArrayList<MenuItem2> menuItems) {
        MenuItem2 numberGroup = new MenuItem2("NUMBER");
        addAbsoluteValue(numberGroup);

        addRound(numberGroup);

        addIntegerPart(numberGroup);
        addFractionalPart(numberGroup);
        addIntegerFloor(numberGroup);
        addMin(numberGroup);
        addMax(numberGroup);
        addLeastCommonMultiple(numberGroup);
        addGCD(numberGroup);

        // The menu entry does no checking of its own; its handler only requests the Remainder
        // function through handleRequest.
        addItemWithHelp(numberGroup, "remainder(dividend, divisor)", "Reports the remainder as a whole number from a division of two whole numbers where the divisor is not zero", "help/tihelp/math/ti_remainder.md", (viewer, v) -> handleRemainder(viewer, v));

        addMixedFractionToggle(numberGroup);
        addFractionDecimalToggle(numberGroup);
        addMixedFractionTemplate(numberGroup);
        addFractionTemplate(numberGroup);

        addNumberConversion(numberGroup);
        addNumberFormatting(numberGroup);
        menuItems.add(numberGroup);
    }

    private static void addComplexGroup(ArrayList<MenuItem2> menuItems) {
        MenuItem2 g = new MenuItem2("COMPLEX");
        addItemWithHelp(g, "conj(value)", "Returns the complex conjugate", "help/tihelp/math/ti_conj.md", (viewer, v) -> handleConj(viewer, v));
        addItemWithHelp(g, "real(value)", "Returns the real part", "help/tihelp/math/ti_real.md", (viewer, v) -> handleReal(viewer, v));
        addItemWithHelp(g, "imag(value)", "Returns the imaginary part", "help/tihelp/math/ti_imag.md", (viewer, v) -> handleImag(viewer, v));
        addItemWithHelp(g, "angle(value)", "Returns the polar angle.", "help/tihelp/math/ti_angle.md", (viewer, v) -> handleAngle(viewer, v));
        addItemWithHelp(g, "abs(value)", "Returns the magnitude (modulus).", "help/tihelp/math/ti_complex_abs.md", (viewer, v) -> handleAbs(viewer, v));
        // The Rect and Polar conversion entries point to image files under help_images, not
        // markdown pages like the other entries.
        addItemWithHelp(g, "\u25baRect", "Displays the result in rectangular form.", "help_images/to_rect.jpg", (viewer, v) -> handleRect(viewer, v));
        addItemWithHelp(g, "\u25baPolar", "Displays the result in polar form.", "help_images/to_polar.jpg", (viewer, v) -> handlePolar(viewer, v));
        addComplexEnd(g);
        menuItems.add(g);
    }

    private static void addProbabGroup(ArrayList<MenuItem2> menuItems) {
        MenuItem2 g = new MenuItem2("PROBAB");
        addItemWithHelp(g, "rand", "Random-number generator", "help/tihelp/math/calc84_rand.md", (viewer, v) -> handleRand(viewer, v));

        addNPr(g);
        addNCr(g);
        addFactorial(g);
        addItemWithHelp(g, "randInt(lower,upper[,numtrials])", "Random-integer generator", "help/tihelp/math/ti_randInt.md", (viewer, v) -> handleRandInt(viewer, v));
        addItemWithHelp(g, "randNorm(\u03bc,\u03c3[,numtrials])", "Random # from Normal distribution", "help/tihelp/math/ti_randNorm.md", (viewer, v) -> handleRandNorm(viewer, v));
        addItemWithHelp(g, "randBin(numtrials,prob[,numsimulations])", "Random # from Binomial distribution", "help/tihelp/math/ti_randBin.md", (viewer, v) -> handleRandBin(viewer, v));
        addItemWithHelp(g, "randIntNoRep(lowerint, upperint)", "Random ordered list of integers in a range", "help/tihelp/math/ti_randIntNoRep.md", (viewer, v) -> handleRandIntNoRep(viewer, v));
        menuItems.add(g);
    }

    private static Boolean handleCube(PageContract viewer, View v) {
        viewer.isDeleting();
        return Boolean.FALSE;
    }

    private static Boolean handleCubeRoot(PageContract viewer, View v) {
        viewer.isDeprecated2();
        return Boolean.FALSE;
    }

    private static Boolean handleFracOutput(PageContract viewer, View v) {
        viewer.removeItem(TokenFactory.fracToken());
        return Boolean.FALSE;
    }

    private static Boolean handleDecimalOutput(PageContract viewer, View v) {
        viewer.removeItem(TokenFactory.decToken());
        return Boolean.FALSE;
    }

    private static Boolean handleRemainder(PageContract viewer, View v) {
        viewer.handleRequest(FunctionFactory.namedFunction("Remainder"));
        return Boolean.FALSE;
    }

    private static Boolean handleConj(PageContract viewer, View v) {
        viewer.handleRequest(FunctionFactory.aliasedFunction("conj", "Conjugate"));
        return Boolean.FALSE;
    }

    private static Boolean handleReal(PageContract viewer, View v) {
        viewer.handleRequest(FunctionFactory.reFunction());
        return Boolean.FALSE;
    }

    private static Boolean handleImag(PageContract viewer, View v) {
        viewer.handleRequest(FunctionFactory.imFunction());
        return Boolean.FALSE;
    }

    private static Boolean handleAngle(PageContract viewer, View v) {
        viewer.handleRequest(SeqCacheNames.defaultSeqName());
        return Boolean.FALSE;
    }

    /**
     * The only handler that returns the viewer's own result, from insertAbsolute, instead of a
     * fixed FALSE.
     */
    private static Boolean handleAbs(PageContract viewer, View v) {
        return viewer.insertAbsolute();
    }

    private static Boolean handleRect(PageContract viewer, View v) {
        // The token is built from the same literal as the menu label, so label and token text
        // match; handlePolar does the same for the polar form.
        viewer.removeItem(TokenFactory.complexTokenFrom("\u25baRect"));
        return Boolean.FALSE;
    }

    private static Boolean handlePolar(PageContract viewer, View v) {
        viewer.removeItem(TokenFactory.polarTokenFrom("\u25baPolar"));
        return Boolean.FALSE;
    }

    private static Boolean handleRand(PageContract viewer, View v) {
        viewer.removeItem(StatVariables.randomReal());
        return Boolean.FALSE;
    }

    private static Boolean handleRandInt(PageContract viewer, View v) {
        viewer.handleRequest(FunctionFactory.namedFunction("randInt"));
        return Boolean.FALSE;
    }

    private static Boolean handleRandNorm(PageContract viewer, View v) {
        viewer.handleRequest(FunctionFactory.namedFunction("randNorm"));
        return Boolean.FALSE;
    }

    private static Boolean handleRandBin(PageContract viewer, View v) {
        viewer.handleRequest(FunctionFactory.namedFunction("randBin"));
        return Boolean.FALSE;
    }

    private static Boolean handleRandIntNoRep(PageContract viewer, View v) {
        viewer.handleRequest(FunctionFactory.namedFunction("RandIntNoRep"));
        return Boolean.FALSE;
    }

    /**
     * addCheckableItem returns the item it created, so the piece-count entries become children of
     * piecewise rather than siblings inside MATH.
     */
    private static void addPiecewiseItems(MenuItem2 group) {
        MenuItem2 piecewise = addCheckableItem(group, "piecewise", "allows for the graphing of piecewise functions in the Y= editor",
                "help/tihelp/math/ti_piecewise.md", (viewer, v) -> handlePiecewise(viewer, v));
        // Creates five children. For i = 3, for example, the label is "3 pieces" and the action
        // calls insertEquationSystem(3).
        for (int i = 1; i <= 5; i++) {
            // The lambda cannot capture the changing loop counter, so it is copied into an
            // effectively final local on each pass.
            int pieces = i;

            // In this lambda the first parameter v is the viewer and view is the View, the reverse
            // of the naming used by the other lambdas.
            addCheckableItem(piecewise, i + " pieces", "", "help/tihelp/math/ti_piecewise.md", (v, view) -> handlePieces(pieces, v, view));
        }
    }



    @Override
    public List<MenuItem2> getMenuItems() {
            // Returns the cached groups unchanged on every call after the first successful build.
            if (groupCache != null && !groupCache.isEmpty()) {
                return groupCache;
            }
            // The groups are appended in MATH, NUMBER, COMPLEX, PROBAB order, which is the order
            // callers receive them in.
            groupCache = new ArrayList<>();
            addMathGroup(groupCache);
            addNumberGroup(groupCache);
            addComplexGroup(groupCache);
            addProbabGroup(groupCache);
        return groupCache;
    }

    /**
     * The parent piecewise entry does nothing on the viewer; only its piece-count children insert
     * anything.
     */
    private static Boolean handlePiecewise(PageContract viewer, View v) {
        return Boolean.FALSE;
    }

    /**
     * i is the piece count captured from the loop in addPiecewiseItems, ranging from 1 to 5.
     */
    private static Boolean handlePieces(int i, PageContract viewer, View view) {
        viewer.insertEquationSystem(i);
        return Boolean.FALSE;
    }

}
