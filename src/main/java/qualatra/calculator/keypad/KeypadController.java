/*
 * Binds calculator keypad buttons to editing and menu commands on the page that hosts them.
 * onViewClick offers a fixed list of button ids to onViewSelected. Its switch picks one bind
 * method, which finds the MultiButton under the given view, attaches a ButtonDescriptor for NORMAL
 * mode and usually one for SHIFT mode, then labels the button with an inherited helper. Every
 * command is a handler taking a PageContract and a View and returning a Boolean. Static handlers
 * call the PageContract directly; instance handlers go through wrapAction, which casts the same
 * page to EditorListener. The constructor stores a KeyboardButtonFactory for the fragment in the
 * inherited labelProvider field.
 */
package qualatra.calculator.keypad;

import android.view.View;

import qualatra.calculator2.CalculatorActions;
import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.MultiButton;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.editor.EditorListener;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.PageContract;
import qualatra.dialogs3.ShareMenuPopup;

import scientific.calculator.app.R;

import static qualatra.buttons.ButtonMode.NORMAL;
import static qualatra.buttons.ButtonMode.SHIFT;

/**
 * onViewClick, onViewSelected and wrapAction override members of a supertype. labelProvider,
 * bindLabel and bindLabelAndSet are not declared here, so they come from CalculatorActions or
 * above.
 */
public class KeypadController extends CalculatorActions {

    /**
     * Same instance as Boolean.FALSE. Most handlers return it whatever their delegate call
     * produced. The few that must yield true return Boolean.TRUE explicitly instead.
     */
    private static final Boolean FALSE = Boolean.FALSE;

    /**
     * The field is assigned after super(...) returns, so any value the superclass constructor gave
     * labelProvider is replaced by a factory built on this same fragment.
     */
    public KeypadController(BaseKeyboardFragment keypadFragment) {
        super(keypadFragment);
        labelProvider = new KeyboardButtonFactory(keypadFragment);
    }

    /**
     * Only command of bindScreenshotKey. It passes the pressed view to toggleDecimalOutput on the
     * page and returns FALSE. Being static, it needs no EditorListener cast.
     */
    public static Boolean requestFocusOnDisplay(PageContract baseFragment, View view) {
        baseFragment.toggleDecimalOutput(view);
        return FALSE;
    }

    /**
     * NORMAL command of bindCurrencyKeys. It calls isClosed on the page, drops the result and
     * returns FALSE.
     */
    public static Boolean showHelp(PageContract baseFragment, View view) {
        baseFragment.isClosed();
        return FALSE;
    }

    /**
     * Private, but still usable as a method reference inside this class; it is bound as the SHIFT
     * command of bindDecimalKey. It calls hasItems, ignores the value and returns FALSE.
     */
    private static Boolean openSettingsPanel(PageContract baseFragment, View view) {
        baseFragment.hasItems();
        return FALSE;
    }

    /**
     * NORMAL command of bindMemoryRecallKey. This static method calls canGoBack on the
     * PageContract; the EditorListener method also named clearMemory is reached from
     * isEditorEnabled instead.
     */
    public static Boolean clearMemory(PageContract baseFragment, View view) {
        baseFragment.canGoBack();
        return FALSE;
    }

    /**
     * NORMAL command of bindAngleModeKeys. It calls insertPi on the page and returns FALSE.
     */
    public static Boolean showResultPanel(PageContract baseFragment, View view) {
        baseFragment.insertPi();
        return FALSE;
    }

    /**
     * Only command of bindFeatureHintKey, and the only static handler that returns TRUE. It gets
     * the activity from the page's adapter callbacks, builds a ShareMenuPopup on that activity and
     * calls showAsDropDown with the pressed view. Only then does it record the flag.
     */
    public static Boolean showFeatureDialog(PageContract baseFragment, View view) {
        ScreenBase.ScreenCallbacks fragment = baseFragment.getAdapter();
        final androidx.appcompat.app.AppCompatActivity activity = fragment.getActivity();
        ShareMenuPopup featureDialog = new ShareMenuPopup(activity);
        featureDialog.showAsDropDown(view);
        // The flag is written only after showAsDropDown returns, so an exception while showing
        // leaves it unset. The key is a literal, so code that reads the flag must use the same
        // string.
        fragment.getDocumentManager().putBoolean2("KEY_FEATURE_DIALOG_SHOWED", true);
        return Boolean.TRUE;
    }

    /**
     * NORMAL command of bindConversionKeys. It calls isSelectedAll on the page and returns FALSE.
     */
    public static Boolean hideCursor(PageContract baseFragment, View view) {
        baseFragment.isSelectedAll();
        return FALSE;
    }

    /**
     * Every instance handler reaches the editor through this cast of the page itself. The page
     * handed to such a handler must therefore also implement EditorListener. Otherwise
     * ClassCastException is thrown when the handler runs, not when the button is bound.
     */
    @Override
    public EditorListener wrapAction(PageContract baseFragment) {
        return (EditorListener) baseFragment;
    }

