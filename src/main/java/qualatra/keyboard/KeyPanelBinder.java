/*
 * Connects the keys of a calculator soft-keyboard page to editing, menu and navigation actions.
 * onViewClick passes a fixed list of resource ids to onViewSelected, whose switch picks one binder
 * per id. Most binders find a MultiButton under the given view, register up to three
 * ButtonDescriptor commands keyed by ButtonMode (NORMAL, SHIFT, ALPHA), then call bindLabel or
 * bindLabelAndSet. Each command is a small handler taking the PageContract and the pressed View;
 * most cast the contract to KeyActionListener through wrapAction and make one call, returning
 * either a constant or that call's Boolean. The constructor must run first, because bindGroupH
 * reads keyMapper to decide where the fraction command goes.
 */
package qualatra.keyboard;

import qualatra.functions4.FunctionFactory;
import static qualatra.buttons.ButtonMode.NORMAL;
import static qualatra.buttons.ButtonMode.SHIFT;
import static qualatra.expr.ExprFactory.variable;

import android.view.View;

import qualatra.keys.KeyActionListener;
import qualatra.bracket.BracketFactory;
import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.calculator2.CalculatorActions;
import qualatra.expr.ExprFactory;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.PageContract;
import qualatra.ti84.FractionKeyPosition;
import qualatra.dialogs3.ShareMenuPopup;
import qualatra.preferences.CalculatorSettings;
import qualatra.preferences.DisplayConfig;
import qualatra.stats2.StatVariables;
import qualatra.util2.ViewUtils;

import scientific.calculator.app.R;

/**
 *
 * Bind touch and click events between keys on a soft keyboard and implemented behaviors
 *
 */
public class KeyPanelBinder extends CalculatorActions {
    /**
     * Settings read at binding time, and only by bindGroupH through getInitialShift; a position
     * changed later takes effect only when bindGroupH runs again.
     */
    private DisplayConfig keyMapper;

    /**
     * requireContext() throws IllegalStateException when the fragment is not attached, so this
     * binder can only be built while the fragment has a context.
     */
    public KeyPanelBinder(BaseKeyboardFragment fragment) {
        super(fragment);
        keyMapper = new CalculatorSettings(fragment.requireContext());

        // labelProvider is not declared here, so it comes from CalculatorActions; it is built from
        // the same context as keyMapper.
        labelProvider = new KeyLabels(fragment.requireContext());
    }

