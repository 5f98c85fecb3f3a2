/*
 * Attaches press actions to the MultiButton keys of a calculator keypad. onViewClick walks a fixed
 * list of view ids and hands each one to onViewSelected. Its switch routes the id to one binding
 * method, which finds the key under the root view, adds a NORMAL command and often a SHIFT
 * command, and then binds the key's label. Each command is a lambda that forwards the page and the
 * pressed view to a handler returning Boolean. Most handlers cast the page to EditorListener
 * through wrapAction and make one editor call. The static handlers use PageContract or its
 * ScreenCallbacks adapter directly.
 */
package qualatra.calculator.keypad;

import qualatra.editor.EditorListener;
import android.view.View;

import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.calculator2.CalculatorActions;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.PageContract;
import qualatra.dialogs3.ShareMenuPopup;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.calculator.presenter.ScreenBase.ScreenCallbacks;
import qualatra.token2.TokenFactory;
import qualatra.util2.ViewUtils;

import scientific.calculator.app.R;
import scientific.calculator.c880.calculationhistory.CalculationHistoryActivity;

/**
 * Extends CalculatorActions by overriding wrapAction, onViewClick and onViewSelected. The binding
 * methods and handlers below are reached through those overrides, and the public final ones can
 * also be called from outside. Handlers never read the page given to the constructor; each works
 * on the page passed to it as its first argument.
 */
public class KeypadBinder2 extends CalculatorActions {

    /**
     * The page goes to the superclass and to the AlgebraKeyLayout label provider. No handler here
     * keeps it.
     */
    public KeypadBinder2(BaseKeyboardFragment page) {
        super(page);
        // labelProvider is inherited and is assigned only after super(page) returns, so any code
        // the superclass constructor runs still sees its earlier value.
        labelProvider = new AlgebraKeyLayout(page);
    }

