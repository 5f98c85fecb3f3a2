/*
 * Attaches behaviour to the calculator keyboard's MultiButtons each time onViewClick runs: each
 * button is looked up by id under the given view and gets a command for each of its modes, NORMAL,
 * SHIFT and ALPHA. Key commands go through a KeyAction to a static helper that makes one
 * PageContract call, such as removeItem with an operator or constant token from a factory,
 * askPermissions with a matrix function and its argument names, or a plain page method. Menu keys
 * instead build an AbstractMenuBuilder from the page's adapter and pass it to bindItemView. After
 * the commands, text labels are set where given and the button goes to the inherited label
 * binding.
 */
package qualatra.calculator3;

import android.view.View;

import qualatra.advanced.AlgebraCatalog;
import qualatra.advanced.ArithmeticCatalog;
import qualatra.advanced.BooleanCatalog;
import qualatra.advanced.CalculusCatalog;
import qualatra.advanced.ClusteringCatalog;
import qualatra.advanced.CombinatoricsCatalog;
import qualatra.advanced.ConstantsCatalog;
import qualatra.advanced.DomainsCatalog;
import qualatra.advanced.ElementaryFunctionsPage;
import qualatra.advanced.FunctionCatalog;
import qualatra.advanced.LinearAlgebraPage;
import qualatra.advanced.ListPage;
import qualatra.advanced.NumberTheoryPage;
import qualatra.advanced.PredicateProvider;
import qualatra.advanced.RandomProvider;
import qualatra.advanced.SolverProvider;
import qualatra.advanced.SpecialProvider;
import qualatra.advanced.StatisticsFunctions;
import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.calc.operator.ExpressionWriter;
import qualatra.calc.operator.OperatorFactory;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.calculator2.ButtonLabel;
import qualatra.calculator2.CalculatorActions;
import qualatra.expr.ConstantFactory;
import qualatra.functions4.FunctionFactory;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.PageContract;
import qualatra.matrix.MatrixFunctions;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.util4.ViewAction;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Function;

import scientific.calculator.app.R;

public class CalculatorKeyBinder extends CalculatorActions {
    /**
     * Besides passing the fragment to CalculatorActions, installs a SymbolCatalog as
     * labelProvider; that catalog holds labels for most of the ids bound below with a null text
     * label, such as the integral, derivative and menu keys.
     */
    public CalculatorKeyBinder(BaseKeyboardFragment baseKeyboardFragment) {
        super(baseKeyboardFragment);
        this.labelProvider = new SymbolCatalog();
    }

    /**
     * Edit keys are bound before list and menu keys. Each binding looks its button up under the
     * given view, so ids absent from that layout are skipped without error and the other keys are
     * still bound.
     */
    @Override
    public void onViewClick(View view) {

        bindEditKeys(view);

        bindListKeys(view);

    }

    /**
     * Selection changes are ignored; the state value is unused and no buttons are bound here.
     */
    @Override
    public void onViewSelected(View view, int state) {
    }