    /**
     * ALPHA command of the key bound in bindGroupU; it returns false whatever removeItem does.
     */
    private Boolean setFunctionA(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("d"));
        return false;
    }

    /**
     * All single-key binders share one pattern: look the key up under the passed view, stop if it
     * is absent, add commands mode by mode, then bind its label.
     */
    private void bindGroupA(View view) {
        MultiButton multiButton = view.findViewById(R.id.jzwbabduptibowoug_rjfhtcxmageu);
        // findViewById returns null when the layout has no view with this id, so layouts without
        // this key are skipped and never given commands.
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::closeT2));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::setDbValue));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterV2));

        // Runs after the commands are added, so the key is fully configured before its label is
        // bound.
        bindLabel(multiButton);
    }

    /**
     * SHIFT command of the key bound in bindGroupD; it passes a StatVariables label to removeItem
     * instead of a one-letter variable.
     */
    private Boolean resetSpecial(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(StatVariables.label5());
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupV; the result of isLinkedTo is dropped and the handler
     * always reports false.
     */
    private Boolean lockPanel(PageContract pageContract, View view) {
        wrapAction(pageContract).isLinkedTo();
        return false;
    }

    /**
     * Of this key's three commands only isW passes a listener result back; finishX and showY
     * always return false.
     */
    private void bindGroupB(View view) {
        MultiButton multiButton = view.findViewById(R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::isW));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::finishX));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::showY));

        bindLabel(multiButton);
    }

    /**
     * ALPHA command of the key in bindGroupD; it always returns false.
     */
    private Boolean setLetterC(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("u"));
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupV; it passes the sequence variable and then an opening
     * parenthesis to insertAtCursor, the same shape as setDbValue and setSymbolK3 with another
     * StatVariables variable each.
     */
    private Boolean applySymbolSet(PageContract pageContract, View view) {
        wrapAction(pageContract).insertAtCursor(StatVariables.seqUVariable(), BracketFactory.createParenthesesOpen());
        return false;
    }

    /**
     * Only a NORMAL command is registered, so SHIFT and ALPHA presses on this key get no command
     * from this class.
     */
    private void bindGroupC(View view) {
        MultiButton multiButton = view.findViewById(R.id.rtugphwlmmuyt_rbakguxkvilfgbyv);
        if (multiButton == null) return;

        // A static method reference, because showFeatureDialog uses only its parameters and never
        // this binder.
        multiButton.addCommands(new ButtonDescriptor(NORMAL, KeyPanelBinder::showFeatureDialog));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupE; it drops the result of isEnabled and always returns
     * false.
     */
    private Boolean closeMenu(PageContract pageContract, View view) {
        wrapAction(pageContract).isEnabled();
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupV; it always returns false.
     */
    private Boolean setLetterD(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("o"));
        return false;
    }

    /**
     * NORMAL goes to zAction, SHIFT to resetSpecial and ALPHA to setLetterC; all three always
     * return false.
     */
    private void bindGroupD(View view) {
        MultiButton multiButton = view.findViewById(R.id.fmpiwmpwdwfhhfznfklmqqagjedhui);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::zAction));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::resetSpecial));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterC));

        bindLabel(multiButton);
    }

    /**
     * SHIFT command of the key in bindGroupE, using StatVariables.label4().
     */
    private Boolean resetMode(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(StatVariables.label4());
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupW and one of the handlers that always return true,
     * whatever scrollToTop does.
     */
    private Boolean toggleE(PageContract pageContract, View view) {
        wrapAction(pageContract).scrollToTop();
        return true;
    }

    /**
     * NORMAL goes to closeMenu, SHIFT to resetMode and ALPHA to setLetterF.
     */
    private void bindGroupE(View view) {
        MultiButton multiButton = view.findViewById(R.id.fxmwjdotqefyoweh_atlc__ueyyqnf);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::closeMenu));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::resetMode));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterF));

        bindLabel(multiButton);
    }

    /**
     * ALPHA command of the key in bindGroupE; it always returns false.
     */
    private Boolean setLetterF(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("t"));
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupX; it drops the result of isMinimized.
     */
    private Boolean closeOverlay(PageContract pageContract, View view) {
        wrapAction(pageContract).isMinimized();
        return false;
    }

    /**
     * NORMAL goes to showOptions, which returns true; SHIFT and ALPHA go to handlers returning
     * false.
     */
    private void bindGroupF(View view) {
        MultiButton multiButton = view.findViewById(R.id.omuobohpzlpoqeybdhctwchlipiljz);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::showOptions));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::openSettings));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::stepI));

        bindLabel(multiButton);
    }

    /**
     * Makes the same onFuncClick call as showOnTop, but this handler returns true and showOnTop
     * returns false, so the two keys report different results for the same action.
     */
    private Boolean showOptions(PageContract pageContract, View view) {
        wrapAction(pageContract).onFuncClick(view);
        return true;
    }

    /**
     * SHIFT command of the key in bindGroupX; resetE2 and undoX send the arc-cosine and
     * arc-tangent functions to the same handleRequest call.
     */
    private Boolean clearG(PageContract pageContract, View view) {
        wrapAction(pageContract).handleRequest(FunctionFactory.arcSinFunction());
        return false;
    }

    /**
     * All three commands of this key pass the pressed view on to the listener or open an editor.
     */
    private void bindGroupG(View view) {
        MultiButton multiButton = view.findViewById(R.id.blfzqrsyabjqsbbfzxnmh_gzsyxhge);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::finishJ));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::pickK));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::openL));

        bindLabel(multiButton);
    }

    /**
     * SHIFT command of the key in bindGroupF; it passes the pressed view to onTableViewClick.
     */
    private Boolean openSettings(PageContract pageContract, View view) {
        wrapAction(pageContract).onTableViewClick(view);
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupX; it always returns false.
     */
    private Boolean setLetterH(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("e"));
        return false;
    }

    /**
     * Only NORMAL is unconditional here; SHIFT or ALPHA is added below depending on the stored
     * fraction position.
     */
    private void bindGroupH(View view) {
        MultiButton multiButton = view.findViewById(R.id.dp_qkhwlfkmjupkpmwbxsmaczlovxg);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::isM));

        // The fraction command sits on SHIFT or ALPHA depending on the configured key position
        if (keyMapper.getInitialShift() == FractionKeyPosition.SHIFT_X)
            multiButton.addCommands(new ButtonDescriptor(SHIFT, KeyPanelBinder::queryN));

        // getInitialShift is read once per test; when the position is neither SHIFT_X nor ALPHA_X
        // this key gets only its NORMAL command.
        if (keyMapper.getInitialShift() == FractionKeyPosition.ALPHA_X)
            multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, KeyPanelBinder::queryO));

        // Labels are bound after the optional commands, so the label step sees whichever of SHIFT
        // or ALPHA was added.
        bindLabel(multiButton);
    }

    /**
     * ALPHA command of the key in bindGroupF; it always returns false.
     */
    private Boolean stepI(PageContract pageContract, View view) {
        wrapAction(pageContract).refreshView();
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupY; it always returns false.
     */
    private Boolean setLetterI(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("v"));
        return false;
    }

    /**
     * NORMAL goes to sendP, SHIFT to runQ and ALPHA to pickR; all three return false.
     */
    private void bindGroupI(View view) {
        MultiButton multiButton = view.findViewById(R.id.iphztdheypc_gwyyu_r_nnxcuasqlk);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::sendP));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::runQ));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::pickR));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupG; it always returns false.
     */
    private Boolean finishJ(PageContract pageContract, View view) {
        wrapAction(pageContract).openGraphEditor();
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupY; it drops the result of isGrouped.
     */
    private Boolean resetJ(PageContract pageContract, View view) {
        wrapAction(pageContract).isGrouped();
        return false;
    }

    /**
     * NORMAL goes to nextS, SHIFT to runT and ALPHA to setLetterU.
     */
    private void bindGroupJ(View view) {
        MultiButton multiButton = view.findViewById(R.id.qs_glksvmhdlfvpdnuebycfbwkefkw);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::nextS));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::runT));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterU));

        bindLabel(multiButton);
    }

    /**
     * SHIFT command of the key in bindGroupG; it passes the pressed view on.
     */
    private Boolean pickK(PageContract pageContract, View view) {
        wrapAction(pageContract).openStatPlotEditor(view);
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupY, using StatVariables.label6().
     */
    private Boolean setLetterK(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(StatVariables.label6());
        return false;
    }

    /**
     * NORMAL goes to pressV, SHIFT to resetW and ALPHA to setLetterX.
     */
    private void bindGroupK(View view) {
        MultiButton multiButton = view.findViewById(R.id.ccdgxjnwgznudnwdxsv_zyutsutrwy);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::pressV));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::resetW));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterX));

        bindLabel(multiButton);
    }

    /**
     * ALPHA command of the key in bindGroupG; it passes the pressed view on.
     */
    private Boolean openL(PageContract pageContract, View view) {
        wrapAction(pageContract).onAlphaFracMenuClick(view);
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupZ; it drops the result of isLinked and always returns
     * false.
     */
    private Boolean setLetterL(PageContract pageContract, View view) {
        wrapAction(pageContract).isLinked();
        return false;
    }

    /**
     * NORMAL goes to queryY, SHIFT to checkZ and ALPHA to setLetterA3; only checkZ passes a
     * listener result back.
     */
    private void bindGroupL(View view) {
        MultiButton multiButton = view.findViewById(R.id.gw_pqjyil_hlihzrfqbhvoh_mx_qpk);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::queryY));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::checkZ));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterA3));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupH; its result is whatever onGraphTypeSelected returns,
     * not a constant.
     */
    private Boolean isM(PageContract pageContract, View view) {
        return wrapAction(pageContract).onGraphTypeSelected();
    }

    /**
     * SHIFT command of the key in bindGroupZ; it always returns false.
     */
    private Boolean pressM(PageContract pageContract, View view) {
        wrapAction(pageContract).hideKeyboard();
        return false;
    }

    /**
     * Only NORMAL and SHIFT are registered; this key has no ALPHA command.
     */
    private void bindGroupM(View view) {
        MultiButton multiButton = view.findViewById(R.id.shweclrezqqzblviddgrstrzwuoyvz);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::pasteB3));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::stopC3));

        bindLabel(multiButton);
    }

    /**
     * Static because it calls isSelectedAll on the PageContract itself, without the cast in
     * wrapAction; bindGroupH adds it only when the position is SHIFT_X.
     */
    private static Boolean queryN(PageContract pageContract, View view) {
        return pageContract.isSelectedAll();
    }

    /**
     * ALPHA command of the key in bindGroupZ; it always returns false.
     */
    private Boolean setLetterN(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("i"));
        return false;
    }

    /**
     * NORMAL goes to closeD3, SHIFT to stopE3 and ALPHA to setLetterF3.
     */
    private void bindGroupN(View view) {
        MultiButton multiButton = view.findViewById(R.id.dapqyuvorhkydephidhmectlquak_l);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::closeD3));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::stopE3));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterF3));

        bindLabel(multiButton);
    }

    /**
     * Same body as queryN; bindGroupH adds it only when the position is ALPHA_X, so a key never
     * gets both.
     */
    private static Boolean queryO(PageContract pageContract, View view) {
        return pageContract.isSelectedAll();
    }

    /**
     * NORMAL command of the key in bindGroupAa; it passes the pressed view on.
     */
    private Boolean pasteO(PageContract pageContract, View view) {
        wrapAction(pageContract).onStatClick(view);
        return false;
    }

    /**
     * NORMAL goes to resetG3, SHIFT to startH3 and ALPHA to stopI3.
     */
    private void bindGroupO(View view) {
        MultiButton multiButton = view.findViewById(R.id.qztboxiocu_jektf_yrmgrewxlhizk);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::resetG3));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::startH3));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::stopI3));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupPp; it always returns false.
     */
    private Boolean closeP(PageContract pageContract, View view) {
        wrapAction(pageContract).insertPlus();
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupI; it always returns false.
     */
    private Boolean sendP(PageContract pageContract, View view) {
        wrapAction(pageContract).onViewportKey();
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupAa; it passes the pressed view on.
     */
    private Boolean gotoP(PageContract pageContract, View view) {
        wrapAction(pageContract).onAlternateTableClick(view);
        return false;
    }

    /**
     * NORMAL goes to closeJ3, SHIFT to setSymbolK3 and ALPHA to setLetterL3.
     */
    private void bindGroupP(View view) {
        MultiButton multiButton = view.findViewById(R.id.svcbafv_gullpvmtbybkmfhosgzxgw);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::closeJ3));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::setSymbolK3));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterL3));

        bindLabel(multiButton);
    }

    /**
     * SHIFT command of the key in bindGroupPp; it passes back the result of onMemoryClick.
     */
    private Boolean isQ(PageContract pageContract, View view) {
        return wrapAction(pageContract).onMemoryClick(view);
    }

    /**
     * SHIFT command of the key in bindGroupI; it always returns false.
     */
    private Boolean runQ(PageContract pageContract, View view) {
        wrapAction(pageContract).onVariableKey();
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupBb; it always returns false.
     */
    private Boolean resetQ(PageContract pageContract, View view) {
        wrapAction(pageContract).onStoreKey();
        return false;
    }

    /**
     * NORMAL goes to closeM3, SHIFT to setLetterN3 and ALPHA to setLetterO3.
     */
    private void bindGroupQ(View view) {
        MultiButton multiButton = view.findViewById(R.id.o_nvdriuufekhlvrjhhpfthmqtdajr);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::closeM3));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::setLetterN3));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterO3));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupQq; it always returns true.
     */
    private Boolean toggleR(PageContract pageContract, View view) {
        wrapAction(pageContract).stopSearch();
        return true;
    }

    /**
     * ALPHA command of the key in bindGroupI; it passes the pressed view on.
     */
    private Boolean pickR(PageContract pageContract, View view) {
        wrapAction(pageContract).onAlphaFuncMenuClick(view);
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupBb; it makes the same call as recall, which is the
     * ALPHA command in bindGroupGg.
     */
    private Boolean isR(PageContract pageContract, View view) {
        wrapAction(pageContract).onRecallClick(view);
        return false;
    }

    /**
     * NORMAL goes to resetP3, SHIFT to resetQ3 and ALPHA to setLetterR3.
     */
    private void bindGroupR(View view) {
        MultiButton multiButton = view.findViewById(R.id.simqoxbxymkgbtbsnvdsmsqngiivtd);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::resetP3));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::resetQ3));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterR3));

        bindLabel(multiButton);
    }

    /**
     * SHIFT command of the key in bindGroupQq; like toggleR on the same key it always returns
     * true.
     */
    private Boolean toggleS(PageContract pageContract, View view) {
        wrapAction(pageContract).toggleAlphaLock();
        return true;
    }

    /**
     * NORMAL command of the key in bindGroupJ; it drops the result of isValid.
     */
    private Boolean nextS(PageContract pageContract, View view) {
        wrapAction(pageContract).isValid();
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupBb; it always returns false.
     */
    private Boolean setLetterS(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("x"));
        return false;
    }

    /**
     * NORMAL goes to stopS3, SHIFT to resetT3 and ALPHA to setLetterU3.
     */
    private void bindGroupS(View view) {
        MultiButton multiButton = view.findViewById(R.id.hxisxkccdzb_cpbzrpmcmvccszjysd);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::stopS3));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::resetT3));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterU3));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupRr; it makes the same onAppClick call as openApp in
     * bindGroupJj.
     */
    private Boolean shareT(PageContract pageContract, View view) {
        wrapAction(pageContract).onAppClick(view);
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupJ; it drops the result of isDragging.
     */
    private Boolean runT(PageContract pageContract, View view) {
        wrapAction(pageContract).isDragging();
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupCc; it always returns false.
     */
    private Boolean validateT(PageContract pageContract, View view) {
        wrapAction(pageContract).insertSubtract();
        return false;
    }

    /**
     * NORMAL goes to showV3, SHIFT to resetWw and ALPHA to setLetterXx.
     */
    private void bindGroupT(View view) {
        MultiButton multiButton = view.findViewById(R.id.bfsixwgytokowt_pazuuknrpjyjodt);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::showV3));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::resetWw));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterXx));

        bindLabel(multiButton);
    }

    /**
     * SHIFT command of the key in bindGroupRr; it passes the pressed view on.
     */
    private Boolean editU(PageContract pageContract, View view) {
        wrapAction(pageContract).onAngleClick(view);
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupJ; it always returns false.
     */
    private Boolean setLetterU(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("s"));
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupCc; stopC3 makes the same onReturnHome call for the key
     * in bindGroupM.
     */
    private Boolean flushU(PageContract pageContract, View view) {
        wrapAction(pageContract).onReturnHome();
        return false;
    }

    /**
     * NORMAL goes to isY, which passes back a listener result; SHIFT goes to openZ and ALPHA to
     * setFunctionA.
     */
    private void bindGroupU(View view) {
        MultiButton multiButton = view.findViewById(R.id.bgbnpgmmkgzgkvwlrbwkbfhdivjkow);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::isY));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::openZ));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setFunctionA));

        bindLabel(multiButton);
    }

    /**
     * ALPHA command of the key in bindGroupRr; it always returns false.
     */
    private Boolean setClipboardV(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("b"));
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupK; it drops the result of isReadOnly.
     */
    private Boolean pressV(PageContract pageContract, View view) {
        wrapAction(pageContract).isReadOnly();
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupCc; it always returns false.
     */
    private Boolean setLetterV(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("w"));
        return false;
    }

    /**
     * NORMAL goes to lockPanel, SHIFT to applySymbolSet and ALPHA to setLetterD.
     */
    private void bindGroupV(View view) {
        MultiButton multiButton = view.findViewById(R.id.mbzpxzwennssnasmjymesmgfpmwiuv);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::lockPanel));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::applySymbolSet));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterD));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupSs; it drops the result of isFocused and always
     * returns true.
     */
    private Boolean showW(PageContract pageContract, View view) {
        wrapAction(pageContract).isFocused();
        return true;
    }

    /**
     * SHIFT command of the key in bindGroupK; it always returns false.
     */
    private Boolean resetW(PageContract pageContract, View view) {
        wrapAction(pageContract).hideOptions2();
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupDd; it drops the result of isSubscribed.
     */
    private Boolean hideW(PageContract pageContract, View view) {
        wrapAction(pageContract).isSubscribed();
        return false;
    }

    /**
     * Only a NORMAL command is registered for this key.
     */
    private void bindGroupW(View view) {
        MultiButton multiButton = view.findViewById(R.id.f_dalqktebofdsmltmnofxfdfrrakz);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::toggleE));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupTt; it always returns false.
     */
    private Boolean closeX(PageContract pageContract, View view) {
        wrapAction(pageContract).insertCloseParenthesis();
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupK; it takes its variable from
     * ExprFactory.blankVariableS() instead of variable with a letter.
     */
    private Boolean setLetterX(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(ExprFactory.blankVariableS());
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupDd; it always returns false.
     */
    private Boolean undoX(PageContract pageContract, View view) {
        wrapAction(pageContract).handleRequest(FunctionFactory.arcTanFunction());
        return false;
    }

    /**
     * NORMAL goes to closeOverlay, SHIFT to clearG and ALPHA to setLetterH.
     */
    private void bindGroupX(View view) {
        MultiButton multiButton = view.findViewById(R.id.ivxfaobnlhkienrqycuyt_mvkptgpo);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::closeOverlay));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::clearG));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterH));

        bindLabel(multiButton);
    }

    /**
     * SHIFT command of the key in bindGroupTt; it always returns false.
     */
    private Boolean resetY(PageContract pageContract, View view) {
        wrapAction(pageContract).insertListClose();
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupL; openMath makes the same call for the key in
     * bindGroupHh.
     */
    private Boolean queryY(PageContract pageContract, View view) {
        wrapAction(pageContract).onMathMenuClick(view);
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupDd; it always returns false.
     */
    private Boolean setLetterY(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("g"));
        return false;
    }

    /**
     * NORMAL goes to resetJ, SHIFT to setLetterK and ALPHA to setLetterI.
     */
    private void bindGroupY(View view) {
        MultiButton multiButton = view.findViewById(R.id.xuqsrwxpavfwvirmgekpevolbx_tbf);
        if (multiButton == null) return;

        // KeyPanelBinder.this::resetJ names the same instance as this::resetJ, so the binding is
        // the same as in the other groups.
        multiButton.addCommands(new ButtonDescriptor(NORMAL, KeyPanelBinder.this::resetJ));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::setLetterK));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterI));

        bindLabel(multiButton);
    }

    /**
     * ALPHA command of the key in bindGroupTt; it always returns false.
     */
    private Boolean setLetterZ(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("l"));
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupL; it passes back the result of onTestClick.
     */
    private Boolean checkZ(PageContract pageContract, View view) {
        return wrapAction(pageContract).onTestClick(view);
    }

    /**
     * NORMAL command of the key in bindGroupEe; it drops the result of isSelected.
     */
    private Boolean clearZ(PageContract pageContract, View view) {
        wrapAction(pageContract).isSelected();
        return false;
    }

    /**
     * NORMAL goes to setLetterL, SHIFT to pressM and ALPHA to setLetterN, each through the
     * qualified this reference.
     */
    private void bindGroupZ(View view) {
        MultiButton multiButton = view.findViewById(R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, KeyPanelBinder.this::setLetterL));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, KeyPanelBinder.this::pressM));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, KeyPanelBinder.this::setLetterN));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupUu; it drops the result of isEmpty2.
     */
    private Boolean resetA2(PageContract pageContract, View view) {
        wrapAction(pageContract).isEmpty2();
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupL; it always returns false.
     */
    private Boolean setLetterA3(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("a"));
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupEe, using StatVariables.label3().
     */
    private Boolean setDbValueA4(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(StatVariables.label3());
        return false;
    }

    /**
     * Only NORMAL and SHIFT are registered; both pass the pressed view on.
     */
    private void bindGroupAa(View view) {
        MultiButton multiButton = view.findViewById(R.id.jgccymdjocakiwfnyfjjbapvytwwuw);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::pasteO));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::gotoP));

        bindLabel(multiButton);
    }

    /**
     * The id only selects a binder; the binder then looks the key up again under view, and
     * View.findViewById also matches the view itself, so either a page root or the key can be
     * passed.
     */
    @Override
    public void onViewSelected(View view, int id) {
        // There is no default branch, so an id with no case leaves the page unchanged.
        switch (id) {
            case R.id.jzwbabduptibowoug_rjfhtcxmageu:
                bindGroupA(view);
                break;
            case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
                bindGroupB(view);
                break;
            case R.id.rtugphwlmmuyt_rbakguxkvilfgbyv:
                bindGroupC(view);
                break;
            case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui:
                bindGroupD(view);
                break;
            case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf:
                bindGroupE(view);
                break;
            case R.id.omuobohpzlpoqeybdhctwchlipiljz:
                bindGroupF(view);
                break;
            case R.id.blfzqrsyabjqsbbfzxnmh_gzsyxhge:
                bindGroupG(view);
                break;
            case R.id.dp_qkhwlfkmjupkpmwbxsmaczlovxg:
                bindGroupH(view);
                break;
            case R.id.iphztdheypc_gwyyu_r_nnxcuasqlk:
                bindGroupI(view);
                break;
            case R.id.qs_glksvmhdlfvpdnuebycfbwkefkw:
                bindGroupJ(view);
                break;
            case R.id.ccdgxjnwgznudnwdxsv_zyutsutrwy:
                bindGroupK(view);
                break;
            case R.id.gw_pqjyil_hlihzrfqbhvoh_mx_qpk:
                bindGroupL(view);
                break;
            case R.id.shweclrezqqzblviddgrstrzwuoyvz:
                bindGroupM(view);
                break;
            case R.id.dapqyuvorhkydephidhmectlquak_l:
                bindGroupN(view);
                break;
            case R.id.qztboxiocu_jektf_yrmgrewxlhizk:
                bindGroupO(view);
                break;
            case R.id.svcbafv_gullpvmtbybkmfhosgzxgw:
                bindGroupP(view);
                break;
            case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr:
                bindGroupQ(view);
                break;
            case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd:
                bindGroupR(view);
                break;
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
                bindGroupS(view);
                break;
            case R.id.bfsixwgytokowt_pazuuknrpjyjodt:
                bindGroupT(view);
                break;
            case R.id.bgbnpgmmkgzgkvwlrbwkbfhdivjkow:
                bindGroupU(view);
                break;
            case R.id.mbzpxzwennssnasmjymesmgfpmwiuv:
                bindGroupV(view);
                break;
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
                bindGroupW(view);
                break;
            case R.id.ivxfaobnlhkienrqycuyt_mvkptgpo:
                bindGroupX(view);
                break;
            case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf:
                bindGroupY(view);
                break;
            case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
                bindGroupZ(view);
                break;
            case R.id.jgccymdjocakiwfnyfjjbapvytwwuw:
                bindGroupAa(view);
                break;
            // From here on the cases use two-letter binders; the order of cases has no effect,
            // since each id matches exactly one case.
            case R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_:
                bindGroupBb(view);
                break;
            case R.id.xweldssecrmobzrngaeqj_zfprapmi:
                bindGroupCc(view);
                break;
            case R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v:
                bindGroupDd(view);
                break;
            case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp:
                bindGroupEe(view);
                break;
            case R.id.jzadzajbmypzvizepinjhkudugawts:
                bindGroupFf(view);
                break;
            case R.id.etlpvtzbmxltqwxbbcuommhdfawhnk:
                bindGroupGg(view);
                break;
            case R.id.edfecnjdqcnodkly_ehtco_lxsycpm:
                bindGroupHh(view);
                break;
            case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin:
                bindGroupIi(view);
                break;
            case R.id.qlcrafvghzjojwylc_zg_efbqcntip:
                bindGroupJj(view);
                break;
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
                // Only the first of the four keys handled by bindGroupYy has a case here; that one
                // case binds all four.
                bindGroupYy(view);
                break;
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
                bindGroupPp(view);
                break;
            case R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo:
                bindGroupQq(view);
                break;
            case R.id.ylzjvzxribwomnifra_tnimtnyynaz:
                bindGroupRr(view);
                break;
            case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
                bindGroupSs(view);
                break;
            case R.id.cg_yuawrdkgtdwlccqyrltfoewhnaw:
                bindGroupUu(view);
                break;
            case R.id.saiq_dqyglc_robbtqit_qdilqlogu:
                bindGroupVv(view);
                break;
            case R.id.fotcouilhlqzyhzlrbjmrwojmiknct:
                bindGroupWw(view);
                break;
            case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
                bindGroupXx(view);
                break;
            case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti:
                bindGroupTt(view);
                break;
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
                bindGroupZz(view);
                break;
            // These two ids go to bindClearCommand and bindCommandList instead of a bindGroup
            // method; onViewClick passes them first.
            case R.id.idxzvqgeopyxapin_cxayyks_ooznw:
                bindClearCommand(view);
                break;
            case R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb:
                bindCommandList(view);
                break;
        }
    }

    /**
     * SHIFT command of the key in bindGroupUu; it always returns false.
     */
    private Boolean resetB2(PageContract pageContract, View view) {
        wrapAction(pageContract).insertExponent();
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupM; it passes the pressed view on.
     */
    private Boolean pasteB3(PageContract pageContract, View view) {
        wrapAction(pageContract).onModeClick(view);
        return false;
    }

    // Only acts when the fraction command is configured on ALPHA of this key
    private Boolean alphaThree(PageContract pageContract, View view) {
        // Unlike bindGroupH, this reads the position from the adapter's document manager at each
        // press, not from keyMapper at binding time; for any other position it returns false
        // without calling the listener.
        if (pageContract.getAdapter().getDocumentManager().getInitialShift() == FractionKeyPosition.ALPHA_3) {
            return wrapAction(pageContract).isSelectedAll();
        }
        return false;
    }

    /**
     * NORMAL goes to resetQ, SHIFT to isR and ALPHA to setLetterS.
     */
    private void bindGroupBb(View view) {
        MultiButton multiButton = view.findViewById(R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::resetQ));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::isR));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterS));

        bindLabel(multiButton);
    }

    /**
     * ALPHA command of the key in bindGroupUu; it always returns false.
     */
    private Boolean setLetterC2(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("j"));
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupM; it always returns false.
     */
    private Boolean stopC3(PageContract pageContract, View view) {
        wrapAction(pageContract).onReturnHome();
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupFf; it drops the result of canScroll.
     */
    private Boolean clearCFour(PageContract pageContract, View view) {
        wrapAction(pageContract).canScroll();
        return false;
    }

    /**
     * NORMAL goes to validateT, SHIFT to flushU and ALPHA to setLetterV.
     */
    private void bindGroupCc(View view) {
        MultiButton multiButton = view.findViewById(R.id.xweldssecrmobzrngaeqj_zfprapmi);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::validateT));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::flushU));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterV));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupVv; it drops the result of isStackable.
     */
    private Boolean resetD2(PageContract pageContract, View view) {
        wrapAction(pageContract).isStackable();
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupN; it always returns false.
     */
    private Boolean closeD3(PageContract pageContract, View view) {
        wrapAction(pageContract).insertMultiply();
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupFf, using StatVariables.label2().
     */
    private Boolean setDbValueD(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(StatVariables.label2());
        return false;
    }

    /**
     * NORMAL goes to hideW, SHIFT to undoX and ALPHA to setLetterY.
     */
    private void bindGroupDd(View view) {
        MultiButton multiButton = view.findViewById(R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::hideW));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::undoX));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterY));

        bindLabel(multiButton);
    }

    /**
     * SHIFT command of the key in bindGroupVv; it always returns false.
     */
    private Boolean resetE2(PageContract pageContract, View view) {
        wrapAction(pageContract).handleRequest(FunctionFactory.arcCosFunction());
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupN; it always returns false.
     */
    private Boolean stopE3(PageContract pageContract, View view) {
        wrapAction(pageContract).insertBracketPair();
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupFf; it always returns false.
     */
    private Boolean setLetterE(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("z"));
        return false;
    }

    /**
     * The ALPHA command is always registered here; whether it does anything is decided later,
     * inside alphaThree.
     */
    private void bindGroupEe(View view) {
        MultiButton multiButton = view.findViewById(R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::clearZ));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::setDbValueA4));
        // Registered whatever the stored position is; alphaThree checks for ALPHA_3 only when the
        // key is pressed.
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::alphaThree));

        bindLabel(multiButton);
    }

    /**
     * ALPHA command of the key in bindGroupVv; it always returns false.
     */
    private Boolean setLetterF2(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("f"));
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupN; it always returns false.
     */
    private Boolean setLetterF3(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("r"));
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupGg; it returns false where showOptions returns true
     * for the same call.
     */
    private Boolean showOnTop(PageContract pageContract, View view) {
        wrapAction(pageContract).onFuncClick(view);
        return false;
    }

    /**
     * NORMAL goes to clearCFour, SHIFT to setDbValueD and ALPHA to setLetterE.
     */
    private void bindGroupFf(View view) {
        MultiButton multiButton = view.findViewById(R.id.jzadzajbmypzvizepinjhkudugawts);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::clearCFour));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::setDbValueD));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterE));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupWw; it always returns false.
     */
    private Boolean closeG2(PageContract pageContract, View view) {
        wrapAction(pageContract).insertDecimalPoint();
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupO; it always returns false.
     */
    private Boolean resetG3(PageContract pageContract, View view) {
        wrapAction(pageContract).insertNegative();
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupGg; showV3 makes the same call for the key in
     * bindGroupT.
     */
    private Boolean openEditor(PageContract pageContract, View view) {
        wrapAction(pageContract).onEditorClick(view);
        return false;
    }

    /**
     * NORMAL goes to showOnTop, SHIFT to openEditor and ALPHA to recall; all three pass the
     * pressed view on.
     */
    private void bindGroupGg(View view) {
        MultiButton multiButton = view.findViewById(R.id.etlpvtzbmxltqwxbbcuommhdfawhnk);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::showOnTop));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::openEditor));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::recall));

        bindLabel(multiButton);
    }

    /**
     * SHIFT command of the key in bindGroupWw; it passes back the result of insertImaginaryUnit.
     */
    private Boolean isH2(PageContract pageContract, View view) {
        return wrapAction(pageContract).insertImaginaryUnit();
    }

    /**
     * SHIFT command of the key in bindGroupO; it always returns false.
     */
    private Boolean startH3(PageContract pageContract, View view) {
        wrapAction(pageContract).insertPreviousAnswer();
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupGg; it passes the pressed view on.
     */
    private Boolean recall(PageContract pageContract, View view) {
        wrapAction(pageContract).onRecallClick(view);
        return false;
    }

    /**
     * Only NORMAL and SHIFT are registered, and both open a menu anchored to the pressed view.
     */
    private void bindGroupHh(View view) {
        MultiButton multiButton = view.findViewById(R.id.edfecnjdqcnodkly_ehtco_lxsycpm);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::openVars));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::openMath));

        bindLabel(multiButton);
    }

    /**
     * A plain cast of the same object: every PageContract that reaches a wrapAction handler must
     * also implement KeyActionListener, or the key press throws ClassCastException.
     */
    @Override
    public KeyActionListener wrapAction(PageContract pageContract) {
        return (KeyActionListener) pageContract;
    }

    /**
     * ALPHA command of the key in bindGroupWw; it always returns false.
     */
    private Boolean clearI2(PageContract pageContract, View view) {
        wrapAction(pageContract).insertColon();
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupO; it drops the result of canGoBack.
     */
    private Boolean stopI3(PageContract pageContract, View view) {
        wrapAction(pageContract).canGoBack();
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupHh; it passes the pressed view on.
     */
    private Boolean openVars(PageContract pageContract, View view) {
        wrapAction(pageContract).onVarsClick(view);
        return false;
    }

    /**
     * Only NORMAL and SHIFT are registered for this key.
     */
    private void bindGroupIi(View view) {
        MultiButton multiButton = view.findViewById(R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::insertPair));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::openMenuL4));

        bindLabel(multiButton);
    }

    /**
     * Static because it reads isScrolling straight from the PageContract and passes it back; it is
     * the only command of the key in bindGroupXx.
     */
    private static Boolean isJ2(PageContract pageContract, View view) {
        return pageContract.isScrolling();
    }

    /**
     * NORMAL command of the key in bindGroupP; it always returns false.
     */
    private Boolean closeJ3(PageContract pageContract, View view) {
        wrapAction(pageContract).insertDigitNine();
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupHh; it makes the same call as queryY.
     */
    private Boolean openMath(PageContract pageContract, View view) {
        wrapAction(pageContract).onMathMenuClick(view);
        return false;
    }

    /**
     * NORMAL goes to pickN, SHIFT to openApp and ALPHA to dismissM; all pass the pressed view on.
     */
    private void bindGroupJj(View view) {
        MultiButton multiButton = view.findViewById(R.id.qlcrafvghzjojwylc_zg_efbqcntip);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::pickN));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::openApp));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::dismissM));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the first key in bindGroupYy; it makes the same isSearching call as
     * finishX and drops the result.
     */
    private Boolean resetK2(PageContract pageContract, View view) {
        wrapAction(pageContract).isSearching();
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupP; it uses the same argument order as applySymbolSet,
     * with the seqW variable.
     */
    private Boolean setSymbolK3(PageContract pageContract, View view) {
        wrapAction(pageContract).insertAtCursor(StatVariables.seqWVariable(), BracketFactory.createParenthesesOpen());
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupIi; it drops the result of canShowAlert.
     */
    private Boolean insertPair(PageContract pageContract, View view) {
        wrapAction(pageContract).canShowAlert();
        return false;
    }

    /**
     * NORMAL command of the second key in bindGroupYy; it always returns true.
     */
    private Boolean toggleL2(PageContract pageContract, View view) {
        wrapAction(pageContract).showNextHistory();
        return true;
    }

    /**
     * ALPHA command of the key in bindGroupP; it always returns false.
     */
    private Boolean setLetterL3(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("q"));
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupIi; it passes the pressed view on.
     */
    private Boolean openMenuL4(PageContract pageContract, View view) {
        wrapAction(pageContract).onMathCatalogClick(view);
        return false;
    }

    /**
     * NORMAL command of the third key in bindGroupYy; it always returns true.
     */
    private Boolean toggleM2(PageContract pageContract, View view) {
        wrapAction(pageContract).moveLeft();
        return true;
    }

    /**
     * NORMAL command of the key in bindGroupQ; it always returns false.
     */
    private Boolean closeM3(PageContract pageContract, View view) {
        wrapAction(pageContract).insertDigitOne();
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupJj; openZ makes the same onMatrixClick call for the key
     * in bindGroupU.
     */
    private Boolean dismissM(PageContract pageContract, View view) {
        wrapAction(pageContract).onMatrixClick(view);
        return false;
    }

    /**
     * SHIFT command of the third key in bindGroupYy; it passes back the result of isRestoring.
     */
    private Boolean isN2(PageContract pageContract, View view) {
        return wrapAction(pageContract).isRestoring();
    }

    /**
     * SHIFT command of the key in bindGroupQ, using StatVariables.label1().
     */
    private Boolean setLetterN3(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(StatVariables.label1());
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupJj; it passes the pressed view on.
     */
    private Boolean pickN(PageContract pageContract, View view) {
        wrapAction(pageContract).onShortcutClick(view);
        return false;
    }

    /**
     * NORMAL command of the fourth key in bindGroupYy; it always returns true.
     */
    private Boolean toggleO2(PageContract pageContract, View view) {
        wrapAction(pageContract).hideOptions();
        return true;
    }

    /**
     * ALPHA command of the key in bindGroupQ; it always returns false.
     */
    private Boolean setLetterO3(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("y"));
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupJj; it always returns false.
     */
    private Boolean openApp(PageContract pageContract, View view) {
        wrapAction(pageContract).onAppClick(view);
        return false;
    }

    /**
     * SHIFT command of the fourth key in bindGroupYy; it passes back the result of
     * moveCursorToEnd.
     */
    private Boolean isP2(PageContract pageContract, View view) {
        return wrapAction(pageContract).moveCursorToEnd();
    }

    /**
     * NORMAL command of the key in bindGroupR; it drops the result of isHidden.
     */
    private Boolean resetP3(PageContract pageContract, View view) {
        wrapAction(pageContract).isHidden();
        return false;
    }

    /**
     * Only NORMAL and SHIFT are registered for this key.
     */
    private void bindGroupPp(View view) {
        MultiButton multiButton = view.findViewById(R.id.mqvtaxlzptwzbnucuifqtfpkukanc_);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::closeP));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::isQ));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupZz; it always returns false.
     */
    private Boolean clearQ2(PageContract pageContract, View view) {
        wrapAction(pageContract).insertDivide();
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupR; it always returns false.
     */
    private Boolean resetQ3(PageContract pageContract, View view) {
        wrapAction(pageContract).insertListBrackets();
        return false;
    }

    /**
     * Both commands of this key always return true.
     */
    private void bindGroupQq(View view) {
        MultiButton multiButton = view.findViewById(R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::toggleR));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::toggleS));

        bindLabel(multiButton);
    }

    /**
     * SHIFT command of the key in bindGroupZz; it drops the result of isNumeric2.
     */
    private Boolean resetR2(PageContract pageContract, View view) {
        wrapAction(pageContract).isNumeric2();
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupR; it always returns false.
     */
    private Boolean setLetterR3(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("k"));
        return false;
    }

    /**
     * NORMAL goes to shareT, SHIFT to editU and ALPHA to setClipboardV.
     */
    private void bindGroupRr(View view) {
        MultiButton multiButton = view.findViewById(R.id.ylzjvzxribwomnifra_tnimtnyynaz);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::shareT));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::editU));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setClipboardV));

        bindLabel(multiButton);
    }

    /**
     * ALPHA command of the key in bindGroupZz; it always returns false.
     */
    private Boolean setLetterS2(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("m"));
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupS; it drops the result of isTracking.
     */
    private Boolean stopS3(PageContract pageContract, View view) {
        wrapAction(pageContract).isTracking();
        return false;
    }

    /**
     * Only a NORMAL command is registered for this key.
     */
    private void bindGroupSs(View view) {
        MultiButton multiButton = view.findViewById(R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::showW));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupA; it drops the result of isAlive.
     */
    private Boolean closeT2(PageContract pageContract, View view) {
        wrapAction(pageContract).isAlive();
        return false;
    }

    /**
     * SHIFT command of the key in bindGroupS; it always returns false.
     */
    private Boolean resetT3(PageContract pageContract, View view) {
        wrapAction(pageContract).insertPi();
        return false;
    }

    /**
     * NORMAL goes to closeX, SHIFT to resetY and ALPHA to setLetterZ.
     */
    private void bindGroupTt(View view) {
        MultiButton multiButton = view.findViewById(R.id.jxrgqtmudufwfqfmuykndqpuiyvzti);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::closeX));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::resetY));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterZ));

        bindLabel(multiButton);
    }

    /**
     * SHIFT command of the key in bindGroupA; like applySymbolSet it inserts a sequence variable
     * and then an opening parenthesis, here the seqV variable.
     */
    private Boolean setDbValue(PageContract pageContract, View view) {
        wrapAction(pageContract).insertAtCursor(StatVariables.seqVVariable(), BracketFactory.createParenthesesOpen());
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupS; it always returns false.
     */
    private Boolean setLetterU3(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("h"));
        return false;
    }

    /**
     * NORMAL goes to resetA2, SHIFT to resetB2 and ALPHA to setLetterC2.
     */
    private void bindGroupUu(View view) {
        MultiButton multiButton = view.findViewById(R.id.cg_yuawrdkgtdwlccqyrltfoewhnaw);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::resetA2));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::resetB2));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterC2));

        bindLabel(multiButton);
    }

    /**
     * ALPHA command of the key in bindGroupA; it always returns false.
     */
    private Boolean setLetterV2(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("p"));
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupT; it passes the pressed view on.
     */
    private Boolean showV3(PageContract pageContract, View view) {
        wrapAction(pageContract).onEditorClick(view);
        return false;
    }

    /**
     * NORMAL goes to resetD2, SHIFT to resetE2 and ALPHA to setLetterF2.
     */
    private void bindGroupVv(View view) {
        MultiButton multiButton = view.findViewById(R.id.saiq_dqyglc_robbtqit_qdilqlogu);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::resetD2));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::resetE2));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterF2));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupB; it passes back the result of applyActions.
     */
    private Boolean isW(PageContract pageContract, View view) {
        return wrapAction(pageContract).applyActions();
    }

    /**
     * SHIFT command of the key in bindGroupT; it always returns false.
     */
    private Boolean resetWw(PageContract pageContract, View view) {
        wrapAction(pageContract).clearCache();
        return false;
    }

    /**
     * NORMAL goes to closeG2, SHIFT to isH2 and ALPHA to clearI2.
     */
    private void bindGroupWw(View view) {
        MultiButton multiButton = view.findViewById(R.id.fotcouilhlqzyhzlrbjmrwojmiknct);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::closeG2));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::isH2));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::clearI2));

        bindLabel(multiButton);
    }

    /**
     * SHIFT command of the key in bindGroupB; it drops the result of isSearching.
     */
    private Boolean finishX(PageContract pageContract, View view) {
        wrapAction(pageContract).isSearching();
        return false;
    }

    /**
     * ALPHA command of the key in bindGroupT; it always returns false.
     */
    private Boolean setLetterXx(PageContract pageContract, View view) {
        wrapAction(pageContract).removeItem(variable("c"));
        return false;
    }

    /**
     * Only NORMAL is registered, and the static isJ2 needs no instance.
     */
    private void bindGroupXx(View view) {
        MultiButton multiButton = view.findViewById(R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, KeyPanelBinder::isJ2));

        // Uses bindLabelAndSet with true instead of bindLabel, as the four keys in bindGroupYy do.
        bindLabelAndSet(multiButton, true);
    }

    /**
     * ALPHA command of the key in bindGroupB; it drops the result of isPaused.
     */
    private Boolean showY(PageContract pageContract, View view) {
        wrapAction(pageContract).isPaused();
        return false;
    }

    /**
     * NORMAL command of the key in bindGroupU; it passes back the result of
     * insertNegativeOnePower.
     */
    private Boolean isY(PageContract pageContract, View view) {
        return wrapAction(pageContract).insertNegativeOnePower();
    }

    // Binds four keys together, each only when present in the layout
    private void bindGroupYy(View view) {
        // The null checks wrap each block instead of returning early, so a missing key here does
        // not stop the later three lookups; one local is reused for all four keys.
        MultiButton multiButton = view.findViewById(R.id.owktbslkgilmgjcwclalmujyzegcst);
        if (multiButton != null) {
            multiButton.addCommands(new ButtonDescriptor(NORMAL, this::resetK2));
            bindLabelAndSet(multiButton, true);
        }

        // This id and the next two have no case in onViewSelected, so this is the only place their
        // keys are bound.
        multiButton = view.findViewById(R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq);
        if (multiButton != null) {
            multiButton.addCommands(new ButtonDescriptor(NORMAL, this::toggleL2));
            bindLabelAndSet(multiButton, true);
        }

        // Third key: NORMAL moves through moveLeft and returns true; SHIFT passes back
        // isRestoring.
        multiButton = view.findViewById(R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
        if (multiButton != null) {
            multiButton.addCommands(new ButtonDescriptor(NORMAL, this::toggleM2));
            multiButton.addCommands(new ButtonDescriptor(SHIFT, this::isN2));
            bindLabelAndSet(multiButton, true);
        }

        // Fourth key: NORMAL hides options and returns true; SHIFT passes back moveCursorToEnd.
        multiButton = view.findViewById(R.id.fpagtrjzsez_qdwnghwefvumtyvupw);
        if (multiButton != null) {
            multiButton.addCommands(new ButtonDescriptor(NORMAL, this::toggleO2));
            multiButton.addCommands(new ButtonDescriptor(SHIFT, this::isP2));
            bindLabelAndSet(multiButton, true);
        }
    }

    /**
     * NORMAL command of the key in bindGroupC; it builds a new ShareMenuPopup on the adapter's
     * activity on each press and anchors it to the pressed view.
     */
    private static Boolean showFeatureDialog(PageContract pageContract, View view) {
        ScreenBase.ScreenCallbacks screenCallbacks = pageContract.getAdapter();
        androidx.appcompat.app.AppCompatActivity showDialog = screenCallbacks.getActivity();
        ShareMenuPopup menuPopup = new ShareMenuPopup(showDialog);
        menuPopup.showAsDropDown(view);

        // The flag is written only after the popup has been shown, and every press rewrites the
        // same true value under this key.
        screenCallbacks.getDocumentManager().putBoolean2("KEY_FEATURE_DIALOG_SHOWED", true);
        // Applied to the pressed key after the popup and flag steps; the handler then always
        // returns true.
        ViewUtils.disableBriefly(view);
        return true;
    }

    /**
     * SHIFT command of the key in bindGroupU; it always returns false.
     */
    private Boolean openZ(PageContract pageContract, View view) {
        wrapAction(pageContract).onMatrixClick(view);
        return false;
    }

    /**
     * NORMAL goes to clearQ2, SHIFT to resetR2 and ALPHA to setLetterS2.
     */
    private void bindGroupZz(View view) {
        MultiButton multiButton = view.findViewById(R.id.cojwtwy_omyjvtlpwzwyl_neleazeg);
        if (multiButton == null) return;

        multiButton.addCommands(new ButtonDescriptor(NORMAL, this::clearQ2));
        multiButton.addCommands(new ButtonDescriptor(SHIFT, this::resetR2));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::setLetterS2));

        bindLabel(multiButton);
    }

    /**
     * NORMAL command of the key in bindGroupD; it drops the result of isSnapping.
     */
    private Boolean zAction(PageContract pageContract, View view) {
        wrapAction(pageContract).isSnapping();
        return false;
    }

    /**
     * Bind buttons between keypad to UI operations.
     *
     * @param keyboardPageView The keypad view
     */
    @Override
    public void onViewClick(View keyboardPageView) {
        // Each id is passed to onViewSelected in turn on the same page view; keys that the page
        // lacks are skipped by the null checks in their binders.
        onViewSelected(keyboardPageView, R.id.idxzvqgeopyxapin_cxayyks_ooznw);
        // The second of the two ids handled outside the bindGroup methods; the id on the next line
        // starts the per-key groups.
        onViewSelected(keyboardPageView, R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb);
        onViewSelected(keyboardPageView, R.id.blfzqrsyabjqsbbfzxnmh_gzsyxhge);
        onViewSelected(keyboardPageView, R.id.iphztdheypc_gwyyu_r_nnxcuasqlk);
        onViewSelected(keyboardPageView, R.id.qlcrafvghzjojwylc_zg_efbqcntip);
        onViewSelected(keyboardPageView, R.id.etlpvtzbmxltqwxbbcuommhdfawhnk);
        onViewSelected(keyboardPageView, R.id.omuobohpzlpoqeybdhctwchlipiljz);
        onViewSelected(keyboardPageView, R.id.f_dalqktebofdsmltmnofxfdfrrakz);
        onViewSelected(keyboardPageView, R.id.shweclrezqqzblviddgrstrzwuoyvz);
        onViewSelected(keyboardPageView, R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
        onViewSelected(keyboardPageView, R.id.owktbslkgilmgjcwclalmujyzegcst);
        // This id and the next two reach no case in onViewSelected and change nothing, because
        // bindGroupYy already bound their keys through the id on the line above.
        onViewSelected(keyboardPageView, R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq);
        onViewSelected(keyboardPageView, R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
        onViewSelected(keyboardPageView, R.id.fpagtrjzsez_qdwnghwefvumtyvupw);
        onViewSelected(keyboardPageView, R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo);
        onViewSelected(keyboardPageView, R.id.dp_qkhwlfkmjupkpmwbxsmaczlovxg);
        onViewSelected(keyboardPageView, R.id.jgccymdjocakiwfnyfjjbapvytwwuw);
        onViewSelected(keyboardPageView, R.id.gw_pqjyil_hlihzrfqbhvoh_mx_qpk);
        onViewSelected(keyboardPageView, R.id.ylzjvzxribwomnifra_tnimtnyynaz);
        onViewSelected(keyboardPageView, R.id.bfsixwgytokowt_pazuuknrpjyjodt);
        onViewSelected(keyboardPageView, R.id.edfecnjdqcnodkly_ehtco_lxsycpm);
        onViewSelected(keyboardPageView, R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
        onViewSelected(keyboardPageView, R.id.bgbnpgmmkgzgkvwlrbwkbfhdivjkow);
        onViewSelected(keyboardPageView, R.id.ivxfaobnlhkienrqycuyt_mvkptgpo);
        onViewSelected(keyboardPageView, R.id.saiq_dqyglc_robbtqit_qdilqlogu);
        onViewSelected(keyboardPageView, R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v);
        onViewSelected(keyboardPageView, R.id.hxisxkccdzb_cpbzrpmcmvccszjysd);
        onViewSelected(keyboardPageView, R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue);
        onViewSelected(keyboardPageView, R.id.cg_yuawrdkgtdwlccqyrltfoewhnaw);
        onViewSelected(keyboardPageView, R.id.simqoxbxymkgbtbsnvdsmsqngiivtd);
        onViewSelected(keyboardPageView, R.id.jxrgqtmudufwfqfmuykndqpuiyvzti);
        onViewSelected(keyboardPageView, R.id.cojwtwy_omyjvtlpwzwyl_neleazeg);
        onViewSelected(keyboardPageView, R.id.ccdgxjnwgznudnwdxsv_zyutsutrwy);
        onViewSelected(keyboardPageView, R.id.mbzpxzwennssnasmjymesmgfpmwiuv);
        onViewSelected(keyboardPageView, R.id.jzwbabduptibowoug_rjfhtcxmageu);
        onViewSelected(keyboardPageView, R.id.svcbafv_gullpvmtbybkmfhosgzxgw);
        onViewSelected(keyboardPageView, R.id.dapqyuvorhkydephidhmectlquak_l);
        onViewSelected(keyboardPageView, R.id.qs_glksvmhdlfvpdnuebycfbwkefkw);
        onViewSelected(keyboardPageView, R.id.fxmwjdotqefyoweh_atlc__ueyyqnf);
        onViewSelected(keyboardPageView, R.id.fmpiwmpwdwfhhfznfklmqqagjedhui);
        onViewSelected(keyboardPageView, R.id.xuqsrwxpavfwvirmgekpevolbx_tbf);
        onViewSelected(keyboardPageView, R.id.xweldssecrmobzrngaeqj_zfprapmi);
        onViewSelected(keyboardPageView, R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_);
        onViewSelected(keyboardPageView, R.id.o_nvdriuufekhlvrjhhpfthmqtdajr);
        onViewSelected(keyboardPageView, R.id.jzadzajbmypzvizepinjhkudugawts);
        onViewSelected(keyboardPageView, R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp);
        onViewSelected(keyboardPageView, R.id.mqvtaxlzptwzbnucuifqtfpkukanc_);
        onViewSelected(keyboardPageView, R.id.rtugphwlmmuyt_rbakguxkvilfgbyv);
        onViewSelected(keyboardPageView, R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin);
        onViewSelected(keyboardPageView, R.id.fotcouilhlqzyhzlrbjmrwojmiknct);
        onViewSelected(keyboardPageView, R.id.qztboxiocu_jektf_yrmgrewxlhizk);
        onViewSelected(keyboardPageView, R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
    }
}