    /**
     * Shape shared by the binding methods: look the key up under root and stop with no change when
     * findViewById returns null, so a layout may leave the key out. Otherwise add one
     * ButtonDescriptor per mode, then call bindLabel. This key gets only a NORMAL command.
     */
    private void bindGroupA(View root) {
        MultiButton btn = root.findViewById(R.id.rtugphwlmmuyt_rbakguxkvilfgbyv);
        if (btn == null) {
            return;
        }
        // showFeatureDialog is static and works through page.getAdapter(), so this key does not
        // depend on the page implementing EditorListener.
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> showFeatureDialog(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL only: reloadKeypad calls isSnapping on the editor and reports false.
     */
    private void bindGroupB(View root) {
        MultiButton btn = root.findViewById(R.id.fmpiwmpwdwfhhfznfklmqqagjedhui);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> reloadKeypad(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL only: changeBase calls isEnabled on the editor and reports false.
     */
    private void bindGroupC(View root) {
        MultiButton btn = root.findViewById(R.id.fxmwjdotqefyoweh_atlc__ueyyqnf);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> changeBase(p,h)));
        bindLabel(btn);
    }

    /**
     * One key, two commands: swapOperands (isSelectedAll) under NORMAL and startTimer (isClosed)
     * under SHIFT. Both report false.
     */
    private void bindGroupD(View root) {
        MultiButton btn = root.findViewById(R.id.tgtmanyoinfswgdhgysyizgzpmoymc);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> swapOperands(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> startTimer(p,h)));
        bindLabel(btn);
    }

    /**
     * Both commands pass the editor's own Boolean back: NORMAL returns showCatalogMenu(view),
     * SHIFT returns showMatrixMenu(view). Each call is given the pressed view.
     */
    private void bindGroupG(View root) {
        MultiButton btn = root.findViewById(R.id.gw_pqjyil_hlihzrfqbhvoh_mx_qpk);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> evaluateSelection(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> showGraph(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL runs onModeClick with the pressed view and SHIFT runs onScreenRefresh. Both report
     * false.
     */
    private void bindGroupH(View root) {
        MultiButton btn = root.findViewById(R.id.shweclrezqqzblviddgrstrzwuoyvz);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> toggleBracket(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> clearAll(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls insertMultiply and SHIFT calls editOperation. Both report false.
     */
    private void bindGroupI(View root) {
        MultiButton btn = root.findViewById(R.id.dapqyuvorhkydephidhmectlquak_l);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> endEntry(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> flipHistoryMode(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls insertNegative and SHIFT calls insertPreviousAnswer. Both report false.
     */
    private void bindGroupJ(View root) {
        MultiButton btn = root.findViewById(R.id.qztboxiocu_jektf_yrmgrewxlhizk);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> exportPdf(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> copyLast(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL only: resetCalculator calls insertDigitNine on the editor.
     */
    private void bindGroupK(View root) {
        MultiButton btn = root.findViewById(R.id.svcbafv_gullpvmtbybkmfhosgzxgw);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> resetCalculator(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL only: toggleFraction calls insertDigitOne on the editor.
     */
    private void bindGroupL(View root) {
        MultiButton btn = root.findViewById(R.id.o_nvdriuufekhlvrjhhpfthmqtdajr);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> toggleFraction(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls isHidden and SHIFT calls refreshView. Both report false.
     */
    private void bindGroupM(View root) {
        MultiButton btn = root.findViewById(R.id.simqoxbxymkgbtbsnvdsmsqngiivtd);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> toggleDegreeMode(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> openPreferences(p,h)));
        bindLabel(btn);
    }

    /**
     * Public final, so callers outside the class can bind this key directly. NORMAL calls onPiKey
     * with the view, and SHIFT returns showComplexMenu(view).
     */
    public final void bindGroupN(View root) {
        MultiButton btn = root.findViewById(R.id.hnwiveu_savyjavdhrwnet_aqlyxun);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> pasteIntoInput(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> insertFunction(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls isTracking and SHIFT calls isMuted. Both report false.
     */
    private void bindGroupO(View root) {
        MultiButton btn = root.findViewById(R.id.hxisxkccdzb_cpbzrpmcmvccszjysd);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> deleteDigit(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> rotateDisplay(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls isLinkedTo. SHIFT calls isClosed, the same editor call the SHIFT command of
     * bindGroupD makes.
     */
    private void bindGroupP(View root) {
        MultiButton btn = root.findViewById(R.id.mbzpxzwennssnasmjymesmgfpmwiuv);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> hideKeyboard(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> showPopupMenu(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL only: setRadixMode calls scrollToTop and, unlike most handlers, reports true.
     */
    private void bindGroupQ(View root) {
        MultiButton btn = root.findViewById(R.id.f_dalqktebofdsmltmnofxfdfrrakz);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> setRadixMode(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls onSinKey with the view. SHIFT returns showCatalogMenu(view), one of several
     * keys that share that result.
     */
    private void bindGroupR(View root) {
        MultiButton btn = root.findViewById(R.id.ivxfaobnlhkienrqycuyt_mvkptgpo);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> formatNumber(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> toggleKeyboard(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL only: resetMemory calls isGrouped and reports false.
     */
    private void bindGroupS(View root) {
        MultiButton btn = root.findViewById(R.id.xuqsrwxpavfwvirmgekpevolbx_tbf);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> resetMemory(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls isLinked and SHIFT calls hideKeyboard. Both report false.
     */
    private void bindGroupT(View root) {
        MultiButton btn = root.findViewById(R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> dismissInput(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> saveState(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls clearSelection and reports false. SHIFT returns showRecallMenu(view).
     */
    private void bindGroupU(View root) {
        MultiButton btn = root.findViewById(R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> openFormulaBook(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> tapLookup(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls insertSubtract. SHIFT calls showCatalogMenu but reports false whatever that
     * call returns.
     */
    private void bindGroupV(View root) {
        MultiButton btn = root.findViewById(R.id.xweldssecrmobzrngaeqj_zfprapmi);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> clearExpression(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> showLog(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL only: applyPreset returns the result of onTableKey(), which takes no view.
     */
    private void bindGroupW(View root) {
        MultiButton btn = root.findViewById(R.id.ewclqdsjmacqhnthmmwvmjyidvwbwy);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> applyPreset(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls onTanKey with the view. SHIFT returns showCatalogMenu(view).
     */
    private void bindGroupX(View root) {
        MultiButton btn = root.findViewById(R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> showNumberPad(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> toggleDebug(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL only: startSession calls isSelected and reports false.
     */
    private void bindGroupY(View root) {
        MultiButton btn = root.findViewById(R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> startSession(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL only: stopSession calls canScroll and reports false.
     */
    private void bindGroupZ(View root) {
        MultiButton btn = root.findViewById(R.id.jzadzajbmypzvizepinjhkudugawts);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> stopSession(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls onVariableKey(view) and reports false. SHIFT returns the Boolean from
     * clearMemory().
     */
    private void bindGroupAa(View root) {
        MultiButton btn = root.findViewById(R.id.xeucxxrvnfcyapvgg_s_phkxlhsnhx);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> switchTheme(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> isPremium(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls canShowAlert and SHIFT calls isToggled. Both report false.
     */
    private void bindGroupBb(View root) {
        MultiButton btn = root.findViewById(R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> finishInput(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> clearHistoryEntry(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL only: saveAnswer calls insertPlus and reports false.
     */
    private void bindGroupL2(View root) {
        MultiButton btn = root.findViewById(R.id.mqvtaxlzptwzbnucuifqtfpkukanc_);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> saveAnswer(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL only: openDrawer calls isFocused and reports true.
     */
    private void bindGroupM2(View root) {
        MultiButton btn = root.findViewById(R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> openDrawer(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls insertCloseParenthesis and reports false. SHIFT returns runOperation(view).
     */
    private void bindGroupN2(View root) {
        MultiButton btn = root.findViewById(R.id.jxrgqtmudufwfqfmuykndqpuiyvzti);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> openMemory(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> handleTouchKey(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls onCosKey with the view. SHIFT returns showCatalogMenu(view).
     */
    private void bindGroupO2(View root) {
        MultiButton btn = root.findViewById(R.id.saiq_dqyglc_robbtqit_qdilqlogu);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> sendToHistory(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> checkMemory(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL returns showStatsMenu(view). SHIFT calls showOneVarStats(view) and reports false.
     */
    private void bindGroupP2(View root) {
        MultiButton btn = root.findViewById(R.id.u_jxgpdiuilonwkmuuhndzeizxorah);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> convertUnit(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> shareResult(p,h)));
        bindLabel(btn);
    }

    /**
     * Both handlers are static and call the page without wrapAction. NORMAL returns
     * page.toggleDecimalOutput(view), and SHIFT inserts TokenFactory.fracToken() at the cursor.
     */
    private void bindGroupQ2(View root) {
        MultiButton btn = root.findViewById(R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> shareOnTap(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> attachToHistory(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls insertDecimalPoint and SHIFT calls isEmpty2. Both report false.
     */
    private void bindGroupR2(View root) {
        MultiButton btn = root.findViewById(R.id.fotcouilhlqzyhzlrbjmrwojmiknct);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> clearDisplay(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> toggleNotation(p,h)));
        bindLabel(btn);
    }

    /**
     * Uses bindLabelAndSet(btn, true) instead of bindLabel, as the four keys of bindGroupT2 do.
     * NORMAL returns isScrolling().
     */
    private void bindGroupS2(View root) {
        MultiButton btn = root.findViewById(R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> pushPageKey(p,h)));
        bindLabelAndSet(btn,true);
    }

    /**
     * Binds four keys and never returns early: a missing key only skips its own block, so the
     * later lookups still run. onViewSelected reaches this method only through the first key's id.
     * The other three ids in onViewClick fall to the default branch, so those keys are bound only
     * here.
     */
    private void bindGroupT2(View root) {
        MultiButton btn = root.findViewById(R.id.owktbslkgilmgjcwclalmujyzegcst);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> popPage(p,h)));
            bindLabelAndSet(btn,true);
        }

        // btn is reused for each lookup, and every block checks it for null again.
        btn = root.findViewById(R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq);
        if (btn != null) {
            // applyTheme calls showNextHistory and reports true.
            btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> applyTheme(p,h)));
            bindLabelAndSet(btn,true);
        }

        // NORMAL calls moveLeft and reports true. SHIFT returns isRestoring().
        btn = root.findViewById(R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> bindKeyAction(p,h)));
            btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> handleBack(p,h)));
            bindLabelAndSet(btn,true);
        }

        // NORMAL calls hideOptions and reports true. SHIFT returns moveCursorToEnd().
        btn = root.findViewById(R.id.fpagtrjzsez_qdwnghwefvumtyvupw);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> restoreState(p,h)));
            btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> resumeState(p,h)));
            bindLabelAndSet(btn,true);
        }
    }

    /**
     * NORMAL calls insertDivide and SHIFT calls isExpanded. Both report false.
     */
    private void bindGroupU2(View root) {
        MultiButton btn = root.findViewById(R.id.cojwtwy_omyjvtlpwzwyl_neleazeg);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> toggleAngleUnit(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> enableTrigFunctions(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls isAlive and SHIFT calls clearCache. Both report false.
     */
    private void bindGroupV2(View root) {
        MultiButton btn = root.findViewById(R.id.jzwbabduptibowoug_rjfhtcxmageu);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> copyResult(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> pasteValue(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL returns applyActions(). SHIFT is the static resetPage, which calls page.isDone()
     * without the EditorListener cast.
     */
    private void bindGroupW2(View root) {
        MultiButton btn = root.findViewById(R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> isPremiumCheck(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> resetPage(p,h)));
        bindLabel(btn);
    }

    /**
     * Public final. NORMAL calls onExponentKey and SHIFT calls hideOptions2. Both report false.
     */
    public final void bindGroupX2(View root) {
        MultiButton btn = root.findViewById(R.id.rvhhhgzlgxfojkrvbmjukpe_usiywo);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> undoLastEdit(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> redoLastEdit(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls insertExponent. SHIFT calls showVectorMenu(view) but reports false, unlike the
     * menu handlers that pass their result through.
     */
    private void bindGroupY2(View root) {
        MultiButton btn = root.findViewById(R.id.tudkfuvji_unaco_egjuwee_zboduy);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> toggleSecondFunction(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> pressView(p,h)));
        bindLabel(btn);
    }

    /**
     * One NORMAL command, the static openHistory, which needs only the page's adapter and the
     * pressed view.
     */
    public final void bindCloseKey(View root) {
        MultiButton btn = root.findViewById(R.id._blwjp_qnkumtdqkxcybiozv_vxrzs);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> openHistory(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls onLnKey with the view. SHIFT is the static closePage, which calls
     * page.insertDerivative().
     */
    public final void bindGroupF(View root) {
        MultiButton btn = root.findViewById(R.id.qs_glksvmhdlfvpdnuebycfbwkefkw);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> applyFunction(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> closePage(p,h)));
        bindLabel(btn);
    }

    /**
     * NORMAL calls onProbabilityKey with the view and SHIFT calls isPending. Both report false.
     */
    public final void bindGroupZ2(View root) {
        MultiButton btn = root.findViewById(R.id.rkfxwbkeahwsdqajqdkktmjwifmlfz);
        if (btn == null) {
            return;
        }
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (p, h) -> exportHistory(p,h)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (p, h) -> toggleScientific(p,h)));
        bindLabel(btn);
    }

    /**
     * Every non-static handler goes through here. The plain cast throws ClassCastException when
     * the page passed at press time does not implement EditorListener. The static handlers avoid
     * the cast by calling PageContract or its adapter directly.
     */
    @Override
    public EditorListener wrapAction(PageContract page) {
        return (EditorListener) page;
    }

    /**
     * Handlers share one shape: take the page and the pressed view, run one action, and return a
     * Boolean to whatever runs the descriptor. Those ending in return false report false whatever
     * their call did; those returning a call pass its value through. This one is the SHIFT command
     * of bindGroupI.
     */
    private Boolean flipHistoryMode(PageContract page, View view) {
        wrapAction(page).editOperation();
        return false;
    }

    /**
     * NORMAL command of bindGroupK.
     */
    private Boolean resetCalculator(PageContract page, View view) {
        wrapAction(page).insertDigitNine();
        return false;
    }

    private Boolean openPreferences(PageContract page, View view) {
        wrapAction(page).refreshView();
        return false;
    }

    /**
     * SHIFT command of bindGroupP. startTimer below makes the same isClosed call for bindGroupD.
     */
    private Boolean showPopupMenu(PageContract page, View view) {
        wrapAction(page).isClosed();
        return false;
    }

    private Boolean hideKeyboard(PageContract page, View view) {
        wrapAction(page).isLinkedTo();
        return false;
    }

    /**
     * Passes runOperation's Boolean straight back and hands it the pressed view, rather than
     * reporting a fixed value.
     */
    private Boolean handleTouchKey(PageContract page, View view) {
        return wrapAction(page).runOperation(view);
    }

    private Boolean openMemory(PageContract page, View view) {
        wrapAction(page).insertCloseParenthesis();
        return false;
    }

    /**
     * Bound under NORMAL by bindGroupS. Being public final, it can also be invoked outside its
     * key.
     */
    public final Boolean resetMemory(PageContract page, View view) {
        wrapAction(page).isGrouped();
        return false;
    }

    public final Boolean finishInput(PageContract page, View view) {
        wrapAction(page).canShowAlert();
        return false;
    }

    public final Boolean exportPdf(PageContract page, View view) {
        wrapAction(page).insertNegative();
        return false;
    }

    public final Boolean copyLast(PageContract page, View view) {
        wrapAction(page).insertPreviousAnswer();
        return false;
    }

    public final Boolean toggleFraction(PageContract page, View view) {
        wrapAction(page).insertDigitOne();
        return false;
    }

    private Boolean toggleDegreeMode(PageContract page, View view) {
        wrapAction(page).isHidden();
        return false;
    }

    /**
     * evaluateSelection, checkMemory, toggleDebug and toggleKeyboard all return
     * showCatalogMenu(view), so four commands share this result. showLog makes the same call but
     * reports false.
     */
    public final Boolean evaluateSelection(PageContract page, View view) {
        return wrapAction(page).showCatalogMenu(view);
    }

    public final Boolean showGraph(PageContract page, View view) {
        return wrapAction(page).showMatrixMenu(view);
    }

    /**
     * onModeClick receives the pressed view. The handler reports false afterwards.
     */
    public final Boolean toggleBracket(PageContract page, View view) {
        wrapAction(page).onModeClick(view);
        return false;
    }

    public final Boolean clearAll(PageContract page, View view) {
        wrapAction(page).onScreenRefresh();
        return false;
    }

    private Boolean swapOperands(PageContract page, View view) {
        wrapAction(page).isSelectedAll();
        return false;
    }

    private Boolean changeBase(PageContract page, View view) {
        wrapAction(page).isEnabled();
        return false;
    }

    public final Boolean endEntry(PageContract page, View view) {
        wrapAction(page).insertMultiply();
        return false;
    }

    private Boolean dismissInput(PageContract page, View view) {
        wrapAction(page).isLinked();
        return false;
    }

    private Boolean saveState(PageContract page, View view) {
        wrapAction(page).hideKeyboard();
        return false;
    }

    private Boolean pasteValue(PageContract page, View view) {
        wrapAction(page).clearCache();
        return false;
    }

    private Boolean copyResult(PageContract page, View view) {
        wrapAction(page).isAlive();
        return false;
    }

    /**
     * Static, so it skips wrapAction. It takes the AppCompatActivity from the page's
     * ScreenCallbacks adapter, builds a ShareMenuPopup on it and shows it as a drop-down from the
     * pressed view.
     */
    public static Boolean showFeatureDialog(PageContract page, View view) {
        ScreenCallbacks adapter = page.getAdapter();

        final androidx.appcompat.app.AppCompatActivity activity = adapter.getActivity();
        ShareMenuPopup popup = new ShareMenuPopup(activity);
        // The flag below is written only after showAsDropDown returns, so an exception while
        // showing leaves it unset.
        popup.showAsDropDown(view);
        // Remember that the feature popup has been shown
        adapter.getDocumentManager().putBoolean2("KEY_FEATURE_DIALOG_SHOWED", true);
        // Reports true, unlike most handlers in this class.
        return true;
    }

    public final Boolean tapLookup(PageContract page, View view) {
        return wrapAction(page).showRecallMenu(view);
    }

    public final Boolean formatNumber(PageContract page, View view) {
        wrapAction(page).onSinKey(view);
        return false;
    }

    public final Boolean clearExpression(PageContract page, View view) {
        wrapAction(page).insertSubtract();
        return false;
    }

    public final Boolean deleteDigit(PageContract page, View view) {
        wrapAction(page).isTracking();
        return false;
    }

    public final Boolean rotateDisplay(PageContract page, View view) {
        wrapAction(page).isMuted();
        return false;
    }

    public final Boolean reloadKeypad(PageContract page, View view) {
        wrapAction(page).isSnapping();
        return false;
    }

    public final Boolean openFormulaBook(PageContract page, View view) {
        wrapAction(page).clearSelection();
        return false;
    }

    /**
     * NORMAL command of bindGroupQ and one of the few handlers that report true.
     */
    public final Boolean setRadixMode(PageContract page, View view) {
        wrapAction(page).scrollToTop();
        return true;
    }

    public final Boolean shareResult(PageContract page, View view) {
        // Two statements on one line: showOneVarStats(view) runs, then false is returned, so the
        // statistics call's outcome is not reported.
        wrapAction(page).showOneVarStats(view); return false;
    }

    public final Boolean convertUnit(PageContract page, View view) {
        return wrapAction(page).showStatsMenu(view);
    }

    /**
     * Static. It returns page.toggleDecimalOutput(view) directly, with no cast to EditorListener.
     */
    public static Boolean shareOnTap(PageContract page, View view) {
        return page.toggleDecimalOutput(view);
    }

    /**
     * Static. It inserts the token built by TokenFactory.fracToken() at the page's cursor and
     * reports false.
     */
    public static Boolean attachToHistory(PageContract page, View view) {
        page.insertAtCursor(TokenFactory.fracToken());
        return false;
    }

    public final Boolean saveAnswer(PageContract page, View view) {
        wrapAction(page).insertPlus();
        return false;
    }

    /**
     * Calls isFocused and reports true whatever that call gives.
     */
    public final Boolean openDrawer(PageContract page, View view) {
        wrapAction(page).isFocused();
        return true;
    }

    public final Boolean pasteIntoInput(PageContract page, View view) {
        wrapAction(page).onPiKey(view);
        return false;
    }

    public final Boolean insertFunction(PageContract page, View view) {
        return wrapAction(page).showComplexMenu(view);
    }

    /**
     * SHIFT command of bindGroupY2. It calls showVectorMenu but reports false, whereas
     * insertFunction passes showComplexMenu's result back.
     */
    private Boolean pressView(PageContract page, View view) {
        wrapAction(page).showVectorMenu(view);
        return false;
    }

    public final Boolean sendToHistory(PageContract page, View view) {
        wrapAction(page).onCosKey(view);
        return false;
    }

    public final Boolean checkMemory(PageContract page, View view) {
        return wrapAction(page).showCatalogMenu(view);
    }

    public final Boolean showNumberPad(PageContract page, View view) {
        wrapAction(page).onTanKey(view);
        return false;
    }

    public final Boolean toggleDebug(PageContract page, View view) {
        return wrapAction(page).showCatalogMenu(view);
    }

    public final Boolean toggleScientific(PageContract page, View view) {
        wrapAction(page).isPending();
        return false;
    }

    public final Boolean toggleKeyboard(PageContract page, View view) {
        return wrapAction(page).showCatalogMenu(view);
    }

    public final Boolean exportHistory(PageContract page, View view) {
        wrapAction(page).onProbabilityKey(view);
        return false;
    }

    /**
     * onTableKey takes no view, so the pressed view is ignored here.
     */
    public final Boolean applyPreset(PageContract page, View view) {
        return wrapAction(page).onTableKey();
    }

    private Boolean toggleAngleUnit(PageContract page, View view) {
        wrapAction(page).insertDivide();
        return false;
    }

    private Boolean enableTrigFunctions(PageContract page, View view) {
        wrapAction(page).isExpanded();
        return false;
    }

    public final Boolean startSession(PageContract page, View view) {
        wrapAction(page).isSelected();
        return false;
    }

    public final Boolean stopSession(PageContract page, View view) {
        wrapAction(page).canScroll();
        return false;
    }

    public final Boolean switchTheme(PageContract page, View view) {
        wrapAction(page).onVariableKey(view);
        return false;
    }

    /**
     * SHIFT command of bindGroupAa. It returns the Boolean from clearMemory().
     */
    public final Boolean isPremium(PageContract page, View view) {
        return wrapAction(page).clearMemory();
    }

    /**
     * NORMAL command of bindGroupW2. It returns the Boolean from applyActions().
     */
    public final Boolean isPremiumCheck(PageContract page, View view) {
        return wrapAction(page).applyActions();
    }

    private Boolean toggleSecondFunction(PageContract page, View view) {
        wrapAction(page).insertExponent();
        return false;
    }

    private Boolean startTimer(PageContract page, View view) {
        wrapAction(page).isClosed();
        return false;
    }

    public final Boolean clearHistoryEntry(PageContract page, View view) {
        wrapAction(page).isToggled();
        return false;
    }

    /**
     * Same editor call as toggleDebug and toggleKeyboard, but the result is dropped and false
     * reported.
     */
    public final Boolean showLog(PageContract page, View view) {
        wrapAction(page).showCatalogMenu(view);
        return false;
    }

    public final Boolean clearDisplay(PageContract page, View view) {
        wrapAction(page).insertDecimalPoint();
        return false;
    }

    public final Boolean toggleNotation(PageContract page, View view) {
        wrapAction(page).isEmpty2();
        return false;
    }

    /**
     * Static. It calls ViewUtils.disableBriefly on the pressed view first, then the page's adapter
     * opens CalculationHistoryActivity by class. Reports false.
     */
    public static Boolean openHistory(PageContract page, View view) {
        ViewUtils.disableBriefly(view);
        ScreenCallbacks adapter = page.getAdapter();
        adapter.openActivity(CalculationHistoryActivity.class);
        return false;
    }

    /**
     * SHIFT companion of resumeState on the last bindGroupT2 key. It calls hideOptions and reports
     * true.
     */
    private Boolean restoreState(PageContract page, View view) {
        wrapAction(page).hideOptions();
        return true;
    }

    private Boolean resumeState(PageContract page, View view) {
        return wrapAction(page).moveCursorToEnd();
    }

    /**
     * Static. It calls page.isDone() directly and reports false.
     */
    public static Boolean resetPage(PageContract page, View view) {
        page.isDone();
        return false;
    }

    /**
     * NORMAL command of bindGroupS2. It returns isScrolling() unchanged.
     */
    public final Boolean pushPageKey(PageContract page, View view) {
        return wrapAction(page).isScrolling();
    }

    /**
     * Calls showNextHistory and reports true.
     */
    private Boolean applyTheme(PageContract page, View view) {
        wrapAction(page).showNextHistory();
        return true;
    }

    /**
     * NORMAL command of the third bindGroupT2 key. It calls moveLeft and reports true.
     */
    private Boolean bindKeyAction(PageContract page, View view) {
        wrapAction(page).moveLeft();
        return true;
    }

    private Boolean handleBack(PageContract page, View view) {
        return wrapAction(page).isRestoring();
    }

    /**
     * Calls isSearching and reports false.
     */
    private Boolean popPage(PageContract page, View view) {
        wrapAction(page).isSearching();
        return false;
    }

    public final Boolean applyFunction(PageContract page, View view) {
        wrapAction(page).onLnKey(view);
        return false;
    }

    /**
     * Static. It calls page.insertDerivative() directly and reports false.
     */
    public static Boolean closePage(PageContract page, View view) {
        page.insertDerivative();
        return false;
    }

    public final Boolean undoLastEdit(PageContract page, View view) {
        wrapAction(page).onExponentKey();
        return false;
    }

    public final Boolean redoLastEdit(PageContract page, View view) {
        wrapAction(page).hideOptions2();
        return false;
    }

    /**
     * Binds the whole keypad by sending each id through onViewSelected, so a key's binding lives
     * in one place whether reached from here or from a single onViewSelected call. List order sets
     * the order in which keys are bound. The first two ids reach the inherited bindClearCommand
     * and bindCommandList.
     */
    @Override
    public void onViewClick(View root) {
        onViewSelected(root, R.id.idxzvqgeopyxapin_cxayyks_ooznw);
        onViewSelected(root, R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb);
        onViewSelected(root, R.id.f_dalqktebofdsmltmnofxfdfrrakz);
        onViewSelected(root, R.id.shweclrezqqzblviddgrstrzwuoyvz);
        onViewSelected(root, R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
        // This id reaches bindGroupT2, which also binds the next three keys. Their own ids below
        // hit the default branch and bind nothing more.
        onViewSelected(root, R.id.owktbslkgilmgjcwclalmujyzegcst);
        onViewSelected(root, R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq);
        onViewSelected(root, R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
        onViewSelected(root, R.id.fpagtrjzsez_qdwnghwefvumtyvupw);
        onViewSelected(root, R.id._blwjp_qnkumtdqkxcybiozv_vxrzs);
        onViewSelected(root, R.id.qs_glksvmhdlfvpdnuebycfbwkefkw);
        onViewSelected(root, R.id.gw_pqjyil_hlihzrfqbhvoh_mx_qpk);
        onViewSelected(root, R.id.u_jxgpdiuilonwkmuuhndzeizxorah);
        onViewSelected(root, R.id.rvhhhgzlgxfojkrvbmjukpe_usiywo);
        onViewSelected(root, R.id.tudkfuvji_unaco_egjuwee_zboduy);
        onViewSelected(root, R.id.rkfxwbkeahwsdqajqdkktmjwifmlfz);
        onViewSelected(root, R.id.ewclqdsjmacqhnthmmwvmjyidvwbwy);
        onViewSelected(root, R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
        onViewSelected(root, R.id.hnwiveu_savyjavdhrwnet_aqlyxun);
        onViewSelected(root, R.id.ivxfaobnlhkienrqycuyt_mvkptgpo);
        onViewSelected(root, R.id.saiq_dqyglc_robbtqit_qdilqlogu);
        onViewSelected(root, R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v);
        onViewSelected(root, R.id.cojwtwy_omyjvtlpwzwyl_neleazeg);
        onViewSelected(root, R.id.hxisxkccdzb_cpbzrpmcmvccszjysd);
        onViewSelected(root, R.id.tgtmanyoinfswgdhgysyizgzpmoymc);
        onViewSelected(root, R.id.simqoxbxymkgbtbsnvdsmsqngiivtd);
        onViewSelected(root, R.id.jxrgqtmudufwfqfmuykndqpuiyvzti);
        onViewSelected(root, R.id.dapqyuvorhkydephidhmectlquak_l);
        onViewSelected(root, R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue);
        onViewSelected(root, R.id.mbzpxzwennssnasmjymesmgfpmwiuv);
        onViewSelected(root, R.id.jzwbabduptibowoug_rjfhtcxmageu);
        onViewSelected(root, R.id.svcbafv_gullpvmtbybkmfhosgzxgw);
        onViewSelected(root, R.id.xweldssecrmobzrngaeqj_zfprapmi);
        onViewSelected(root, R.id.xeucxxrvnfcyapvgg_s_phkxlhsnhx);
        onViewSelected(root, R.id.fxmwjdotqefyoweh_atlc__ueyyqnf);
        onViewSelected(root, R.id.fmpiwmpwdwfhhfznfklmqqagjedhui);
        onViewSelected(root, R.id.xuqsrwxpavfwvirmgekpevolbx_tbf);
        onViewSelected(root, R.id.mqvtaxlzptwzbnucuifqtfpkukanc_);
        onViewSelected(root, R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_);
        onViewSelected(root, R.id.o_nvdriuufekhlvrjhhpfthmqtdajr);
        onViewSelected(root, R.id.jzadzajbmypzvizepinjhkudugawts);
        onViewSelected(root, R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp);
        onViewSelected(root, R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_);
        onViewSelected(root, R.id.rtugphwlmmuyt_rbakguxkvilfgbyv);
        onViewSelected(root, R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin);
        onViewSelected(root, R.id.fotcouilhlqzyhzlrbjmrwojmiknct);
        onViewSelected(root, R.id.qztboxiocu_jektf_yrmgrewxlhizk);
        onViewSelected(root, R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
    }

    /**
     * Routes one id to its binding method. An id with no case, including the three extra keys of
     * bindGroupT2, falls to default and binds nothing. Each case label must be a compile-time
     * constant for the switch to compile.
     */
    @Override
    public void onViewSelected(View root, int id) {
        switch (id){
            // These two cases call inherited binders rather than a binding method of this class.
            case R.id.idxzvqgeopyxapin_cxayyks_ooznw : bindClearCommand(root); break;
            case R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb : bindCommandList(root); break;
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz : bindGroupQ(root); break;
            case R.id.shweclrezqqzblviddgrstrzwuoyvz : bindGroupH(root); break;
            case R.id.z_nxttvufrsgqx_gaeooomeobnmufg : bindGroupS2(root); break;
            case R.id.owktbslkgilmgjcwclalmujyzegcst : bindGroupT2(root); break;
            case R.id._blwjp_qnkumtdqkxcybiozv_vxrzs : bindCloseKey(root); break;
            case R.id.qs_glksvmhdlfvpdnuebycfbwkefkw : bindGroupF(root); break;
            case R.id.gw_pqjyil_hlihzrfqbhvoh_mx_qpk : bindGroupG(root); break;
            case R.id.u_jxgpdiuilonwkmuuhndzeizxorah : bindGroupP2(root); break;
            case R.id.rvhhhgzlgxfojkrvbmjukpe_usiywo : bindGroupX2(root); break;
            case R.id.tudkfuvji_unaco_egjuwee_zboduy : bindGroupY2(root); break;
            case R.id.rkfxwbkeahwsdqajqdkktmjwifmlfz : bindGroupZ2(root); break;
            case R.id.ewclqdsjmacqhnthmmwvmjyidvwbwy : bindGroupW(root); break;
            case R.id.ecirsvnxrwxetbsvobbheexjlabzfs : bindGroupM2(root); break;
            case R.id.hnwiveu_savyjavdhrwnet_aqlyxun : bindGroupN(root); break;
            case R.id.ivxfaobnlhkienrqycuyt_mvkptgpo : bindGroupR(root); break;
            case R.id.saiq_dqyglc_robbtqit_qdilqlogu : bindGroupO2(root); break;
            case R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v : bindGroupX(root); break;
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg : bindGroupU2(root); break;
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd : bindGroupO(root); break;
            case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd : bindGroupM(root); break;
            case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti : bindGroupN2(root); break;
            case R.id.dapqyuvorhkydephidhmectlquak_l : bindGroupI(root); break;
            case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue : bindGroupT(root); break;
            case R.id.mbzpxzwennssnasmjymesmgfpmwiuv : bindGroupP(root); break;
            case R.id.jzwbabduptibowoug_rjfhtcxmageu : bindGroupV2(root); break;
            case R.id.svcbafv_gullpvmtbybkmfhosgzxgw : bindGroupK(root); break;
            case R.id.xweldssecrmobzrngaeqj_zfprapmi : bindGroupV(root); break;
            case R.id.xeucxxrvnfcyapvgg_s_phkxlhsnhx : bindGroupAa(root); break;
            case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf : bindGroupC(root); break;
            case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui : bindGroupB(root); break;
            case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf : bindGroupS(root); break;
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_ : bindGroupL2(root); break;
            case R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_ : bindGroupU(root); break;
            case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr : bindGroupL(root); break;
            case R.id.jzadzajbmypzvizepinjhkudugawts : bindGroupZ(root); break;
            case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp : bindGroupY(root); break;
            case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_ : bindGroupQ2(root); break;
            case R.id.rtugphwlmmuyt_rbakguxkvilfgbyv : bindGroupA(root); break;
            case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin : bindGroupBb(root); break;
            case R.id.fotcouilhlqzyhzlrbjmrwojmiknct : bindGroupR2(root); break;
            case R.id.qztboxiocu_jektf_yrmgrewxlhizk : bindGroupJ(root); break;
            case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl : bindGroupW2(root); break;
            // Listed last here, although onViewClick passes this id in the middle of its list;
            // case order does not change which method runs.
            case R.id.tgtmanyoinfswgdhgysyizgzpmoymc : bindGroupD(root); break;
            // Unknown ids leave the layout unchanged.
            default: break;
        }
    }

}
