/*
 * Maps keypad button view ids to their labels for one keypad arrangement, where many keys carry an
 * expression-built secondary label. The constructor picks a Context and creates a
 * CalculatorSettings from it. buttonLabelAt switches on the id and, for each matched id, returns a
 * new ButtonLabel. The label is built from string resources, text, drawables, the current font
 * settings, or expressions assembled with ExprBuilder, OperatorFactory2 and tokens. Any id with no
 * case gives null.
 */
package qualatra.calculator.keypad;

import android.content.Context;

import qualatra.lookup.ResourceKeyLookup;
import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calculator2.ButtonLabel;
import qualatra.calculator2.LabelProvider;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.compat.DrawableLoader;
import qualatra.preferences.CalculatorSettings;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;
import qualatra.expr.ConstantFactory;

import ncalcfx.brigde.AppContextProvider;

import scientific.calculator.app.R;

public class ScientificKeyLayout implements LabelProvider {


    /**
     * Set once in the constructor and used when a label needs a loaded drawable.
     */
    public final Context context;
    /**
     * Queried for the font family and the font style on each lookup of those two keys, so their
     * labels track the settings at the time of the call.
     */
    public final CalculatorSettings keyHelper;

    public String keyTagOne = "X19fS2RlY2hV";
    public String keyTagTwo = "X19fTElFcWFIYlBBcg==";
    public String keyTagThree = "X19fQktsVkNnck9OYXdwR3c=";

    /**
     * An unattached fragment returns null from getContext, so the application context from
     * AppContextProvider is used instead; the settings below depend on this choice.
     */
    public ScientificKeyLayout(BaseKeyboardFragment ttKeyBrd) {
        this.context = ttKeyBrd.getContext() != null ? ttKeyBrd.getContext() :
                AppContextProvider.getAppContext();
        keyHelper = CalculatorSettings.newInstance(context);
    }