    /**
     * Binds the expression-editing keys. Each call pairs a layout id with up to three labels and
     * actions, and a null text label means setLabel is not called for that key.
     */
    private void bindEditKeys(View view) {
        // These two use bindGraphKey, which ends with bindLabelAndSet(button, true) instead of
        // bindLabel; their la and ra labels are entries in SymbolCatalog.
        bindGraphKey(view, R.id.rtvapsqjjogzijzrsecvigumedjnon, null, (page, pageView) -> isSearchableKey(page, pageView));
        bindGraphKey(view, R.id.kyqkydbzrbyt_tpwjlgemrlpmaiiya, null, (page, pageView) -> isConnectedKey(page, pageView));

        // Single-mode keys get only a NORMAL command, so no SHIFT or ALPHA command is added for
        // them.
        bindSingleKey(view, R.id.wihpjklcggqaxrbrq_scpujyuax_wc, "FACTOR", (page, pageView) -> isFactorKey(page, pageView));
        bindSingleKey(view, R.id.egikszacogznwhsxhopmpcndrnj_tk, "EXPAND", (page, pageView) -> isExpandKey(page, pageView));

        bindSingleKey(view, R.id.hgaicmi_kyhmdknosm__gzxtapdyau, "SIMPLY", (page, pageView) -> isSimplifyKey(page, pageView));

        bindSingleKey(view, R.id.omuobohpzlpoqeybdhctwchlipiljz, "GRAPH", (page, pageView) -> isGraphKey(page, pageView));

        // With the second and third actions null, bindTripleKey adds only the NORMAL command, and
        // because all labels are null it skips setLabel; the derivative label is an entry in
        // SymbolCatalog.
        bindTripleKey(view, R.id.vsqcdthszypfd__mgczqtxquufgumm, null, (page, pageView) -> isLockedKey(page, pageView), null, null, null, null);
        bindSingleKey(view, R.id.ifboyhsjzjkh_hw_zgtimrmgqznddw, null, (page, pageView) -> isStickyKey(page, pageView));

        // Variable keys carry one letter per mode, and NORMAL, SHIFT and ALPHA each call the
        // helper for that letter, so this key covers r, s and t.
        bindTripleKey(view, R.id.c_uuuzdsblhgjtdopgzj_tdoemrhse, "r", (page, pageView) -> isValidKey(page, pageView),
                "s", (page, pageView) -> isCapturingKey(page, pageView), "t", (page, pageView) -> isSecondaryKey(page, pageView));
        bindTripleKey(view, R.id.ibzqzyhastzpjhsk_jvggqv_jkgusb, "u", (page, pageView) -> isStartedKey(page, pageView),
                "v", (page, pageView) -> isCompletedKey(page, pageView), "w", (page, pageView) -> isStackableKey(page, pageView));
        bindTripleKey(view, R.id.dgpkirdv_cywwmkmoki_taiupwioc_, "x", (page, pageView) -> hasNextKey(page, pageView),
                "y", (page, pageView) -> isRejectedKey(page, pageView), "z", (page, pageView) -> isOverlappingKey(page, pageView));
        // Two-mode keys pass null for the third label and action, so no ALPHA command is added and
        // the label becomes ButtonLabel("{", "(", null).
        bindTripleKey(view, R.id.oavhpcqoeqtsfnbgwfnnchcku_u_pp, "{", (page, pageView) -> isMutedKey(page, pageView),
                "(", (page, pageView) -> isHiddenKey(page, pageView), null, null);
        bindTripleKey(view, R.id.hbdpksuwhypiknkplsqhsfqvaosxqd, "}", (page, pageView) -> isShownKey(page, pageView),
                ")", (page, pageView) -> isCloseParenKey(page, pageView), null, null);
        bindSingleKey(view, R.id.cg_yuawrdkgtdwlccqyrltfoewhnaw, null, (page, pageView) -> isEmptyKey(page, pageView));

        // In the comparison and logic rows NORMAL holds the relation, SHIFT its non-strict or
        // negated form and ALPHA a Boolean connective. Each helper hands a newly built operator
        // token to removeItem, except "=", which calls page.isDone().
        bindTripleKey(view, R.id.tpqhizdcyhlpkaavmssyvammoezuyf, "=", (page, pageView) -> isEqualKey(page, pageView),
                "\u2260", (page, pageView) -> isUnequalKey(page, pageView), "and", (page, pageView) -> isAndKey(page, pageView));
        bindTripleKey(view, R.id.jfvucvfoqhlnhdwtxupbluqbcymqfh, "<", (page, pageView) -> isLessKey(page, pageView),
                "\u2264", (page, pageView) -> isLessEqualKey(page, pageView), "or", (page, pageView) -> isOrKey(page, pageView));
        bindTripleKey(view, R.id.jxngb_vljsyi_ovmftaxaeh_oacfxd, ">", (page, pageView) -> isGreaterKey(page, pageView),
                "\u2265", (page, pageView) -> isGreaterEqualKey(page, pageView), "xor", (page, pageView) -> isXorKey(page, pageView));

        // True and False are constant tokens from ConstantFactory; the ALPHA mode uses the not
        // operator from OperatorFactory.
        bindTripleKey(view, R.id.keupq_khoyqrrajvfearxarxbgbpho, "True", (page, pageView) -> isTrueKey(page, pageView),
                "False", (page, pageView) -> isFalseKey(page, pageView), "\u00ac", (page, pageView) -> isNotKey(page, pageView));

        // All text labels are null here; SymbolCatalog's entry for this id builds the label from
        // the arrow token with the element and not-element symbols.
        bindTripleKey(view, R.id.maxcpuhffg_umsj_whhflzhxvbkuhf, null, (page, pageView) -> isArrowKey(page, pageView),
                null, (page, pageView) -> isElementKey(page, pageView), null, (page, pageView) -> isNotElementKey(page, pageView));

        // SymbolCatalog also has an entry for this id, pairing ":=" with a token list that holds
        // the replace-all operator.
        bindTripleKey(view, R.id.qdeknyknwje_giayvpytdkkvxkgpcq, ":=", (page, pageView) -> isStoreKey(page, pageView),
                "/.", (page, pageView) -> isReplaceAllKey(page, pageView), null, null);

        // On this vector key NORMAL calls page.isFrozen(), while SHIFT and ALPHA call isIndexValid
        // with 2 and 3. SymbolCatalog pairs the key's drawable with v2 and v3 arrow labels.
        bindTripleKey(view, R.id.cgisegkbbsdhnw_wtlgrsvbxmexbry, null, (page, pageView) -> isFrozenKey(page, pageView),
                null, (page, pageView) -> isIndexTwoKey(page, pageView), null, (page, pageView) -> isIndexThreeKey(page, pageView));

        bindTripleKey(view, R.id.khmipbnm_jqnfbv_zpnsudfkxbqhhg, "\u2022", (page, pageView) -> isDotKey(page, pageView),
                "Cross", (page, pageView) -> isCrossKey(page, pageView), null, null);

        // Matrix keys send a MatrixFunctions function with the single argument name matrix through
        // askPermissions.
        bindTripleKey(view, R.id.qetqczo_wuggznbiggmssjklfgdcgp, "Det", (page, pageView) -> isDetKey(page, pageView),
                "Transpose", (page, pageView) -> isTransposeKey(page, pageView), null, null);
        bindTripleKey(view, R.id.pcmbxesmyg_rgcxenmjtwn_mlmjjsi, "Rank", (page, pageView) -> isRankKey(page, pageView),
                "Trace", (page, pageView) -> isTraceKey(page, pageView), null, null);
        bindTripleKey(view, R.id.ormxcybvnysqaxtkinshxwormjaztc, null, (page, pageView) -> isInverseKey(page, pageView),
                null, (page, pageView) -> isRowReduceKey(page, pageView), null, null);
        bindTripleKey(view, R.id.gystdpfd_pjqr_wjjz_nspxospqmlf, "EiValues", (page, pageView) -> isEigenValuesKey(page, pageView),
                "EiVectors", (page, pageView) -> isEigenVectorsKey(page, pageView), null, null);

    }


