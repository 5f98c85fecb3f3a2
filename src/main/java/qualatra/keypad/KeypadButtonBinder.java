/*
 * Wires calculator keypad buttons to page actions and labels. onViewSelected finds the button by
 * id, normalizes the id through mapButtonId, and then does one of four things: it hands off to a
 * dedicated binder, clears the key, defers to the superclass, or calls bindNormal or
 * bindNormalAndShift with one or two functions that each call one FeatureFlags method. Those
 * binders give a MultiButton a NORMAL and an optional SHIFT ButtonDescriptor. The descriptor
 * lambdas cast the page through wrapAction before running the function. bindLabel then fetches the
 * label for the mapped id from labelProvider and registers the button with host.
 */
package qualatra.keypad;

import android.content.Context;
import android.view.View;

import qualatra.basen.FeatureFlags;
import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.calculator2.ButtonLabel;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.PageContract;
import qualatra.keypad2.KeypadPresenter;
import qualatra.numbers.NumberMath;

import java.util.ArrayList;
import java.util.function.BiFunction;

import ncalcfx.brigde.AppContextProvider;

import scientific.calculator.app.R;

/**
 * Shares labelProvider and host with KeypadPresenter. This subclass assigns labelProvider in its
 * constructor and reads both fields in bindLabel and bindLabelAndSet.
 */
public class KeypadButtonBinder extends KeypadPresenter {
    public KeypadButtonBinder(BaseKeyboardFragment baseKeyboardFragment) {
        super(baseKeyboardFragment);
        // Fragment.getContext returns null while the fragment is not attached, and in that case
        // the application-wide context from AppContextProvider is used for the label provider
        // instead.
        Context context = baseKeyboardFragment.getContext();
        if (context == null) {
            context = AppContextProvider.getContext();
        }
        // bindLabel and bindLabelAndSet both look labels up through this provider, always keyed by
        // the id that mapButtonId returns rather than the raw view id.
        this.labelProvider = new KeypadButtonProvider(context, baseKeyboardFragment.getSettings());
    }