    @Override
    public ButtonLabel buttonLabelAt(int id) {
        // Each case returns immediately, so there is no fall-through and case order has no effect.
        switch (id) {
            case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp:
                return new ButtonLabel(R.string.keyboard_digit_three, "algebra");
            case R.id.bgbnpgmmkgzgkvwlrbwkbfhdivjkow:
                // Combines the primary label with combineLabel of a two-token list, a negative
                // operator followed by the digit 1. The secondary label is the text math.
                var inverse = getPrimaryLabel().combine(combineLabel(new ExpressionList(
                        new Token[]{OperatorFactory2.createNegative(), TokenFactory.digit1()})));
                return new ButtonLabel(inverse, "math");
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
                return new ButtonLabel(keyHelper.getFontFamily(), "set op");
            case R.id.dapqyuvorhkydephidhmectlquak_l:
                return new ButtonLabel(keyHelper.getFontStyle(), "");
            case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
                return new ButtonLabel("clear");
            case R.id.ewclqdsjmacqhnthmmwvmjyidvwbwy:
                return new ButtonLabel("table", "f\u25c4\u25bad");
            case R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_:
                return new ButtonLabel(R.string.keyboard_action_ti36_store, "recall");
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
                // This is the single-argument form, so only one label text is supplied for this
                // key.
                return new ButtonLabel("2nd");
            case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui:
                return new ButtonLabel(R.string.keyboard_digit_five, "poly-solv");
            case R.id.fotcouilhlqzyhzlrbjmrwojmiknct:
                return new ButtonLabel(".","\\huge \\bold ,");
            case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
                return new ButtonLabel(R.drawable.bubgla_ukcsaavaivvooezfrzzdfnefvpcqvssvtzxbgqqfpkcckl).setScale(1.5f);
            case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf:
                return new ButtonLabel(R.string.keyboard_digit_four, "num-solv");
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
                var vpm = getPrimaryLabel().combine(combineLabel(getSecondaryLabel()));
                var vpp = ExprBuilder.root(getPrimaryLabel(), getSecondaryLabel());
                return new ButtonLabel(vpm, vpp);
            case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin:
                return new ButtonLabel(R.string.keyboard_digit_zero, "reset");
            case R.id.ivxfaobnlhkienrqycuyt_mvkptgpo:
                // Both labels come from string resources, with sine as the primary label and
                // arcsine as the secondary.
                return new ButtonLabel(R.string.keyboard_function_sin, R.string.keyboard_function_arcsin);
            case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
                return new ButtonLabel("enter", "op");
            case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti:
                return new ButtonLabel(R.string.keyboard_close_parentheses, "\u25ba%");
            case R.id.jzadzajbmypzvizepinjhkudugawts:
                return new ButtonLabel(R.string.keyboard_digit_two, "n_d/dx");
            case R.id.jzwbabduptibowoug_rjfhtcxmageu:
                return new ButtonLabel(R.string.keyboard_digit_eight, "vector");
            case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
                return new ButtonLabel(ResourceKeyLookup.direction("key_down", R.string.keyboard_down_arrow)).setScale(1.5f);
            case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_:
                return new ButtonLabel("\u25c4\u25ba", "");
            case R.id.mbzpxzwennssnasmjymesmgfpmwiuv:
                return new ButtonLabel(R.string.keyboard_digit_seven, "matrix");
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
                return new ButtonLabel(R.string.keyboard_operator_plus, R.string.keyboard_constant_imaginary);
            case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr:
                return new ButtonLabel(R.string.keyboard_digit_one, "n_\u222bdx");
            case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
                // A superscript with a null base holds a single digit-2 token and is appended
                // after the primary label. The secondary puts that same primary label under a
                // square root.
                var square = getPrimaryLabel().combine(ExprBuilder.superscript(null,
                        new ExpressionList(new Token[]{TokenFactory.digit2()})));
                var squareRoot = ExprBuilder.squareRoot(getPrimaryLabel());
                return new ButtonLabel(square, squareRoot);
            case R.id.oqv_sczccexmt_vvpznmun_opmcgps:
                // The number 10 as a block, followed by a superscript holding the primary label,
                // gives the ten-to-a-power secondary shown under the text log.
                var tenPower = new NumberToken(10).asBlock().combine(ExprBuilder.superscript(null, getPrimaryLabel()));
                return new ButtonLabel("log", tenPower);
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
                return new ButtonLabel(ResourceKeyLookup.direction("key_up", R.string.keyboard_up_arrow)).setScale(1.5f);
            case R.id.qs_glksvmhdlfvpdnuebycfbwkefkw:
                // The Euler constant as a block, combined with combineLabel of the primary label,
                // forms the secondary shown under the text ln.
                var l = ConstantFactory.euler().asBlock().combine(combineLabel(getPrimaryLabel()));
                return new ButtonLabel("ln", l);
            case R.id.qztboxiocu_jektf_yrmgrewxlhizk:
                return new ButtonLabel(R.string.keyboard_operator_negative, "ans");
            case R.id.saiq_dqyglc_robbtqit_qdilqlogu:
                return new ButtonLabel(R.string.keyboard_function_cos, R.string.keyboard_function_arccos);
            case R.id.shweclrezqqzblviddgrstrzwuoyvz:
                return new ButtonLabel("mode", "quit");
            case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd:
                return new ButtonLabel(R.string.keyboard_open_parentheses, "%");
            case R.id.svcbafv_gullpvmtbybkmfhosgzxgw:
                return new ButtonLabel(R.string.keyboard_digit_nine, "table");
            case R.id.tgtmanyoinfswgdhgysyizgzpmoymc:
                var pa = ExprBuilder.fraction(getPrimaryLabel(), getSecondaryLabel());
                var pb = ExprBuilder.mixedFraction(getPrimaryLabel(), getSecondaryLabel(), getAlphaLabel(), false);
                return new ButtonLabel(pa, pb);
            case R.id.tudkfuvji_unaco_egjuwee_zboduy:
                // The primary label is a multiplication operator block, the number 10, and then a
                // superscript of the primary label. The secondary chains three parts: a fraction
                // of the primary over the secondary label, an arrow operator, and the mixed
                // fraction of the primary, secondary and alpha labels.
                var exm = OperatorFactory2.createMul().asBlock().plusItem(new NumberToken(10))
                        .combine(ExprBuilder.superscript(null, getPrimaryLabel()));
                var conversion = ExprBuilder.fraction(getPrimaryLabel(), getSecondaryLabel()).plusItem(OperatorFactory2.createArrow())
                        .combine(ExprBuilder.mixedFraction(getPrimaryLabel(), getSecondaryLabel(), getAlphaLabel(), false));
                return new ButtonLabel(exm, conversion);
            case R.id.u_jxgpdiuilonwkmuuhndzeizxorah:
                return new ButtonLabel("data", "stat-reg");
            case R.id.vtzfgmexxfwqylr_toz_imlxnqzfkn:
                return new ButtonLabel("prb", "angle");
            case R.id.vyaozijdrplmrexlg_mmuqbdkzvndm:
                return new ButtonLabel(R.string.keyboard_constant_pi, "hyp");
            case R.id.xeucxxrvnfcyapvgg_s_phkxlhsnhx:
                return new ButtonLabel(R.string.keyboard_variable_xyztabcd, "clear-var");
            case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf:
                return new ButtonLabel(R.string.keyboard_digit_six, "sys-solv");
            case R.id.xweldssecrmobzrngaeqj_zfprapmi:
                return new ButtonLabel(R.string.keyboard_operator_minus, "complex");
            case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
                // Icon key: the drawable resource id is passed directly and the icon is scaled by
                // 1.5.
                return new ButtonLabel(R.drawable.srg_bihccvoqekxeufmduschlzzcpiuewzfmano_nussfmvpetqne).setScale(1.5f);
            case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
                // The drawable object is loaded through DrawableLoader with the stored context
                // before scaling, rather than being passed as a resource id.
                return new ButtonLabel(DrawableLoader.getDrawable(context, R.drawable.gkujzprkunsrxegfzpubszgkyoymmkliusbmpofcaenpdonjoewtt)).setScale(1.5f);
            case R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v:
                return new ButtonLabel(R.string.keyboard_function_tan, R.string.keyboard_function_arctan);
        }

        // Any id that reaches this point matched no case, and null is returned for it.
        return null;  // no override
    }
}