    /**
     * Each helper's boolean goes back boxed and unchanged as the result of the button's
     * ViewAction.perform. The view parameter is unused by every helper except bindFunctionCatalog.
     */
    private static boolean isSearchableKey(PageContract page, View view) {
        return page.moveLeft();
    }
    /**
     * Bound to the ra key; the result is whatever page.hideOptions() reports.
     */
    private static boolean isConnectedKey(PageContract page, View view) {
        return page.hideOptions();
    }



    /**
     * Each press builds the True constant again and passes it to removeItem, whose result becomes
     * the command's result.
     */
    private static boolean isTrueKey(PageContract page, View view) {
        return page.removeItem(ConstantFactory.trueValue());
    }

    private static boolean isFalseKey(PageContract page, View view) {
        return page.removeItem(ConstantFactory.falseValue());
    }

    /**
     * Operator helpers call their OperatorFactory method again on every press instead of keeping a
     * token in a field.
     */
    private static boolean isUnequalKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory.createUnequalOperator());
    }

    private static boolean isAndKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory.createAndOperator());
    }

    private static boolean isOrKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory.createOrOperator());
    }

    private static boolean isXorKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory.createXorOperator());
    }

    private static boolean isLessKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory.createLessOperator());
    }

    private static boolean isGreaterKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory.createGreaterOperator());
    }

    private static boolean isLessEqualKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory.createLessEqualOperator());
    }
    private static boolean isGreaterEqualKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory.createGreaterEqualOperator());
    }

    private static boolean isNotKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory.createNotOperator());
    }

    /**
     * Unlike the other comparison helpers this passes no token: the "=" label maps to
     * page.isDone().
     */
    private static boolean isEqualKey(PageContract page, View view) {
        return page.isDone();
    }

    /**
     * Bound to the key whose comma label is in SymbolCatalog; the result comes from
     * page.isEmpty2().
     */
    private static boolean isEmptyKey(PageContract page, View view) {
        return page.isEmpty2();
    }


    /**
     * The FACTOR, EXPAND, SIMPLY and GRAPH keys map to isVisibleToUser, isNested, isAborted and
     * isAttached, as bound in bindEditKeys.
     */
    private static boolean isFactorKey(PageContract page, View view) {
        return page.isVisibleToUser();
    }
    private static boolean isExpandKey(PageContract page, View view) {
        return page.isNested();
    }


    private static boolean isGraphKey(PageContract page, View view) {
        return page.isAttached();
    }

    private static boolean isSimplifyKey(PageContract page, View view) {
        return page.isAborted();
    }

    /**
     * NORMAL action of the derivative-labelled key; it delegates to page.insertDerivative().
     */
    private static boolean isLockedKey(PageContract page, View view) {
        return page.insertDerivative();
    }

    /**
     * Bound as the only command of the integral-labelled key.
     */
    private static boolean isStickyKey(PageContract page, View view) {
        return page.insertIntegral();
    }

    private static boolean isValidKey(PageContract page, View view) {
        return page.pressVariableR();
    }

    private static boolean isCapturingKey(PageContract page, View view) {
        return page.pressVariableS();
    }

    /**
     * The t key goes through the general pressVariable with its letter, while r, s and v to z each
     * have a dedicated page method.
     */
    private static boolean isSecondaryKey(PageContract page, View view) {
        return page.pressVariable("t");
    }

    /**
     * Bound to the u label in NORMAL mode; the result is page.isStarted().
     */
    private static boolean isStartedKey(PageContract page, View view) {
        return page.isStarted();
    }
    private static boolean isCompletedKey(PageContract page, View view) {
        return page.pressVariableV();
    }
    private static boolean isStackableKey(PageContract page, View view) {
        return page.pressVariableW();
    }
    private static boolean hasNextKey(PageContract page, View view) {
        return page.pressVariableX();
    }
    private static boolean isRejectedKey(PageContract page, View view) {
        return page.pressVariableY();
    }
    private static boolean isOverlappingKey(PageContract page, View view) {
        return page.pressVariableZ();
    }
    private static boolean isMutedKey(PageContract page, View view) {
        return page.insertListBrackets();
    }
    /**
     * Bound to the "(" label in SHIFT mode; the result is page.isHidden().
     */
    private static boolean isHiddenKey(PageContract page, View view) {
        return page.isHidden();
    }
    private static boolean isShownKey(PageContract page, View view) {
        return page.insertListClose();
    }
    private static boolean isCloseParenKey(PageContract page, View view) {
        return page.insertCloseParenthesis();
    }



    /**
     * Bound to the CLR key; the result is page.isFocused().
     */
    private static boolean isClearKey(PageContract page, View view) {
        return page.isFocused();
    }

    private static boolean isScrollingKey(PageContract page, View view) {
        return page.isScrolling();
    }
    private static boolean isFrozenKey(PageContract page, View view) {
        return page.isFrozen();
    }

    /**
     * Index 3 serves the ALPHA mode of the vector key and index 2 its SHIFT mode.
     */
    private static boolean isIndexThreeKey(PageContract page, View view) {
        return page.isIndexValid(3);
    }

    private static boolean isIndexTwoKey(PageContract page, View view) {
        return page.isIndexValid(2);
    }



    /**
     * Builds a new FunctionCatalog from the page's adapter on every press and passes it with the
     * clicked view; unlike the menu keys, it returns bindItemView's result.
     */
    private static boolean bindFunctionCatalog(PageContract page, View view) {
        return page.bindItemView(new FunctionCatalog(page.getAdapter()), view);
    }

    private static boolean isDotKey(PageContract page, View view) {
        return page.removeItem(ExpressionWriter.dotProduct());
    }

    private static boolean isTransposeKey(PageContract page, View view) {
        // The argument names go in an immutable single-element list, and every matrix helper uses
        // the one name matrix.
        return page.askPermissions(MatrixFunctions.transposeFunction(), Collections.singletonList("matrix"));
    }
    private static boolean isDetKey(PageContract page, View view) {
        return page.askPermissions(MatrixFunctions.detFunction(), Collections.singletonList("matrix"));
    }

    private static boolean isTraceKey(PageContract page, View view) {
        return page.askPermissions(MatrixFunctions.traceFunction(), Collections.singletonList("matrix"));
    }

    private static boolean isRankKey(PageContract page, View view) {
        return page.askPermissions(MatrixFunctions.matrixRankFunction(), Collections.singletonList("matrix"));
    }

    /**
     * Store and replace-all tokens come from OperatorFactory2, as do the arrow and element tokens
     * further down.
     */
    private static boolean isStoreKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory2.createStoreRhsToLhs());
    }

    private static boolean isReplaceAllKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory2.createReplaceAll());
    }

    private static boolean isCrossKey(PageContract page, View view) {
        // Cross product is the only helper with two argument names, vec1 and vec2, passed in a
        // fixed-size Arrays.asList list.
        return page.askPermissions(FunctionFactory.crossFunction(), Arrays.asList("vec1", "vec2"));
    }

    private static boolean isInverseKey(PageContract page, View view) {
        return page.askPermissions(MatrixFunctions.inverseFunction(), Collections.singletonList("matrix"));
    }

    private static boolean isRowReduceKey(PageContract page, View view) {
        return page.askPermissions(MatrixFunctions.rowReduceFunction(), Collections.singletonList("matrix"));
    }
    private static boolean isEigenValuesKey(PageContract page, View view) {
        return page.askPermissions(MatrixFunctions.eigenvaluesFunction(), Collections.singletonList("matrix"));
    }
    private static boolean isEigenVectorsKey(PageContract page, View view) {
        return page.askPermissions(MatrixFunctions.eigenvectorsFunction(), Collections.singletonList("matrix"));
    }

    /**
     * The arrow, element and not-element helpers serve the NORMAL, SHIFT and ALPHA modes of one
     * key.
     */
    private static boolean isArrowKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory2.createArrow());
    }

    private static boolean isElementKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory2.createElement());
    }

    private static boolean isNotElementKey(PageContract page, View view) {
        return page.removeItem(OperatorFactory2.createNotElement());
    }


    /**
     * Binds the function catalog key, the CLR key and the menu keys; menu keys hand a page builder
     * to bindItemView instead of calling a single page method.
     */
    private void bindListKeys(View view) {
        bindSingleKey(view, R.id._cfhhftgxtdgeobyxs_pbqwmhwwpmk, null, (page, pageView) -> bindFunctionCatalog(page, pageView));
        bindSingleKey(view, R.id.vqgpuqmrzwqyumrrag_nwr_csgvrjn, null, (page, pageView) -> isScrollingKey(page, pageView));

        bindSingleKey(view, R.id.vztthwbrttwlanmeleuiethr_yklbm, "CLR",   (page, pageView) -> isClearKey(page, pageView));

        // NORMAL builds the arithmetic page and SHIFT the constants page, each from the adapter of
        // the page that received the press; arith and constant form one two-part ButtonLabel.
        bindDualMenuKey(view, R.id.xvqunjlmueu_mupx_hemhvjspxxoa_, "arith",
                callbacks -> createArithmeticPage(callbacks), "constant",
                callbacks -> createConstantsPage(callbacks)
        );

        bindDualMenuKey(view, R.id.diacditccagfcrhbqydhbkyrmeyekz, "algebra",
                callbacks -> createAlgebraPage(callbacks), "domain",
                callbacks -> createDomainsPage(callbacks)
        );

        // Null labels skip setLabel; SymbolCatalog holds two-line texts for this key and the next.
        bindDualMenuKey(view, R.id.bzdcslqkzkqueafahtdzlqmauhcmhj, null,
                callbacks -> createLinearAlgebraPage(callbacks),
                null,
                callbacks -> createClusteringPage(callbacks)
        );

        bindDualMenuKey(view, R.id.dcooaunypvapmeewakzpmqdrhdkqzr, null,
                callbacks -> createStatisticsPage(callbacks),
                null,
                callbacks -> createRandomPage(callbacks)
        );

        // Single menu keys go through bindMenuKey, which passes a null second provider, so no
        // SHIFT command is added.
        bindMenuKey(view, R.id.wegndwjcsczciapidwwbjwalhaiqrr, "calculus",
                callbacks -> createCalculusPage(callbacks)
        );

        bindMenuKey(view, R.id.epggoaexpmhlyfhbkjjjyksapxssxb, "solver",
                callbacks -> createSolverPage(callbacks)
        );

        bindMenuKey(view, R.id.dsvatmeqoe_kszlhtciinczkvetfyp, "number",
                callbacks -> createNumberTheoryPage(callbacks)
        );

        bindMenuKey(view, R.id.qx_tfgueuth_tulpdrc_hcenvakbob, "list",
                callbacks -> createListPage(callbacks)
        );

        bindMenuKey(view, R.id.awwsbgxinbsegztynothwvnlyhfaun, "special",
                callbacks -> createSpecialPage(callbacks)
        );

        // The combinatorics text for this key is an entry in SymbolCatalog.
        bindMenuKey(view, R.id.vmlopdy_jaetj_todwfqfelclmzqcr, null,
                callbacks -> createCombinatoricsPage(callbacks)
        );

        bindDualMenuKey(view, R.id.nrondsjmpdxvzumqtd_w_hnnukrdnh, "boolean",
                callbacks -> createBooleanPage(callbacks), "predicate",
                callbacks -> createPredicatePage(callbacks)
        );

        bindMenuKey(view, R.id.jzk_nsfvjwgnbbdkyjd_hfvnsnzmok, "others",
                callbacks -> createElementaryPage(callbacks)
        );

    }

    /**
     * Page factories: each press builds a new builder around the pressing page's callbacks, so a
     * builder is never reused across presses.
     */
    private static AbstractMenuBuilder createArithmeticPage(ScreenBase.ScreenCallbacks callbacks) {
        return new ArithmeticCatalog(callbacks);
    }

    private static AbstractMenuBuilder createAlgebraPage(ScreenBase.ScreenCallbacks callbacks) {
        return new AlgebraCatalog(callbacks);
    }

    private static AbstractMenuBuilder createBooleanPage(ScreenBase.ScreenCallbacks callbacks) {
        return new BooleanCatalog(callbacks);
    }

    private static AbstractMenuBuilder createPredicatePage(ScreenBase.ScreenCallbacks callbacks) {
        return new PredicateProvider(callbacks);
    }

    private static AbstractMenuBuilder createDomainsPage(ScreenBase.ScreenCallbacks callbacks) {
        return new DomainsCatalog(callbacks);
    }

    private static AbstractMenuBuilder createConstantsPage(ScreenBase.ScreenCallbacks callbacks) {
        return new ConstantsCatalog(callbacks);
    }
    private static AbstractMenuBuilder createLinearAlgebraPage(ScreenBase.ScreenCallbacks callbacks) {
        return new LinearAlgebraPage(callbacks);
    }

    private static AbstractMenuBuilder createClusteringPage(ScreenBase.ScreenCallbacks callbacks) {
        return new ClusteringCatalog(callbacks);
    }

    private static AbstractMenuBuilder createListPage(ScreenBase.ScreenCallbacks callbacks) {
        return new ListPage(callbacks);
    }
    private static AbstractMenuBuilder createSpecialPage(ScreenBase.ScreenCallbacks callbacks) {
        return new SpecialProvider(callbacks);
    }
    private static AbstractMenuBuilder createStatisticsPage(ScreenBase.ScreenCallbacks callbacks) {
        return new StatisticsFunctions(callbacks);
    }
    private static AbstractMenuBuilder createRandomPage(ScreenBase.ScreenCallbacks callbacks) {
        return new RandomProvider(callbacks);
    }


    private static  AbstractMenuBuilder createCombinatoricsPage(ScreenBase.ScreenCallbacks callbacks) {
        return new CombinatoricsCatalog(callbacks);
    }

    private static  AbstractMenuBuilder createSolverPage(ScreenBase.ScreenCallbacks callbacks) {
        return new SolverProvider(callbacks);
    }

    private static  AbstractMenuBuilder createCalculusPage(ScreenBase.ScreenCallbacks callbacks) {
        return new CalculusCatalog(callbacks);
    }


    private static  AbstractMenuBuilder createElementaryPage(ScreenBase.ScreenCallbacks callbacks) {
        return new ElementaryFunctionsPage(callbacks);
    }


    private static  AbstractMenuBuilder createNumberTheoryPage(ScreenBase.ScreenCallbacks callbacks) {
        return new NumberTheoryPage(callbacks);
    }

    /**
     * Signature shared by all key helpers: it receives the page object given to perform and the
     * clicked view, and returns the command's result.
     */
    public interface KeyAction {
        boolean invoke(PageContract pageObj, View view);
    }

    /**
     * findViewById casts the result to MultiButton, so a different view type under this id throws
     * ClassCastException, while a missing id returns early with nothing bound.
     */
    private void bindSingleKey(View view, int viewId, String label, KeyAction action) {
        MultiButton button = view.findViewById(viewId);
        if (button == null) {
            return;
        }
        // One NORMAL descriptor wraps the action. The action must be non-null, because it is
        // called only when the command runs, not when it is bound.
        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageObj, View view) {
                return action.invoke(pageObj, view);
            }
        }));
        // A null label skips setLabel entirely.
        if (label != null) {
            button.setLabel(new ButtonLabel(label));
        }
        bindLabel(button);
    }

    /**
     * Single-page menu key: the same as bindDualMenuKey with no second label and no SHIFT page.
     */
    private void bindMenuKey(View view, int viewId, String label, Function<ScreenBase.ScreenCallbacks, AbstractMenuBuilder> listProvider) {
        bindDualMenuKey(view, viewId, label, listProvider, null, null);
    }

    /**
     * Same lookup and NORMAL command as bindSingleKey; only the last step differs, calling
     * bindLabelAndSet with true.
     */
    private void bindGraphKey(View view, int viewId, String label, KeyAction action) {
        MultiButton button = view.findViewById(viewId);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageObj, View view) {
                return action.invoke(pageObj, view);
            }
        }));
        if (label != null) {
            button.setLabel(new ButtonLabel(label));
        }
        bindLabelAndSet(button, true);
    }


    /**
     * NORMAL applies listProvider and SHIFT applies list2Provider only when it is non-null. The
     * label becomes ButtonLabel(label, secondLabel) when either text is present.
     */
    private void bindDualMenuKey(View view, int viewId, String label,
                                 Function<ScreenBase.ScreenCallbacks, AbstractMenuBuilder> listProvider, String secondLabel, Function<ScreenBase.ScreenCallbacks, AbstractMenuBuilder> list2Provider) {
        MultiButton button = view.findViewById(viewId);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageObj, View view) {
                // The builder is made from this page's adapter at press time and bound with the
                // clicked view; bindItemView's result is discarded and FALSE is returned.
                pageObj.bindItemView(listProvider.apply(pageObj.getAdapter()), view);
                return Boolean.FALSE;
            }
        }));
        if (list2Provider != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract pageObj, View view) {
                    pageObj.bindItemView(list2Provider.apply(pageObj.getAdapter()), view);
                    return Boolean.FALSE;
                }
            }));
        }
        // Example: arith and constant give ButtonLabel("arith", "constant"), while the
        // linear-algebra key passes two nulls, so no label is set here.
        if (label != null || secondLabel != null) {
            button.setLabel(new ButtonLabel(label, secondLabel));
        }
        bindLabel(button);
    }

    /**
     * General binder for up to three modes: NORMAL always gets action, which must be non-null, and
     * SHIFT and ALPHA are added only for non-null actions, whatever their labels.
     */
    private void bindTripleKey(View view, int viewId, String label, KeyAction action, String secondLabel, KeyAction secondAction,
                               String thirdLabel, KeyAction thirdAction) {
        MultiButton button = view.findViewById(viewId);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageObj, View view) {
                return action.invoke(pageObj, view);
            }
        }));
        // Example: the "{" key adds NORMAL and SHIFT but no ALPHA command, because thirdAction is
        // null.
        if (secondAction != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract pageObj, View view) {
                    return secondAction.invoke(pageObj, view);
                }
            }));
        }
        if (thirdAction != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract pageObj, View view) {
                    return thirdAction.invoke(pageObj, view);
                }
            }));
        }
        // The arrow key passes three null labels, so setLabel is skipped for it; its label entry
        // is in SymbolCatalog.
        if (label != null || secondLabel != null || thirdLabel != null) {
            button.setLabel(new ButtonLabel(label, secondLabel, thirdLabel));
        }
        bindLabel(button);
    }

}