    // Maps alternative layout ids to the id whose binding and label they share.
    private int mapButtonId(int keypadButtonId) {
        // The lookup is one level only. For example, tgtmanyoinfswgdhgysyizgzpmoymc returns
        // hxisxkccdzb_cpbzrpmcmvccszjysd, and onViewSelected dispatches on that value directly,
        // which gives the negate/absolute pair. This holds even though
        // hxisxkccdzb_cpbzrpmcmvccszjysd, when it is itself the input, maps on to
        // pfhjcpurye_qhlfkhvdonexzmmjrht.
        switch (keypadButtonId) {
            case R.id._vgbnucrbrgtaxnudrrmbeewccnjhp:
                return R.id.ioicqmafkrkljrqcgakh_l_eqeh_af;
            case R.id.akiu_dtyevfaznzlwmavpvaxnanqxv:
                return R.id.ucw_lythcbnkzg_aitmcal_uttmpgm;
            case R.id.bgbnpgmmkgzgkvwlrbwkbfhdivjkow:
                return R.id.hjkujrrmy_ojstxi_a_tkwxqfz_lcn;
            case R.id.ccdgxjnwgznudnwdxsv_zyutsutrwy:
                return R.id.wukhvrxvvogrllcwxclxfuluydsrlu;
            case R.id.qztboxiocu_jektf_yrmgrewxlhizk:
                return R.id.tqugtwlrarbhrlbrouazbwihrzlzsb;
            // Cases that return their own id give the same result as default; they change nothing
            // about dispatch or labels.
            case R.id.svcbafv_gullpvmtbybkmfhosgzxgw:
                return R.id.svcbafv_gullpvmtbybkmfhosgzxgw;
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
                return R.id.pfhjcpurye_qhlfkhvdonexzmmjrht;
            case R.id.qs_glksvmhdlfvpdnuebycfbwkefkw:
                return R.id.uiaenaqhm_opfyxdqhkkwkanlyzsqi;
            case R.id.scayu_kogimkofqxcmkfgwuaeoumiq:
                return R.id.hae_fkntyrnbrn_afn_uwxcof_qcqs;
            case R.id.mbzpxzwennssnasmjymesmgfpmwiuv:
                return R.id.mbzpxzwennssnasmjymesmgfpmwiuv;
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
                return R.id.f_dalqktebofdsmltmnofxfdfrrakz;
            case R.id.cvqpkmsuhrfzpqdkpd_po_yteovwhw:
                return R.id.p_gmloullfhwpssihbspltxqcdoncp;
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
                return R.id.mqvtaxlzptwzbnucuifqtfpkukanc_;
            case R.id.ihysgayjdyebjxltisduulvbpjftni:
                return R.id.f_nopgiiyqtstauorptxxcsjfqozwb;
            case R.id.opooyknhjti_easjhgqwumqatlxpdy:
                return R.id.rkihwsgwusckokfwilztumgrvkxhal;
            case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
                return R.id.lkaihcfbspyydiqmz_anatvnuqitqb;
            case R.id.xweldssecrmobzrngaeqj_zfprapmi:
                return R.id.xweldssecrmobzrngaeqj_zfprapmi;
            case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf:
                return R.id.xuqsrwxpavfwvirmgekpevolbx_tbf;
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
                return R.id.owktbslkgilmgjcwclalmujyzegcst;
            case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin:
                return R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin;
            case R.id.dapqyuvorhkydephidhmectlquak_l:
                return R.id.dapqyuvorhkydephidhmectlquak_l;
            case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui:
                return R.id.fmpiwmpwdwfhhfznfklmqqagjedhui;
            case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_:
                return R.id.wuxzwqjgmttqhtlkvgpbssqi_dbqig;
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
                return R.id.cojwtwy_omyjvtlpwzwyl_neleazeg;
            case R.id.vqzrbpnpxrhxffa_skq_xyhsqeye_q:
                return R.id.xnalsltbifzilmoofywetfkgzuagzx;
            case R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v:
                return R.id.pdjkvhddcmygkxespzcdzxidluynyk;
            case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
                return R.id.jpomkrmgpfyivjyipbghzvdgoasjnl;
            case R.id.tgtmanyoinfswgdhgysyizgzpmoymc:
                return R.id.hxisxkccdzb_cpbzrpmcmvccszjysd;
            case R.id.saiq_dqyglc_robbtqit_qdilqlogu:
                return R.id.ulcypsgw_jtwdn_hqauqyrgcivmiem;
            case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
                return R.id.fpagtrjzsez_qdwnghwefvumtyvupw;
            case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd:
                return R.id.simqoxbxymkgbtbsnvdsmsqngiivtd;
            case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
                return R.id.z_nxttvufrsgqx_gaeooomeobnmufg;
            case R.id.tudkfuvji_unaco_egjuwee_zboduy:
                return R.id.vsyvwiwvlyteheoiswveutxqwkwhqr;
            case R.id.uiwupcyfjpfyausckpxgtweskibawo:
                return R.id.uiwupcyfjpfyausckpxgtweskibawo;
            case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf:
                return R.id.fxmwjdotqefyoweh_atlc__ueyyqnf;
            case R.id.jzadzajbmypzvizepinjhkudugawts:
                return R.id.jzadzajbmypzvizepinjhkudugawts;
            case R.id.wbdasbpf_cwysvsqxbsbx_tiukvapx:
                return R.id.wbdasbpf_cwysvsqxbsbx_tiukvapx;
            case R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy:
                return R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy;
            case R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo:
                return R.id.ukjoxbeuulzzoinkkrnyukkrd_s_bv;
            case R.id.xfigucehbfxqzzalclsppckvcolylq:
                return R.id.qqrpbymocwwcypehnfleoxjheegrki;
            case R.id.jzwbabduptibowoug_rjfhtcxmageu:
                return R.id.jzwbabduptibowoug_rjfhtcxmageu;
            case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
                return R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq;
            case R.id.lazqrjtuarkbti_uohlpunrytwrant:
                return R.id.lazqrjtuarkbti_uohlpunrytwrant;
            case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti:
                return R.id.jxrgqtmudufwfqfmuykndqpuiyvzti;
            case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp:
                return R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp;
            case R.id.fotcouilhlqzyhzlrbjmrwojmiknct:
                return R.id.fotcouilhlqzyhzlrbjmrwojmiknct;
            case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr:
                return R.id.o_nvdriuufekhlvrjhhpfthmqtdajr;
            case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
                return R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy;
            case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
                return R.id.ecirsvnxrwxetbsvobbheexjlabzfs;
            case R.id.ivxfaobnlhkienrqycuyt_mvkptgpo:
                return R.id.ytg_jloegowshnmtrjgkjhrpcnokya;
            // Any id not listed passes through unchanged, including ids that only appear as
            // targets, such as ytg_jloegowshnmtrjgkjhrpcnokya. Both the alias
            // ivxfaobnlhkienrqycuyt_mvkptgpo and that target therefore land in the same
            // onViewSelected case.
            default:
                return keypadButtonId;
        }
    }

