/*
 * Supplies the label shown on each calculator button by switching on the button's id and building
 * a new ButtonLabel with up to three entries. Each entry is a string resource, literal text, a
 * drawable or an expression built from tokens. The constructor stores the Context and wraps it in
 * CalculatorSettings. loadDrawable uses that Context, and the settings decide the font entries and
 * where the n/d entry appears, read afresh on each lookup. An id with no case yields null.
 */
package qualatra.keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;

import qualatra.ast.ElementUtils;
import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.calculator2.ButtonLabel;
import qualatra.calculator2.LabelProvider;
import qualatra.compat.DrawableLoader;
import qualatra.expr.ConstantFactory;
import qualatra.ti84.FractionKeyPosition;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.preferences.CalculatorSettings;
import qualatra.preferences.DisplayConfig;
import qualatra.lookup.ResourceKeyLookup;
import qualatra.token2.Token;
import qualatra.token.TokenFactory;

import scientific.calculator.app.R;

/**
 * Maps keys to labels for the main buttons.
 *
 */
class KeyLabels implements LabelProvider {
    /**
     * Kept for loading drawables, and the same Context is handed to CalculatorSettings once in the
     * constructor.
     */
    private final Context context;
    /**
     * Typed as DisplayConfig but always the CalculatorSettings built in the constructor, and
     * final, so every lookup reads the same settings object.
     */
    private final DisplayConfig settings;

    public KeyLabels(Context context) {
        this.context = context;
        this.settings = new CalculatorSettings(context);
    }

    /**
     * Delegates to DrawableLoader with the stored Context, so the cases pass only a drawable
     * resource id.
     */
    private Drawable loadDrawable(int resId) {
        return DrawableLoader.getDrawable(context, resId);
    }
    
