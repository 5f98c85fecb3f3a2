/*
 * Maps keypad button view ids to the labels drawn on them for one keypad arrangement. The
 * constructor resolves a Context and builds a CalculatorSettings from it. buttonLabelAt then
 * switches on the R.id value and returns a ButtonLabel built from one of several sources: string
 * resources, plain text, drawables, font settings read from that CalculatorSettings, or expression
 * trees assembled with ExprBuilder and tokens. Each matched call allocates a new ButtonLabel, and
 * ids without a case yield null.
 */
package qualatra.calculator.keypad;

import android.content.Context;

import qualatra.lookup.ResourceKeyLookup;
import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.calculator2.ButtonLabel;
import qualatra.calculator2.LabelProvider;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.compat.DrawableLoader;
import qualatra.preferences.CalculatorSettings;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.expr.ConstantFactory;

import ncalcfx.brigde.AppContextProvider;

import scientific.calculator.app.R;

/**
 * Supplies the primary and secondary labels of the keypad buttons.
 */

public class AlgebraKeyLayout implements LabelProvider {

    /**
     * Resolved once in the constructor and kept for labels that need a Context at lookup time,
     * such as loading a drawable or a resource string.
     */
    public final Context context;
    /**
     * Read each time buttonLabelAt reaches the font-family or font-style key, so those labels
     * follow the settings as they stand at the moment of the call.
     */
    public final CalculatorSettings keyHelper;
    public String keyTagOne = "X19fYnVYT2lRV3RKZHZVTQ==";
    public String keyTagTwo = "X19feFBXdlZNcg==";


    /**
     * Fragment.getContext returns null while the fragment is not attached to a host, so the
     * application-wide context is used instead; getContext is called twice, once for the test and
     * once for the value.
     */
    public AlgebraKeyLayout(BaseKeyboardFragment ttKeyBrd) {
        this.context = ttKeyBrd.getContext() != null ? ttKeyBrd.getContext() :
                AppContextProvider.getAppContext();
        // Must run after context is assigned, because the settings object is created from that
        // context.
        keyHelper = CalculatorSettings.newInstance(context);
    }