    /**
     * Every handler and run method goes through this cast. A page that does not implement
     * FeatureFlags throws ClassCastException when a bound command runs, not when the button is
     * bound.
     */
    @Override // qualatra.keypad2.KeypadPresenter
    public FeatureFlags wrapAction(PageContract pageContract) {
        return (FeatureFlags) pageContract;
    }

    /**
     * The static handlers take a View only to fit the BiFunction<FeatureFlags, View, Boolean>
     * shape that bindNormal and bindNormalAndShift accept, and none of them reads it. Each makes
     * one FeatureFlags call, and most return that call's Boolean, which travels back through
     * applyNormal or applyShift. The exceptions are runPageCommand and handleAllowed, which return
     * false.
     */
    private static Boolean handleAnd(FeatureFlags featureFlags, View view) {
        return featureFlags.onAndKey();
    }

    private static Boolean handleSelected(FeatureFlags featureFlags, View view) {
        return featureFlags.isSelected();
    }

    private static Boolean handleOr(FeatureFlags featureFlags, View view) {
        return featureFlags.onOr();
    }

    private static Boolean handleNor(FeatureFlags featureFlags, View view) {
        return featureFlags.onNor();
    }

    private static Boolean handleXor(FeatureFlags featureFlags, View view) {
        return featureFlags.onXor();
    }

    /**
     * The four isBitN helpers differ only in the NumberMath.BitMode passed to isSelectedPoint.
     * onViewSelected binds each of them as the SHIFT command of a key whose NORMAL command is a
     * different handler.
     */
    private static Boolean isBit16(FeatureFlags featureFlags, View view) {
        return featureFlags.isSelectedPoint(NumberMath.BitMode.BIT_16);
    }

    private static Boolean isBit32(FeatureFlags featureFlags, View view) {
        return featureFlags.isSelectedPoint(NumberMath.BitMode.BIT_32);
    }

    private static Boolean isBit64(FeatureFlags featureFlags, View view) {
        return featureFlags.isSelectedPoint(NumberMath.BitMode.BIT_64);
    }

    private static Boolean isBit8(FeatureFlags featureFlags, View view) {
        return featureFlags.isSelectedPoint(NumberMath.BitMode.BIT_8);
    }

    private static Boolean handleEnabled(FeatureFlags featureFlags, View view) {
        return featureFlags.isEnabled();
    }

    /**
     * Calls insertDivide, the same method handleDivide calls, so keys bound to either handler run
     * the same page action.
     */
    private static Boolean handleMarked(FeatureFlags featureFlags, View view) {
        return featureFlags.insertDivide();
    }

    private static Boolean handleFocused(FeatureFlags featureFlags, View view) {
        return featureFlags.isFocused();
    }

    private static Boolean handleSwiping(FeatureFlags featureFlags, View view) {
        return featureFlags.insertPlus();
    }

    /**
     * Bound as the NORMAL command of wuxzwqjgmttqhtlkvgpbssqi_dbqig, which is also what
     * kompwdfvvuyfgrxnivbfmuunvmdeb_ maps to, so both buttons run onShiftLeft.
     */
    private static Boolean handleShiftLeft(FeatureFlags featureFlags, View view) {
        return featureFlags.onShiftLeft();
    }

    private static Boolean handleShiftRight(FeatureFlags featureFlags, View view) {
        return featureFlags.onShiftRight();
    }

    private static Boolean handleBlocked(FeatureFlags featureFlags, View view) {
        return featureFlags.insertDigitOne();
    }

    private static Boolean handleRotateRight(FeatureFlags featureFlags, View view) {
        return featureFlags.onRotateRightKey();
    }

    private static Boolean handleNot(FeatureFlags featureFlags, View view) {
        return featureFlags.onNot();
    }

    private static Boolean handleEnqueued(FeatureFlags featureFlags, View view) {
        return featureFlags.insertDigitNine();
    }

    private static Boolean handleDirty(FeatureFlags featureFlags, View view) {
        return featureFlags.insertMultiply();
    }

    private static Boolean handleNand(FeatureFlags featureFlags, View view) {
        return featureFlags.onNand();
    }

    private static Boolean handleReadOnly(FeatureFlags featureFlags, View view) {
        return featureFlags.isReadOnly();
    }