    /**
     * Get the label for the given button id
     *
     * @param id the id of the button
     * @return the label of the button, or null if the id has none
     */
    @Override
	public ButtonLabel buttonLabelAt(int id) {
        // Each case id is a compile-time constant, and a fresh ButtonLabel is built on every call,
        // so callers never share a label instance.
        switch (id) {
        case R.id.fotcouilhlqzyhzlrbjmrwojmiknct:
            // Three entries, all string resources: decimal separator, imaginary constant and
            // expression separator.
            return new ButtonLabel(R.string.keyboard_decimal_separator, R.string.keyboard_constant_imaginary, R.string.keyboard_expression_separator);
        case R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo:
            // Two-argument form, so this label has only two entries, mixing a string resource with
            // literal text.
            return new ButtonLabel(R.string.keyboard_action_alpha, "A-LOCK");
        case R.id.ylzjvzxribwomnifra_tnimtnyynaz:
            return new ButtonLabel("APPS", "Angle", "b");
        case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
            // Icon label from a drawable, and setScale(1.5f) applies a 1.5 scale and yields the
            // ButtonLabel that is returned.
            return new ButtonLabel(loadDrawable(R.drawable.bubgla_ukcsaavaivvooezfrzzdfnefvpcqvssvtzxbgqqfpkcckl)).setScale(1.5f);
        case R.id.jgccymdjocakiwfnyfjjbapvytwwuw:
            return new ButtonLabel("STAT", "List", null);
        case R.id.dp_qkhwlfkmjupkpmwbxsmaczlovxg:
            // The n/d entry moves with the initial-shift setting. With SHIFT_X it fills the second
            // slot and the third is null. With ALPHA_X it fills the third slot and the second is
            // null. With any other value both are null, leaving only xtθn. The setting is read
            // twice in one call.
            return new ButtonLabel("xt\u03B8n", settings.getInitialShift() == FractionKeyPosition.SHIFT_X ? "n/d" : null, settings.getInitialShift() == FractionKeyPosition.ALPHA_X ? "n/d" : null);
        case R.id.svcbafv_gullpvmtbybkmfhosgzxgw:
            return new ButtonLabel(R.string.keyboard_digit_nine, "W", "q");
        case R.id.qs_glksvmhdlfvpdnuebycfbwkefkw:
            // The second entry is an expression with the Euler constant as prefix of
            // combineLabel(getPrimaryLabel()), so it is built from the primary label instead of
            // fixed text.
            return new ButtonLabel(R.string.keyboard_function_ln, ExprBuilder.prefix(ConstantFactory.euler(), combineLabel(getPrimaryLabel())), "s");
        case R.id.xweldssecrmobzrngaeqj_zfprapmi:
            return new ButtonLabel(R.string.keyboard_operator_minus, R.string.keyboard_close_bracket, "w");
        case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf:
            return new ButtonLabel(R.string.keyboard_digit_four, "L4", "t");
        case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
            // The first entry comes from settings.getFontFamily(), so it follows the current
            // setting at each lookup, and the second entry is the e constant.
            return new ButtonLabel(settings.getFontFamily(), R.string.keyboard_constant_e, "m");
        case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti:
            return new ButtonLabel(R.string.keyboard_close_parentheses, R.string.keyboard_close_list, "l");
        case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
            return new ButtonLabel("^", R.string.keyboard_constant_pi, "h");
        case R.id.owktbslkgilmgjcwclalmujyzegcst:
            // ResourceKeyLookup.resolve gets a key name and a fallback string resource, and its
            // int result is passed to loadDrawable as a drawable resource id.
            return new ButtonLabel(loadDrawable(ResourceKeyLookup.resolve("key_up", R.string.keyboard_up_arrow))).setScale(1.5f);
        case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
            return new ButtonLabel(R.string.keyboard_operator_plus, "MEMORY", null);
        case R.id.shweclrezqqzblviddgrstrzwuoyvz:
            return new ButtonLabel("MODE", "Quit");
        case R.id.jzwbabduptibowoug_rjfhtcxmageu:
            return new ButtonLabel(R.string.keyboard_digit_eight, "V", "p");
        case R.id.edfecnjdqcnodkly_ehtco_lxsycpm:
            return new ButtonLabel("VARS", "Distr");
        case R.id.dapqyuvorhkydephidhmectlquak_l:
            // The first entry follows settings.getFontStyle(), like the font-family case, and the
            // second is the open-bracket resource.
            return new ButtonLabel(settings.getFontStyle(), R.string.keyboard_open_bracket, "r");
        case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf:
            return new ButtonLabel(R.string.keyboard_digit_six, "L6", "v");
        case R.id.iphztdheypc_gwyyu_r_nnxcuasqlk:
            return new ButtonLabel("WINDOW", "TBLSET", "FUNC");
        case R.id.ivxfaobnlhkienrqycuyt_mvkptgpo:
            return new ButtonLabel(R.string.keyboard_function_sin, R.string.keyboard_function_arcsin, "e");
        case R.id.saiq_dqyglc_robbtqit_qdilqlogu:
            return new ButtonLabel(R.string.keyboard_function_cos, R.string.keyboard_function_arccos, "f");
        case R.id.gw_pqjyil_hlihzrfqbhvoh_mx_qpk:
            return new ButtonLabel("MATH", "Test", "a");
        case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui:
            return new ButtonLabel(R.string.keyboard_digit_five, "L5", "u");
        case R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v:
            return new ButtonLabel(R.string.keyboard_function_tan, R.string.keyboard_function_arctan, "g");
        case R.id.bgbnpgmmkgzgkvwlrbwkbfhdivjkow:
            // The first entry is the primary label followed by an exponent holding a subtraction
            // operator and the digit 1, so it reads as that label raised to -1. exponent receives
            // null as its first argument.
            return new ButtonLabel(ExprBuilder.concat(getPrimaryLabel(), ElementUtils.exponent(null, new ExpressionList(new Token[]{OperatorFactory2.createSubtract(), TokenFactory.digit1()}))), "Matrix", "d");
        case R.id.omuobohpzlpoqeybdhctwchlipiljz:
            return new ButtonLabel("GRAPH", "TABLE", "CONST");
        case R.id.mbzpxzwennssnasmjymesmgfpmwiuv:
            return new ButtonLabel(R.string.keyboard_digit_seven, "U", "o");
        case R.id.bfsixwgytokowt_pazuuknrpjyjodt:
            return new ButtonLabel("PRGM", "CONV", "c");
        case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
            return new ButtonLabel(loadDrawable(R.drawable.gkujzprkunsrxegfzpubszgkyoymmkliusbmpofcaenpdonjoewtt)).setScale(1.5f);
        case R.id.jzadzajbmypzvizepinjhkudugawts:
            return new ButtonLabel(R.string.keyboard_digit_two, "L2", "z");
        case R.id.qlcrafvghzjojwylc_zg_efbqcntip:
            return new ButtonLabel("ZOOM", "FORMAT", "MTRX");
        case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd:
            return new ButtonLabel(R.string.keyboard_open_parentheses, "{", "k");
        case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
            return new ButtonLabel("CLEAR");
        case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
            // Here the resolve result goes straight to the ButtonLabel constructor instead of
            // through loadDrawable, and is then scaled by 1.5.
            return new ButtonLabel(ResourceKeyLookup.resolve("key_down", R.string.keyboard_down_arrow)).setScale(1.5f);
        case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr:
            return new ButtonLabel(R.string.keyboard_digit_one, "L1", "y");
        case R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_:
            return new ButtonLabel(R.string.keyboard_action_ti84_store, R.string.keyboard_action_recall, "x");
        case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
            return new ButtonLabel(R.string.keyboard_action_enter, "Entry", R.string.keyboard_function_solve);
        case R.id.blfzqrsyabjqsbbfzxnmh_gzsyxhge:
            return new ButtonLabel("Y=", "STATPLOT", "F1");
        case R.id.qztboxiocu_jektf_yrmgrewxlhizk:
            return new ButtonLabel(R.string.keyboard_operator_negative, R.string.keyboard_var_ans, "%");
        case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
            return new ButtonLabel("2ND");
        case R.id.etlpvtzbmxltqwxbbcuommhdfawhnk:
            return new ButtonLabel("FUNC", "CALC", "YVAR");
        case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
            return new ButtonLabel(loadDrawable(R.drawable.srg_bihccvoqekxeufmduschlzzcpiuewzfmano_nussfmvpetqne)).setScale(1.5f);
        case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp:
            // Literal "3" instead of a digit resource, and the third entry is n/d only when the
            // initial shift is ALPHA_3, otherwise null.
            return new ButtonLabel("3", "L3", settings.getInitialShift() == FractionKeyPosition.ALPHA_3 ? "n/d" : null);
        case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
            // The first entry combines the primary label with the digit 2 as a block, the squared
            // form. The second is the square root of the primary label.
            return new ButtonLabel(getPrimaryLabel().combine(combineLabel(TokenFactory.digit2().asBlock())), ElementUtils.squareRoot(getPrimaryLabel()), "i");
        case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin:
            return new ButtonLabel(R.string.keyboard_digit_zero, "CATALOG", null);
        case R.id.ccdgxjnwgznudnwdxsv_zyutsutrwy:
            // The second entry is the tokens 1 and 0 followed by combineLabel(getPrimaryLabel()),
            // giving 10 with the primary label after it.
            return new ButtonLabel(R.string.keyboard_function_log10, ExprBuilder.concat(new ExpressionList(new Token[]{TokenFactory.digit1(), TokenFactory.digit0()}), combineLabel(getPrimaryLabel())), "n");
        case R.id.cg_yuawrdkgtdwlccqyrltfoewhnaw:
            return new ButtonLabel(R.string.keyboard_term_separator, R.string.keyboard_ti84_exp, "j");
        }
        // Reached for any id without a case, so callers must handle the null.
        return null;
    }
}
