/*
 * Builds the full calculator keypad as a fragment. newInstance packs an activation flag and a
 * default mode into arguments, onCreateView inflates the layout that KeyboardLayoutManager picks,
 * and bindKeys wires the keys. Binding first clears every key already registered and then gives
 * each of twenty-two MultiButtons a single NORMAL-mode command whose handler forwards to the child
 * fragment. It then hands a further set of ids to the presenter and finishes with
 * clearUnboundFaces. Each handler looks up the child fragment again on every press and does
 * nothing when none is attached; all handlers but onApplyActionsCommand answer FALSE.
 */
package qualatra.keyboard3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.calculator.presenter.ScreenBase.KeypadCallbacks;
import qualatra.keyboard2.KeyboardLayoutManager;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class FullKeyboardFragment extends FullKeyboardFragment2 implements KeypadCallbacks, View.OnClickListener {

    /**
     * Forwards to the child's insertMultiply and is bound by bindCommandRow11. The null check lets
     * a press with no child fragment attached pass silently, and FALSE is returned either way.
     */
    private Boolean onDirtyCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().insertMultiply();
    }
    return Boolean.FALSE;
        }
    /**
     * Inserts the digit nine through the child and is bound by bindCommandRow12. With no child
     * attached it is a no-op that still returns FALSE.
     */
    private Boolean onEnterCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().insertDigitNine();
    }
    return Boolean.FALSE;
        }
    /**
     * Inserts the digit one through the child and is bound by bindCommandRow13. With no child
     * attached it does nothing.
     */
    private Boolean onDigitCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().insertDigitOne();
    }
    return Boolean.FALSE;
        }
    /**
     * Calls the child's isHidden and drops the result, so the key's outcome is FALSE whatever the
     * child reports. It is bound by bindCommandRow14, the first row bound in bindKeys.
     */
    private Boolean onHiddenCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().isHidden();
    }
    return Boolean.FALSE;
        }
    /**
     * Inserts a closing parenthesis through the child. It is the only handler wired by
     * bindEnterRow.
     */
    private Boolean onFinishLoadCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().insertCloseParenthesis();
    }
    return Boolean.FALSE;
        }
    /**
     * Calls the child's isLinkedTo and ignores its answer, so the key always reports FALSE. It is
     * bound by bindCommandRow15.
     */
    private Boolean onSnappingCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().isLinkedTo();
    }
    return Boolean.FALSE;
        }
    /**
     * Calls the child's isGrouped and ignores its answer. It is bound by bindCommandRow16.
     */
    private Boolean onFlaggedCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().isGrouped();
    }
    return Boolean.FALSE;
        }
    /**
     * Asks the child to hide the keyboard. It is bound by bindCommandRow17, the last numbered row
     * bound in bindKeys.
     */
    private Boolean onLoadableCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().hideKeyboard();
    }
    return Boolean.FALSE;
        }
    /**
     * Inserts a minus sign through the child and is bound by bindCommandRow18.
     */
    private Boolean onLastCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().insertSubtract();
    }
    return Boolean.FALSE;
        }
    /**
     * Calls the child's isSelected and discards its result. It is bound by bindCommandRow19.
     */
    private Boolean onSelectedCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().isSelected();
    }
    return Boolean.FALSE;
        }
    /**
     * Calls the child's canScroll with its result unused, and is bound by bindCommandRow20.
     */
    private Boolean onScrollCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().canScroll();
    }
    return Boolean.FALSE;
        }
    /**
     * Calls the child's canShowAlert with its result unused, and is bound by bindCommandRow21.
     */
    private Boolean onShowAlertCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().canShowAlert();
    }
    return Boolean.FALSE;
        }
    /**
     * The arguments use the keys EXTRA_ACTIVE and FullKeyboardFragment.EXTRA_DEFAULT_MODE, so code
     * reading them must use the same strings, because Bundle getters return defaults (false or
     * null) for absent keys. For example, newInstance(true, null) stores a true flag and a null
     * mode.
     */
    public static FullKeyboardFragment newInstance(boolean activated, String defaultMode) {
        Bundle args = new Bundle();

        args.putBoolean("EXTRA_ACTIVE", activated);
        args.putString("FullKeyboardFragment.EXTRA_DEFAULT_MODE", defaultMode);

        FullKeyboardFragment fragment = new FullKeyboardFragment();
        // Passing state through setArguments, rather than through a constructor, lets the
        // framework recreate the fragment with the same values.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every bindCommandRowN follows the same pattern. It builds a one-element descriptor list in
     * NORMAL mode whose lambda forwards the active mode and the pressed view to a private handler,
     * looks the MultiButton up by id in the inflated keyboard, and attaches the list. In this row
     * the key is registered with addKeyView only when the layout contains it.
     */
    private void bindCommandRow1(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onSwipingCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.mqvtaxlzptwzbnucuifqtfpkukanc_);
        if (key != null) {
        key.setCommands(commands);
        addKeyView(key);
        }
    }
    /**
     * Binds the key to onHeldCommand, which inserts the previous answer. A layout without this id
     * leaves the key unregistered.
     */
    private void bindCommandRow2(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onHeldCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.wbdasbpf_cwysvsqxbsbx_tiukvapx);
        if (key != null) {
        key.setCommands(commands);
        addKeyView(key);
        }
    }

    /**
     * Binds the key to onFirstCommand, which calls the child's isEmpty2. The list is built before
     * the lookup, so a layout without this id simply discards it.
     */
    private void bindCommandRow3(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onFirstCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.jxrgqtmudufwfqfmuykndqpuiyvzti);
        if (key != null) {
        key.setCommands(commands);
        }
        addKeyView(key);
    }

    /**
     * Binds the division key through onMarkedCommand.
     */
    private void bindCommandRow4(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onMarkedCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.cojwtwy_omyjvtlpwzwyl_neleazeg);
        if (key != null) {
        key.setCommands(commands);
        addKeyView(key);
        }
    }

    /**
     * Binds the decimal-point key through onMovableCommand.
     */
    private void bindCommandRow5(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onMovableCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.fotcouilhlqzyhzlrbjmrwojmiknct);
        if (key != null) {
        key.setCommands(commands);
        }
        addKeyView(key);
    }

    /**
     * Binds the key to onAliveCommand, which calls the child's isAlive.
     */
    private void bindCommandRow6(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onAliveCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.jzwbabduptibowoug_rjfhtcxmageu);
        if (key != null) {
        key.setCommands(commands);
        }
        addKeyView(key);
    }

    /**
     * This is the only key whose handler result is not fixed, because onApplyActionsCommand
     * returns whatever the child's applyActions yields.
     */
    private void bindCommandRow7(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onApplyActionsCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
        if (key != null) {
        key.setCommands(commands);
        addKeyView(key);
        }
    }

    /**
     * Binds the key to onBookmarkedCommand, which calls the child's isSnapping.
     */
    private void bindCommandRow8(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onBookmarkedCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.fmpiwmpwdwfhhfznfklmqqagjedhui);
        if (key != null) {
        key.setCommands(commands);
        }
        addKeyView(key);
    }

    /**
     * Binds the key to onEnabledCommand and registers it only if the lookup succeeds.
     */
    private void bindCommandRow9(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onEnabledCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.fxmwjdotqefyoweh_atlc__ueyyqnf);
        if (key != null) {
        key.setCommands(commands);
        addKeyView(key);
        }
    }

    /**
     * Binds the key to onInitializedCommand, which calls isSelectedAll.
     */
    private void bindCommandRow10(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onInitializedCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.tgtmanyoinfswgdhgysyizgzpmoymc);
        if (key != null) {
        key.setCommands(commands);
        addKeyView(key);
        }
    }

    private void bindCommandRow11(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onDirtyCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.dapqyuvorhkydephidhmectlquak_l);
        if (key != null) {
        key.setCommands(commands);
        addKeyView(key);
        }
    }

    /**
     * Binds the digit-nine key through onEnterCommand.
     */
    private void bindCommandRow12(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onEnterCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.svcbafv_gullpvmtbybkmfhosgzxgw);
        if (key != null) {
        key.setCommands(commands);
        }
        addKeyView(key);
    }

    private void bindCommandRow13(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onDigitCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.o_nvdriuufekhlvrjhhpfthmqtdajr);
        if (key != null) {
        key.setCommands(commands);
        addKeyView(key);
        }
    }

    /**
     * Binds the key to onHiddenCommand. bindKeys calls this row first.
     */
    private void bindCommandRow14(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onHiddenCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.simqoxbxymkgbtbsnvdsmsqngiivtd);
        if (key != null) {
        key.setCommands(commands);
        addKeyView(key);
        }
    }

    /**
     * Unlike the numbered rows, this looks the key up before building its command list, so no list
     * is allocated when the layout lacks this id.
     */
    private void bindEnterRow(View view) {
        final MultiButton key = view.findViewById(R.id.sdngjgmoe_huattfvigv__gbfrhdmy);
        if (key != null) {
        final List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onFinishLoadCommand(activeMode, v)
        ));
        key.setCommands(commands);
            addKeyView(key);
        }
    }
    /**
     * Binds the key to onSnappingCommand, which calls the child's isLinkedTo.
     */
    private void bindCommandRow15(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onSnappingCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.mbzpxzwennssnasmjymesmgfpmwiuv);
        if (key != null) {
        key.setCommands(commands);
        }
        addKeyView(key);
    }

    private void bindCommandRow16(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onFlaggedCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.xuqsrwxpavfwvirmgekpevolbx_tbf);
        if (key != null) {
        key.setCommands(commands);
        }
        addKeyView(key);
    }

    private void bindCommandRow17(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onLoadableCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy);
        if (key != null) {
        key.setCommands(commands);
        }
        addKeyView(key);
    }

    /**
     * Binds the minus key through onLastCommand.
     */
    private void bindCommandRow18(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onLastCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.xweldssecrmobzrngaeqj_zfprapmi);
        if (key != null) {
        key.setCommands(commands);
        addKeyView(key);
        }
    }

    private void bindCommandRow19(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onSelectedCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp);
        if (key != null) {
        key.setCommands(commands);
        addKeyView(key);
        }
    }

    private void bindCommandRow20(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onScrollCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.jzadzajbmypzvizepinjhkudugawts);
        if (key != null) {
        key.setCommands(commands);
        addKeyView(key);
        }
    }

    /**
     * Binds the key to onShowAlertCommand. It is the last row defined but is called mid-sequence
     * in bindKeys.
     */
    private void bindCommandRow21(View view) {
        final List<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
        (activeMode, v) -> this.onShowAlertCommand(activeMode, v)
        ));

        final MultiButton key = view.findViewById(R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin);
        if (key != null) {
        key.setCommands(commands);
        }
        addKeyView(key);
    }

    /**
     * Moving down is accepted as a keypad callback but has no effect on this keyboard.
     */
    @Override
    public void moveDown() {
        // do nothing.
    }

    @Override
    public void bindKeys(View keyboardView) {
        // Clearing first means keys registered by an earlier binding start empty before the rows
        // below set them again. Keys that no row and no presenter call sets again stay without
        // commands. keyViews is inherited state filled through addKeyView.
        for (MultiButton b : this.keyViews) {
            b.clearCommands();
        }

        // The rows run in this fixed order rather than numeric order. Each row touches only its
        // own id, so the order mainly decides the sequence of addKeyView calls.
        bindCommandRow14(keyboardView);

        bindCommandRow3(keyboardView);
        bindCommandRow13(keyboardView);
        bindCommandRow20(keyboardView);
        bindCommandRow19(keyboardView);
        bindCommandRow9(keyboardView);
        bindCommandRow8(keyboardView);
        bindCommandRow16(keyboardView);
        bindCommandRow15(keyboardView);
        bindCommandRow6(keyboardView);
        bindCommandRow12(keyboardView);
        bindCommandRow21(keyboardView);
        bindCommandRow5(keyboardView);
        bindCommandRow4(keyboardView);
        bindCommandRow1(keyboardView);
        bindCommandRow18(keyboardView);
        bindCommandRow11(keyboardView);
        bindCommandRow2(keyboardView);
        bindCommandRow7(keyboardView);
        bindCommandRow10(keyboardView);
        bindCommandRow17(keyboardView);
        // These ids get no local handler. Each one is passed, together with the keyboard view, to
        // presenter.onViewSelected.
        presenter.onViewSelected(keyboardView, R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_);
        presenter.onViewSelected(keyboardView, R.id.rmnvzvlomxlfezndgntonybedfxlsj);
        bindEnterRow(keyboardView);
        presenter.onViewSelected(keyboardView, R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
        presenter.onViewSelected(keyboardView, R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
        presenter.onViewSelected(keyboardView, R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
        presenter.onViewSelected(keyboardView, R.id.ojnlv_qcuklgtqusiufpxvzhp_stjr);
        presenter.onViewSelected(keyboardView, R.id.tltrnrdqvjfkhjjkacckkwlinnisaa);
        presenter.onViewSelected(keyboardView, R.id.ihysgayjdyebjxltisduulvbpjftni);
        presenter.onViewSelected(keyboardView, R.id.athebwvhapyoho_gxohfyrrydlgrse);
        presenter.onViewSelected(keyboardView, R.id.cyhmmswqk_wgfguzrwafqjbtuparje);
        presenter.onViewSelected(keyboardView, R.id.hxisxkccdzb_cpbzrpmcmvccszjysd);
        presenter.onViewSelected(keyboardView, R.id.tudkfuvji_unaco_egjuwee_zboduy);
        presenter.onViewSelected(keyboardView, R.id.idxzvqgeopyxapin_cxayyks_ooznw);
        presenter.onViewSelected(keyboardView, R.id.bgbnpgmmkgzgkvwlrbwkbfhdivjkow);
        presenter.onViewSelected(keyboardView, R.id.lazqrjtuarkbti_uohlpunrytwrant);
        presenter.onViewSelected(keyboardView, R.id.f_dalqktebofdsmltmnofxfdfrrakz);
        // The base-N keys (bases, hex digits A-F, bit operators); only the base-N presenter binds them.
        for (int id : new int[] {R.id.pfhjcpurye_qhlfkhvdonexzmmjrht, R.id.wukhvrxvvogrllcwxclxfuluydsrlu, R.id.uiaenaqhm_opfyxdqhkkwkanlyzsqi, R.id.lkaihcfbspyydiqmz_anatvnuqitqb,
                R.id.tqugtwlrarbhrlbrouazbwihrzlzsb, R.id.ucw_lythcbnkzg_aitmcal_uttmpgm, R.id.ioicqmafkrkljrqcgakh_l_eqeh_af, R.id.ytg_jloegowshnmtrjgkjhrpcnokya, R.id.ulcypsgw_jtwdn_hqauqyrgcivmiem, R.id.pdjkvhddcmygkxespzcdzxidluynyk,
                R.id.qqrpbymocwwcypehnfleoxjheegrki, R.id.xnalsltbifzilmoofywetfkgzuagzx, R.id.hjkujrrmy_ojstxi_a_tkwxqfz_lcn, R.id.rkihwsgwusckokfwilztumgrvkxhal, R.id.wuxzwqjgmttqhtlkvgpbssqi_dbqig, R.id.f_nopgiiyqtstauorptxxcsjfqozwb}) {
            presenter.onViewSelected(keyboardView, id);
        }
        // This call runs last, so it acts on the keys after every local binding and every
        // presenter call in this pass.
        clearUnboundFaces(keyboardView);
    }


    /**
     * Inserts a plus sign through the child and is bound by bindCommandRow1.
     */
    private Boolean onSwipingCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().insertPlus();
    }
    return Boolean.FALSE;
        }
    /**
     * Inserts the previous answer through the child and is bound by bindCommandRow2.
     */
    private Boolean onHeldCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().insertPreviousAnswer();
    }
    return Boolean.FALSE;
        }
    /**
     * Calls the child's isEmpty2 and discards its result, and is bound by bindCommandRow3.
     */
    private Boolean onFirstCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().isEmpty2();
    }
    return Boolean.FALSE;
        }
    /**
     * Inserts a division sign and is bound by bindCommandRow4.
     */
    private Boolean onMarkedCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().insertDivide();
    }
    return Boolean.FALSE;
        }
    /**
     * Inserts a decimal point and is bound by bindCommandRow5.
     */
    private Boolean onMovableCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().insertDecimalPoint();
    }
    return Boolean.FALSE;
        }
    /**
     * Calls the child's isAlive, ignores the answer, and returns FALSE. It is bound by
     * bindCommandRow6.
     */
    private Boolean onAliveCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().isAlive();
    }
    return Boolean.FALSE;
        }
    /**
     * Returns the child's applyActions result instead of a fixed FALSE, and returns FALSE only
     * when no child is attached. It is bound by bindCommandRow7.
     */
    private Boolean onApplyActionsCommand(PageContract page, View v) {
    if (getChildFragment() == null) {
        return Boolean.FALSE;
    }
    return getChildFragment().applyActions();
    }
    /**
     * Calls the child's isSnapping and discards the result. It is bound by bindCommandRow8.
     */
    private Boolean onBookmarkedCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().isSnapping();
    }
    return Boolean.FALSE;
        }
    /**
     * Calls the child's isEnabled and discards the result. It is bound by bindCommandRow9.
     */
    private Boolean onEnabledCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().isEnabled();
    }
    return Boolean.FALSE;
        }
    /**
     * Calls the child's isSelectedAll and discards the result. It is bound by bindCommandRow10.
     */
    private Boolean onInitializedCommand(PageContract page, View v) {
    if (getChildFragment() != null) {
        getChildFragment().isSelectedAll();
    }
    return Boolean.FALSE;
        }
    /**
     * Undo is an accepted keypad callback that has no effect here.
     */
    @Override
    public void undo() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedState) {
        // KeyboardLayoutManager picks the layout resource using the activity. attachToRoot is
        // false because the fragment framework adds the returned view to the container itself.
        final KeyboardLayoutManager layoutManager = new KeyboardLayoutManager(getActivity());
        return inflater
                .inflate(layoutManager.getLayoutResId(), container, false);
    }

}