    private static Boolean handleHexadecimal(FeatureFlags featureFlags, View view) {
        return featureFlags.onHexadecimal();
    }

    /**
     * Returns onBackspaceKey's result; onViewSelected binds it to z_nxttvufrsgqx_gaeooomeobnmufg
     * with no SHIFT command.
     */
    private static Boolean handleOctal(FeatureFlags featureFlags, View view) {
        return featureFlags.onBackspaceKey();
    }

    private static Boolean handleDecimal(FeatureFlags featureFlags, View view) {
        return featureFlags.onDecimal();
    }

    // Runs the page's command directly and reports the key as not consumed.
    private static Boolean runPageCommand(FeatureFlags featureFlags, View view) {
        // The result of isLocalized is dropped, so nothing the page returns here affects the
        // Boolean handed back.
        featureFlags.isLocalized();
        return false;
    }

    private static Boolean handleScroll(FeatureFlags featureFlags, View view) {
        return featureFlags.canScroll();
    }

    private static Boolean handleSubscribed(FeatureFlags featureFlags, View view) {
        return featureFlags.isSubscribed();
    }

    private static Boolean handleBinary(FeatureFlags featureFlags, View view) {
        return featureFlags.onBinary();
    }

    private static Boolean handleModulo(FeatureFlags featureFlags, View view) {
        return featureFlags.onMod();
    }

    /**
     * Returns isPending's result. It is bound to vsyvwiwvlyteheoiswveutxqwkwhqr, which
     * tudkfuvji_unaco_egjuwee_zboduy is mapped to as well.
     */
    private static Boolean handleComplement(FeatureFlags featureFlags, View view) {
        return featureFlags.isPending();
    }

    private static Boolean handleApplyActions(FeatureFlags featureFlags, View view) {
        return featureFlags.applyActions();
    }

    private static Boolean handleNegate(FeatureFlags featureFlags, View view) {
        return featureFlags.onNegate();
    }

    /**
     * Returns onOctal's result; bound as the only command of uiaenaqhm_opfyxdqhkkwkanlyzsqi, the
     * target of qs_glksvmhdlfvpdnuebycfbwkefkw.
     */
    private static Boolean handleWordSize(FeatureFlags featureFlags, View view) {
        return featureFlags.onOctal();
    }

    private static Boolean handleSigned(FeatureFlags featureFlags, View view) {
        return featureFlags.onHexDigitF();
    }

    /**
     * Returns isLinkedTo's result and is the single NORMAL command of
     * mbzpxzwennssnasmjymesmgfpmwiuv.
     */
    private static Boolean handleSnapping(FeatureFlags featureFlags, View view) {
        return featureFlags.isLinkedTo();
    }

    private static Boolean handleAbsolute(FeatureFlags featureFlags, View view) {
        return featureFlags.insertAbsolute();
    }

    private static Boolean handleClear(FeatureFlags featureFlags, View view) {
        return featureFlags.onClearKey();
    }

    private static Boolean handleLoadable(FeatureFlags featureFlags, View view) {
        return featureFlags.isLoadable();
    }

    private static Boolean handleRotateLeft(FeatureFlags featureFlags, View view) {
        return featureFlags.onRotateLeftKey();
    }

    private static Boolean handleAllowed(FeatureFlags featureFlags, View view) {
        // insertLcmFunction runs only for its effect. As in runPageCommand, false is returned
        // whatever the call yields. This is the SHIFT command of cojwtwy_omyjvtlpwzwyl_neleazeg.
        featureFlags.insertLcmFunction();
        return false;
    }

    private static Boolean handleOpenParen(FeatureFlags featureFlags, View view) {
        return featureFlags.onLeftParenthesis();
    }

    private static Boolean handleFlagged(FeatureFlags featureFlags, View view) {
        return featureFlags.isGrouped();
    }

    private static Boolean handleCloseParen(FeatureFlags featureFlags, View view) {
        return featureFlags.onRightParenthesis();
    }

    /**
     * Returns onHexDigitD's result; bound to ytg_jloegowshnmtrjgkjhrpcnokya and, through
     * mapButtonId, to ivxfaobnlhkienrqycuyt_mvkptgpo.
     */
    private static Boolean handleBackspace(FeatureFlags featureFlags, View view) {
        return featureFlags.onHexDigitD();
    }

    private static Boolean handleHandledState(FeatureFlags featureFlags, View view) {
        return featureFlags.isHandled();
    }

