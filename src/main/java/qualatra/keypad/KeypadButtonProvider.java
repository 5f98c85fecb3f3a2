/*
 * Supplies the label for each keypad button as a ButtonLabel, chosen by the button's view id. A
 * label from a BASE_N slot in PackageVariants.slots takes precedence. Otherwise a fixed switch
 * picks literal texts, string resource ids, strings built from settings or expression helpers, or
 * drawables. Texts that go through context.getString are resolved when the label is built, while
 * other cases pass the resource id itself. Nothing is cached, so labels built from settings
 * reflect the settings at the time of the call.
 */
package qualatra.keypad;

import android.content.Context;

import qualatra.token2.Token;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.ast.ExprBuilder;
import qualatra.ast.ElementUtils;
import qualatra.preferences.CalculatorSettings;
import qualatra.calculator2.ButtonLabel;
import qualatra.calculator2.LabelProvider;
import qualatra.cache4.ExpressionList;
import qualatra.token.TokenFactory;
import qualatra.modes.BuiltinMode;
import qualatra.compat.DrawableLoader;

import java.util.Optional;
import java.util.function.Predicate;

import scientific.calculator.app.R;

/**
 * Implements LabelProvider without a cache, so every call repeats both the slot search and the
 * switch.
 */
class KeypadButtonProvider implements LabelProvider {
    /**
     * Read on each call for the font family and font style texts.
     */
    private final CalculatorSettings settings;
    /**
     * Used to resolve strings and to load drawables.
     */
    private Context context;

    public KeypadButtonProvider(Context context, CalculatorSettings calculatorSettings) {
        this.context = context;
        this.settings = calculatorSettings;
    }