    /**
     * Every id is offered against the same view in a fixed order. Buttons missing from this view
     * are skipped by the null checks in the bind methods, so one call works for any layout.
     */
    @Override
    public void onViewClick(View view) {
        // Nothing records which buttons were already bound. Calling onViewClick again on the same
        // view passes a fresh set of descriptors to addCommands for every button found.
        onViewSelected(view, R.id.idxzvqgeopyxapin_cxayyks_ooznw);
        onViewSelected(view, R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb);
        onViewSelected(view, R.id.f_dalqktebofdsmltmnofxfdfrrakz);
        onViewSelected(view, R.id.shweclrezqqzblviddgrstrzwuoyvz);
        onViewSelected(view, R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
        onViewSelected(view, R.id.owktbslkgilmgjcwclalmujyzegcst);
        // This id and the next two have no case in onViewSelected and end in default.
        // bindMultiTargetKeys binds all three when the owktbslkgilmgjcwclalmujyzegcst id on the
        // line above is processed.
        onViewSelected(view, R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq);
        onViewSelected(view, R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
        onViewSelected(view, R.id.fpagtrjzsez_qdwnghwefvumtyvupw);
        onViewSelected(view, R.id.gehfromdrqaloxszvzvzlznsdlrgnd);
        onViewSelected(view, R.id.tgtmanyoinfswgdhgysyizgzpmoymc);
        onViewSelected(view, R.id.rmnvzvlomxlfezndgntonybedfxlsj);
        onViewSelected(view, R.id.iraozf__cuplupewzbgmxfdhxpznhc);
        onViewSelected(view, R.id.gw_pqjyil_hlihzrfqbhvoh_mx_qpk);
        onViewSelected(view, R.id.vtzfgmexxfwqylr_toz_imlxnqzfkn);
        onViewSelected(view, R.id.u_jxgpdiuilonwkmuuhndzeizxorah);
        onViewSelected(view, R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
        onViewSelected(view, R.id.vyaozijdrplmrexlg_mmuqbdkzvndm);
        onViewSelected(view, R.id.tudkfuvji_unaco_egjuwee_zboduy);
        onViewSelected(view, R.id.hujyptzawqgkyxufhcoyyp_oubvbxt);
        onViewSelected(view, R.id.feiamgkany_atgtbxqtidirg_zhgmw);
        onViewSelected(view, R.id.cojwtwy_omyjvtlpwzwyl_neleazeg);
        onViewSelected(view, R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue);
        onViewSelected(view, R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy);
        onViewSelected(view, R.id.simqoxbxymkgbtbsnvdsmsqngiivtd);
        onViewSelected(view, R.id.jxrgqtmudufwfqfmuykndqpuiyvzti);
        onViewSelected(view, R.id.dapqyuvorhkydephidhmectlquak_l);
        onViewSelected(view, R.id.hxisxkccdzb_cpbzrpmcmvccszjysd);
        onViewSelected(view, R.id.mbzpxzwennssnasmjymesmgfpmwiuv);
        onViewSelected(view, R.id.jzwbabduptibowoug_rjfhtcxmageu);
        onViewSelected(view, R.id.svcbafv_gullpvmtbybkmfhosgzxgw);
        onViewSelected(view, R.id.xweldssecrmobzrngaeqj_zfprapmi);
        onViewSelected(view, R.id.xeucxxrvnfcyapvgg_s_phkxlhsnhx);
        onViewSelected(view, R.id.fxmwjdotqefyoweh_atlc__ueyyqnf);
        onViewSelected(view, R.id.fmpiwmpwdwfhhfznfklmqqagjedhui);
        onViewSelected(view, R.id.xuqsrwxpavfwvirmgekpevolbx_tbf);
        onViewSelected(view, R.id.mqvtaxlzptwzbnucuifqtfpkukanc_);
        onViewSelected(view, R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_);
        onViewSelected(view, R.id.o_nvdriuufekhlvrjhhpfthmqtdajr);
        onViewSelected(view, R.id.jzadzajbmypzvizepinjhkudugawts);
        onViewSelected(view, R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp);
        onViewSelected(view, R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_);
        onViewSelected(view, R.id.rtugphwlmmuyt_rbakguxkvilfgbyv);
        onViewSelected(view, R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin);
        onViewSelected(view, R.id.fotcouilhlqzyhzlrbjmrwojmiknct);
        onViewSelected(view, R.id.qztboxiocu_jektf_yrmgrewxlhizk);
        onViewSelected(view, R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
    }

    // Attaches the commands of the button with the given id.
    @Override
    public void onViewSelected(View view, int i) {
        // Case labels must be compile-time constants, so this switch relies on the R.id fields
        // being final. Each case binds one button, except the bindMultiTargetKeys case, which
        // binds four. Any id without a case does nothing.
        switch (i) {
            case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp:
                bindSimpleKey(view);
                break;
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
                bindDecimalKey(view);
                break;
            case R.id.dapqyuvorhkydephidhmectlquak_l:
                bindCloseEditorKey(view);
                break;
            case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
                bindReciprocalKey(view);
                break;
            case R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_:
                bindClearKeys(view);
                break;
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
                bindUnitKey(view);
                break;
            case R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb:
                bindCommandList(view);
                break;
            case R.id.feiamgkany_atgtbxqtidirg_zhgmw:
                bindEngineeringKeys(view);
                break;
            case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui:
                bindMemoryKeys(view);
                break;
            case R.id.fotcouilhlqzyhzlrbjmrwojmiknct:
                bindOperatorKeys(view);
                break;
            case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf:
                bindFunctionKeys(view);
                break;
            case R.id.gehfromdrqaloxszvzvzlznsdlrgnd:
                bindCurrencyKeys(view);
                break;
            case R.id.gw_pqjyil_hlihzrfqbhvoh_mx_qpk:
                bindAlgebraKeys(view);
                break;
            case R.id.hujyptzawqgkyxufhcoyyp_oubvbxt:
                bindPiKeys(view);
                break;
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
                bindRefreshKeys(view);
                break;
            case R.id.idxzvqgeopyxapin_cxayyks_ooznw:
                bindClearCommand(view);
                break;
            case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin:
                bindPercentKeys(view);
                break;
            case R.id.iraozf__cuplupewzbgmxfdhxpznhc:
                bindMatrixKeys(view);
                break;
            case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
                bindExponentKey(view);
                break;
            case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti:
                bindModeKeys(view);
                break;
            case R.id.jzadzajbmypzvizepinjhkudugawts:
                bindDeleteKey(view);
                break;
            case R.id.jzwbabduptibowoug_rjfhtcxmageu:
                bindParenthesisKeys(view);
                break;
            case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_:
                bindScreenshotKey(view);
                break;
            case R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy:
                bindVariableKeys(view);
                break;
            case R.id.mbzpxzwennssnasmjymesmgfpmwiuv:
                bindConstantKeys(view);
                break;
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
                bindNegateKey(view);
                break;
            case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr:
                bindPowerKeys(view);
                break;
            case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
                bindEqualsKeys(view);
                break;
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
                bindMultiTargetKeys(view);
                break;
            case R.id.qztboxiocu_jektf_yrmgrewxlhizk:
                bindTrigonometryKeys(view);
                break;
            case R.id.rmnvzvlomxlfezndgntonybedfxlsj:
                bindMemoryRecallKey(view);
                break;
            case R.id.rtugphwlmmuyt_rbakguxkvilfgbyv:
                bindFeatureHintKey(view);
                break;
            case R.id.shweclrezqqzblviddgrstrzwuoyvz:
                bindStatisticsKeys(view);
                break;
            case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd:
                bindRootKeys(view);
                break;
            case R.id.svcbafv_gullpvmtbybkmfhosgzxgw:
                bindLogarithmKeys(view);
                break;
            case R.id.tgtmanyoinfswgdhgysyizgzpmoymc:
                bindConversionKeys(view);
                break;
            case R.id.tudkfuvji_unaco_egjuwee_zboduy:
                bindNumberKeys(view);
                break;
            case R.id.u_jxgpdiuilonwkmuuhndzeizxorah:
                bindAnswerKeys(view);
                break;
            case R.id.vtzfgmexxfwqylr_toz_imlxnqzfkn:
                bindBitwiseKeys(view);
                break;
            case R.id.vyaozijdrplmrexlg_mmuqbdkzvndm:
                bindAngleModeKeys(view);
                break;
            case R.id.xeucxxrvnfcyapvgg_s_phkxlhsnhx:
                bindSignKeys(view);
                break;
            case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf:
                bindFactorialKeys(view);
                break;
            case R.id.xweldssecrmobzrngaeqj_zfprapmi:
                bindDegreeKeys(view);
                break;
            case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
                bindDigitKey(view);
                break;
            default:
                break;
        }
    }

    /**
     * Pattern shared by the single-button bind methods: look the MultiButton up by id, return if
     * it is absent, add the NORMAL descriptor and any SHIFT descriptor, then label it. Here NORMAL
     * runs toggleKeyboardMode (isSnapping) and SHIFT runs moveCursorBack (clearCache).
     */
    private void bindMemoryKeys(View view) {
        // The cast happens before the null check. A missing view is simply skipped, but a view
        // with this id that is not a MultiButton throws ClassCastException.
        MultiButton button = (MultiButton) view.findViewById(R.id.fmpiwmpwdwfhhfznfklmqqagjedhui);
        // Null means no view with this id exists under view. Since onViewClick offers every id to
        // every view, this is the expected result for keys absent from the current layout.
        if (button == null) {
            return;
        }
        // Every bind method adds its descriptors before calling bindLabel or bindLabelAndSet, so
        // the label helper receives a button that already carries its commands. Keep that order
        // when adding a key.
        button.addCommands(new ButtonDescriptor(NORMAL, this::toggleKeyboardMode));
        button.addCommands(new ButtonDescriptor(SHIFT, this::moveCursorBack));
        bindLabel(button);
    }

    /**
     * NORMAL runs clearHistory (isEnabled) and SHIFT runs closeKeypad (refreshView). Both go
     * through wrapAction and yield FALSE.
     */
    private void bindFunctionKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.fxmwjdotqefyoweh_atlc__ueyyqnf);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::clearHistory));
        button.addCommands(new ButtonDescriptor(SHIFT, this::closeKeypad));
        bindLabel(button);
    }