    private static Boolean handleLast(FeatureFlags featureFlags, View view) {
        return featureFlags.insertSubtract();
    }

    private static Boolean handleDivide(FeatureFlags featureFlags, View view) {
        return featureFlags.insertDivide();
    }

    private static Boolean handleAlive(FeatureFlags featureFlags, View view) {
        return featureFlags.isAlive();
    }

    private static Boolean handleDeprecated(FeatureFlags featureFlags, View view) {
        return featureFlags.isDeprecated2();
    }

    /**
     * Calls applyActions exactly like handleApplyActions. The two are bound to different keys,
     * jpomkrmgpfyivjyipbghzvdgoasjnl and p_gmloullfhwpssihbspltxqcdoncp, yet run the same page
     * action.
     */
    private static Boolean handleEquals(FeatureFlags featureFlags, View view) {
        return featureFlags.applyActions();
    }

    private static Boolean handleAnswer(FeatureFlags featureFlags, View view) {
        return featureFlags.onAnswerKey();
    }

    private static Boolean handleXnor(FeatureFlags featureFlags, View view) {
        return featureFlags.onXnor();
    }

    /**
     * Returns isSnapping's result; onViewSelected binds it to fmpiwmpwdwfhhfznfklmqqagjedhui as a
     * NORMAL-only key.
     */
    private static Boolean handleBookmarked(FeatureFlags featureFlags, View view) {
        return featureFlags.isSnapping();
    }

    private static Boolean handlePercent(FeatureFlags featureFlags, View view) {
        return featureFlags.canGoBack();
    }

    /**
     * Buttons on this page need no per-id setup, so this override intentionally does nothing.
     */
    // No superclass method has this shape; nothing calls it.
    public void setupButton(MultiButton multiButton, int id) {
        // Buttons on this page need no per-id setup.
    }