    @Override
    public ButtonLabel buttonLabelAt(int id) {
        // Every case returns directly, so there is no fall-through and the order of the cases does
        // not change any result.
        switch (id) {
            case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp:
                return new ButtonLabel(R.string.keyboard_digit_three, "");
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
                // The primary label here is whatever font family the settings report, not fixed
                // text; the percent operator comes from a string resource.
                return new ButtonLabel(keyHelper.getFontFamily(), R.string.keyboard_operator_percent);
            case R.id.dapqyuvorhkydephidhmectlquak_l:
                return new ButtonLabel(keyHelper.getFontStyle(), "set op");
            case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
                return new ButtonLabel("clear");
            case R.id.ewclqdsjmacqhnthmmwvmjyidvwbwy:
                return new ButtonLabel("table", "");
            case R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_:
                return new ButtonLabel(R.string.keyboard_action_ti36_store, "recall");
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
                return new ButtonLabel("2nd", "");
            case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui:
                return new ButtonLabel(R.string.keyboard_digit_five, "");
            case R.id.fotcouilhlqzyhzlrbjmrwojmiknct:
                // The secondary label is a TeX-style string that wraps a comma in size and weight
                // commands.
                return new ButtonLabel(".", "\\huge \\bold ,");
            case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
                // Icon keys pass a drawable resource id, and setScale enlarges the icon by a
                // factor of 1.5; the call is chained because setScale returns the label.
                return new ButtonLabel(R.drawable.bubgla_ukcsaavaivvooezfrzzdfnefvpcqvssvtzxbgqqfpkcckl).setScale(1.5f);
            case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf:
                return new ButtonLabel(R.string.keyboard_digit_four, "");
            case R.id.gw_pqjyil_hlihzrfqbhvoh_mx_qpk:
                return new ButtonLabel("math","matrix");
            case R.id.hnwiveu_savyjavdhrwnet_aqlyxun:
                return new ButtonLabel(R.string.keyboard_constant_pi_e_i, "complex");
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
                // Both labels are expression trees. The first combines the primary label with
                // combineLabel of the secondary label, and the second passes the same two labels
                // to ExprBuilder.root.
                var pm = getPrimaryLabel().combine(combineLabel(getSecondaryLabel()));
                var pw = ExprBuilder.root(getPrimaryLabel(), getSecondaryLabel());
                return new ButtonLabel(pm, pw);
            case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin:
                return new ButtonLabel(R.string.keyboard_digit_zero, "reset");
            case R.id.ivxfaobnlhkienrqycuyt_mvkptgpo:
                return new ButtonLabel(R.string.keyboard_function_sin_asin, "num-solv");
            case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
                return new ButtonLabel("enter", "=");
            case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti:
                return new ButtonLabel(R.string.keyboard_close_parentheses, "op");
            case R.id.jzadzajbmypzvizepinjhkudugawts:
                return new ButtonLabel(R.string.keyboard_digit_two, "");
            case R.id.jzwbabduptibowoug_rjfhtcxmageu:
                return new ButtonLabel(R.string.keyboard_digit_eight, "convert");
            case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
                // The arrow label comes from ResourceKeyLookup.direction, keyed by the name
                // key_down with the string resource given alongside it, and is then scaled by 1.5.
                return new ButtonLabel(ResourceKeyLookup.direction("key_down", R.string.keyboard_down_arrow)).setScale(1.5f);
            case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_:
                return new ButtonLabel("\u25c4\u25ba\u2248", "f\u25c4\u25bad");
            case R.id.mbzpxzwennssnasmjymesmgfpmwiuv:
                // Only the secondary label is an expression here; it is built from the primary,
                // secondary and alpha labels through ExprBuilder.mixedFraction.
                return new ButtonLabel(R.string.keyboard_digit_seven,
                        ExprBuilder.mixedFraction(getPrimaryLabel(), getSecondaryLabel(), getAlphaLabel(), false));
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
                // This uses the three-argument form, with an empty string for both of the
                // remaining label slots.
                return new ButtonLabel(R.string.keyboard_operator_plus, "", "");
            case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr:
                return new ButtonLabel(R.string.keyboard_digit_one, "");
            case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
                // The superscript is given a null base and a list holding one digit-2 token.
                // Appended after the primary label, it gives that label with a raised 2, while the
                // secondary wraps the same primary label in a square root.
                var square = getPrimaryLabel().combine(ExprBuilder.superscript(null,
                        new ExpressionList(new Token[]{TokenFactory.digit2()})));
                var squareRoot = ExprBuilder.squareRoot(getPrimaryLabel());
                return new ButtonLabel(square, squareRoot);
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
                return new ButtonLabel(ResourceKeyLookup.direction("key_up", R.string.keyboard_up_arrow)).setScale(1.5f);
            case R.id.qs_glksvmhdlfvpdnuebycfbwkefkw:
                return new ButtonLabel("ln log", "n_d/dx");
            case R.id.qztboxiocu_jektf_yrmgrewxlhizk:
                return new ButtonLabel(R.string.keyboard_operator_negative, "answer");
            case R.id.rkfxwbkeahwsdqajqdkktmjwifmlfz:
                return new ButtonLabel(R.string.keyboard_factorial_npr_ncr, "randint");
            case R.id.rvhhhgzlgxfojkrvbmjukpe_usiywo:
                // Builds a single token sequence: the Euler constant as a block with combineLabel
                // of the primary label, then a space token, the number 10, and combineLabel of the
                // primary label again. Both leading terms therefore carry the same primary-label
                // expression.
                var rn = ConstantFactory.euler().asBlock().combine(combineLabel(getPrimaryLabel()))
                        .plusItem(new StringToken(" ")).plusItem(new NumberToken(10))
                        .combine(combineLabel(getPrimaryLabel()));
                return new ButtonLabel(rn, "n_\u222bdx");
            case R.id.saiq_dqyglc_robbtqit_qdilqlogu:
                return new ButtonLabel(R.string.keyboard_function_cos_acos, "poly-solv");
            case R.id.shweclrezqqzblviddgrstrzwuoyvz:
                return new ButtonLabel("mode", "quit");
            case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd:
                return new ButtonLabel(R.string.keyboard_open_parentheses, "constants");
            case R.id.svcbafv_gullpvmtbybkmfhosgzxgw:
                return new ButtonLabel(R.string.keyboard_digit_nine, "");
            case R.id.tgtmanyoinfswgdhgysyizgzpmoymc:
                var pa = ExprBuilder.fraction(getPrimaryLabel(), getSecondaryLabel());
                // The secondary label is plain text taken from a string resource, so it is fetched
                // through context.getString at call time.
                var pb = context.getString(R.string.keyboard_operator_one_fraction);
                return new ButtonLabel(pa, pb);
            case R.id.tudkfuvji_unaco_egjuwee_zboduy:
                return new ButtonLabel("EE","vector");
            case R.id.u_jxgpdiuilonwkmuuhndzeizxorah:
                return new ButtonLabel("data","stat-reg");
            case R.id.xeucxxrvnfcyapvgg_s_phkxlhsnhx:
                return new ButtonLabel(R.string.keyboard_variable_xyztabcd, "clear-var");
            case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf:
                return new ButtonLabel(R.string.keyboard_digit_six, "");
            case R.id.xweldssecrmobzrngaeqj_zfprapmi:
                return new ButtonLabel(R.string.keyboard_operator_minus, "algebra");
            case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
                return new ButtonLabel(R.drawable.srg_bihccvoqekxeufmduschlzzcpiuewzfmano_nussfmvpetqne).setScale(1.5f);
            case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
                // Unlike the other icon keys, this one loads the drawable object itself through
                // DrawableLoader with the stored context, then scales it by 1.5.
                return new ButtonLabel(DrawableLoader.getDrawable(context, R.drawable.gkujzprkunsrxegfzpubszgkyoymmkliusbmpofcaenpdonjoewtt)).setScale(1.5f);
            case R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v:
                return new ButtonLabel(R.string.keyboard_function_tan_atan, "sys-solv");
        }
        // Callers receive null for any id that has no case above.
        return null;  // no override
    }
}