    /**
     * Returns the slot's label if one applies, otherwise the case for buttonId, otherwise a
     * placeholder; buttonId is final so the anonymous predicate can capture it.
     */
    @Override
    public ButtonLabel buttonLabelAt(final int buttonId) {
        // a BASE_N slot registered for this button overrides the default label
        Predicate<PackageVariants.Slot> test = new Predicate<PackageVariants.Slot>() {
            @Override
            public boolean test(PackageVariants.Slot slot) {
                // Both parts must hold, so a slot with another icon but the same id is ignored,
                // and so is a BASE_N slot for another id.
                return (slot.getIcon() == BuiltinMode.BASE_N)
                        && (slot.getLabelId() == buttonId);
            }
        };
        // findFirst keeps list order. With two matching slots only the first is consulted, and if
        // its label is null the switch is used even when the second slot has a label.
        Optional<PackageVariants.Slot> slot = PackageVariants.slots.stream().filter(test).findFirst();

        if (slot != null && slot.isPresent()) {
            // getListener supplies the ButtonLabel here; a null result falls through to the
            // defaults.
            ButtonLabel lbl = slot.get().getListener();
            if (lbl != null) return lbl;
        }

        // Ids without a case drop out of the switch to the fallback after it.
        switch (buttonId) {
            // The minus text is resolved from resources now; its partner is the resource id of the
            // floor function.
            case R.id.xweldssecrmobzrngaeqj_zfprapmi:
                return new ButtonLabel(context.getString(R.string.keyboard_operator_minus), R.string.keyboard_function_floor);

            // A literal plus sign, paired with the resource id of the ceiling function.
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
                return new ButtonLabel("+", R.string.keyboard_function_ceiling);

            case R.id.vsyvwiwvlyteheoiswveutxqwkwhqr:
                return new ButtonLabel("RandInt");

            case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
                return new ButtonLabel(R.string.keyboard_operator_equals);
            case R.id.rkihwsgwusckokfwilztumgrvkxhal:
                return new ButtonLabel(getLocalizedString(R.string.keyboard_operator_bit_not));
            case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
                return new ButtonLabel(R.string.keyboard_action_clear);
            case R.id.wbdasbpf_cwysvsqxbsbx_tiukvapx:
                return new ButtonLabel(R.string.keyboard_var_ans);
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
                return new ButtonLabel(R.string.keyboard_action_shift);
            case R.id.lazqrjtuarkbti_uohlpunrytwrant:
                return new ButtonLabel(R.string.keyboard_action_mode);
            case R.id.p_gmloullfhwpssihbspltxqcdoncp:
                return new ButtonLabel("RoR");
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
                return new ButtonLabel("ua");
            case R.id.hae_fkntyrnbrn_afn_uwxcof_qcqs:
                return new ButtonLabel("RoL");
            case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin:
                return new ButtonLabel("0");
            case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
                return new ButtonLabel("da");
            case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
                return new ButtonLabel("la");
            case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
                return new ButtonLabel("ra");
            case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr:
                // Digits one to four carry the word sizes 8bit, 16bit, 32bit and 64bit as second
                // texts, each with a null third part.
                return new ButtonLabel("1", "8bit", null);
            case R.id.jzadzajbmypzvizepinjhkudugawts:
                return new ButtonLabel("2", "16bit", null);
            case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp:
                return new ButtonLabel("3", "32bit", null);
            case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf:
                // Unlike digits one to three, four passes a resource id instead of a literal.
                return new ButtonLabel(R.string.keyboard_digit_four, "64bit", null);

            case R.id.hjkujrrmy_ojstxi_a_tkwxqfz_lcn:
                // The bitwise pairs XOR/XNOR, AND/NAND and OR/NOR all use resolved strings with a
                // null third part.
                return new ButtonLabel(getLocalizedString(R.string.keyboard_bit_operator_xor),
                        getLocalizedString(R.string.keyboard_bit_operator_xnor), null);

            case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui:
                return new ButtonLabel(R.string.keyboard_digit_five);
            case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf:
                // Among digits five to nine, only six has a second text, mod.
                return new ButtonLabel(R.string.keyboard_digit_six, "mod");
            case R.id.mbzpxzwennssnasmjymesmgfpmwiuv:
                return new ButtonLabel(R.string.keyboard_digit_seven);
            case R.id.jzwbabduptibowoug_rjfhtcxmageu:
                return new ButtonLabel(R.string.keyboard_digit_eight);

            case R.id.qqrpbymocwwcypehnfleoxjheegrki:
                return new ButtonLabel(getLocalizedString(R.string.keyboard_bit_operator_and),
                        getLocalizedString(R.string.keyboard_bit_operator_nand), null);

            case R.id.svcbafv_gullpvmtbybkmfhosgzxgw:
                return new ButtonLabel(R.string.keyboard_digit_nine);

            // The font family from settings becomes the first text, paired with LCM; the braces
            // keep fam local to this case.
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg: {
                String fam = settings.getFontFamily();
                return new ButtonLabel(fam, "LCM");
            }
            case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd:
                return new ButtonLabel(context.getString(R.string.keyboard_open_parentheses), null, null);
            case R.id.uiaenaqhm_opfyxdqhkkwkanlyzsqi:
                return new ButtonLabel(context.getString(R.string.keyboard_base_oct));
            // Follows the same pattern, using the font style and GCD.
            case R.id.dapqyuvorhkydephidhmectlquak_l: {
                String style = settings.getFontStyle();
                return new ButtonLabel(style, "GCD");
            }
            case R.id.fotcouilhlqzyhzlrbjmrwojmiknct:
                return new ButtonLabel(getLocalizedString(R.string.keyboard_decimal_separator));
            case R.id.pfhjcpurye_qhlfkhvdonexzmmjrht:
                return new ButtonLabel(context.getString(R.string.keyboard_base_hex));
            case R.id.wukhvrxvvogrllcwxclxfuluydsrlu:
                return new ButtonLabel(context.getString(R.string.keyboard_base_binary));
            case R.id.pdjkvhddcmygkxespzcdzxidluynyk:
                return new ButtonLabel(R.string.keyboard_digit_f);
            case R.id.ulcypsgw_jtwdn_hqauqyrgcivmiem:
                return new ButtonLabel(R.string.keyboard_digit_e);
            case R.id.ytg_jloegowshnmtrjgkjhrpcnokya:
                return new ButtonLabel(R.string.keyboard_digit_d);
            case R.id.ioicqmafkrkljrqcgakh_l_eqeh_af:
                // The labels for hex digits C, B and A are built from getPrimaryLabel() each
                // time they are requested.
                return new ButtonLabel(R.string.keyboard_digit_c, ExprBuilder.buildPair(null, getPrimaryLabel()), null);
            case R.id.ucw_lythcbnkzg_aitmcal_uttmpgm:
                // Passes getPrimaryLabel() and getDefaultLabel() to ExprBuilder.root as the second
                // part.
                return new ButtonLabel(R.string.keyboard_digit_b, ExprBuilder.root(getPrimaryLabel(), getDefaultLabel()));
            // Wraps digit three in an ExpressionList before combineLabel and then joins the result
            // to getPrimaryLabel().
            case R.id.tqugtwlrarbhrlbrouazbwihrzlzsb:
                return new ButtonLabel(R.string.keyboard_digit_a, ElementUtils.combine(
                        getPrimaryLabel(), combineLabel(new ExpressionList(new Token[]{TokenFactory.digit3()}))));

            case R.id.wuxzwqjgmttqhtlkvgpbssqi_dbqig:
                return new ButtonLabel("<<", null, null);
            case R.id.f_nopgiiyqtstauorptxxcsjfqozwb:
                // The shift pair has >> as the main text and >>> as the second.
                return new ButtonLabel(">>", ">>>", null);
            case R.id.xnalsltbifzilmoofywetfkgzuagzx:
                return new ButtonLabel(getLocalizedString(R.string.keyboard_bit_operator_or),
                        getLocalizedString(R.string.keyboard_bit_operator_nor), null);

            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
                // Both texts come from getPrimaryLabel(). The second uses digit two where the
                // first uses getDefaultLabel().
                return new ButtonLabel(
                        ElementUtils.combine(getPrimaryLabel(), combineLabel(getDefaultLabel())),
                        ElementUtils.combine(getPrimaryLabel(), combineLabel(new ExpressionList(new Token[]{TokenFactory.digit2()})))
                );

            case R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy:
                // Both parts depend on getPrimaryLabel(). Only the second combines it with digit
                // three.
                return new ButtonLabel(ExprBuilder.sqrt(getPrimaryLabel()),
                        ExprBuilder.root(new ExpressionList(new Token[]{TokenFactory.digit3()}), getPrimaryLabel()));

            // The second text is a fixed markup string, passed on unchanged.
            case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti:
                return new ButtonLabel(context.getString(R.string.keyboard_close_parentheses), "\\huge \\bold ,", null);
            case R.id.lkaihcfbspyydiqmz_anatvnuqitqb:
                return new ButtonLabel(context.getString(R.string.keyboard_base_decimal));

            // Each of the three drawable cases scales its image by 1.2 through setScale.
            case R.id.uupktirgeyhaqfugjfsrwxuqmhbvqv:
                return new ButtonLabel(DrawableLoader.getDrawable(context,
                        R.drawable.porxfpitxogjqrfj_aizbdfuxlgikxflni_oforxakgvp_yuzsmjb)).setScale(1.2f);
            case R.id.ukjoxbeuulzzoinkkrnyukkrd_s_bv:
                return new ButtonLabel(DrawableLoader.getDrawable(context,
                R.drawable.atcap_kkxkqerdlsexdakf_chfcvhmukkbxz_qsmq_knrslvxddck)).setScale(1.2f);
            case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
                return new ButtonLabel(DrawableLoader.getDrawable(context,
                R.drawable.gkujzprkunsrxegfzpubszgkyoymmkliusbmpofcaenpdonjoewtt)).setScale(1.2f);

        }

        // Fallback for any id not matched above; it is built from empty texts instead of returning
        // null.
        return new ButtonLabel("", "", "");
    }

    /**
     * A thin wrapper over context.getString. Despite its parameter name, it resolves every id
     * passed in, such as the AND, OR and decimal separator ids.
     */
    private String getLocalizedString(int keyboardBitOperatorXor) {
        return context.getString(keyboardBitOperatorXor);
    }
}