    /**
     * The button is resolved with the raw id, but the switch runs on the mapped id. An alias
     * button therefore stays the view that is bound, while its commands come from its target's
     * case.
     */
    @Override
    public void onViewSelected(View view, int i) {
        View vById = view.findViewById(i);
        // An id that is not in this hierarchy binds nothing, and in that case super.onViewSelected
        // is not reached either.
        if (vById == null) {
            return;
        }
        // Example: for i equal to akiu_dtyevfaznzlwmavpvaxnanqxv, mapButtonId yields
        // ucw_lythcbnkzg_aitmcal_uttmpgm. That button gets the onHexDigitB command and, through
        // bindLabel, the label stored for ucw_lythcbnkzg_aitmcal_uttmpgm.
        switch (mapButtonId(i)) {
            case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
            case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
            case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
                // These four ids pass the root view, not vById, so bindMenuKeys receives the whole
                // hierarchy rather than the single found button.
                bindMenuKeys(view);
                break;
            case R.id.xnalsltbifzilmoofywetfkgzuagzx:
                bindUndoKey(vById);
                break;
            case R.id.hjkujrrmy_ojstxi_a_tkwxqfz_lcn:
                // The first function becomes the NORMAL command and the second the SHIFT command,
                // so here the key runs handleXor normally and handleXnor when shifted.
                bindNormalAndShift(vById, (page, button) -> handleXor(page, button), (page, button) -> handleXnor(page, button));
                break;
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
                // Like the menu cases, history binding receives the root view instead of the found
                // button.
                bindHistoryKeys(view);
                break;
            case R.id.ytg_jloegowshnmtrjgkjhrpcnokya:
                bindNormal(vById, (page, button) -> handleBackspace(page, button));
                break;
            case R.id.qqrpbymocwwcypehnfleoxjheegrki:
                bindNormalAndShift(vById, (page, button) -> handleAnd(page, button), (page, button) -> handleNand(page, button));
                break;
            case R.id.rkihwsgwusckokfwilztumgrvkxhal:
                bindNormal(vById, (page, button) -> handleNot(page, button));
                break;
            case R.id.uiwupcyfjpfyausckpxgtweskibawo:
            case R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo:
                // Leaves the key with no commands, a blank label and no listeners. bindLabel is
                // not called, so host does not receive this button from this path.
                clearKeyListeners(vById);
                break;
            case R.id.ioicqmafkrkljrqcgakh_l_eqeh_af:
                // Calls the page method directly instead of through a static handler. The
                // behaviour is the same, because applyNormal has already cast the page to
                // FeatureFlags before this lambda runs.
                bindNormal(vById, (page, button) -> page.onHexDigitC());
                break;
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
                bindNormalAndShift(vById, (page, button) -> handleSwiping(page, button), (page, button) -> handleHandledState(page, button));
                break;
            case R.id.tqugtwlrarbhrlbrouazbwihrzlzsb:
                bindNormal(vById, (page, button) -> page.onHexDigitA());
                break;
            case R.id.ukjoxbeuulzzoinkkrnyukkrd_s_bv:
                // Since runPageCommand returns false whatever the page does, this key's command
                // always yields false.
                bindNormal(vById, (page, button) -> runPageCommand(page, button));
                break;
            case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp:
                bindNormalAndShift(vById, (page, button) -> handleSelected(page, button), (page, button) -> isBit32(page, button));
                break;
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
                bindNormalAndShift(vById, (page, button) -> handleMarked(page, button), (page, button) -> handleAllowed(page, button));
                break;
            case R.id.dapqyuvorhkydephidhmectlquak_l:
                bindNormalAndShift(vById, (page, button) -> handleDirty(page, button), (page, button) -> handleReadOnly(page, button));
                break;
            case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
                bindNormal(vById, (page, button) -> handleFocused(page, button));
                break;
            case R.id.f_nopgiiyqtstauorptxxcsjfqozwb:
                // NORMAL runs onShiftRight through the handler, and SHIFT calls
                // onUnsignedShiftRight on the page directly.
                bindNormalAndShift(vById, (page, button) -> handleShiftRight(page, button), (page, button) -> page.onUnsignedShiftRight());
                break;
            case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui:
                bindNormal(vById, (page, button) -> handleBookmarked(page, button));
                break;
            case R.id.fotcouilhlqzyhzlrbjmrwojmiknct:
                bindNormal(vById, (page, button) -> handleClear(page, button));
                break;
            case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf:
                bindNormalAndShift(vById, (page, button) -> handleEnabled(page, button), (page, button) -> isBit64(page, button));
                break;
            case R.id.hae_fkntyrnbrn_afn_uwxcof_qcqs:
                bindNormal(vById, (page, button) -> handleAnswer(page, button));
                break;
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
                bindNormalAndShift(vById, (page, button) -> handleNegate(page, button), (page, button) -> handleAbsolute(page, button));
                break;
            case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin:
                // Binds the result of canShowAlert as this key's only command.
                bindNormal(vById, (page, button) -> page.canShowAlert());
                break;
            case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
                bindNormal(vById, (page, button) -> handleApplyActions(page, button));
                break;
            case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti:
                bindNormalAndShift(vById, (page, button) -> handleDivide(page, button), (page, button) -> handleModulo(page, button));
                break;
            case R.id.jzadzajbmypzvizepinjhkudugawts:
                bindNormalAndShift(vById, (page, button) -> handleScroll(page, button), (page, button) -> isBit16(page, button));
                break;
            case R.id.jzwbabduptibowoug_rjfhtcxmageu:
                bindNormal(vById, (page, button) -> handleAlive(page, button));
                break;
            case R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy:
                bindNormalAndShift(vById, (page, button) -> handleLoadable(page, button), (page, button) -> handleDeprecated(page, button));
                break;
            case R.id.lkaihcfbspyydiqmz_anatvnuqitqb:
                bindNormal(vById, (page, button) -> handleDecimal(page, button));
                break;
            case R.id.mbzpxzwennssnasmjymesmgfpmwiuv:
                bindNormal(vById, (page, button) -> handleSnapping(page, button));
                break;
            case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr:
                bindNormalAndShift(vById, (page, button) -> handleBlocked(page, button), (page, button) -> isBit8(page, button));
                break;
            case R.id.p_gmloullfhwpssihbspltxqcdoncp:
                bindNormal(vById, (page, button) -> handleEquals(page, button));
                break;
            case R.id.pdjkvhddcmygkxespzcdzxidluynyk:
                bindNormal(vById, (page, button) -> handleSigned(page, button));
                break;
            case R.id.pfhjcpurye_qhlfkhvdonexzmmjrht:
                bindNormal(vById, (page, button) -> handleHexadecimal(page, button));
                break;
            case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd:
                bindNormal(vById, (page, button) -> handleRotateRight(page, button));
                break;
            case R.id.svcbafv_gullpvmtbybkmfhosgzxgw:
                bindNormal(vById, (page, button) -> handleEnqueued(page, button));
                break;
            case R.id.ucw_lythcbnkzg_aitmcal_uttmpgm:
                bindNormal(vById, (page, button) -> page.onHexDigitB());
                break;
            case R.id.uiaenaqhm_opfyxdqhkkwkanlyzsqi:
                bindNormal(vById, (page, button) -> handleWordSize(page, button));
                break;
            case R.id.ulcypsgw_jtwdn_hqauqyrgcivmiem:
                bindNormal(vById, (page, button) -> page.onHexDigitE());
                break;
            case R.id.vsyvwiwvlyteheoiswveutxqwkwhqr:
                bindNormal(vById, (page, button) -> handleComplement(page, button));
                break;
            case R.id.wbdasbpf_cwysvsqxbsbx_tiukvapx:
                bindNormal(vById, (page, button) -> handleOr(page, button));
                break;
            case R.id.wukhvrxvvogrllcwxclxfuluydsrlu:
                bindNormal(vById, (page, button) -> handleBinary(page, button));
                break;
            case R.id.wuxzwqjgmttqhtlkvgpbssqi_dbqig:
                bindNormal(vById, (page, button) -> handleShiftLeft(page, button));
                break;
            case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf:
                bindNormalAndShift(vById, (page, button) -> handleFlagged(page, button), (page, button) -> handleNor(page, button));
                break;
            case R.id.xweldssecrmobzrngaeqj_zfprapmi:
                bindNormalAndShift(vById, (page, button) -> handleLast(page, button), (page, button) -> handleSubscribed(page, button));
                break;
            case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
                bindNormal(vById, (page, button) -> handleOctal(page, button));
                break;
            default:
                // Ids with no case here, after mapping, are left to KeypadPresenter. The raw i is
                // passed, not the mapped id, so the superclass sees the id as laid out.
                super.onViewSelected(view, i);
                break;
        }
    }