    /**
     * Pairs a static NORMAL handler, hideCursor, with the instance SHIFT handler finalizeEntry.
     * Only the SHIFT path needs the page to be an EditorListener.
     */
    private void bindConversionKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.tgtmanyoinfswgdhgysyizgzpmoymc);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, KeypadController::hideCursor));
        button.addCommands(new ButtonDescriptor(SHIFT, this::finalizeEntry));
        bindLabel(button);
    }

    /**
     * NORMAL passes the view to onModeClick through showMemoryPanel. SHIFT runs onScreenRefresh
     * through clearSelection. Both return FALSE.
     */
    private void bindStatisticsKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.shweclrezqqzblviddgrstrzwuoyvz);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::showMemoryPanel));
        button.addCommands(new ButtonDescriptor(SHIFT, this::clearSelection));
        bindLabel(button);
    }

    /**
     * Attaches only a NORMAL descriptor, which is closeEditor calling insertMultiply, so this
     * class gives the button no SHIFT command.
     */
    private void bindCloseEditorKey(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.dapqyuvorhkydephidhmectlquak_l);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::closeEditor));
        bindLabel(button);
    }

    /**
     * NORMAL inserts the digit one via collapseKeypad. SHIFT goes to dismissPanel, which shows the
     * catalog menu but returns FALSE rather than the menu call's result.
     */
    private void bindPowerKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.o_nvdriuufekhlvrjhhpfthmqtdajr);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::collapseKeypad));
        button.addCommands(new ButtonDescriptor(SHIFT, this::dismissPanel));
        bindLabel(button);
    }

    /**
     * NORMAL is resetDisplay (isHidden). SHIFT is applyViewSelection, which passes the pressed
     * view to showComplexMenu.
     */
    private void bindRootKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.simqoxbxymkgbtbsnvdsmsqngiivtd);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::resetDisplay));
        button.addCommands(new ButtonDescriptor(SHIFT, this::applyViewSelection));
        bindLabel(button);
    }

    /**
     * Public and final, like several other bind methods here, so it can be called directly from
     * outside onViewSelected but not overridden. NORMAL returns runOperation2's own result; SHIFT
     * calls editOperation2 and returns FALSE.
     */
    public final void bindEngineeringKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.feiamgkany_atgtbxqtidirg_zhgmw);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::handleKeyPress));
        button.addCommands(new ButtonDescriptor(SHIFT, this::commitExpression));
        bindLabel(button);
    }

    /**
     * Counterpart of bindEngineeringKeys for the first operation. NORMAL returns runOperation1's
     * result for the view; SHIFT calls editOperation1 and returns FALSE.
     */
    public final void bindPiKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.hujyptzawqgkyxufhcoyyp_oubvbxt);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::handleSelection));
        button.addCommands(new ButtonDescriptor(SHIFT, this::flushInput));
        bindLabel(button);
    }

    /**
     * NORMAL returns the result of showCatalogMenu through openListMenuEntry. SHIFT calls
     * onAngleClick with the view and returns FALSE.
     */
    public final void bindAlgebraKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.gw_pqjyil_hlihzrfqbhvoh_mx_qpk);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::openListMenuEntry));
        button.addCommands(new ButtonDescriptor(SHIFT, this::setKeypadVisible));
        bindLabel(button);
    }

    /**
     * Both commands return the value of the menu call: showMatrixMenu for NORMAL and
     * showVectorMenu for SHIFT.
     */
    public final void bindMatrixKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.iraozf__cuplupewzbgmxfdhxpznhc);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::isEnabledState));
        button.addCommands(new ButtonDescriptor(SHIFT, this::isSelected));
        bindLabel(button);
    }

    /**
     * NORMAL is the static clearMemory handler, which uses the page directly. SHIFT is
     * showKeyboard, which goes through wrapAction.
     */
    public final void bindMemoryRecallKey(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.rmnvzvlomxlfezndgntonybedfxlsj);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, KeypadController::clearMemory));
        button.addCommands(new ButtonDescriptor(SHIFT, this::showKeyboard));
        bindLabel(button);
    }

    /**
     * NORMAL is the static showHelp handler. SHIFT is resetMode, which calls the EditorListener's
     * isClosed rather than the PageContract's.
     */
    public final void bindCurrencyKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.gehfromdrqaloxszvzvzlznsdlrgnd);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, KeypadController::showHelp));
        button.addCommands(new ButtonDescriptor(SHIFT, this::resetMode));
        bindLabel(button);
    }

    /**
     * NORMAL returns showStatsMenu's result. SHIFT calls showOneVarStats and always returns FALSE.
     */
    private void bindAnswerKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.u_jxgpdiuilonwkmuuhndzeizxorah);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::readDisplayValue));
        button.addCommands(new ButtonDescriptor(SHIFT, this::readInputValue));
        bindLabel(button);
    }

    /**
     * NORMAL shows the probability menu and SHIFT shows the logarithm page. Both return FALSE.
     */
    private void bindBitwiseKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.vtzfgmexxfwqylr_toz_imlxnqzfkn);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::pasteValue));
        button.addCommands(new ButtonDescriptor(SHIFT, this::copyValue));
        bindLabel(button);
    }

    /**
     * Single NORMAL command. keepKeypadOpen returns TRUE after calling isFocused, one of the few
     * instance handlers with a fixed true result.
     */
    private void bindReciprocalKey(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::keepKeypadOpen));
        bindLabel(button);
    }

    /**
     * NORMAL is the static showResultPanel handler (insertPi). SHIFT returns the result of
     * showTrigonometryPage for the pressed view.
     */
    private void bindAngleModeKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.vyaozijdrplmrexlg_mmuqbdkzvndm);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, KeypadController::showResultPanel));
        button.addCommands(new ButtonDescriptor(SHIFT, this::handleShiftPress));
        bindLabel(button);
    }

    /**
     * NORMAL calls isTracking and SHIFT calls isMuted. Each discards the value and returns FALSE.
     */
    private void bindRefreshKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.hxisxkccdzb_cpbzrpmcmvccszjysd);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::refreshKeypad));
        button.addCommands(new ButtonDescriptor(SHIFT, this::clearExpression));
        bindLabel(button);
    }

    /**
     * NORMAL inserts scientific notation and SHIFT inserts the negative-one power. Both return
     * FALSE.
     */
    private void bindNumberKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.tudkfuvji_unaco_egjuwee_zboduy);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::refreshDisplay));
        button.addCommands(new ButtonDescriptor(SHIFT, this::restoreState));
        bindLabel(button);
    }

    /**
     * NORMAL inserts a divide sign via advanceCursor. SHIFT is the private static
     * openSettingsPanel.
     */
    private void bindDecimalKey(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.cojwtwy_omyjvtlpwzwyl_neleazeg);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::advanceCursor));
        button.addCommands(new ButtonDescriptor(SHIFT, KeypadController::openSettingsPanel));
        bindLabel(button);
    }

    /**
     * NORMAL inserts a decimal point through clearDisplay. SHIFT calls isEmpty2 through clearAll.
     */
    private void bindOperatorKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.fotcouilhlqzyhzlrbjmrwojmiknct);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::clearDisplay));
        button.addCommands(new ButtonDescriptor(SHIFT, this::clearAll));
        bindLabel(button);
    }

    /**
     * NORMAL calls isLinked and SHIFT calls isWaiting, both with FALSE as the result.
     */
    private void bindEqualsKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::updateDisplay));
        button.addCommands(new ButtonDescriptor(SHIFT, this::clearEditorState));
        bindLabel(button);
    }

    /**
     * Only a NORMAL descriptor, startEditing, which calls canScroll and returns FALSE.
     */
    private void bindDeleteKey(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.jzadzajbmypzvizepinjhkudugawts);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::startEditing));
        bindLabel(button);
    }

    /**
     * NORMAL calls clearSelection on the editor via recordResult. SHIFT returns the result of
     * showRecallMenu for the pressed view.
     */
    private void bindClearKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::recordResult));
        button.addCommands(new ButtonDescriptor(SHIFT, this::handleKeyLongPressEnd));
        bindLabel(button);
    }

    /**
     * NORMAL calls isAlive through togglePanel. SHIFT returns showCatalogMenu's result through
     * handleKeyHold.
     */
    private void bindParenthesisKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.jzwbabduptibowoug_rjfhtcxmageu);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::togglePanel));
        button.addCommands(new ButtonDescriptor(SHIFT, this::handleKeyHold));
        bindLabel(button);
    }

    /**
     * NORMAL inserts the digit nine. SHIFT returns showCatalogMenu's result through
     * forwardViewAction.
     */
    private void bindLogarithmKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.svcbafv_gullpvmtbybkmfhosgzxgw);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::runDefaultAction));
        button.addCommands(new ButtonDescriptor(SHIFT, this::forwardViewAction));
        bindLabel(button);
    }

    /**
     * NORMAL passes the view to onVariableKey. SHIFT returns the editor's clearMemory result
     * through isEditorEnabled.
     */
    private void bindSignKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.xeucxxrvnfcyapvgg_s_phkxlhsnhx);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::insertSymbol));
        button.addCommands(new ButtonDescriptor(SHIFT, this::isEditorEnabled));
        bindLabel(button);
    }

    /**
     * NORMAL inserts a closing parenthesis. SHIFT returns insertImaginaryUnit's result.
     */
    private void bindModeKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.jxrgqtmudufwfqfmuykndqpuiyvzti);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::toggleSciencePanel));
        button.addCommands(new ButtonDescriptor(SHIFT, this::readCurrentState));
        bindLabel(button);
    }

    /**
     * NORMAL calls hideKeyboard and SHIFT inserts a derivative. Both return FALSE.
     */
    private void bindVariableKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::handleBackspace));
        button.addCommands(new ButtonDescriptor(SHIFT, this::cancelInput));
        bindLabel(button);
    }

    /**
     * NORMAL inserts a negative sign via deleteLastChar. SHIFT inserts the previous answer via
     * resetCursor.
     */
    private void bindTrigonometryKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.qztboxiocu_jektf_yrmgrewxlhizk);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::deleteLastChar));
        button.addCommands(new ButtonDescriptor(SHIFT, this::resetCursor));
        bindLabel(button);
    }

    /**
     * NORMAL calls isGrouped and returns FALSE. SHIFT returns onTableKey's result.
     */
    private void bindFactorialKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.xuqsrwxpavfwvirmgekpevolbx_tbf);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::finishInput));
        button.addCommands(new ButtonDescriptor(SHIFT, this::handleLongPress));
        bindLabel(button);
    }

    /**
     * Binds four buttons from a single switch case, reusing one local. Unlike the other bind
     * methods it does not return on null, so a missing button skips only its own block and the
     * later ones are still tried. All four are labelled with bindLabelAndSet(button, true).
     */
    private void bindMultiTargetKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.owktbslkgilmgjcwclalmujyzegcst);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(NORMAL, this::toggleAngleUnit));
            bindLabelAndSet(button, true);
        }

        // Reached only from here, because onViewSelected has no case for this id. Its NORMAL
        // command, toggleInverse, returns TRUE.
        button = (MultiButton) view.findViewById(R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(NORMAL, this::toggleInverse));
            bindLabelAndSet(button, true);
        }

        // NORMAL returns TRUE after moveLeft. SHIFT returns isRestoring's own value.
        button = (MultiButton) view.findViewById(R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(NORMAL, this::openUnitPicker));
            button.addCommands(new ButtonDescriptor(SHIFT, this::isShiftActive));
            bindLabelAndSet(button, true);
        }

        // NORMAL returns TRUE after hideOptions. SHIFT returns moveCursorToEnd's result.
        button = (MultiButton) view.findViewById(R.id.fpagtrjzsez_qdwnghwefvumtyvupw);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(NORMAL, this::toggleHexMode));
            button.addCommands(new ButtonDescriptor(SHIFT, this::toggleBinaryMode));
            bindLabelAndSet(button, true);
        }
    }

    /**
     * Both commands forward their delegate's Boolean: canShowAlert for NORMAL and isToggled for
     * SHIFT.
     */
    private void bindPercentKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::isMemoryEmpty));
        button.addCommands(new ButtonDescriptor(SHIFT, this::hasMemoryValue));
        bindLabel(button);
    }

    /**
     * Single NORMAL command that returns the result of applyActions.
     */
    private void bindExponentKey(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::hasPendingInput));
        bindLabel(button);
    }

    /**
     * Single NORMAL command. evaluateExpression inserts a plus sign and returns FALSE.
     */
    private void bindNegateKey(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.mqvtaxlzptwzbnucuifqtfpkukanc_);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::evaluateExpression));
        bindLabel(button);
    }

    /**
     * Apart from the four buttons in bindMultiTargetKeys, this is the only button labelled with
     * bindLabelAndSet(button, true). Its NORMAL command returns isScrolling's value.
     */
    private void bindDigitKey(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::readMemory));
        bindLabelAndSet(button, true);
    }

    /**
     * Single NORMAL command. confirmEntry scrolls to the top and returns TRUE.
     */
    private void bindUnitKey(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.f_dalqktebofdsmltmnofxfdfrrakz);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::confirmEntry));
        bindLabel(button);
    }

    /**
     * Single NORMAL command. saveState calls the editor's isSelected and returns FALSE.
     */
    private void bindSimpleKey(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::saveState));
        bindLabel(button);
    }

    /**
     * NORMAL calls isLinkedTo via undoLastInput. SHIFT returns showCatalogMenu's result via
     * handleDisplayTap.
     */
    private void bindConstantKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.mbzpxzwennssnasmjymesmgfpmwiuv);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::undoLastInput));
        button.addCommands(new ButtonDescriptor(SHIFT, this::handleDisplayTap));
        bindLabel(button);
    }

    /**
     * The only bind method whose handler touches the document manager; see showFeatureDialog.
     */
    private void bindFeatureHintKey(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.rtugphwlmmuyt_rbakguxkvilfgbyv);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, KeypadController::showFeatureDialog));
        bindLabel(button);
    }

    /**
     * Single NORMAL command. copyToClipboard inserts a subtract sign and returns FALSE.
     */
    public final void bindDegreeKeys(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.xweldssecrmobzrngaeqj_zfprapmi);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, this::copyToClipboard));
        bindLabel(button);
    }

    /**
     * Single NORMAL command, the static requestFocusOnDisplay. It needs no EditorListener cast.
     */
    private void bindScreenshotKey(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_);
        if (button == null) {
            return;
        }
        button.addCommands(new ButtonDescriptor(NORMAL, KeypadController::requestFocusOnDisplay));
        bindLabel(button);
    }

    /**
     * SHIFT command of bindFunctionKeys. It calls refreshView on the editor and returns FALSE.
     */
    private Boolean closeKeypad(PageContract peekFragment, View view) {
        wrapAction(peekFragment).refreshView();
        return FALSE;
    }

    /**
     * NORMAL command of bindFactorialKeys. The isGrouped value is discarded.
     */
    private Boolean finishInput(PageContract peekFragment, View view) {
        wrapAction(peekFragment).isGrouped();
        return FALSE;
    }

    /**
     * NORMAL command of bindParenthesisKeys. It discards isAlive and returns FALSE.
     */
    private Boolean togglePanel(PageContract baseFragment, View view) {
        wrapAction(baseFragment).isAlive();
        return FALSE;
    }

    /**
     * Returns showCatalogMenu's value unchanged, as do handleDisplayTap, forwardViewAction and
     * handleKeyHold. dismissPanel calls the same menu but returns FALSE.
     */
    public final Boolean openListMenuEntry(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).showCatalogMenu(view);
    }

    /**
     * NORMAL command of bindDigitKey. Its Boolean is whatever isScrolling returns.
     */
    public final Boolean readMemory(PageContract baseFragment, View view) {
        return wrapAction(baseFragment).isScrolling();
    }

    /**
     * Sole command of bindCloseEditorKey. It inserts a multiply sign through the editor.
     */
    private Boolean closeEditor(PageContract page, View view) {
        wrapAction(page).insertMultiply();
        return FALSE;
    }

    /**
     * SHIFT command of bindRefreshKeys. It discards isMuted.
     */
    private Boolean clearExpression(PageContract peekFragment, View view) {
        wrapAction(peekFragment).isMuted();
        return FALSE;
    }

    /**
     * NORMAL command of bindFunctionKeys. It discards isEnabled.
     */
    private Boolean clearHistory(PageContract peekFragment, View view) {
        wrapAction(peekFragment).isEnabled();
        return FALSE;
    }

    /**
     * NORMAL command of bindRefreshKeys. It discards isTracking.
     */
    private Boolean refreshKeypad(PageContract peekFragment, View view) {
        wrapAction(peekFragment).isTracking();
        return FALSE;
    }

    /**
     * SHIFT command of bindOperatorKeys. It discards isEmpty2.
     */
    public final Boolean clearAll(PageContract peekFragment, View view) {
        wrapAction(peekFragment).isEmpty2();
        return FALSE;
    }

    /**
     * NORMAL command of bindOperatorKeys. It inserts a decimal point.
     */
    public final Boolean clearDisplay(PageContract peekFragment, View view) {
        wrapAction(peekFragment).insertDecimalPoint();
        return FALSE;
    }

    /**
     * NORMAL command of bindConstantKeys. It discards isLinkedTo.
     */
    private Boolean undoLastInput(PageContract peekFragment, View view) {
        wrapAction(peekFragment).isLinkedTo();
        return FALSE;
    }

    /**
     * SHIFT command of bindMemoryRecallKey. It discards hasPermission.
     */
    public final Boolean showKeyboard(PageContract peekFragment, View view) {
        wrapAction(peekFragment).hasPermission();
        return FALSE;
    }

    /**
     * SHIFT command of bindTrigonometryKeys. It inserts the previous answer.
     */
    public final Boolean resetCursor(PageContract peekFragment, View view) {
        wrapAction(peekFragment).insertPreviousAnswer();
        return FALSE;
    }

    /**
     * SHIFT command of bindFactorialKeys. It forwards onTableKey's result.
     */
    private Boolean handleLongPress(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).onTableKey();
    }

    /**
     * Sole command of bindReciprocalKey. It yields TRUE even though isFocused's value is dropped.
     */
    public final Boolean keepKeypadOpen(PageContract baseFragment, View view) {
        wrapAction(baseFragment).isFocused();
        return Boolean.TRUE;
    }

    /**
     * NORMAL command of bindMemoryKeys. It discards isSnapping.
     */
    private Boolean toggleKeyboardMode(PageContract baseFragment, View view) {
        wrapAction(baseFragment).isSnapping();
        return FALSE;
    }

    /**
     * SHIFT command of bindMemoryKeys. It calls clearCache and returns FALSE.
     */
    private Boolean moveCursorBack(PageContract baseFragment, View view) {
        wrapAction(baseFragment).clearCache();
        return FALSE;
    }

    /**
     * Only command of the owktbslkgilmgjcwclalmujyzegcst button. It discards isSearching.
     */
    public final Boolean toggleAngleUnit(PageContract peekFragment, View view) {
        wrapAction(peekFragment).isSearching();
        return FALSE;
    }

    /**
     * Only command of the k_abxjgvndtjfbzgwaxivudjvxxyhq button. It shows the next history entry
     * and returns TRUE.
     */
    public final Boolean toggleInverse(PageContract peekFragment, View view) {
        wrapAction(peekFragment).showNextHistory();
        return Boolean.TRUE;
    }

    /**
     * NORMAL command of the ydbpiaiaytbbiwgafdlcfomsfdaeyy button. It calls moveLeft and returns
     * TRUE.
     */
    public final Boolean openUnitPicker(PageContract peekFragment, View view) {
        wrapAction(peekFragment).moveLeft();
        return Boolean.TRUE;
    }

    /**
     * SHIFT command of the same button as openUnitPicker. It forwards isRestoring.
     */
    public final Boolean isShiftActive(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).isRestoring();
    }

    /**
     * NORMAL command of bindPowerKeys. It inserts the digit one.
     */
    public final Boolean collapseKeypad(PageContract peekFragment, View view) {
        wrapAction(peekFragment).insertDigitOne();
        return FALSE;
    }

    /**
     * NORMAL command of bindNumberKeys. It inserts scientific notation.
     */
    public final Boolean refreshDisplay(PageContract peekFragment, View view) {
        wrapAction(peekFragment).insertScientificNotation();
        return FALSE;
    }

    /**
     * Sole command of bindDeleteKey. It discards canScroll.
     */
    public final Boolean startEditing(PageContract peekFragment, View view) {
        wrapAction(peekFragment).canScroll();
        return FALSE;
    }

    /**
     * NORMAL command of bindModeKeys. It inserts a closing parenthesis.
     */
    private Boolean toggleSciencePanel(PageContract baseFragment, View view) {
        wrapAction(baseFragment).insertCloseParenthesis();
        return FALSE;
    }

    /**
     * SHIFT command of bindModeKeys. It forwards the value of insertImaginaryUnit.
     */
    private Boolean readCurrentState(PageContract baseFragment, View view) {
        return wrapAction(baseFragment).insertImaginaryUnit();
    }

    /**
     * SHIFT command of bindConstantKeys. It forwards showCatalogMenu's result.
     */
    private Boolean handleDisplayTap(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).showCatalogMenu(view);
    }

    /**
     * NORMAL command of bindVariableKeys. It calls hideKeyboard.
     */
    public final Boolean handleBackspace(PageContract peekFragment, View view) {
        wrapAction(peekFragment).hideKeyboard();
        return FALSE;
    }

    /**
     * SHIFT command of bindVariableKeys. It inserts a derivative.
     */
    public final Boolean cancelInput(PageContract peekFragment, View view) {
        wrapAction(peekFragment).insertDerivative();
        return FALSE;
    }

    /**
     * NORMAL command of the fpagtrjzsez_qdwnghwefvumtyvupw button. It calls hideOptions and
     * returns TRUE.
     */
    public final Boolean toggleHexMode(PageContract peekFragment, View view) {
        wrapAction(peekFragment).hideOptions();
        return Boolean.TRUE;
    }

    /**
     * NORMAL command of bindEqualsKeys. It discards isLinked.
     */
    public final Boolean updateDisplay(PageContract peekFragment, View view) {
        wrapAction(peekFragment).isLinked();
        return FALSE;
    }

    /**
     * SHIFT command of the fpagtrjzsez_qdwnghwefvumtyvupw button. It forwards moveCursorToEnd's
     * result.
     */
    public final Boolean toggleBinaryMode(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).moveCursorToEnd();
    }

    /**
     * SHIFT command of bindEqualsKeys. It discards isWaiting.
     */
    public final Boolean clearEditorState(PageContract peekFragment, View view) {
        wrapAction(peekFragment).isWaiting();
        return FALSE;
    }

    /**
     * NORMAL command of bindRootKeys. It discards isHidden.
     */
    private Boolean resetDisplay(PageContract peekFragment, View view) {
        wrapAction(peekFragment).isHidden();
        return FALSE;
    }

    /**
     * NORMAL command of bindClearKeys. It calls the editor's clearSelection, not this class's
     * clearSelection handler.
     */
    public final Boolean recordResult(PageContract peekFragment, View view) {
        wrapAction(peekFragment).clearSelection();
        return FALSE;
    }

    /**
     * SHIFT command of bindClearKeys. It forwards showRecallMenu's result for the view.
     */
    private Boolean handleKeyLongPressEnd(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).showRecallMenu(view);
    }

    /**
     * Sole command of bindDegreeKeys. It inserts a subtract sign.
     */
    public final Boolean copyToClipboard(PageContract peekFragment, View view) {
        wrapAction(peekFragment).insertSubtract();
        return FALSE;
    }

    /**
     * Sole command of bindSimpleKey. It calls the editor's isSelected, not this class's isSelected
     * handler.
     */
    public final Boolean saveState(PageContract peekFragment, View view) {
        wrapAction(peekFragment).isSelected();
        return FALSE;
    }

    /**
     * Sole command of bindExponentKey. It forwards applyActions.
     */
    public final Boolean hasPendingInput(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).applyActions();
    }

    /**
     * Sole command of bindNegateKey. It inserts a plus sign.
     */
    public final Boolean evaluateExpression(PageContract peekFragment, View view) {
        wrapAction(peekFragment).insertPlus();
        return FALSE;
    }

    /**
     * SHIFT command of bindRootKeys. It passes the view to showComplexMenu.
     */
    private Boolean applyViewSelection(PageContract peekFragment, View view) {
        wrapAction(peekFragment).showComplexMenu(view);
        return FALSE;
    }

    /**
     * SHIFT command of bindPowerKeys. Unlike the other catalog handlers it returns FALSE.
     */
    private Boolean dismissPanel(PageContract peekFragment, View view) {
        wrapAction(peekFragment).showCatalogMenu(view);
        return FALSE;
    }

    /**
     * NORMAL command of bindPercentKeys. It forwards canShowAlert.
     */
    public final Boolean isMemoryEmpty(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).canShowAlert();
    }

    /**
     * SHIFT command of bindPercentKeys. It forwards isToggled.
     */
    public final Boolean hasMemoryValue(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).isToggled();
    }

    /**
     * SHIFT command of bindNumberKeys. It inserts the negative-one power.
     */
    public final Boolean restoreState(PageContract peekFragment, View view) {
        wrapAction(peekFragment).insertNegativeOnePower();
        return FALSE;
    }

    /**
     * SHIFT command of bindSignKeys. It forwards the editor's clearMemory result.
     */
    private Boolean isEditorEnabled(PageContract baseFragment, View view) {
        return wrapAction(baseFragment).clearMemory();
    }

    /**
     * SHIFT command of bindAlgebraKeys. It passes the view to onAngleClick.
     */
    public final Boolean setKeypadVisible(PageContract peekFragment, View view) {
        wrapAction(peekFragment).onAngleClick(view);
        return FALSE;
    }

    /**
     * NORMAL command of bindMatrixKeys. It forwards showMatrixMenu's result.
     */
    public final Boolean isEnabledState(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).showMatrixMenu(view);
    }

    /**
     * SHIFT command of bindMatrixKeys. It forwards showVectorMenu's result.
     */
    public final Boolean isSelected(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).showVectorMenu(view);
    }

    /**
     * NORMAL command of bindSignKeys. It passes the view to onVariableKey.
     */
    public final Boolean insertSymbol(PageContract peekFragment, View view) {
        wrapAction(peekFragment).onVariableKey(view);
        return FALSE;
    }

    /**
     * SHIFT command of bindCurrencyKeys. It calls the editor's isClosed, not the page's.
     */
    public final Boolean resetMode(PageContract peekFragment, View view) {
        wrapAction(peekFragment).isClosed();
        return FALSE;
    }

    /**
     * NORMAL command of bindAnswerKeys. It forwards showStatsMenu's result.
     */
    public final Boolean readDisplayValue(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).showStatsMenu(view);
    }

    /**
     * SHIFT command of bindAnswerKeys. Both statements share one line; the result is always FALSE.
     */
    public final Boolean readInputValue(PageContract peekFragment, View view) {
        wrapAction(peekFragment).showOneVarStats(view); return FALSE;
    }

    /**
     * NORMAL command of bindBitwiseKeys. It shows the probability menu.
     */
    public final Boolean pasteValue(PageContract peekFragment, View view) {
        wrapAction(peekFragment).showProbabilityMenu(view);
        return FALSE;
    }

    /**
     * SHIFT command of bindBitwiseKeys. It shows the logarithm page.
     */
    public final Boolean copyValue(PageContract peekFragment, View view) {
        wrapAction(peekFragment).showLogarithmPage(view);
        return FALSE;
    }

    /**
     * NORMAL command of bindEngineeringKeys. It forwards runOperation2's result.
     */
    public final Boolean handleKeyPress(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).runOperation2(view);
    }

    /**
     * SHIFT command of bindEngineeringKeys. It calls editOperation2.
     */
    public final Boolean commitExpression(PageContract peekFragment, View view) {
        wrapAction(peekFragment).editOperation2();
        return FALSE;
    }

    /**
     * SHIFT command of bindPiKeys. It calls editOperation1.
     */
    public final Boolean flushInput(PageContract peekFragment, View view) {
        wrapAction(peekFragment).editOperation1();
        return FALSE;
    }

    /**
     * NORMAL command of bindPiKeys. It forwards runOperation1's result.
     */
    public final Boolean handleSelection(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).runOperation1(view);
    }

    /**
     * SHIFT command of bindAngleModeKeys. It forwards showTrigonometryPage's result.
     */
    public final Boolean handleShiftPress(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).showTrigonometryPage(view);
    }

    /**
     * NORMAL command of bindDecimalKey. It inserts a divide sign.
     */
    private Boolean advanceCursor(PageContract peekFragment, View view) {
        wrapAction(peekFragment).insertDivide();
        return FALSE;
    }

    /**
     * NORMAL command of bindTrigonometryKeys. It inserts a negative sign.
     */
    public final Boolean deleteLastChar(PageContract peekFragment, View view) {
        wrapAction(peekFragment).insertNegative();
        return FALSE;
    }

    /**
     * SHIFT command of bindStatisticsKeys. It calls onScreenRefresh.
     */
    public final Boolean clearSelection(PageContract peekFragment, View view) {
        wrapAction(peekFragment).onScreenRefresh();
        return FALSE;
    }

    /**
     * NORMAL command of bindStatisticsKeys. It passes the view to onModeClick.
     */
    public final Boolean showMemoryPanel(PageContract peekFragment, View view) {
        wrapAction(peekFragment).onModeClick(view);
        return FALSE;
    }

    /**
     * SHIFT command of bindConversionKeys. It is the instance counterpart of
     * requestFocusOnDisplay, making the same toggleDecimalOutput call on the editor.
     */
    public final Boolean finalizeEntry(PageContract peekFragment, View view) {
        wrapAction(peekFragment).toggleDecimalOutput(view);
        return FALSE;
    }

    /**
     * NORMAL command of bindLogarithmKeys. It inserts the digit nine.
     */
    private Boolean runDefaultAction(PageContract peekFragment, View view) {
        wrapAction(peekFragment).insertDigitNine();
        return FALSE;
    }

    /**
     * SHIFT command of bindLogarithmKeys. It forwards showCatalogMenu's result.
     */
    private Boolean forwardViewAction(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).showCatalogMenu(view);
    }

    /**
     * SHIFT command of bindParenthesisKeys. It forwards showCatalogMenu's result.
     */
    private Boolean handleKeyHold(PageContract peekFragment, View view) {
        return wrapAction(peekFragment).showCatalogMenu(view);
    }

    /**
     * Sole command of bindUnitKey. It scrolls to the top and returns TRUE.
     */
    public final Boolean confirmEntry(PageContract baseFragment, View view) {
        wrapAction(baseFragment).scrollToTop();
        return Boolean.TRUE;
    }
}