    /**
     * Passing null makes bindNormalAndShift skip the SHIFT descriptor, so the key gets a one-item
     * command list.
     */
    private void bindNormal(View view, BiFunction<FeatureFlags, View, Boolean> biFunction) {
        bindNormalAndShift(view, biFunction, (BiFunction<FeatureFlags, View, Boolean>) null);
    }

    /**
     * Views that are not a MultiButton are skipped silently and get neither commands nor a label.
     */
    private void bindNormalAndShift(View view, final BiFunction<FeatureFlags, View, Boolean> biFunction, final BiFunction<FeatureFlags, View, Boolean> biFunction2) {
        if (view instanceof MultiButton) {
            // The list order is NORMAL first, then SHIFT when biFunction2 is non-null; it holds
            // one item for bindNormal and two for bindNormalAndShift with both functions.
            ArrayList arrayList = new ArrayList();
            // The lambda receives a PageContract and defers the FeatureFlags cast to applyNormal.
            // The cast therefore happens each time the command runs, on whatever page is passed at
            // that moment.
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (page, button) -> applyNormal(biFunction, page, button)));
            if (biFunction2 != null) {
                arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (page, button) -> applyShift(biFunction2, page, button)));
            }
            MultiButton multiButton = (MultiButton) view;
            // Commands are set before bindLabel runs, so by the time bindLabel registers the
            // button with host it already carries its commands.
            multiButton.setCommands(arrayList);
            bindLabel(multiButton);
        }
    }

    /**
     * NORMAL command of bindCursorKey; returns the page's moveLeft result.
     */
    private Boolean runCursorLeft(PageContract pageContract, View view) {
        return wrapAction(pageContract).moveLeft();
    }

    /**
     * SHIFT command of bindCursorKey; returns the result of hideOptions on the page.
     */
    private Boolean runCursorRight(PageContract pageContract, View view) {
        return wrapAction(pageContract).hideOptions();
    }

    /**
     * Same shape as bindNormalAndShift, but with fixed cursor commands; views that are not a
     * MultiButton are skipped.
     */
    public void bindCursorKey(View view) {
        if (view instanceof MultiButton) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (page, view2) -> runCursorLeft(page, view2)));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (page, view2) -> runCursorRight(page, view2)));
            MultiButton multiButton = (MultiButton) view;
            multiButton.setCommands(arrayList);
            bindLabel(multiButton);
        }
    }

    private Boolean runMenu(PageContract pageContract, View view) {
        // The result of onMenuKey is dropped, and false is returned in every case.
        wrapAction(pageContract).onMenuKey();
        return false;
    }

    /**
     * Only a NORMAL descriptor is added, so this key has no SHIFT command.
     */
    public void bindMenuKey(View view) {
        if (view instanceof MultiButton) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (page, view2) -> runMenu(page, view2)));
            MultiButton multiButton = (MultiButton) view;
            multiButton.setCommands(arrayList);
            bindLabel(multiButton);
        }
    }

    /**
     * runUndo returns onOr's result and runRedo below returns onNor's; bindUndoKey places them
     * under NORMAL and SHIFT respectively.
     */
    private Boolean runUndo(PageContract pageContract, View view) {
        return wrapAction(pageContract).onOr();
    }

    private Boolean runRedo(PageContract pageContract, View view) {
        return wrapAction(pageContract).onNor();
    }

    /**
     * onViewSelected calls this for xnalsltbifzilmoofywetfkgzuagzx, which
     * vqzrbpnpxrhxffa_skq_xyhsqeye_q also maps to, so both buttons get these two commands.
     */
    public void bindUndoKey(View view) {
        if (view instanceof MultiButton) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (page, view2) -> runUndo(page, view2)));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (page, view2) -> runRedo(page, view2)));
            MultiButton multiButton = (MultiButton) view;
            multiButton.setCommands(arrayList);
            bindLabel(multiButton);
        }
    }

    /**
     * runCopy and runPaste return the results of onCopyKey and onPasteKey unchanged;
     * bindClipboardKey makes them the NORMAL and SHIFT commands.
     */
    private Boolean runCopy(PageContract pageContract, View view) {
        return wrapAction(pageContract).onCopyKey();
    }

    private Boolean runPaste(PageContract pageContract, View view) {
        return wrapAction(pageContract).onPasteKey();
    }

    public void bindClipboardKey(View view) {
        if (view instanceof MultiButton) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (page, view2) -> runCopy(page, view2)));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (page, view2) -> runPaste(page, view2)));
            MultiButton multiButton = (MultiButton) view;
            multiButton.setCommands(arrayList);
            bindLabel(multiButton);
        }
    }

    /**
     * A view that is not a MultiButton keeps everything, its listeners included.
     */
    private void clearKeyListeners(View view) {
        if (!(view instanceof MultiButton)) {
            return;
        }
        MultiButton multiButton = (MultiButton) view;
        multiButton.clearCommands();
        // A label of three empty strings replaces the current one, so no earlier label text is
        // left on the button.
        multiButton.setLabel(new ButtonLabel("", "", ""));
        // Passing null to these Android View setters removes whatever click, long-click and touch
        // listeners were set before.
        view.setOnClickListener((View.OnClickListener) null);
        view.setOnLongClickListener((View.OnLongClickListener) null);
        view.setOnTouchListener((View.OnTouchListener) null);
    }

    @Override
    public void bindLabel(MultiButton multiButton) {
        // A null button is ignored here, unlike in bindLabelAndSet. The label is looked up by the
        // mapped id, so an alias shows its target's label.
        if (multiButton != null) {
            multiButton.setLabel(this.labelProvider.buttonLabelAt(mapButtonId(multiButton.getId())));
            // Each call passes the button to addKeyView after labelling it, so binding the same
            // button twice calls addKeyView twice.
            this.host.addKeyView(multiButton);
        }
    }

    @Override
    public void bindLabelAndSet(MultiButton multiButton, boolean z) {
        // There is no null check here, so a null button throws NullPointerException at getId. The
        // label lookup uses the mapped id, as in bindLabel.
        multiButton.setLabel(this.labelProvider.buttonLabelAt(mapButtonId(multiButton.getId())));
        // Hands the button to host.bindKey instead of addKeyView, passing the flag z through
        // unchanged.
        this.host.bindKey(multiButton, z);
    }

    /**
     * applyNormal and applyShift have identical bodies. Whether a function runs as NORMAL or SHIFT
     * is fixed by the ButtonDescriptor that wraps it, not by these methods.
     */
    private Boolean applyNormal(BiFunction<FeatureFlags, View, Boolean> biFunction, PageContract pageContract, View view) {
        return biFunction.apply(wrapAction(pageContract), view);
    }

    /**
     * A null function never reaches this method, because bindNormalAndShift only builds a SHIFT
     * descriptor when biFunction2 is non-null.
     */
    private Boolean applyShift(BiFunction<FeatureFlags, View, Boolean> biFunction, PageContract pageContract, View view) {
        return biFunction.apply(wrapAction(pageContract), view);
    }
}
